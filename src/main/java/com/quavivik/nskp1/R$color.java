package com.quavivik.nskp1;

/**
 * Color resource IDs, type 0x08. These are references, not ARGB values; the actual color must be
 * resolved through Resources before drawing.
 */
public final class R$color {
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
}
