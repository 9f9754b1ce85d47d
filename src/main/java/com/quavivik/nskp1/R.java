package com.quavivik.nskp1;

public final class R {
    /**
     * Animation resource IDs. Each value has the form 0xPPTTEEEE: package 0x7f, type 0x04 for anim,
     * and an entry index. Code passes these to the platform loaders, so every value must stay unique
     * within the package.
     */
    public static final class anim {
        /**
         * close and open are entries 0 and 1 of the anim type. Here 0x7f040000 splits into package
         * 0x7f, type 0x04 and entry 0x0000.
         */
        public static final int close=0x7f040000;
        public static final int open=0x7f040001;
        public static final int push_left_in=0x7f040002;
        public static final int push_left_out=0x7f040003;
        /** 向左滑入*/
        public static final int slide_left_in=0x7f040004;
        /** 向左滑出*/
        public static final int slide_left_out=0x7f040005;
        /** 向右滑入*/
        public static final int slide_right_in=0x7f040006;
        /** 向右滑出*/
        public static final int slide_right_out=0x7f040007;
        /** 左右 逐渐进出*/
        public static final int step_leftin=0x7f040008;
        /**
         * The step_* entries run in order from 0x0008 to 0x000b. Their order only decides the index,
         * and code should refer to them by name rather than by number.
         */
        public static final int step_leftout=0x7f040009;
        public static final int step_rightin=0x7f04000a;
        public static final int step_rightout=0x7f04000b;
        /**
         * The umeng_xp_* animations share the same 0x04 type space as the app's own animations, so
         * every name must differ from the app's names.
         */
        public static final int umeng_xp_fade_in=0x7f04000c;
        public static final int umeng_xp_fade_out=0x7f04000d;
        public static final int umeng_xp_large_gallery_in=0x7f04000e;
        public static final int umeng_xp_progressbar=0x7f04000f;
        public static final int umeng_xp_push_down_out=0x7f040010;
        public static final int umeng_xp_push_up_in=0x7f040011;
        public static final int umeng_xp_push_up_out=0x7f040012;
        public static final int umeng_xp_slide_in_from_bottom=0x7f040013;
        public static final int umeng_xp_slide_in_from_left=0x7f040014;
        public static final int umeng_xp_slide_in_from_right=0x7f040015;
        public static final int umeng_xp_slide_in_from_top=0x7f040016;
        public static final int umeng_xp_slide_out_from_bottom=0x7f040017;
        public static final int umeng_xp_slide_out_from_left=0x7f040018;
        public static final int umeng_xp_slide_out_from_right=0x7f040019;
        public static final int umeng_xp_slide_out_from_top=0x7f04001a;
        public static final int umeng_xp_zoom_in=0x7f04001b;
        public static final int umeng_xp_zoom_out=0x7f04001c;
        /**
         * wave_scale_out is entry 0x1e, which is 30, the last of 31 anim entries numbered 0 to 30.
         */
        public static final int wave_scale=0x7f04001d;
        public static final int wave_scale_out=0x7f04001e;
    }

    /**
     * Array resource IDs, type 0x09. Each value names a whole array, so code must load it through the
     * Resources array getters rather than reading it as a single value.
     */
    public static final class array {
        /**
         * The two arrays are entries 0 and 1 of type 0x09, for example 0x7f090001 is UMgenderList.
         */
        public static final int UMageList=0x7f090000;
        public static final int UMgenderList=0x7f090001;
    }

    /**
     * This holds no attributes, so no custom attribute IDs of type 0x01 exist for code to refer to.
     */
    public static final class attr {
    }

    /**
     * Color resource IDs, type 0x08. These are references, not ARGB values; the actual color must be
     * resolved through Resources before drawing.
     */
    public static final class color {
        /**
         * The fields are listed by name, not by number. about_text is entry 5, while lightwhite at
         * 0x7f080000 is entry 0.
         */
        public static final int about_text=0x7f080005;
        public static final int black=0x7f08000d;
        public static final int copyright_statement=0x7f080007;
        public static final int darkblue=0x7f080010;
        public static final int darkgray=0x7f080012;
        public static final int divider_color=0x7f080014;
        public static final int explorer_text=0x7f080006;
        public static final int focused=0x7f08000c;
        public static final int green=0x7f08000e;
        public static final int green_classic=0x7f08000f;
        /**
         * lightwhite holds the lowest color entry, 0x0000, and orange at 0x0015 holds the highest, so
         * there are 22 colors.
         */
        public static final int lightwhite=0x7f080000;
        public static final int lyric_lesson_back=0x7f080003;
        public static final int lyric_text_selected=0x7f080004;
        public static final int orange=0x7f080015;
        public static final int pressed=0x7f08000a;
        public static final int red=0x7f080011;
        public static final int selected=0x7f08000b;
        public static final int setting_text=0x7f080002;
        public static final int textcolor=0x7f080001;
        /**
         * transparent is still a resource reference. Passing 0x7f080013 straight to a paint call as a
         * color would draw a nonzero ARGB color, not transparency.
         */
        public static final int transparent=0x7f080013;
        public static final int unfocused=0x7f080009;
        public static final int white=0x7f080008;
        public static final int listbtn_selected=0x7f080016;
        public static final int text=0x7f080017;
        public static final int text_highlight_dark=0x7f080018;
        public static final int text_word_book_name=0x7f080019;
    }

    /**
     * Dimension resource IDs, type 0x07. The pixel size comes from Resources at run time and depends
     * on the screen density, so the same ID can give different pixel counts on different devices.
     */
    public static final class dimen {
        /**
         * account_padding at 0x002b, which is 43, is the last of 45 dimension entries numbered 0 to
         * 44.
         */
        public static final int account_padding=0x7f07002b;
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
        public static final int button_sound_add_margin=0x7f070012;
        public static final int button_sound_add_marginRight=0x7f070011;
        public static final int button_sound_add_marginTop=0x7f070010;
        public static final int choose_list_item_padding=0x7f07000b;
        public static final int choose_list_item_textSize=0x7f07000c;
        public static final int edittext_height=0x7f070008;
        public static final int frame_padding=0x7f07000a;
        public static final int hide_play_hide_padding=0x7f070013;
        public static final int input_bar_height=0x7f070002;
        public static final int input_font_size=0x7f070004;
        public static final int item_padding=0x7f070003;
        public static final int login_dialog_margin=0x7f070016;
        public static final int login_dialog_padding=0x7f070015;
        public static final int main_rg_marginTop=0x7f070017;
        public static final int player_button_margin=0x7f070023;
        public static final int player_button_marginLeft_Right=0x7f07001e;
        public static final int player_button_marginTop=0x7f07001d;
        public static final int player_meanings_textSize=0x7f070022;
        public static final int player_padding=0x7f07001f;
        public static final int player_text_padding=0x7f070020;
        public static final int player_word_textSize=0x7f070021;
        public static final int progressbar_width=0x7f070007;
        public static final int quick_button_sound_add_marginRight=0x7f07001b;
        public static final int quick_button_sound_add_marginTop=0x7f07001a;
        public static final int quick_imageview_height=0x7f070019;
        public static final int quick_margin=0x7f070018;
        public static final int quick_sound_add_button_width=0x7f07001c;
        public static final int rawWord_list_dividerHeight=0x7f070014;
        public static final int raw_button_textSize=0x7f070026;
        public static final int raw_button_width=0x7f070025;
        public static final int raw_checkbox_marginLeft=0x7f070024;
        public static final int raw_height=0x7f07002a;
        public static final int raw_meanings_textSize=0x7f070027;
        public static final int raw_text_margin=0x7f070029;
        public static final int raw_word_textSize=0x7f070028;
        public static final int register_column_width=0x7f07002c;
        public static final int sound_add_button_width=0x7f070009;
        public static final int tool_bar_height=0x7f07000f;
        public static final int tool_bar_margin=0x7f07000d;
        public static final int tool_bar_marginTop=0x7f07000e;
        public static final int type_button_height=0x7f070005;
        public static final int type_button_width=0x7f070006;
    }

