package com.quavivik.nskp1;

public final class R {
}
