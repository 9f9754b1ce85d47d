package com.quavivik.nskp1;

/**
 * Dimension resource IDs, type 0x07. The pixel size comes from Resources at run time and depends
 * on the screen density, so the same ID can give different pixel counts on different devices.
 */
public final class R$dimen {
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
