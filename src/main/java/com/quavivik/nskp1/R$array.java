package com.quavivik.nskp1;

/**
 * Array resource IDs, type 0x09. Each value names a whole array, so code must load it through the
 * Resources array getters rather than reading it as a single value.
 */
public final class R$array {
    /**
     * The two arrays are entries 0 and 1 of type 0x09, for example 0x7f090001 is UMgenderList.
     */
    public static final int UMageList=0x7f090000;
    public static final int UMgenderList=0x7f090001;
}
