package com.quavivik.nskp1;

/**
 * Menu resource IDs, type 0x0a, used when inflating an options menu.
 */
public final class R$menu {
    /**
     * activity_main here is 0x7f0a0000 and the layout with the same name is 0x7f030003. Using the
     * wrong class makes the lookup fail.
     */
    public static final int activity_main=0x7f0a0000;
}