    /**
     * Drawable resource IDs, type 0x02. Names ending in 2, _pressed, _clicked or _selector come in
     * sets that describe states of one control.
     */
    public static final class drawable {
        /**
         * about is entry 0 at 0x7f020000. Entries follow name order, so adding a drawable can shift
         * the numbers of every drawable after it.
         */
        public static final int about=0x7f020000;
        public static final int about_back=0x7f020001;
        public static final int about_background=0x7f020002;
        public static final int about_bg=0x7f020003;
        public static final int about_logo=0x7f020004;
        /** 书架的背景*/
        public static final int activity_shelf_back=0x7f020005;
        /**
         * Stored IDs such as these must not be saved across app updates, because the entry numbers can
         * change from one build to the next.
         */
        public static final int ad_close_on=0x7f020006;
        public static final int ad_tl_bg=0x7f020007;
        public static final int back=0x7f020008;
        public static final int back2=0x7f020009;
        public static final int back_btn_bg=0x7f02000a;
        public static final int bg01=0x7f02000b;
        public static final int bg02=0x7f02000c;
        public static final int bg03=0x7f02000d;
        public static final int book_bg_1=0x7f02000e;
        public static final int box_login=0x7f02000f;
        public static final int btn_activate=0x7f020010;
        public static final int btn_id_delete=0x7f020011;
        public static final int btn_id_delete_pressed=0x7f020012;
        public static final int btn_login=0x7f020013;
        public static final int btn_login_pressed=0x7f020014;
        public static final int btn_password_off=0x7f020015;
        public static final int btn_password_on=0x7f020016;
        public static final int btn_signup=0x7f020017;
        public static final int btn_signup_pressed=0x7f020018;
        /**
         * btn_start and btn_start_pressed sit next to each other as entries 0x19 and 0x1a. The pressed
         * image is a separate resource, not a state of btn_start.
         */
        public static final int btn_start=0x7f020019;
        public static final int btn_start_pressed=0x7f02001a;
        public static final int button_cancel=0x7f02001b;
        public static final int button_cancel2=0x7f02001c;
        public static final int button_default=0x7f02001d;
        public static final int button_default2=0x7f02001e;
        public static final int button_delete=0x7f02001f;
        public static final int button_delete2=0x7f020020;
        public static final int button_pause=0x7f020021;
        public static final int button_pause2=0x7f020022;
        public static final int button_save=0x7f020023;
        public static final int button_save2=0x7f020024;
        public static final int content_button_back=0x7f020025;
        public static final int content_button_unselect=0x7f020026;
        public static final int content_header=0x7f020027;
        public static final int dialog_back=0x7f020028;
        public static final int dialog_back2=0x7f020029;
        public static final int dialog_cancel=0x7f02002a;
        public static final int dialog_cancel2=0x7f02002b;
        public static final int dot_bg=0x7f02002c;
        public static final int download_ing=0x7f02002d;
        public static final int download_ing2=0x7f02002e;
        public static final int editbox_bg=0x7f02002f;
        public static final int editbox_focus=0x7f020030;
        public static final int editbox_normal=0x7f020031;
        public static final int editbox_pressed=0x7f020032;
        public static final int exercise_next=0x7f020033;
        public static final int exercise_next2=0x7f020034;
        public static final int exercise_previous=0x7f020035;
        public static final int exercise_right=0x7f020036;
        public static final int exercise_selection_back=0x7f020037;
        public static final int exercise_selection_unselected_back=0x7f020038;
        public static final int exercise_wrong=0x7f020039;
        public static final int float_box=0x7f02003a;
        public static final int font_setting=0x7f02003b;
        public static final int go_back=0x7f02003c;
        public static final int go_back2=0x7f02003d;
        /**
         * 引导页关闭按钮
         */
        public static final int guide_close=0x7f02003e;
        /**
         * guide_close_pressed is the pressed image that pairs with guide_close, entry 0x3f next to
         * 0x3e.
         */
        public static final int guide_close_pressed=0x7f02003f;
        public static final int header=0x7f020040;
        public static final int header1=0x7f020041;
        public static final int hook=0x7f020042;
        public static final int ic_action_search=0x7f020043;
        /**
         * ic_launcher is entry 0x44. The launcher icon is usually referenced from the manifest by
         * name, not through this number.
         */
        public static final int ic_launcher=0x7f020044;
        public static final int ico_qq=0x7f020045;
        public static final int ico_sina=0x7f020046;
        public static final int icon_about=0x7f020047;
        public static final int icon_bg_email=0x7f020048;
        public static final int icon_bg_phone=0x7f020049;
        public static final int icon_bg_press_email=0x7f02004a;
        public static final int icon_bg_press_phone=0x7f02004b;
        public static final int icon_feedback=0x7f02004c;
        public static final int icon_login=0x7f02004d;
        public static final int icon_logout=0x7f02004e;
        public static final int icon_more=0x7f02004f;
        public static final int icon_moreapp=0x7f020050;
        public static final int icon_share=0x7f020051;
        public static final int level_page_indicator=0x7f020052;
        public static final int level_page_indicator_selected=0x7f020053;
        public static final int library_back=0x7f020054;
        public static final int library_button_back=0x7f020055;
        public static final int line=0x7f020056;
        public static final int line3=0x7f020057;
        public static final int listview_bg=0x7f020058;
        public static final int log_bg1=0x7f020059;
        public static final int log_bg2=0x7f02005a;
        public static final int log_btn_bg=0x7f02005b;
        public static final int log_btn_id_clear=0x7f02005c;
        public static final int log_btn_normal=0x7f02005d;
        public static final int log_btn_pressed=0x7f02005e;
        public static final int log_edittext_bg=0x7f02005f;
        public static final int log_header=0x7f020060;
        public static final int log_progressbar_drawable=0x7f020061;
        public static final int log_reg_btn_bg=0x7f020062;
        public static final int log_reg_btn_normal=0x7f020063;
        public static final int log_reg_btn_pressed=0x7f020064;
        public static final int log_spinner_black_48=0x7f020065;
        public static final int login_btn_back_bg=0x7f020066;
        public static final int login_etxt_clear_bg=0x7f020067;
        public static final int more_spinner_black=0x7f020068;
        public static final int moreapp_progressbar_drawable_1=0x7f020069;
        public static final int next=0x7f02006a;
        public static final int next2=0x7f02006b;
        public static final int pause=0x7f02006c;
        public static final int pause2=0x7f02006d;
        public static final int play=0x7f02006e;
        public static final int play2=0x7f02006f;
        public static final int player_button_unselect=0x7f020070;
        public static final int point_off=0x7f020071;
        public static final int point_on=0x7f020072;
        public static final int radio=0x7f020073;
        public static final int radio1=0x7f020074;
        public static final int radio2=0x7f020075;
        public static final int reg_btn_email_bg=0x7f020076;
        public static final int reg_btn_phone_bg=0x7f020077;
        public static final int seekbar_style=0x7f020078;
        /**
         * sel_guide_closebtn follows guide_close and guide_close_pressed in the drawable list. Its
         * name suggests the selector drawable that switches between the two.
         */
        public static final int sel_guide_closebtn=0x7f020079;
        public static final int sel_helpstart=0x7f02007a;
        public static final int setting=0x7f02007b;
        public static final int setting2=0x7f02007c;
        public static final int setting_back=0x7f02007d;
        public static final int setting_radiobutton=0x7f02007e;
        public static final int shelf=0x7f02007f;
        public static final int thumb_normal=0x7f020080;
        public static final int towards=0x7f020081;
        public static final int trans_bg=0x7f020082;
        public static final int umeng_analytics=0x7f020083;
        public static final int umeng_fb_bar_bg=0x7f020084;
        public static final int umeng_fb_blank_selector=0x7f020085;
        public static final int umeng_fb_bottom_banner=0x7f020086;
        public static final int umeng_fb_dev_bubble=0x7f020087;
        public static final int umeng_fb_gradient_green=0x7f020088;
        public static final int umeng_fb_gradient_orange=0x7f020089;
        public static final int umeng_fb_gray_frame=0x7f02008a;
        public static final int umeng_fb_list_item=0x7f02008b;
        public static final int umeng_fb_list_item_pressed=0x7f02008c;
        public static final int umeng_fb_list_item_selector=0x7f02008d;
        public static final int umeng_fb_point_new=0x7f02008e;
        public static final int umeng_fb_point_normal=0x7f02008f;
        public static final int umeng_fb_see_list_normal=0x7f020090;
        public static final int umeng_fb_see_list_pressed=0x7f020091;
        public static final int umeng_fb_see_list_selector=0x7f020092;
        public static final int umeng_fb_statusbar_icon=0x7f020093;
        public static final int umeng_fb_submit_selector=0x7f020094;
        public static final int umeng_fb_top_banner=0x7f020095;
        public static final int umeng_fb_user_bubble=0x7f020096;
        public static final int umeng_fb_write_normal=0x7f020097;
        public static final int umeng_fb_write_pressed=0x7f020098;
        public static final int umeng_fb_write_selector=0x7f020099;
        public static final int umeng_logo_big=0x7f02009a;
        public static final int umeng_logo_big_subtitle=0x7f02009b;
        public static final int umeng_strock_bg_1=0x7f02009c;
        public static final int umeng_tools=0x7f02009d;
        public static final int umeng_xp=0x7f02009e;
        public static final int umeng_xp_ad_action_bg=0x7f02009f;
        public static final int umeng_xp_ad_action_bg_clicked=0x7f0200a0;
        /**
         * Each umeng_xp_ad_action_* group has a plain image, a clicked image and a selector. The
         * selector entry is the one to assign to a view so that it changes on press.
         */
        public static final int umeng_xp_ad_action_bg_selector=0x7f0200a1;
        public static final int umeng_xp_ad_action_browse=0x7f0200a2;
        public static final int umeng_xp_ad_action_browse_clicked=0x7f0200a3;
        public static final int umeng_xp_ad_action_browse_selector=0x7f0200a4;
        public static final int umeng_xp_ad_action_download=0x7f0200a5;
        public static final int umeng_xp_ad_action_download_clicked=0x7f0200a6;
        public static final int umeng_xp_ad_action_download_selector=0x7f0200a7;
        public static final int umeng_xp_ad_action_open=0x7f0200a8;
        public static final int umeng_xp_ad_action_open_clicked=0x7f0200a9;
        public static final int umeng_xp_ad_action_open_selector=0x7f0200aa;
        public static final int umeng_xp_ad_action_phone=0x7f0200ab;
        public static final int umeng_xp_ad_action_phone_clicked=0x7f0200ac;
        public static final int umeng_xp_ad_action_phone_selector=0x7f0200ad;
        public static final int umeng_xp_back=0x7f0200ae;
        public static final int umeng_xp_back_button=0x7f0200af;
        public static final int umeng_xp_back_button_normal=0x7f0200b0;
        public static final int umeng_xp_back_button_selected=0x7f0200b1;
        public static final int umeng_xp_back_click=0x7f0200b2;
        public static final int umeng_xp_banner_grey=0x7f0200b3;
        public static final int umeng_xp_btn_gradient_dark_grey=0x7f0200b4;
        public static final int umeng_xp_btn_gradient_grey=0x7f0200b5;
        public static final int umeng_xp_button_cancel=0x7f0200b6;
        public static final int umeng_xp_button_cancel_click=0x7f0200b7;
        public static final int umeng_xp_button_cancel_selector=0x7f0200b8;
        public static final int umeng_xp_button_download=0x7f0200b9;
        public static final int umeng_xp_button_download_click=0x7f0200ba;
        public static final int umeng_xp_button_download_selector=0x7f0200bb;
        public static final int umeng_xp_container_banner_background_selector=0x7f0200bc;
        public static final int umeng_xp_darkbg=0x7f0200bd;
        public static final int umeng_xp_detail=0x7f0200be;
        public static final int umeng_xp_detail365=0x7f0200bf;
        public static final int umeng_xp_detail_bg=0x7f0200c0;
        public static final int umeng_xp_download_dialog_bg=0x7f0200c1;
        public static final int umeng_xp_download_dialog_close=0x7f0200c2;
        public static final int umeng_xp_download_dialog_close_clicked=0x7f0200c3;
        public static final int umeng_xp_download_dialog_close_selector=0x7f0200c4;
        public static final int umeng_xp_download_gradient_grey=0x7f0200c5;
        public static final int umeng_xp_gradient_grey=0x7f0200c6;
        public static final int umeng_xp_gradient_grey1=0x7f0200c7;
        public static final int umeng_xp_gradient_grey2=0x7f0200c8;
        public static final int umeng_xp_handler_rc=0x7f0200c9;
        public static final int umeng_xp_highlight_banner_background_selector=0x7f0200ca;
        public static final int umeng_xp_highlight_banner_bg=0x7f0200cb;
        public static final int umeng_xp_highlight_footview_dashed_line=0x7f0200cc;
        public static final int umeng_xp_highlight_footview_loading=0x7f0200cd;
        public static final int umeng_xp_highlight_item_bg=0x7f0200ce;
        public static final int umeng_xp_highlight_item_bg_clicked=0x7f0200cf;
        public static final int umeng_xp_highlight_item_bg_selector=0x7f0200d0;
        public static final int umeng_xp_horizontal_divider=0x7f0200d1;
        public static final int umeng_xp_icon_background=0x7f0200d2;
        public static final int umeng_xp_icon_background_clicked=0x7f0200d3;
        public static final int umeng_xp_icon_background_selector=0x7f0200d4;
        public static final int umeng_xp_kaijuan_bg=0x7f0200d5;
        public static final int umeng_xp_large_gallery_failed=0x7f0200d6;
        public static final int umeng_xp_large_gallery_item_bg=0x7f0200d7;
        public static final int umeng_xp_link_radius_shape=0x7f0200d8;
        public static final int umeng_xp_list_item_text_selector=0x7f0200d9;
        public static final int umeng_xp_loading=0x7f0200da;
        public static final int umeng_xp_loading_seek=0x7f0200db;
        public static final int umeng_xp_more_bottom=0x7f0200dc;
        public static final int umeng_xp_more_top=0x7f0200dd;
        public static final int umeng_xp_new_tip=0x7f0200de;
        public static final int umeng_xp_new_tip_bg=0x7f0200df;
        public static final int umeng_xp_new_tip_button=0x7f0200e0;
        public static final int umeng_xp_normal_banner_background_selector=0x7f0200e1;
        public static final int umeng_xp_point_normal=0x7f0200e2;
        public static final int umeng_xp_point_selected=0x7f0200e3;
        public static final int umeng_xp_progressbar=0x7f0200e4;
        public static final int umeng_xp_radius_shape=0x7f0200e5;
        public static final int umeng_xp_recommend_titile_bg=0x7f0200e6;
        public static final int umeng_xp_recoright=0x7f0200e7;
        public static final int umeng_xp_seek=0x7f0200e8;
        public static final int umeng_xp_seek_bg=0x7f0200e9;
        public static final int umeng_xp_selector_back=0x7f0200ea;
        public static final int umeng_xp_selector_cancel=0x7f0200eb;
        public static final int umeng_xp_selector_download=0x7f0200ec;
        public static final int umeng_xp_shadow_bg=0x7f0200ed;
        public static final int umeng_xp_shape_gradient_blue=0x7f0200ee;
        public static final int umeng_xp_shape_gradient_blue_container=0x7f0200ef;
        public static final int umeng_xp_shape_gradient_blue_v2=0x7f0200f0;
        public static final int umeng_xp_shape_gradient_gray_stroke=0x7f0200f1;
        public static final int umeng_xp_shape_gradient_grey_0=0x7f0200f2;
        public static final int umeng_xp_shape_gradient_grey_1=0x7f0200f3;
        public static final int umeng_xp_shape_gradient_grey_2=0x7f0200f4;
        public static final int umeng_xp_shape_gradient_grey_3=0x7f0200f5;
        public static final int umeng_xp_shape_gradient_grey_4=0x7f0200f6;
        public static final int umeng_xp_shape_gradient_grey_5=0x7f0200f7;
        public static final int umeng_xp_shape_gradient_grey_7=0x7f0200f8;
        public static final int umeng_xp_shape_gradient_grey_list=0x7f0200f9;
        public static final int umeng_xp_shape_grey=0x7f0200fa;
        public static final int umeng_xp_standalone_bg=0x7f0200fb;
        public static final int umeng_xp_strock_bg_1=0x7f0200fc;
        public static final int umeng_xp_vertical_divider=0x7f0200fd;
        public static final int umeng_xp_x_button=0x7f0200fe;
        public static final int umeng_xp_x_button_clicked=0x7f0200ff;
        public static final int umeng_xp_x_button_selector=0x7f020100;
        public static final int umeng_xp_zhanwei=0x7f020101;
        public static final int widget_registration_btn_email_bg=0x7f020102;
        public static final int widget_registration_btn_phone_bg=0x7f020103;
        /**
         * xml_search_corner at 0x0104, which is 260, is the last of 261 drawable entries.
         */
        public static final int xml_search_corner=0x7f020104;
        public static final int background_radioselctor_selector=0x7f020105;
        public static final int login_button_bg=0x7f020106;
        public static final int login_button_pressed_bg=0x7f020107;
        public static final int menu_about=0x7f020108;
        public static final int menu_ad=0x7f020109;
        public static final int menu_feedback=0x7f02010a;
        public static final int menu_login=0x7f02010b;
        public static final int menu_logout=0x7f02010c;
        public static final int question_correct_answer=0x7f02010d;
        public static final int question_next_normal=0x7f02010e;
        public static final int question_next_pressed=0x7f02010f;
        public static final int question_option_bg=0x7f020110;
        public static final int selector_player_play=0x7f020111;
        public static final int selector_player_play_n=0x7f020112;
        public static final int selector_player_stop=0x7f020113;
        public static final int selector_player_stop_n=0x7f020114;
        public static final int startup_bg=0x7f020115;
        public static final int tab_sel=0x7f020116;
    }

