package com.hj.library.wordsearcher;

public final class R$style {
    public final static int AppBaseTheme = 2131099648;
    public final static int AppTheme = 2131099649;
}
