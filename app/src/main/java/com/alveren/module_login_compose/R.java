package com.alveren.module_login_compose;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int login_a50_1e7aff = 0x7f0600d6;
        public static final int login_a60_1e7aff = 0x7f0600d7;
        public static final int login_aff_999999 = 0x7f0600d8;
        public static final int login_black = 0x7f0600d9;
        public static final int login_brand = 0x7f0600da;
        public static final int login_ff1e7aff = 0x7f0600db;
        public static final int login_ffb2b2b2 = 0x7f0600dc;
        public static final int login_line1 = 0x7f0600dd;
        public static final int login_line2 = 0x7f0600de;
        public static final int login_purple_200 = 0x7f0600df;
        public static final int login_purple_500 = 0x7f0600e0;
        public static final int login_purple_700 = 0x7f0600e1;
        public static final int login_teal_200 = 0x7f0600e2;
        public static final int login_teal_700 = 0x7f0600e3;
        public static final int login_white = 0x7f0600e4;

        private color() {
        }
    }

    public static final class drawable {
        public static final int cp_login_top_bg = 0x7f08010c;
        public static final int ic_login_clear = 0x7f0801c2;
        public static final int language_selected = 0x7f080271;
        public static final int login_arrow = 0x7f0802ac;
        public static final int login_bottom_logo = 0x7f0802ae;
        public static final int login_close = 0x7f0802b0;
        public static final int login_cm_bottom_logo = 0x7f0802b1;
        public static final int login_eyes_close = 0x7f0802b2;
        public static final int login_eyes_open = 0x7f0802b3;
        public static final int login_ic_search = 0x7f0802b4;
        public static final int login_language = 0x7f0802b5;
        public static final int login_language_arrow = 0x7f0802b6;
        public static final int login_top_logo = 0x7f0802b8;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e000a;
        public static final int ic_launcher_round = 0x7f0e000c;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int login_action_sign_in_short = 0x7f1102aa;
        public static final int login_agree_privacy = 0x7f1102ab;
        public static final int login_app_name = 0x7f1102ac;
        public static final int login_bind_new_device = 0x7f1102ad;
        public static final int login_cancel = 0x7f1102ae;
        public static final int login_choice_area_code = 0x7f1102af;
        public static final int login_cmg_login = 0x7f1102b0;
        public static final int login_coming_soon = 0x7f1102b1;
        public static final int login_completed = 0x7f1102b2;
        public static final int login_confirm_password = 0x7f1102b3;
        public static final int login_enter_employee_no = 0x7f1102b5;
        public static final int login_error_employee_no = 0x7f1102b7;
        public static final int login_error_verify_code = 0x7f1102b8;
        public static final int login_get_verify_code = 0x7f1102b9;
        public static final int login_get_verify_code_delay = 0x7f1102ba;
        public static final int login_get_verify_code_retry = 0x7f1102bb;
        public static final int login_hello = 0x7f1102bc;
        public static final int login_input_confirm_password = 0x7f1102bd;
        public static final int login_input_nickname = 0x7f1102be;
        public static final int login_input_password = 0x7f1102bf;
        public static final int login_invalid_phone = 0x7f1102c0;
        public static final int login_invalid_staff_num = 0x7f1102c1;
        public static final int login_invalid_verify_code = 0x7f1102c2;
        public static final int login_invalid_verify_code_retry = 0x7f1102c3;
        public static final int login_language = 0x7f1102c4;
        public static final int login_language_setting = 0x7f1102c5;
        public static final int login_login = 0x7f1102c6;
        public static final int login_nickname = 0x7f1102c7;
        public static final int login_password = 0x7f1102c8;
        public static final int login_password_login = 0x7f1102c9;
        public static final int login_phone = 0x7f1102ca;
        public static final int login_prompt_phone = 0x7f1102cb;
        public static final int login_prompt_staff_num = 0x7f1102cc;
        public static final int login_prompt_verify_code = 0x7f1102cd;
        public static final int login_register = 0x7f1102ce;
        public static final int login_register_account = 0x7f1102cf;
        public static final int login_search = 0x7f1102d0;
        public static final int login_setting_password = 0x7f1102d1;
        public static final int login_social_crew_login = 0x7f1102d2;
        public static final int login_staff_num = 0x7f1102d3;
        public static final int login_verify_code = 0x7f1102d6;
        public static final int login_verify_code_login = 0x7f1102d7;
        public static final int login_verify_login_status = 0x7f1102d8;
        public static final int login_welcome = 0x7f1102d9;

        private string() {
        }
    }
}