    /**
     * View ID values, type 0x0b. findViewById returns null when the current layout has no view with
     * the ID, so an ID from another layout fails silently until its result is used.
     */
    public static final class id {
        /**
         * HorizontalScrollView01 is entry 0x126. Entry numbers follow the order in which the IDs
         * appear in the layouts, not the alphabetical order of the fields.
         */
        public static final int HorizontalScrollView01=0x7f0b0126;
        public static final int align=0x7f0b0040;
        public static final int bookRl=0x7f0b006e;
        public static final int bookView=0x7f0b006d;
        /**
         * The bookViewFour and bookViewSix numbers are not consecutive, for example 0x58, 0x5a, 0x5d
         * and 0x5f. Code must not reach neighbouring views by adding to an ID.
         */
        public static final int bookViewFour1=0x7f0b0058;
        public static final int bookViewFour2=0x7f0b005a;
        public static final int bookViewFour3=0x7f0b005d;
        public static final int bookViewFour4=0x7f0b005f;
        public static final int bookViewSix1=0x7f0b0061;
        public static final int bookViewSix2=0x7f0b0062;
        public static final int bookViewSix3=0x7f0b0063;
        public static final int bookViewSix4=0x7f0b0064;
        public static final int bookViewSix5=0x7f0b0065;
        public static final int bookViewSix6=0x7f0b0066;
        public static final int btnBookSixOne=0x7f0b0068;
        public static final int btnClear=0x7f0b001a;
        public static final int btnClearPwd=0x7f0b001c;
        public static final int btnClose1=0x7f0b0093;
        public static final int btnContentBack=0x7f0b0004;
        public static final int btnContentFontSetting=0x7f0b0006;
        public static final int btnLogin=0x7f0b0021;
        public static final int btnRegist=0x7f0b0020;
        public static final int btnTopicListBack=0x7f0b006b;
        public static final int buttonBack=0x7f0b0014;
        public static final int buttonCancel=0x7f0b0013;
        public static final int buttonDelete=0x7f0b0075;
        public static final int buttonDownload=0x7f0b0073;
        public static final int buttonNext=0x7f0b0015;
        public static final int buttonPause=0x7f0b0074;
        public static final int circleProgressBar=0x7f0b009f;
        public static final int contentPlayerCompleteRl=0x7f0b0012;
        public static final int contentPlayerNormalRl=0x7f0b000c;
        public static final int contentPlayerRelativeLayout=0x7f0b000b;
        public static final int copyright_hj=0x7f0b0002;
        public static final int copyright_version=0x7f0b0001;
        public static final int cursor=0x7f0b0094;
        public static final int descriptionTV=0x7f0b009e;
        public static final int detailTV=0x7f0b00a0;
        public static final int divider=0x7f0b00f7;
        public static final int dlCon=0x7f0b0103;
        public static final int dotGroupButton=0x7f0b002f;
        public static final int etLoginUsername=0x7f0b0019;
        public static final int etPwd=0x7f0b001b;
        public static final int exercise_button_next=0x7f0b008c;
        public static final int exercise_button_previous=0x7f0b008b;
        public static final int exercise_explain=0x7f0b008d;
        public static final int exercise_number=0x7f0b007c;
        public static final int exercise_relativelayout_selection=0x7f0b008a;
        public static final int exercise_scroll=0x7f0b007b;
        /**
         * Options a to d each have a container, a text and an image ID, for example 0x7e, 0x7f and
         * 0x80 for option a. The groups are three entries apart but should still be referenced by
         * name.
         */
        public static final int exercise_selection_imga=0x7f0b0080;
        public static final int exercise_selection_imgb=0x7f0b0083;
        public static final int exercise_selection_imgc=0x7f0b0086;
        public static final int exercise_selection_imgd=0x7f0b0089;
        public static final int exercise_selection_texta=0x7f0b007f;
        public static final int exercise_selection_textb=0x7f0b0082;
        public static final int exercise_selection_textc=0x7f0b0085;
        public static final int exercise_selection_textd=0x7f0b0088;
        public static final int exercise_selectiona=0x7f0b007e;
        public static final int exercise_selectionb=0x7f0b0081;
        public static final int exercise_selectionc=0x7f0b0084;
        public static final int exercise_selectiond=0x7f0b0087;
        public static final int exercise_title=0x7f0b007d;
        public static final int font=0x7f0b0031;
        public static final int fragmentTitle=0x7f0b0007;
        public static final int fragmentTitleLy=0x7f0b0008;
        public static final int gridView=0x7f0b0067;
        public static final int horizontalScrolView_list_id=0x7f0b0127;
        public static final int imageButtonPlay=0x7f0b000d;
        public static final int imageView1=0x7f0b0000;
        public static final int imageViewBook=0x7f0b006f;
        public static final int imageViewFileFragment=0x7f0b008f;
        public static final int imageViewShelf=0x7f0b0071;
        public static final int ivTowardsRight=0x7f0b0096;
        public static final int iv_bottom_line=0x7f0b0009;
        public static final int lessonlist_back=0x7f0b0017;
        public static final int lessonlist_title=0x7f0b0016;
        public static final int library_ad=0x7f0b002d;
        public static final int library_ad0=0x7f0b002e;
        public static final int library_title=0x7f0b0028;
        public static final int linespacing=0x7f0b003d;
        public static final int linespacing_seekbar=0x7f0b003e;
        public static final int logQQ=0x7f0b0026;
        public static final int logSina=0x7f0b0024;
        public static final int login_line=0x7f0b0023;
        public static final int login_remember_info=0x7f0b001e;
        public static final int login_txt_qq_title=0x7f0b0027;
        public static final int login_txt_weibo_title=0x7f0b0025;
        public static final int lvLrc=0x7f0b0092;
        public static final int lyBottomAd=0x7f0b0060;
        public static final int lyBtns=0x7f0b001f;
        public static final int lyLibraryFirst=0x7f0b0057;
        public static final int lyLibraryFirstShelf=0x7f0b0056;
        public static final int lyLibrarySecond=0x7f0b0059;
        public static final int lyLibrarySecondShelp=0x7f0b005b;
        public static final int lyLibraryThird=0x7f0b005c;
        public static final int lyLibraryfourth=0x7f0b005e;
        public static final int lyTopLibrary=0x7f0b0055;
        public static final int lyTopicListTitle=0x7f0b0003;
        public static final int lychecks=0x7f0b001d;
        public static final int main_lly=0x7f0b0069;
        public static final int main_title=0x7f0b0029;
        /**
         * menu_settings is a view ID of type 0x0b, while the string with the same name is 0x7f050002
         * of type 0x05. The name matches but the values differ, so each must come from its own class.
         */
        public static final int menu_settings=0x7f0b0129;
        public static final int progressBar=0x7f0b009b;
        public static final int progressRL=0x7f0b002a;
        /**
         * radio0 to radio2 and radio3 to radio8 fall in separate number runs, 0x33 to 0x38 and 0x42 to
         * 0x50, so the buttons cannot be walked by index.
         */
        public static final int radio0=0x7f0b0033;
        public static final int radio0_text=0x7f0b0034;
        public static final int radio1=0x7f0b0035;
        public static final int radio1_text=0x7f0b0036;
        public static final int radio2=0x7f0b0037;
        public static final int radio2_text=0x7f0b0038;
        public static final int radio3=0x7f0b0042;
        public static final int radio3_text=0x7f0b0043;
        public static final int radio4=0x7f0b0044;
        public static final int radio4_text=0x7f0b0045;
        public static final int radio5=0x7f0b0046;
        public static final int radio5_text=0x7f0b0047;
        public static final int radio6=0x7f0b004b;
        public static final int radio6_text=0x7f0b004c;
        public static final int radio7=0x7f0b004d;
        public static final int radio7_text=0x7f0b004e;
        public static final int radio8=0x7f0b004f;
        public static final int radio8_text=0x7f0b0050;
        public static final int radioButtonManualSelect=0x7f0b0078;
        public static final int radioButtonOrderPlay=0x7f0b0079;
        public static final int radioButtonSingleCycle=0x7f0b007a;
        public static final int radioGroupPlayMode=0x7f0b0077;
        public static final int register_account=0x7f0b00a5;
        public static final int register_button_activate=0x7f0b00bd;
        public static final int register_button_back=0x7f0b00be;
        public static final int register_button_email=0x7f0b00a2;
        public static final int register_button_mobile=0x7f0b00a3;
        public static final int register_button_register=0x7f0b00b5;
        public static final int register_button_verify=0x7f0b00b9;
        public static final int register_confirm_psw=0x7f0b00a9;
        public static final int register_edit_account=0x7f0b00a6;
        public static final int register_edit_confirm_psw=0x7f0b00aa;
        public static final int register_edit_email=0x7f0b00ac;
        public static final int register_edit_mobile=0x7f0b00af;
        public static final int register_edit_msgVerifyCode=0x7f0b00b8;
        public static final int register_edit_password=0x7f0b00a8;
        public static final int register_edit_verifyCode=0x7f0b00b4;
        public static final int register_email=0x7f0b00ab;
        public static final int register_ll_activate=0x7f0b00bb;
        public static final int register_ll_reg=0x7f0b00a4;
        public static final int register_ll_verifyCode=0x7f0b00b1;
        public static final int register_mobile=0x7f0b00ae;
        public static final int register_password=0x7f0b00a7;
        public static final int register_rl_msgVerify=0x7f0b00b6;
        public static final int register_rl_phone=0x7f0b00ad;
        public static final int register_text_activate=0x7f0b00bc;
        public static final int register_text_msgVerifyCode=0x7f0b00b7;
        public static final int register_text_success=0x7f0b00ba;
        public static final int register_verifyCode=0x7f0b00b0;
        public static final int register_verifyImage=0x7f0b00b3;
        public static final int register_viewflipper=0x7f0b00a1;
        public static final int rlInputLayout=0x7f0b0018;
        public static final int seekBarDownload=0x7f0b0072;
        public static final int seekBarPlay=0x7f0b000f;
        public static final int setting_alignrl=0x7f0b0041;
        public static final int setting_button=0x7f0b0051;
        public static final int setting_cancel=0x7f0b0054;
        public static final int setting_default=0x7f0b0052;
        public static final int setting_fontrl=0x7f0b0032;
        public static final int setting_line1=0x7f0b0039;
        public static final int setting_line2=0x7f0b003c;
        public static final int setting_line3=0x7f0b003f;
        public static final int setting_line4=0x7f0b0048;
        public static final int setting_mainrl=0x7f0b0030;
        public static final int setting_play=0x7f0b0049;
        public static final int setting_playrl=0x7f0b004a;
        public static final int setting_sure=0x7f0b0053;
        public static final int sv=0x7f0b009c;
        public static final int textsize=0x7f0b003a;
        public static final int textsize_seekbar=0x7f0b003b;
        public static final int title=0x7f0b0076;
        public static final int top_ban=0x7f0b00ed;
        public static final int topicList=0x7f0b006c;
        public static final int topicListTitle=0x7f0b006a;
        public static final int tvBookTitle=0x7f0b0070;
        public static final int tvContentFrame=0x7f0b0090;
        public static final int tvForgetPWD=0x7f0b0022;
        public static final int tvItemLrc=0x7f0b0095;
        public static final int tvItemTopicOneRowTitle=0x7f0b0097;
        public static final int tvItemTopicTwoRowTitle=0x7f0b0098;
        public static final int tvPlayCurrentTime=0x7f0b000e;
        public static final int tvPlayTag=0x7f0b0011;
        public static final int tvPlayTotalTime=0x7f0b0010;
        public static final int tvTopicListTitle=0x7f0b0005;
        public static final int tvTranslateOrDescription=0x7f0b0099;
        public static final int umeng_common_app=0x7f0b00bf;
        public static final int umeng_common_appIcon=0x7f0b00c0;
        public static final int umeng_common_description=0x7f0b00c4;
        public static final int umeng_common_notification=0x7f0b00c2;
        public static final int umeng_common_progress_bar=0x7f0b00c5;
        public static final int umeng_common_progress_text=0x7f0b00c1;
        public static final int umeng_common_title=0x7f0b00c3;
        public static final int umeng_fb_age_spinner=0x7f0b00dd;
        public static final int umeng_fb_atomLinearLayout=0x7f0b00c6;
        public static final int umeng_fb_atom_left_margin=0x7f0b00c7;
        public static final int umeng_fb_atom_right_margin=0x7f0b00cb;
        public static final int umeng_fb_atomtxt=0x7f0b00c9;
        public static final int umeng_fb_bottom_sub=0x7f0b00cd;
        public static final int umeng_fb_btnSendFb=0x7f0b00cf;
        public static final int umeng_fb_bubble=0x7f0b00c8;
        public static final int umeng_fb_content=0x7f0b00dc;
        public static final int umeng_fb_conversation_title=0x7f0b00cc;
        public static final int umeng_fb_dev_reply=0x7f0b00d3;
        public static final int umeng_fb_editTxtFb=0x7f0b00ce;
        public static final int umeng_fb_exitBtn=0x7f0b00d7;
        public static final int umeng_fb_feedbackpreview=0x7f0b00d2;
        public static final int umeng_fb_gender_spinner=0x7f0b00de;
        public static final int umeng_fb_goback_btn=0x7f0b00da;
        public static final int umeng_fb_imgBtn_submitFb=0x7f0b00d0;
        public static final int umeng_fb_new_dev_reply_box=0x7f0b00d6;
        public static final int umeng_fb_new_reply_alert_title=0x7f0b00d5;
        public static final int umeng_fb_new_reply_notifier=0x7f0b00d1;
        public static final int umeng_fb_rootId=0x7f0b00d9;
        public static final int umeng_fb_see_detail_btn=0x7f0b00d8;
        public static final int umeng_fb_see_list_btn=0x7f0b00db;
        public static final int umeng_fb_stateOrTime=0x7f0b00ca;
        public static final int umeng_fb_state_or_date=0x7f0b00d4;
        public static final int umeng_fb_submit=0x7f0b00df;
        public static final int umeng_xp_ScrollView=0x7f0b0101;
        public static final int umeng_xp_actionBar=0x7f0b00ef;
        public static final int umeng_xp_ad_action_btn=0x7f0b010a;
        public static final int umeng_xp_appIcon0=0x7f0b00e9;
        public static final int umeng_xp_appname=0x7f0b00ff;
        public static final int umeng_xp_back=0x7f0b00f5;
        public static final int umeng_xp_banner=0x7f0b00fc;
        public static final int umeng_xp_banner_bg=0x7f0b00e7;
        public static final int umeng_xp_banner_more_txt=0x7f0b010c;
        public static final int umeng_xp_bottom=0x7f0b00f4;
        public static final int umeng_xp_cancel=0x7f0b00f0;
        public static final int umeng_xp_content=0x7f0b010b;
        public static final int umeng_xp_content0=0x7f0b00fb;
        public static final int umeng_xp_des=0x7f0b0109;
        public static final int umeng_xp_des0=0x7f0b0102;
        public static final int umeng_xp_detail0=0x7f0b00fd;
        public static final int umeng_xp_dev=0x7f0b0100;
        public static final int umeng_xp_display_first=0x7f0b00e6;
        public static final int umeng_xp_display_second=0x7f0b00ec;
        public static final int umeng_xp_display_switch=0x7f0b00e5;
        public static final int umeng_xp_dlCon=0x7f0b010f;
        public static final int umeng_xp_download=0x7f0b00fe;
        public static final int umeng_xp_download_popup_title=0x7f0b0113;
        public static final int umeng_xp_flipper=0x7f0b00eb;
        public static final int umeng_xp_float_dialog_close=0x7f0b0115;
        public static final int umeng_xp_float_dialog_root=0x7f0b0114;
        public static final int umeng_xp_gallery=0x7f0b0119;
        public static final int umeng_xp_gallery_entity=0x7f0b011e;
        public static final int umeng_xp_gallery_errorpage=0x7f0b0121;
        public static final int umeng_xp_gallery_page_pointer=0x7f0b011a;
        public static final int umeng_xp_gallery_pointer=0x7f0b011f;
        public static final int umeng_xp_gallery_progress=0x7f0b0120;
        public static final int umeng_xp_handler_grid_item_icon=0x7f0b011b;
        public static final int umeng_xp_handler_grid_item_tv=0x7f0b011c;
        public static final int umeng_xp_hj_banner_bg=0x7f0b00e8;
        public static final int umeng_xp_hj_close=0x7f0b00ea;
        public static final int umeng_xp_icon=0x7f0b0106;
        public static final int umeng_xp_icon_area=0x7f0b0105;
        public static final int umeng_xp_large_gallery_item_imv=0x7f0b0122;
        public static final int umeng_xp_large_gallery_item_progressbar=0x7f0b0123;
        public static final int umeng_xp_list=0x7f0b0117;
        public static final int umeng_xp_loading=0x7f0b00f2;
        public static final int umeng_xp_loading_progress=0x7f0b00f3;
        public static final int umeng_xp_loading_view=0x7f0b00f1;
        public static final int umeng_xp_message=0x7f0b010e;
        public static final int umeng_xp_more=0x7f0b00f6;
        public static final int umeng_xp_name=0x7f0b0108;
        public static final int umeng_xp_name0=0x7f0b00f9;
        public static final int umeng_xp_new_tip=0x7f0b0107;
        public static final int umeng_xp_ok=0x7f0b0112;
        public static final int umeng_xp_open_type=0x7f0b011d;
        public static final int umeng_xp_panelHeight=0x7f0b010d;
        public static final int umeng_xp_pb=0x7f0b0104;
        public static final int umeng_xp_photo=0x7f0b0110;
        public static final int umeng_xp_recom=0x7f0b0125;
        public static final int umeng_xp_rootId=0x7f0b0116;
        public static final int umeng_xp_scroll_view_item_id=0x7f0b0124;
        public static final int umeng_xp_size=0x7f0b0111;
        public static final int umeng_xp_size0=0x7f0b00fa;
        public static final int umeng_xp_template_content=0x7f0b0118;
        public static final int umeng_xp_titleContainer=0x7f0b00f8;
        public static final int umeng_xp_web_main=0x7f0b00ee;
        public static final int umeng_xp_webview=0x7f0b0128;
        public static final int ut_gridView=0x7f0b00e4;
        public static final int ut_image1=0x7f0b00e1;
        public static final int ut_image2=0x7f0b00e2;
        public static final int ut_image3=0x7f0b00e3;
        public static final int ut_loadpic=0x7f0b00e0;
        public static final int vContentPager=0x7f0b000a;
        public static final int vPager=0x7f0b002c;
        public static final int viewPagerRelativeLayout=0x7f0b002b;
        public static final int verifyImage_loading=0x7f0b00b2;
        public static final int viewExamFragment=0x7f0b008e;
        public static final int webView=0x7f0b009a;
        public static final int webviewHtmlFragment=0x7f0b0091;
        /**
         * wordTV is entry 0x9d. The highest view ID is webView's neighbour range up to menu_settings
         * at 0x129, so there are 298 view IDs numbered 0 to 297.
         */
        public static final int wordTV=0x7f0b009d;
        public static final int about_version=0x7f0b012a;
        public static final int bind_back=0x7f0b012b;
        public static final int btnAction=0x7f0b012c;
        public static final int btnPause=0x7f0b012d;
        public static final int button_cancel=0x7f0b012e;
        public static final int button_close=0x7f0b012f;
        public static final int button_ok=0x7f0b0130;
        public static final int button_reset=0x7f0b0131;
        public static final int cover=0x7f0b0132;
        public static final int downloadButton=0x7f0b0133;
        public static final int exercise_view=0x7f0b0134;
        public static final int htmlView=0x7f0b0135;
        public static final int ib_back=0x7f0b0136;
        public static final int ib_next=0x7f0b0137;
        public static final int ib_player=0x7f0b0138;
        public static final int ib_prev=0x7f0b0139;
        public static final int ib_replay=0x7f0b013a;
        public static final int ib_setting=0x7f0b013b;
        public static final int int_topBarLayout_nav=0x7f0b013c;
        public static final int int_topBarLayout_top=0x7f0b013d;
        public static final int int_viewPager=0x7f0b013e;
        public static final int label_size=0x7f0b013f;
        public static final int label_spacing=0x7f0b0140;
        public static final int list=0x7f0b0141;
        public static final int ll_tabs=0x7f0b0142;
        public static final int login_btnLogin=0x7f0b0143;
        public static final int login_btnRegister=0x7f0b0144;
        public static final int login_forgetpwd=0x7f0b0145;
        public static final int login_password_clear=0x7f0b0146;
        public static final int login_password_input=0x7f0b0147;
        public static final int login_remember_password=0x7f0b0148;
        public static final int login_tencent_button=0x7f0b0149;
        public static final int login_username_clear=0x7f0b014a;
        public static final int login_username_input=0x7f0b014b;
        public static final int login_weibo_button=0x7f0b014c;
        public static final int main_container=0x7f0b014d;
        public static final int nextquestion=0x7f0b014e;
        public static final int note=0x7f0b014f;
        public static final int option1=0x7f0b0150;
        public static final int option1_layout=0x7f0b0151;
        public static final int option1_mark=0x7f0b0152;
        public static final int option2=0x7f0b0153;
        public static final int option2_layout=0x7f0b0154;
        public static final int option2_mark=0x7f0b0155;
        public static final int option3=0x7f0b0156;
        public static final int option3_layout=0x7f0b0157;
        public static final int option3_mark=0x7f0b0158;
        public static final int option4=0x7f0b0159;
        public static final int option4_layout=0x7f0b015a;
        public static final int option4_mark=0x7f0b015b;
        public static final int prevquestion=0x7f0b015c;
        public static final int proress_bar=0x7f0b015d;
        public static final int question=0x7f0b015e;
        public static final int radio_color1=0x7f0b015f;
        public static final int radio_color2=0x7f0b0160;
        public static final int radio_color3=0x7f0b0161;
        public static final int radio_group_styles=0x7f0b0162;
        public static final int register_webview=0x7f0b0163;
        public static final int register_webview_progress_bar=0x7f0b0164;
        public static final int resourceTitle=0x7f0b0165;
        public static final int rl_ad=0x7f0b0166;
        public static final int rl_ad_container=0x7f0b0167;
        public static final int rl_finished=0x7f0b0168;
        public static final int rl_lyric=0x7f0b0169;
        public static final int rl_player=0x7f0b016a;
        public static final int sb_progress=0x7f0b016b;
        public static final int seekbar_size=0x7f0b016c;
        public static final int seekbar_spacing=0x7f0b016d;
        public static final int shlfMain4_view_book_1=0x7f0b016e;
        public static final int shlfMain4_view_book_2=0x7f0b016f;
        public static final int shlfMain4_view_book_3=0x7f0b0170;
        public static final int shlfMain4_view_book_4=0x7f0b0171;
        public static final int shlfMain6_view_book_1=0x7f0b0172;
        public static final int shlfMain6_view_book_2=0x7f0b0173;
        public static final int shlfMain6_view_book_3=0x7f0b0174;
        public static final int shlfMain6_view_book_4=0x7f0b0175;
        public static final int shlfMain6_view_book_5=0x7f0b0176;
        public static final int shlfMain6_view_book_6=0x7f0b0177;
        public static final int status=0x7f0b0178;
        public static final int subtitle=0x7f0b0179;
        public static final int text=0x7f0b017a;
        public static final int textindex=0x7f0b017b;
        public static final int top_radio=0x7f0b017c;
        public static final int topic_button_close=0x7f0b017d;
        public static final int topic_listview=0x7f0b017e;
        public static final int tv_content_page=0x7f0b017f;
        public static final int tv_cur_time=0x7f0b0180;
        public static final int tv_name=0x7f0b0181;
        public static final int tv_total_time=0x7f0b0182;
        public static final int vp_fragments=0x7f0b0183;
        public static final int webview=0x7f0b0184;
    }

