package com.quavivik.nskp1;

/**
 * Style resource IDs, type 0x06, used for themes and dialog styles.
 */
public final class R$style {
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
