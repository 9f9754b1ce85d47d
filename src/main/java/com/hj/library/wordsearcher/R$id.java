package com.hj.library.wordsearcher;

public final class R$id {
    public final static int sv = 2131427484;
    public final static int wordTV;
    public final static int descriptionTV;
    public final static int circleProgressBar;
    public final static int detailTV;
    
    static {
    	wordTV = 2131427485;
    	descriptionTV = 2131427486;
    	circleProgressBar = 2131427487;
    	detailTV = 2131427488;
    }
}