    /**
     * Layout resource IDs, type 0x03. These are passed to setContentView or to an inflater. A view ID
     * of type 0x0b passed there fails when the resource is looked up.
     */
    public static final class layout {
        /**
         * activity_about is entry 0 at 0x7f030000.
         */
        public static final int activity_about=0x7f030000;
        public static final int activity_content=0x7f030001;
        public static final int activity_login=0x7f030002;
        public static final int activity_main=0x7f030003;
        public static final int activity_setting=0x7f030004;
        /**
         * 四本书书架
         */
        public static final int activity_shelf_4=0x7f030005;
        /**
         * 六本书书架
         */
        public static final int activity_shelf_6=0x7f030006;
        /**
         * 八本书书架
         */
        public static final int activity_shelf_8=0x7f030007;
        /**
         * activity_shelf_9 continues the shelf layouts, 4, 6 and 8, as entry 0x08. Code that chooses a
         * shelf by book count must map each count to its own field.
         */
        public static final int activity_shelf_9=0x7f030008;
        public static final int activity_topic=0x7f030009;
        public static final int book_view=0x7f03000a;
        /**
         * copyactivity_setting is a different layout from activity_setting, entries 0x0b and 0x04.
         */
        public static final int copyactivity_setting=0x7f03000b;
        public static final int exercise=0x7f03000c;
        public static final int fragment_exam=0x7f03000d;
        public static final int fragment_file=0x7f03000e;
        public static final int fragment_html=0x7f03000f;
        public static final int fragment_lrc=0x7f030010;
        public static final int fragment_text=0x7f030011;
        public static final int guide_lay1=0x7f030012;
        public static final int guide_main=0x7f030013;
        public static final int item_listview_fragment_lrc=0x7f030014;
        public static final int item_listview_topic_one_row=0x7f030015;
        public static final int item_listview_topic_two_row=0x7f030016;
        public static final int log_register=0x7f030017;
        public static final int popup_up_window=0x7f030018;
        public static final int register=0x7f030019;
        public static final int umeng_common_download_notification=0x7f03001a;
        public static final int umeng_fb_atom=0x7f03001b;
        public static final int umeng_fb_conversation=0x7f03001c;
        public static final int umeng_fb_conversation_item=0x7f03001d;
        public static final int umeng_fb_conversations=0x7f03001e;
        public static final int umeng_fb_conversations_item=0x7f03001f;
        public static final int umeng_fb_list_item=0x7f030020;
        public static final int umeng_fb_new_reply_alert_dialog=0x7f030021;
        public static final int umeng_fb_send_feedback=0x7f030022;
        public static final int umeng_ut_loadpic=0x7f030023;
        public static final int umeng_xp_banner=0x7f030024;
        public static final int umeng_xp_clould_dialog=0x7f030025;
        public static final int umeng_xp_component_back_bottom=0x7f030026;
        public static final int umeng_xp_component_back_top=0x7f030027;
        public static final int umeng_xp_component_flipper_content=0x7f030028;
        public static final int umeng_xp_component_focus_banner=0x7f030029;
        public static final int umeng_xp_component_foucused_app=0x7f03002a;
        public static final int umeng_xp_container_banner=0x7f03002b;
        public static final int umeng_xp_container_banner_more=0x7f03002c;
        public static final int umeng_xp_download_dialog=0x7f03002d;
        public static final int umeng_xp_download_dialog_landscape=0x7f03002e;
        public static final int umeng_xp_floatdialog_content=0x7f03002f;
        public static final int umeng_xp_full_screen_focus=0x7f030030;
        public static final int umeng_xp_full_screen_list=0x7f030031;
        public static final int umeng_xp_full_screen_list_layout=0x7f030032;
        public static final int umeng_xp_handler_gallery=0x7f030033;
        public static final int umeng_xp_handler_grid_item=0x7f030034;
        public static final int umeng_xp_handler_template=0x7f030035;
        public static final int umeng_xp_highlight_banner=0x7f030036;
        public static final int umeng_xp_highlight_banner_more=0x7f030037;
        public static final int umeng_xp_large_gallery=0x7f030038;
        public static final int umeng_xp_large_gallery_item=0x7f030039;
        public static final int umeng_xp_normal_banner=0x7f03003a;
        public static final int umeng_xp_partners_banner=0x7f03003b;
        public static final int umeng_xp_partners_banner_grid_item=0x7f03003c;
        public static final int umeng_xp_recom_header=0x7f03003d;
        public static final int umeng_xp_scroll_view_list=0x7f03003e;
        /**
         * umeng_xp_webview_landing_page at 0x3f, which is 63, is the last of 64 layouts.
         */
        public static final int umeng_xp_webview_landing_page=0x7f03003f;
        public static final int about=0x7f030040;
        public static final int bind=0x7f030041;
        public static final int book_topic=0x7f030042;
        public static final int bookview=0x7f030043;
        public static final int chapterAndModule_item_withtitle=0x7f030044;
        public static final int content=0x7f030045;
        public static final int cover_page=0x7f030046;
        public static final int exam_fragment=0x7f030047;
        public static final int guide=0x7f030048;
        public static final int html_page=0x7f030049;
        public static final int login_layout=0x7f03004a;
        public static final int lrc_page=0x7f03004b;
        public static final int main=0x7f03004c;
        public static final int moduletocitem=0x7f03004d;
        public static final int question_page=0x7f03004e;
        public static final int register_layout=0x7f03004f;
        public static final int setting=0x7f030050;
        public static final int shelf=0x7f030051;
        public static final int shelf_main_4=0x7f030052;
        public static final int shelf_main_6=0x7f030053;
        public static final int text_page=0x7f030054;
    }

