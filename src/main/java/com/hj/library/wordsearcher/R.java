package com.hj.library.wordsearcher;

public final class R {
    public static final class dimen {
        public final static int activity_horizontal_margin = 2131165184;
        public final static int activity_vertical_margin = 2131165185;
    }
    public static final class drawable {
        public final static int ic_launcher = 2130837572;
        public final static int trans_bg = 2130837634;
        public final static int xml_search_corner = 2130837764;
    }
    public static final class id {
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
    public static final class layout {
        public final static int popup_up_window = 2130903064;
    }
    public static final class string {
        public final static int dict_detail_trans = 2131034232;
        public final static int dict_loading_trans_detail = 2131034233;
        public final static int dict_no_trans_detail = 2131034234;
    }
    public static final class style {
        public final static int AppBaseTheme = 2131099648;
        public final static int AppTheme = 2131099649;
    }
}
