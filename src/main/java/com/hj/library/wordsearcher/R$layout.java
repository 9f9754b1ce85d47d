package com.hj.library.wordsearcher;

public final class R$layout {
    public final static int popup_up_window = 2130903064;
}
