package com.g.gysdk;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int gy_anim_loading = 2130772013;
        public static int umcsdk_anim_loading = 2130772025;

        private anim() {
        }
    }

    public static final class attr {
        public static int gtGif = 2130969009;
        public static int gtGifViewStyle = 2130969010;
        public static int gtPaused = 2130969011;

        private attr() {
        }
    }

    public static final class dimen {
        public static int umcsdk_btn_height = 2131165644;
        public static int umcsdk_capaids_margin = 2131165645;
        public static int umcsdk_dimen_eight = 2131165646;
        public static int umcsdk_dimen_fifteen = 2131165647;
        public static int umcsdk_dimen_ten = 2131165648;
        public static int umcsdk_dimen_twenty = 2131165649;
        public static int umcsdk_font_eighteen = 2131165650;
        public static int umcsdk_font_eleven = 2131165651;
        public static int umcsdk_font_fourteen = 2131165652;
        public static int umcsdk_font_seventeen = 2131165653;
        public static int umcsdk_font_sixteen = 2131165654;
        public static int umcsdk_font_ten = 2131165655;
        public static int umcsdk_font_thirteen = 2131165656;
        public static int umcsdk_font_twenteen = 2131165657;
        public static int umcsdk_loginbtn_left = 2131165658;
        public static int umcsdk_loginbtn_margin = 2131165659;
        public static int umcsdk_min_width = 2131165660;
        public static int umcsdk_mobilelogo_margin = 2131165661;
        public static int umcsdk_padding_account = 2131165662;
        public static int umcsdk_padding_container = 2131165663;
        public static int umcsdk_server_checkbox_size = 2131165664;
        public static int umcsdk_server_clause_margin = 2131165665;
        public static int umcsdk_smscode_login_margin = 2131165666;
        public static int umcsdk_smscode_margin = 2131165667;
        public static int umcsdk_title_height = 2131165668;
        public static int umcsdk_version_margin = 2131165669;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int dialog_loading = 2131230922;
        public static int gy_load_dot_white = 2131230927;
        public static int gy_logo = 2131230928;
        public static int gy_one_login_bg = 2131230929;
        public static int gy_one_login_btn_normal = 2131230930;
        public static int gy_one_login_checked = 2131230931;
        public static int gy_one_login_ic_chevron_left_black = 2131230932;
        public static int gy_one_login_unchecked = 2131230933;
        public static int loading = 2131230959;
        public static int umcsdk_check_image = 2131231029;
        public static int umcsdk_exception_bg = 2131231030;
        public static int umcsdk_exception_icon = 2131231031;
        public static int umcsdk_get_smscode_btn_bg = 2131231032;
        public static int umcsdk_load_complete_w = 2131231033;
        public static int umcsdk_load_dot_white = 2131231034;
        public static int umcsdk_login_btn_bg = 2131231035;
        public static int umcsdk_login_btn_normal = 2131231036;
        public static int umcsdk_login_btn_press = 2131231037;
        public static int umcsdk_login_btn_unable = 2131231038;
        public static int umcsdk_mobile_logo = 2131231039;
        public static int umcsdk_return_bg = 2131231040;
        public static int umcsdk_shape_input = 2131231041;
        public static int umcsdk_sms_normal = 2131231042;
        public static int umcsdk_sms_press = 2131231043;
        public static int umcsdk_sms_unable = 2131231044;
        public static int umcsdk_toast_bg = 2131231045;
        public static int umcsdk_uncheck_image = 2131231046;

        private drawable() {
        }
    }

    public static final class id {
        public static int gy_e_login_animate_surface_view = 2131296642;
        public static int gy_e_login_bg_layout = 2131296643;
        public static int gy_e_login_brand = 2131296644;
        public static int gy_e_login_check = 2131296645;
        public static int gy_e_login_fr_nav = 2131296646;
        public static int gy_e_login_logo = 2131296647;
        public static int gy_e_login_main_layout = 2131296648;
        public static int gy_e_login_nav_back = 2131296649;
        public static int gy_e_login_nav_layout = 2131296650;
        public static int gy_e_login_nav_title = 2131296651;
        public static int gy_e_login_number_tv = 2131296652;
        public static int gy_e_login_param_tv = 2131296653;
        public static int gy_e_login_privacy_ll = 2131296654;
        public static int gy_e_login_submit_gif = 2131296655;
        public static int gy_e_login_submit_iv = 2131296656;
        public static int gy_e_login_submit_layout = 2131296657;
        public static int gy_e_login_submit_tv = 2131296658;
        public static int gy_e_login_switch_tv = 2131296659;
        public static int gy_e_login_web = 2131296660;
        public static int gy_e_login_web_bg_layout = 2131296661;

        private id() {
        }
    }

    public static final class layout {
        public static int gy_activity_e_login = 2131492980;
        public static int gy_activity_e_login_web = 2131492981;
        public static int gy_e_login_nav = 2131492982;
        public static int gy_progress_dialog = 2131492983;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131820694;
        public static int umcsdk_account_login = 2131821240;
        public static int umcsdk_account_name = 2131821241;
        public static int umcsdk_auto_login = 2131821242;
        public static int umcsdk_auto_login_ing = 2131821243;
        public static int umcsdk_capability = 2131821244;
        public static int umcsdk_capaids_text = 2131821245;
        public static int umcsdk_cmcc_wap = 2131821247;
        public static int umcsdk_cmcc_wifi = 2131821248;
        public static int umcsdk_get = 2131821249;
        public static int umcsdk_get_sms_code = 2131821250;
        public static int umcsdk_getphonenumber_timeout = 2131821251;
        public static int umcsdk_getsmscode_failure = 2131821252;
        public static int umcsdk_hint_passwd = 2131821253;
        public static int umcsdk_hint_username = 2131821254;
        public static int umcsdk_local_mobile = 2131821255;
        public static int umcsdk_login = 2131821256;
        public static int umcsdk_login_account_info_expire = 2131821257;
        public static int umcsdk_login_failure = 2131821258;
        public static int umcsdk_login_ing = 2131821259;
        public static int umcsdk_login_limit = 2131821260;
        public static int umcsdk_login_other_number = 2131821261;
        public static int umcsdk_login_owner_number = 2131821262;
        public static int umcsdk_login_success = 2131821263;
        public static int umcsdk_network_error = 2131821264;
        public static int umcsdk_oauth_version_name = 2131821265;
        public static int umcsdk_openapi_error = 2131821266;
        public static int umcsdk_other_wap = 2131821267;
        public static int umcsdk_other_wifi = 2131821268;
        public static int umcsdk_permission = 2131821269;
        public static int umcsdk_permission_no = 2131821270;
        public static int umcsdk_permission_ok = 2131821271;
        public static int umcsdk_permission_tips = 2131821272;
        public static int umcsdk_phonenumber_failure = 2131821273;
        public static int umcsdk_pref_about = 2131821274;
        public static int umcsdk_pref_item1 = 2131821275;
        public static int umcsdk_pref_item2 = 2131821276;
        public static int umcsdk_pref_value1 = 2131821277;
        public static int umcsdk_pref_value2 = 2131821278;
        public static int umcsdk_sms_login = 2131821279;
        public static int umcsdk_smscode_error = 2131821280;
        public static int umcsdk_smscode_wait_time = 2131821281;
        public static int umcsdk_smslogin_failure = 2131821282;
        public static int umcsdk_sure = 2131821283;
        public static int umcsdk_switch_account = 2131821284;
        public static int umcsdk_verify_identity = 2131821285;
        public static int umcsdk_version_name = 2131821286;

        private string() {
        }
    }

    public static final class style {
        public static int gtWidget_GifView = 2131886841;

        private style() {
        }
    }

    public static final class styleable {
        public static int gtCustomTheme_gtGifViewStyle;
        public static int gtGifView_gtGif;
        public static int gtGifView_gtPaused = 1;
        public static int[] gtCustomTheme = {R.attr.gtGifViewStyle};
        public static int[] gtGifView = {R.attr.gtGif, R.attr.gtPaused};

        private styleable() {
        }
    }
}
