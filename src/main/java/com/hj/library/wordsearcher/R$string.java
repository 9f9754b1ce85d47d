package com.hj.library.wordsearcher;

public final class R$string {
    public final static int dict_detail_trans = 2131034120;
    public final static int dict_loading_trans_detail = 2131034121;
    public final static int dict_no_trans_detail = 2131034122;
}
