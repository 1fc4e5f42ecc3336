package com.tellato.android.soundfx;

public final class R {

    public static final class styleable {
        public static final int[] AdsAttrs = {2130771968, 2130771969, 2130771970};

        public static final int[] LoadingImageView = {2130771982, 2130771983, 2130771984};

        public static final int AdsAttrs_adSize = 0;

        public static final int AdsAttrs_adSizes = 1;

        public static final int AdsAttrs_adUnitId = 2;

        public static final int LoadingImageView_circleCrop = 2;

        public static final int LoadingImageView_imageAspectRatio = 1;

        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    }

    public static final class style {
        public static final int Theme_IAPTheme = 2131427329;
        public static final int btnStyleAcapulco = 2131427331;
        public static final int btnStylelemon_chiffon = 2131427332;
    }

    public static final class string {
        public static final int accept = 2131099693;
        public static final int action_settings = 2131099694;
        public static final int auth_google_play_services_client_facebook_display_name = 2131099701;
        public static final int auth_google_play_services_client_google_display_name = 2131099702;
        public static final int cancel;
        public static final int common_android_wear_notification_needs_update_text = 2131099649;
        public static final int common_android_wear_update_text = 2131099650;
        public static final int common_android_wear_update_title = 2131099651;
        public static final int common_google_play_services_api_unavailable_text = 2131099652;
        public static final int common_google_play_services_enable_button = 2131099653;
        public static final int common_google_play_services_enable_text = 2131099654;
        public static final int common_google_play_services_enable_title = 2131099655;
        public static final int common_google_play_services_error_notification_requested_by_msg = 2131099656;
        public static final int common_google_play_services_install_button = 2131099657;
        public static final int common_google_play_services_install_text_phone = 2131099658;
        public static final int common_google_play_services_install_text_tablet = 2131099659;
        public static final int common_google_play_services_install_title = 2131099660;
        public static final int common_google_play_services_invalid_account_text = 2131099661;
        public static final int common_google_play_services_invalid_account_title = 2131099662;
        public static final int common_google_play_services_needs_enabling_title = 2131099663;
        public static final int common_google_play_services_network_error_text = 2131099664;
        public static final int common_google_play_services_network_error_title = 2131099665;
        public static final int common_google_play_services_notification_needs_update_title = 2131099666;
        public static final int common_google_play_services_notification_ticker = 2131099667;
        public static final int common_google_play_services_sign_in_failed_text = 2131099668;
        public static final int common_google_play_services_sign_in_failed_title = 2131099669;
        public static final int common_google_play_services_unknown_issue = 2131099670;
        public static final int common_google_play_services_unsupported_text = 2131099671;
        public static final int common_google_play_services_unsupported_title = 2131099672;
        public static final int common_google_play_services_update_button = 2131099673;
        public static final int common_google_play_services_update_text = 2131099674;
        public static final int common_google_play_services_update_title = 2131099675;
        public static final int common_google_play_services_updating_text = 2131099676;
        public static final int common_google_play_services_updating_title = 2131099677;
        public static final int common_open_on_phone = 2131099678;
        public static final int common_signin_button_text = 2131099679;
        public static final int common_signin_button_text_long = 2131099680;
        public static final int create_calendar_message = 2131099706;
        public static final int create_calendar_title = 2131099707;
        public static final int decline = 2131099709;
        public static final int store_picture_message = 2131099757;
        public static final int store_picture_title = 2131099758;
        public static final int time = 2131099760;
        public static final int time_set;

        static {
            cancel = 2131099703;
            time_set = 2131099761;
        }
    }

    public static final class raw {
        public static final int gtm_analytics = 2131034112;
    }

    public static final class layout {
        public static final int activity_splashscreen;
        public static final int main = 2130903049;
        public static final int time_picker_dialog;
        public static final int time_picker_widget;

        static {
            activity_splashscreen = 2130903042;
            time_picker_dialog = 2130903054;
            time_picker_widget = 2130903055;
        }
    }

    public static final class integer {
        public static final int google_play_services_version = 2131361792;
    }

    public static final class id {
        public static final int adjust_height = 2131492864;
        public static final int adjust_width = 2131492865;
        public static final int none = 2131492866;
        public static final int textViewJalbeZa = 2131492901;
        public static final int textViewPresents = 2131492902;
        public static final int timePicker = 2131492935;
        public static final int hour = 2131492936;
        public static final int minute = 2131492937;
        public static final int seconds = 2131492938;
        public static final int amPm = 2131492939;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2130837518;
        public static final int common_ic_googleplayservices = 2130837519;
        public static final int common_signin_btn_icon_dark = 2130837520;
        public static final int common_signin_btn_icon_disabled_dark = 2130837521;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837522;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837523;
        public static final int common_signin_btn_icon_disabled_light = 2130837524;
        public static final int common_signin_btn_icon_focus_dark = 2130837525;
        public static final int common_signin_btn_icon_focus_light = 2130837526;
        public static final int common_signin_btn_icon_light = 2130837527;
        public static final int common_signin_btn_icon_normal_dark = 2130837528;
        public static final int common_signin_btn_icon_normal_light = 2130837529;
        public static final int common_signin_btn_icon_pressed_dark = 2130837530;
        public static final int common_signin_btn_icon_pressed_light = 2130837531;
        public static final int common_signin_btn_text_dark = 2130837532;
        public static final int common_signin_btn_text_disabled_dark = 2130837533;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837534;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837535;
        public static final int common_signin_btn_text_disabled_light = 2130837536;
        public static final int common_signin_btn_text_focus_dark = 2130837537;
        public static final int common_signin_btn_text_focus_light = 2130837538;
        public static final int common_signin_btn_text_light = 2130837539;
        public static final int common_signin_btn_text_normal_dark = 2130837540;
        public static final int common_signin_btn_text_normal_light = 2130837541;
        public static final int common_signin_btn_text_pressed_dark = 2130837542;
        public static final int common_signin_btn_text_pressed_light = 2130837543;
        public static final int custom_btn_acapulco = 2130837545;
        public static final int custom_btn_lemon_chiffon = 2130837546;
    }

    public static final class color {
        public static final int common_action_bar_splitter = 2131296257;
        public static final int common_signin_btn_dark_text_default = 2131296258;
        public static final int common_signin_btn_dark_text_disabled = 2131296259;
        public static final int common_signin_btn_dark_text_focused = 2131296260;
        public static final int common_signin_btn_dark_text_pressed = 2131296261;
        public static final int common_signin_btn_default_background = 2131296262;
        public static final int common_signin_btn_light_text_default = 2131296263;
        public static final int common_signin_btn_light_text_disabled = 2131296264;
        public static final int common_signin_btn_light_text_focused = 2131296265;
        public static final int common_signin_btn_light_text_pressed = 2131296266;
        public static final int common_signin_btn_text_dark = 2131296272;
        public static final int common_signin_btn_text_light = 2131296273;
    }

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int circleCrop = 2130771984;
        public static final int imageAspectRatio = 2130771983;
        public static final int imageAspectRatioAdjust = 2130771982;
    }
}
