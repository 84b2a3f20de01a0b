package com.alveren.service_tbs;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int rotate_text_color_nor = 2131099993;

        public static final int rotate_text_color_sel = 2131099994;

        private color() {
        }
    }

    public static final class drawable {
        public static final int back = 2131230825;

        public static final int rotate = 2131231548;

        public static final int rotate_sel = 2131231549;

        private drawable() {
        }
    }

    public static final class id {

        public static final int iv_back = 2131296872;

        public static final int llBack = 2131297050;

        public static final int line = 2131297043;

        public static final int preview_root = 2131297382;

        public static final int rl_head = 2131297486;

        public static final int rotate = 2131297521;

        public static final int rotate_image_tv = 2131297522;

        public static final int tip = 2131297730;

        public static final int tvRight = 2131297789;

        public static final int tvTitleName = 2131297791;

        public static final int tv_back = 2131297816;

        public static final int tv_finish_work = 2131297878;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_perview = 2131492952;

        public static final int view_head = 2131493360;

        private layout() {
        }
    }

    public static final class string {
        public static final int doc_pre_app_name = 2131820839;

        public static final int doc_pre_back = 2131820840;

        public static final int doc_pre_file_not_support = 2131820841;

        public static final int doc_pre_file_preview = 2131820842;

        public static final int doc_pre_finish = 2131820843;

        public static final int doc_pre_no_permisson_view_file = 2131820844;

        public static final int doc_pre_rotate_img = 2131820845;

        public static final int doc_pre_share = 2131820846;

        public static final int doc_pre_some_file_should_rotate = 2131820847;

        private string() {
        }
    }
}
