package com.example.myoubanguihotel;

public final class R {

    private R() {
    }

    public static final class array {
        public static final int sys_gender = 2130903040;

        private array() {
        }
    }

    public static final class string {
        public static final int GB_INVALID_EMAIL = 2131689472;
        public static final int GB_ZONE_REQUIRE = 2131689473;
        public static final int GENDER_1 = 2131689474;
        public static final int GENDER_2 = 2131689475;
        public static final int GENDER_3 = 2131689476;
        public static final int app_name = 2131689505;
        public static final int book_lbl1 = 2131689507;
        public static final int book_lbl10 = 2131689508;
        public static final int book_lbl2 = 2131689509;
        public static final int book_lbl3 = 2131689510;
        public static final int book_lbl4 = 2131689511;
        public static final int book_lbl5 = 2131689512;
        public static final int book_lbl6 = 2131689513;
        public static final int book_lbl7 = 2131689514;
        public static final int book_lbl8 = 2131689515;
        public static final int book_lbl9 = 2131689516;
        public static final int book_lbl_title = 2131689517;
        public static final int home_lbl1 = 2131689534;
        public static final int home_lbl2 = 2131689535;
        public static final int home_lbl3 = 2131689536;
        public static final int home_lbl4 = 2131689537;
        public static final int home_lbl5 = 2131689538;
        public static final int home_lbl6 = 2131689539;
        public static final int login_lbl1 = 2131689542;
        public static final int login_lbl1_msg = 2131689543;
        public static final int login_lbl2 = 2131689544;
        public static final int login_lbl2_msg = 2131689545;
        public static final int login_lbl3 = 2131689546;
        public static final int login_lbl4 = 2131689547;
        public static final int login_lbl6 = 2131689548;
        public static final int msg_action_Question = 2131689586;
        public static final int msg_action_exist = 2131689587;
        public static final int msg_action_failed = 2131689588;
        public static final int msg_action_success = 2131689589;
        public static final int reg_lbl1 = 2131689657;
        public static final int reg_lbl2 = 2131689658;
        public static final int reg_lbl3 = 2131689659;
        public static final int reg_lbl4 = 2131689660;
        public static final int reg_lbl5 = 2131689661;
        public static final int reg_lbl6 = 2131689662;
        public static final int reg_lbl_title = 2131689663;
        public static final int reg_msg_PASS = 2131689664;
        public static final int reg_msg_UID = 2131689665;
        public static final int reg_msg_USER = 2131689666;
        public static final int reg_msg_via_EMAIL = 2131689667;

        private string() {
        }
    }

    public static final class color {
        public static final int ColorDisable = 2131099648;
        public static final int black = 2131099682;
        public static final int lblColor = 2131099743;
        public static final int purple_200 = 2131100377;
        public static final int purple_500 = 2131100378;
        public static final int purple_700 = 2131100379;
        public static final int teal_200 = 2131100392;
        public static final int teal_700 = 2131100393;
        public static final int white = 2131100396;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_blue = 2131230841;
        public static final int bg_border_only = 2131230842;
        public static final int ic_available = 2131230857;
        public static final int ic_back = 2131230858;
        public static final int ic_btn_reg = 2131230859;
        public static final int ic_click = 2131230861;
        public static final int ic_done = 2131230863;
        public static final int ic_hall_big = 2131230864;
        public static final int ic_hall_small = 2131230865;
        public static final int ic_history = 2131230866;
        public static final int ic_hotel = 2131230867;
        public static final int ic_hut_rock = 2131230868;
        public static final int ic_key = 2131230869;
        public static final int ic_lock = 2131230871;
        public static final int ic_news = 2131230879;
        public static final int ic_phone = 2131230880;
        public static final int ic_police = 2131230881;
        public static final int ic_restaurant = 2131230882;
        public static final int ic_room_double = 2131230883;
        public static final int ic_room_single = 2131230884;
        public static final int ic_room_suite = 2131230885;
        public static final int ic_swimming_pool = 2131230887;
        public static final int ic_text = 2131230888;
        public static final int ic_user = 2131230889;
        public static final int loader = 2131230890;
        public static final int logo = 2131230891;
        public static final int logo_home = 2131230892;
        public static final int sys_color2 = 2131230964;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ImageViewACTION = 2131296261;
        public static final int MMenuLink1 = 2131296263;
        public static final int MMenuLink2 = 2131296264;
        public static final int MMenuLink3 = 2131296265;
        public static final int MMenuLink4 = 2131296266;
        public static final int MMenuLink5 = 2131296267;
        public static final int MMenuLink6 = 2131296268;
        public static final int PanelACTION = 2131296270;
        public static final int btnBack = 2131296362;
        public static final int btnEdit = 2131296363;
        public static final int btn_go_to_login = 2131296364;
        public static final int lblACTION = 2131296497;
        public static final int lblACTIONPARENT = 2131296498;
        public static final int log_Lang = 2131296507;
        public static final int log_Pwd = 2131296508;
        public static final int log_User = 2131296509;
        public static final int log_btn1 = 2131296510;
        public static final int log_link1 = 2131296511;
        public static final int log_link2 = 2131296512;
        public static final int log_type = 2131296513;
        public static final int textView = 2131296721;
        public static final int textView2 = 2131296722;
        public static final int txt1 = 2131296748;
        public static final int txt2 = 2131296749;
        public static final int txt3 = 2131296750;
        public static final int txt4 = 2131296751;
        public static final int txt5 = 2131296752;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131492892;
        public static final int page_booking = 2131492966;
        public static final int page_home = 2131492967;
        public static final int page_login = 2131492968;
        public static final int page_registration = 2131492969;

        private layout() {
        }
    }

    public static final class style {
        public static final int Theme_MyOubanguiHotel = 2131755624;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131886080;
        public static final int data_extraction_rules = 2131886081;
        public static final int network_security_config = 2131886082;

        private xml() {
        }
    }
}
