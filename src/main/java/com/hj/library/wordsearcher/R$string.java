package com.hj.library.wordsearcher;

public final class R$string {
    public final static int dict_detail_trans = 2131034232;
    public final static int dict_loading_trans_detail = 2131034233;
    public final static int dict_no_trans_detail = 2131034234;
}
