package com.quavivik.nskp1;

/**
 * Animation resource IDs. Each value has the form 0xPPTTEEEE: package 0x7f, type 0x04 for anim,
 * and an entry index. Code passes these to the platform loaders, so every value must stay unique
 * within the package.
 */
public final class R$anim {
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
