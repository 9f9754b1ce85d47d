package com.quavivik.nskp1;

/**
 * String resource IDs, type 0x05. Passing an ID to a call that expects text, instead of resolving
 * it with getString, leads to a wrong string or a lookup failure rather than a compile error.
 */
public final class R$string {
    /**
     * AD is entry 0x9f. Upper-case names are ordinary entries, but names differing only in case
     * would clash on file systems that ignore case.
     */
    public static final int AD=0x7f05009f;
    public static final int Cancel=0x7f05008e;
    public static final int Confirm=0x7f05008d;
    public static final int UMAppUpdate=0x7f050105;
    public static final int UMBreak_Network=0x7f050100;
    public static final int UMContentTooLong=0x7f0500e4;
    public static final int UMDeleteFeedback=0x7f0500f9;
    public static final int UMDeleteMsg=0x7f0500fb;
    public static final int UMDeleteThread=0x7f0500f7;
    public static final int UMDialog_InstallAPK=0x7f050108;
    public static final int UMEmptyFbNotAllowed=0x7f0500e3;
    public static final int UMFbList_ListItem_State_Fail=0x7f0500e8;
    public static final int UMFbList_ListItem_State_ReSend=0x7f0500e5;
    public static final int UMFbList_ListItem_State_Resending=0x7f0500e7;
    public static final int UMFbList_ListItem_State_Sending=0x7f0500e6;
    public static final int UMFb_Atom_State_Fail=0x7f0500e9;
    public static final int UMFb_Atom_State_Resend=0x7f0500eb;
    public static final int UMFb_Atom_State_Resending=0x7f0500ff;
    public static final int UMFb_Atom_State_Sending=0x7f0500ea;
    public static final int UMFeedbackContent=0x7f0500f0;
    public static final int UMFeedbackConversationTitle=0x7f0500ee;
    public static final int UMFeedbackGoBack=0x7f0500f2;
    public static final int UMFeedbackGotIt=0x7f0500f3;
    public static final int UMFeedbackListTitle=0x7f0500ed;
    public static final int UMFeedbackSeeDetail=0x7f0500f4;
    public static final int UMFeedbackSummit=0x7f0500f1;
    public static final int UMFeedbackTitle=0x7f0500ef;
    public static final int UMFeedbackUmengTitle=0x7f0500ec;
    public static final int UMGprsCondition=0x7f050103;
    public static final int UMNewReplyAlertTitle=0x7f0500f6;
    public static final int UMNewReplyFlick=0x7f0500fc;
    public static final int UMNewReplyHint=0x7f0500fe;
    public static final int UMNewReplyTitle=0x7f0500fd;
    public static final int UMNewVersion=0x7f050102;
    public static final int UMNotNow=0x7f050106;
    public static final int UMResendFeedback=0x7f0500fa;
    public static final int UMToast_IsUpdating=0x7f050107;
    public static final int UMUpdateTitle=0x7f050101;
    public static final int UMUpdateNow=0x7f050104;
    public static final int UMViewFeedback=0x7f0500f8;
    public static final int UMViewThread=0x7f0500f5;
    public static final int about=0x7f0500d8;
    public static final int accountIsEmpty=0x7f0500ae;
    public static final int activate_account=0x7f050083;
    public static final int activate_msg=0x7f050084;
    public static final int alignMode=0x7f0500e2;
    /**
     * app_name is entry 0 at 0x7f050000. The manifest normally refers to it by name.
     */
    public static final int app_name=0x7f050000;
    public static final int back_again_exit=0x7f0500ce;
    public static final int beginToImport=0x7f050099;
    public static final int checkForUpdate=0x7f0500a0;
    public static final int conNotFindSDCard=0x7f050098;
    public static final int confirmpswIsEmpty=0x7f0500b0;
    public static final int connectFailed=0x7f050092;
    public static final int connotFind=0x7f050091;
    public static final int copyrightAtHJ=0x7f050089;
    public static final int copyrightStatement=0x7f05009a;
    public static final int copyrightStatement1=0x7f05009b;
    public static final int copyrightStatement2=0x7f05009c;
    public static final int copyrightStatement3=0x7f05009d;
    public static final int copyrightStatement4=0x7f05009e;
    public static final int dialog_account=0x7f050080;
    public static final int dialog_password=0x7f050081;
    public static final int dialog_remember=0x7f050082;
    public static final int dict_detail_trans=0x7f050078;
    public static final int dict_loading_trans_detail=0x7f050079;
    public static final int dict_no_trans_detail=0x7f05007a;
    public static final int downloadComplete=0x7f050095;
    public static final int downloadFailed=0x7f050094;
    public static final int downloadProgress=0x7f050093;
    public static final int emailIsEmpty=0x7f0500b1;
    public static final int feedback=0x7f0500db;
    public static final int feedback_hj_account=0x7f0500dd;
    public static final int feedback_not_login_in=0x7f0500dc;
    public static final int fileIsDamaged=0x7f050097;
    public static final int fileIsNotComplete=0x7f050096;
    public static final int findNewVersion=0x7f0500a3;
    public static final int font=0x7f0500de;
    public static final int font_setting=0x7f050086;
    public static final int hasNotLogin=0x7f0500cd;
    public static final int hello_world=0x7f050001;
    public static final int initNotFinished=0x7f05008f;
    public static final int install=0x7f0500a5;
    public static final int isItRight=0x7f050090;
    public static final int lineSpacing=0x7f0500e1;
    public static final int linkTimeOut=0x7f0500ac;
    public static final int listFileDamaged=0x7f0500a7;
    public static final int loading=0x7f05008b;
    public static final int login=0x7f0500d6;
    public static final int loginFirst=0x7f0500a8;
    public static final int loginSuccess=0x7f0500ab;
    public static final int login_forget_password=0x7f0500d2;
    public static final int login_goto_registe=0x7f0500d1;
    public static final int login_input_password_hint=0x7f0500d0;
    public static final int login_input_username_hint=0x7f0500cf;
    public static final int login_qq=0x7f0500d4;
    public static final int login_sina_weibo=0x7f0500d5;
    public static final int login_social_account_login_in=0x7f0500d3;
    public static final int menu_settings=0x7f050002;
    public static final int moreApp=0x7f0500d9;
    public static final int netNotAvailable=0x7f05008c;
    public static final int noNeedToUpdate=0x7f0500a1;
    public static final int noPassword=0x7f0500a9;
    public static final int noUserName=0x7f0500aa;
    /**
     * The notification_* and type_* strings have the lowest entries after the first three, 0x73 to
     * 0x77.
     */
    public static final int notification_download_complete=0x7f050077;
    public static final int notification_download_failed=0x7f050076;
    public static final int notification_need_wifi_for_size=0x7f050075;
    public static final int onRegistering=0x7f0500b8;
    public static final int onVerifying=0x7f0500b9;
    public static final int passwordIsEmpty=0x7f0500af;
    public static final int passwordIsEqual=0x7f0500b4;
    public static final int passwordWrong=0x7f0500ad;
    public static final int phoneIsEmpty=0x7f0500b2;
    public static final int playMode=0x7f0500df;
    public static final int pleaseInputVerifyCode=0x7f0500b5;
    public static final int quit=0x7f0500d7;
    public static final int quitSuccess=0x7f0500cc;
    public static final int register=0x7f0500b7;
    public static final int registerByEmail=0x7f0500ba;
    public static final int registerByPhone=0x7f0500bb;
    public static final int register_account=0x7f0500bc;
    public static final int register_account_hint=0x7f0500bd;
    public static final int register_back=0x7f0500cb;
    public static final int register_confirm=0x7f0500c7;
    public static final int register_confirm_psw=0x7f0500c0;
    public static final int register_confirm_psw_hint=0x7f0500c1;
    public static final int register_congrats=0x7f0500ca;
    public static final int register_email=0x7f0500c2;
    public static final int register_email_hint=0x7f0500c3;
    public static final int register_msg_verifyCode=0x7f0500c8;
    public static final int register_password=0x7f0500be;
    public static final int register_password_hint=0x7f0500bf;
    public static final int register_phone=0x7f0500c4;
    public static final int register_phone_hint=0x7f0500c5;
    public static final int register_verify=0x7f0500c9;
    public static final int register_verifyCode=0x7f0500c6;
    public static final int remember=0x7f05007b;
    public static final int setting_play=0x7f0500a6;
    public static final int share=0x7f0500da;
    public static final int shareTo=0x7f050085;
    public static final int shareToFriends=0x7f050088;
    public static final int size=0x7f0500e0;
    public static final int sureToUpdate=0x7f0500a2;
    public static final int type_active=0x7f050073;
    public static final int type_waiting=0x7f050074;
    public static final int umeng_xp_action_browse=0x7f05010b;
    public static final int umeng_xp_action_callphone=0x7f050117;
    public static final int umeng_xp_action_download=0x7f05010c;
    public static final int umeng_xp_action_open=0x7f05010a;
    public static final int umeng_xp_back=0x7f050110;
    public static final int umeng_xp_back_to_top=0x7f05010e;
    public static final int umeng_xp_dowloadOrNot=0x7f050114;
    public static final int umeng_xp_dowload_dialog_cinfo=0x7f050113;
    public static final int umeng_xp_dowload_dialog_dinfo=0x7f050112;
    public static final int umeng_xp_failed_loading=0x7f050115;
    public static final int umeng_xp_more=0x7f05010f;
    public static final int umeng_xp_network_break_alert=0x7f05010d;
    public static final int umeng_xp_no_browser_tips=0x7f050118;
    public static final int umeng_xp_size=0x7f050109;
    public static final int umeng_xp_tip_download_pre=0x7f050116;
    public static final int umeng_xp_title_info=0x7f050111;
    public static final int update=0x7f0500a4;
    /**
     * username_bank and userpwd_bank are entries 0x7c and 0x7d, separate from the *_format strings
     * 0x7e and 0x7f. Each check should use its own entry.
     */
    public static final int username_bank=0x7f05007c;
    public static final int username_format=0x7f05007e;
    public static final int userpwd_bank=0x7f05007d;
    public static final int userpwd_format=0x7f05007f;
    public static final int verifyCodeIsEmpty=0x7f0500b3;
    public static final int verifyCodeIsWrong=0x7f0500b6;
    public static final int version=0x7f05008a;
    public static final int whereToShare=0x7f050087;
}
