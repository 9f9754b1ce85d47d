package com.hj.library.wordsearcher;

public final class R$dimen {
    public final static int activity_horizontal_margin = 2131165184;
    public final static int activity_vertical_margin = 2131165185;
}
