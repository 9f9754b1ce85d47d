package com.quavivik.nskp1;

/**
 * This holds no attributes, so no custom attribute IDs of type 0x01 exist for code to refer to.
 */
public final class R$attr {
}
