package com.quavivik.nskp1;

/**
 * Layout resource IDs, type 0x03. These are passed to setContentView or to an inflater. A view ID
 * of type 0x0b passed there fails when the resource is looked up.
 */
public final class R$layout {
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
}