    /**
     * Menu resource IDs, type 0x0a, used when inflating an options menu.
     */
    public static final class menu {
        /**
         * activity_main here is 0x7f0a0000 and the layout with the same name is 0x7f030003. Using the
         * wrong class makes the lookup fail.
         */
        public static final int activity_main=0x7f0a0000;
    }

    /**
     * String resource IDs, type 0x05. Passing an ID to a call that expects text, instead of resolving
     * it with getString, leads to a wrong string or a lookup failure rather than a compile error.
     */
    public static final class string {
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
        public static final int ad=0x7f050119;
        public static final int btn_text_cancel=0x7f05011a;
        public static final int btn_text_login=0x7f05011b;
        public static final int cancel=0x7f05011c;
        public static final int feedback_nouser=0x7f05011d;
        public static final int feedback_userinfo=0x7f05011e;
        public static final int font_size=0x7f05011f;
        public static final int line_spacing=0x7f050120;
        public static final int login_success=0x7f050121;
        public static final int login_text=0x7f050122;
        public static final int logout=0x7f050123;
        public static final int logout_text=0x7f050124;
        public static final int resource_miss=0x7f050125;
        public static final int resource_provide=0x7f050126;
        public static final int resource_provide_message=0x7f050127;
        public static final int shelf_noSDcardError=0x7f050128;
        public static final int string_guest_out=0x7f050129;
        public static final int update_avaliable=0x7f05012a;
        public static final int users_password_empty=0x7f05012b;
        public static final int users_password_length=0x7f05012c;
        public static final int users_username_empty=0x7f05012d;
        public static final int users_username_length=0x7f05012e;
    }

    /**
     * Style resource IDs, type 0x06, used for themes and dialog styles.
     */
    public static final class style {
        /**
         * AppTheme, entry 1, is separate from AppBaseTheme, entry 0. A theme usually applied from the
         * manifest would be AppTheme.
         */
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
        public static final int SettingDialogTheme=0x7f060002;
        /**
         * umeng_xp_dialog_animations is entry 0x0a, which is 10, the highest of 11 styles, even though
         * it is listed first among the umeng styles.
         */
        public static final int umeng_xp_dialog_animations=0x7f06000a;
        public static final int umeng_xp_dialog_but=0x7f060006;
        public static final int umeng_xp_dialog_cancel=0x7f060008;
        public static final int umeng_xp_dialog_download=0x7f060007;
        public static final int umeng_xp_dialog_download_window=0x7f060009;
        public static final int umeng_xp_download_but=0x7f060004;
        public static final int umeng_xp_grad_but=0x7f060003;
        public static final int umeng_xp_more_but=0x7f060005;
    }
}
