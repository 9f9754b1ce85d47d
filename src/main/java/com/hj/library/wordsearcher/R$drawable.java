package com.hj.library.wordsearcher;

public final class R$drawable {
    public final static int ic_launcher = 2130837572;
    public final static int trans_bg = 2130837634;
    public final static int xml_search_corner = 2130837764;
}
