package com.jalbeza.app.explosion_lock_screen;

/** Application resource identifier class.
 * Automatically generated. Changes made to it
 *  will be discarded when rebuilding the project. */
public final class R 
{

  /** Style resources. */
  public final static class style 
  {
    public static final int AppTheme = 2131427328;
    public static final int Theme_IAPTheme = 2131427329;
    public static final int Theme_SettingsBackground = 2131427330;
    public static final int btnStyleAcapulco = 2131427331;
    public static final int btnStylelemon_chiffon = 2131427332;
  }

  /** String resources. */
  public final static class string 
  {
    public static final int accept = 2131099693;
    public static final int action_settings = 2131099694;
    public static final int action_settings_shortcut = 2131099695;
    public static final int action_settings_summary = 2131099696;
    public static final int admob_unit_id = 2131099697;
    public static final int app_name = 2131099698;
    public static final int app_version = 2131099699;
    public static final int arleady_owned = 2131099700;
    public static final int auth_google_play_services_client_facebook_display_name = 2131099701;
    public static final int auth_google_play_services_client_google_display_name = 2131099702;
    public static final int backgrounds = 2131099681;
    public static final int button_start = 2131099682;
    public static final int button_view_gift_for_you = 2131099683;
    public static final int button_view_my_other_apps = 2131099684;
    public static final int cancel = 2131099703;
    public static final int caption_text = 2131099704;
    public static final int com_crashlytics_android_build_id = 2131099648;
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
    public static final int confirm_full_version = 2131099705;
    public static final int create_calendar_message = 2131099706;
    public static final int create_calendar_title = 2131099707;
    public static final int create_own_background = 2131099708;
    public static final int decline = 2131099709;
    public static final int description = 2131099710;
    public static final int dialog_select_background = 2131099711;
    public static final int dialog_select_brush = 2131099712;
    public static final int dialog_select_brush_size = 2131099713;
    public static final int dialog_select_color = 2131099714;
    public static final int dialog_select_frame = 2131099715;
    public static final int dialog_select_size = 2131099716;
    public static final int dialog_select_spacing = 2131099717;
    public static final int dialog_select_stroke = 2131099718;
    public static final int dialog_select_tools = 2131099719;
    public static final int dialog_text = 2131099720;
    public static final int disclaimer_text = 2131099721;
    public static final int disclaimer_title = 2131099722;
    public static final int dontask = 2131099723;
    public static final int failed_saved_photo = 2131099724;
    public static final int failed_to_read_photo = 2131099725;
    public static final int failed_to_set_bg_from_gallery = 2131099726;
    public static final int four_digits_toast = 2131099727;
    public static final int full_version = 2131099728;
    public static final int gallery_description = 2131099729;
    public static final int glow = 2131099730;
    public static final int gotIt = 2131099731;
    public static final int hello_world = 2131099732;
    public static final int important_info = 2131099733;
    public static final int keyboards = 2131099685;
    public static final int lock_home = 2131099734;
    public static final int lock_screen = 2131099686;
    public static final int my_other_apps = 2131099735;
    public static final int my_other_apps_fluffy = 2131099736;
    public static final int no = 2131099737;
    public static final int no_redo = 2131099738;
    public static final int no_undo = 2131099739;
    public static final int ok = 2131099740;
    public static final int payment_failed = 2131099741;
    public static final int pendants = 2131099687;
    public static final int pin = 2131099688;
    public static final int point_place = 2131099742;
    public static final int preview = 2131099689;
    public static final int productIdRemoveAds = 2131099743;
    public static final int rate = 2131099744;
    public static final int remind = 2131099745;
    public static final int saved_photo = 2131099746;
    public static final int saved_photo_error = 2131099747;
    public static final int set = 2131099748;
    public static final int set_pin_title = 2131099749;
    public static final int share_subjet = 2131099750;
    public static final int share_subjet_mp4 = 2131099751;
    public static final int share_text = 2131099752;
    public static final int share_text_mp4 = 2131099753;
    public static final int share_title = 2131099754;
    public static final int share_title_mp4 = 2131099755;
    public static final int sound = 2131099690;
    public static final int start_painting = 2131099756;
    public static final int store_picture_message = 2131099757;
    public static final int store_picture_title = 2131099758;
    public static final int text_recomended_free_apps = 2131099691;
    public static final int thankyou = 2131099759;
    public static final int time = 2131099760;
    public static final int time_set = 2131099761;
    public static final int title_activity_color_picker = 2131099762;
    public static final int toast_choose_wallpaper = 2131099763;
    public static final int trademark = 2131099764;
    public static final int url_more_free_apps = 2131099765;
    public static final int url_more_other_apps = 2131099766;
    public static final int wallpaper_settings = 2131099767;
    public static final int zippers = 2131099692;
  }

  /** Drawable resources. */
  public final static class drawable 
  {
    public static final int ads = 2130837504;
    public static final int ads2 = 2130837505;
    public static final int ads_close = 2130837506;
    public static final int ads_prezent = 2130837507;
    public static final int ads_prezent2 = 2130837508;
    public static final int ads_prezent3 = 2130837509;
    public static final int ads_prezent4 = 2130837510;
    public static final int ads_prezent5 = 2130837511;
    public static final int ads_prezent6 = 2130837512;
    public static final int apprater = 2130837513;
    public static final int button_shape = 2130837514;
    public static final int button_shape_main = 2130837515;
    public static final int button_video = 2130837516;
    public static final int close_ad = 2130837517;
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
    public static final int crazy_shapes_s5 = 2130837544;
    public static final int custom_btn_acapulco = 2130837545;
    public static final int custom_btn_lemon_chiffon = 2130837546;
    public static final int digit01_00 = 2130837547;
    public static final int digit01_01 = 2130837548;
    public static final int digit01_02 = 2130837549;
    public static final int digit01_03 = 2130837550;
    public static final int digit01_04 = 2130837551;
    public static final int digit01_05 = 2130837552;
    public static final int digit01_06 = 2130837553;
    public static final int digit01_07 = 2130837554;
    public static final int digit01_08 = 2130837555;
    public static final int digit01_09 = 2130837556;
    public static final int digit01_star = 2130837557;
    public static final int digit02_00 = 2130837558;
    public static final int digit02_01 = 2130837559;
    public static final int digit02_02 = 2130837560;
    public static final int digit02_03 = 2130837561;
    public static final int digit02_04 = 2130837562;
    public static final int digit02_05 = 2130837563;
    public static final int digit02_06 = 2130837564;
    public static final int digit02_07 = 2130837565;
    public static final int digit02_08 = 2130837566;
    public static final int digit02_09 = 2130837567;
    public static final int digit02_star = 2130837568;
    public static final int digit03_00 = 2130837569;
    public static final int digit03_01 = 2130837570;
    public static final int digit03_02 = 2130837571;
    public static final int digit03_03 = 2130837572;
    public static final int digit03_04 = 2130837573;
    public static final int digit03_05 = 2130837574;
    public static final int digit03_06 = 2130837575;
    public static final int digit03_07 = 2130837576;
    public static final int digit03_08 = 2130837577;
    public static final int digit03_09 = 2130837578;
    public static final int digit03_star = 2130837579;
    public static final int gp2_icon = 2130837580;
    public static final int gp_icon = 2130837581;
    public static final int ic_big_imega_quiz = 2130837582;
    public static final int ic_broken_glass = 2130837583;
    public static final int ic_draw = 2130837584;
    public static final int ic_electric_shock = 2130837585;
    public static final int ic_launcher = 2130837586;
    public static final int ic_love_tester = 2130837587;
    public static final int ic_night_vision = 2130837588;
    public static final int ic_puzzle_for_all = 2130837589;
    public static final int ic_talking_friends = 2130837590;
    public static final int ic_water_drops = 2130837591;
    public static final int ic_water_drops_bubbles = 2130837592;
    public static final int icon_background01 = 2130837593;
    public static final int icon_background02 = 2130837594;
    public static final int icon_background03 = 2130837595;
    public static final int icon_background04 = 2130837596;
    public static final int icon_background05 = 2130837597;
    public static final int icon_keyboard01 = 2130837598;
    public static final int icon_keyboard02 = 2130837599;
    public static final int icon_keyboard03 = 2130837600;
    public static final int icon_keyboard04 = 2130837601;
    public static final int icon_keyboard05 = 2130837602;
    public static final int icon_keyboard06 = 2130837603;
    public static final int icon_pendant01 = 2130837604;
    public static final int icon_pendant02 = 2130837605;
    public static final int icon_pendant03 = 2130837606;
    public static final int icon_pendant04 = 2130837607;
    public static final int icon_pendant05 = 2130837608;
    public static final int icon_pendant06 = 2130837609;
    public static final int icon_pendant07 = 2130837610;
    public static final int icon_pendant08 = 2130837611;
    public static final int icon_pendant09 = 2130837612;
    public static final int icon_pendant10 = 2130837613;
    public static final int icon_pendant11 = 2130837614;
    public static final int icon_pendant12 = 2130837615;
    public static final int icon_pendant13 = 2130837616;
    public static final int icon_pendant14 = 2130837617;
    public static final int icon_pendant15 = 2130837618;
    public static final int icon_pendant16 = 2130837619;
    public static final int icon_pendant17 = 2130837620;
    public static final int icon_pendant18 = 2130837621;
    public static final int icon_pendant19 = 2130837622;
    public static final int icon_pendant20 = 2130837623;
    public static final int icon_pendant21 = 2130837624;
    public static final int icon_pendant22 = 2130837625;
    public static final int icon_pendant23 = 2130837626;
    public static final int icon_pendant24 = 2130837627;
    public static final int icon_pendant25 = 2130837628;
    public static final int icon_pendant26 = 2130837629;
    public static final int icon_pendant27 = 2130837630;
    public static final int icon_pendant28 = 2130837631;
    public static final int icon_pendant29 = 2130837632;
    public static final int icon_pendant30 = 2130837633;
    public static final int icon_pendant31 = 2130837634;
    public static final int icon_pendant32 = 2130837635;
    public static final int icon_pendant33 = 2130837636;
    public static final int icon_pendant34 = 2130837637;
    public static final int icon_pendant35 = 2130837638;
    public static final int icon_pendant36 = 2130837639;
    public static final int icon_pendant37 = 2130837640;
    public static final int icon_pendant38 = 2130837641;
    public static final int icon_pendant39 = 2130837642;
    public static final int icon_pendant40 = 2130837643;
    public static final int icon_zipper01 = 2130837644;
    public static final int icon_zipper02 = 2130837645;
    public static final int icon_zipper03 = 2130837646;
    public static final int icon_zipper04 = 2130837647;
    public static final int icon_zipper05 = 2130837648;
    public static final int icon_zipper06 = 2130837649;
    public static final int icon_zipper07 = 2130837650;
    public static final int icon_zipper08 = 2130837651;
    public static final int icon_zipper09 = 2130837652;
    public static final int icon_zipper10 = 2130837653;
    public static final int icon_zipper11 = 2130837654;
    public static final int icon_zipper12 = 2130837655;
    public static final int icon_zipper13 = 2130837656;
    public static final int icon_zipper14 = 2130837657;
    public static final int icon_zipper15 = 2130837658;
    public static final int icon_zipper16 = 2130837659;
    public static final int install = 2130837660;
    public static final int keyboard01 = 2130837661;
    public static final int keyboard02 = 2130837662;
    public static final int keyboard03 = 2130837663;
    public static final int keyboard04 = 2130837664;
    public static final int keyboard05 = 2130837665;
    public static final int keyboard06 = 2130837666;
    public static final int loading = 2130837667;
    public static final int mask = 2130837668;
    public static final int pendant01 = 2130837669;
    public static final int pendant02 = 2130837670;
    public static final int pendant03 = 2130837671;
    public static final int pendant04 = 2130837672;
    public static final int pendant05 = 2130837673;
    public static final int pendant06 = 2130837674;
    public static final int pendant07 = 2130837675;
    public static final int pendant08 = 2130837676;
    public static final int pendant09 = 2130837677;
    public static final int pendant10 = 2130837678;
    public static final int pendant11 = 2130837679;
    public static final int pendant12 = 2130837680;
    public static final int pendant13 = 2130837681;
    public static final int pendant14 = 2130837682;
    public static final int pendant15 = 2130837683;
    public static final int pendant16 = 2130837684;
    public static final int pendant17 = 2130837685;
    public static final int pendant18 = 2130837686;
    public static final int pendant19 = 2130837687;
    public static final int pendant20 = 2130837688;
    public static final int pendant21 = 2130837689;
    public static final int pendant22 = 2130837690;
    public static final int pendant23 = 2130837691;
    public static final int pendant24 = 2130837692;
    public static final int pendant25 = 2130837693;
    public static final int pendant26 = 2130837694;
    public static final int pendant27 = 2130837695;
    public static final int pendant28 = 2130837696;
    public static final int pendant29 = 2130837697;
    public static final int pendant30 = 2130837698;
    public static final int pendant31 = 2130837699;
    public static final int pendant32 = 2130837700;
    public static final int pendant33 = 2130837701;
    public static final int pendant34 = 2130837702;
    public static final int pendant35 = 2130837703;
    public static final int pendant36 = 2130837704;
    public static final int pendant37 = 2130837705;
    public static final int pendant38 = 2130837706;
    public static final int pendant39 = 2130837707;
    public static final int pendant40 = 2130837708;
    public static final int zipper01 = 2130837709;
    public static final int zipper02 = 2130837710;
    public static final int zipper03 = 2130837711;
    public static final int zipper04 = 2130837712;
    public static final int zipper05 = 2130837713;
    public static final int zipper06 = 2130837714;
    public static final int zipper07 = 2130837715;
    public static final int zipper08 = 2130837716;
    public static final int zipper09 = 2130837717;
    public static final int zipper10 = 2130837718;
    public static final int zipper11 = 2130837719;
    public static final int zipper12 = 2130837720;
    public static final int zipper13 = 2130837721;
    public static final int zipper14 = 2130837722;
    public static final int zipper15 = 2130837723;
    public static final int zipper16 = 2130837724;
  }

  /** Dimension resources. */
  public final static class dimen 
  {
    public static final int activity_horizontal_margin = 2131165184;
    public static final int activity_vertical_margin = 2131165185;
    public static final int bar_length = 2131165186;
    public static final int bar_pointer_halo_radius = 2131165187;
    public static final int bar_pointer_radius = 2131165188;
    public static final int bar_thickness = 2131165189;
    public static final int button_margin = 2131165190;
    public static final int button_margin_tablet = 2131165191;
    public static final int button_size = 2131165192;
    public static final int button_size_tablet = 2131165193;
    public static final int color_center_halo_radius = 2131165194;
    public static final int color_center_radius = 2131165195;
    public static final int color_pointer_halo_radius = 2131165196;
    public static final int color_pointer_radius = 2131165197;
    public static final int color_wheel_radius = 2131165198;
    public static final int color_wheel_thickness = 2131165199;
  }

  /** Color resources. */
  public final static class color 
  {
    public static final int ads_bg2 = 2131296256;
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
    public static final int dialog_button_back = 2131296267;
    public static final int drk_button = 2131296268;
    public static final int lgt_button = 2131296269;
    public static final int transparent = 2131296270;
    public static final int white_alpha = 2131296271;
  }

  /** Attribute resources. */
  public final static class attr 
  {
    public static final int adSize = 2130771968;
    public static final int adSizes = 2130771969;
    public static final int adUnitId = 2130771970;
    public static final int bar_length = 2130771972;
    public static final int bar_orientation_horizontal = 2130771975;
    public static final int bar_pointer_halo_radius = 2130771974;
    public static final int bar_pointer_radius = 2130771973;
    public static final int bar_thickness = 2130771971;
    public static final int circleCrop = 2130771984;
    public static final int color_center_halo_radius = 2130771979;
    public static final int color_center_radius = 2130771978;
    public static final int color_pointer_halo_radius = 2130771981;
    public static final int color_pointer_radius = 2130771980;
    public static final int color_wheel_radius = 2130771976;
    public static final int color_wheel_thickness = 2130771977;
    public static final int imageAspectRatio = 2130771983;
    public static final int imageAspectRatioAdjust = 2130771982;
  }

  /** Integer resources. */
  public final static class integer 
  {
    public static final int google_play_services_version = 2131361792;
  }

  /** Layout resources. */
  public final static class layout 
  {
    public static final int activity_launcher = 2130903040;
    public static final int activity_menu = 2130903041;
    public static final int activity_splashscreen = 2130903042;
    public static final int activity_zipperlock = 2130903043;
    public static final int adinterstitial = 2130903044;
    public static final int color_picker_layout = 2130903045;
    public static final int dialog_grid_view = 2130903046;
    public static final int dialog_item = 2130903047;
    public static final int item_ad = 2130903048;
    public static final int main = 2130903049;
    public static final int natvie_ad_1 = 2130903050;
    public static final int natvie_ad_2 = 2130903051;
    public static final int natvie_ad_3 = 2130903052;
    public static final int row_view = 2130903053;
    public static final int time_picker_dialog = 2130903054;
    public static final int time_picker_widget = 2130903055;
    public static final int trademark = 2130903056;
  }

  /** ID resources. */
  public final static class id 
  {
    public static final int adjust_height = 2131492864;
    public static final int adjust_width = 2131492865;
    public static final int amPm = 2131492939;
    public static final int buttonGiftForYou = 2131492870;
    public static final int buttonOfferWall = 2131492868;
    public static final int buttonOkColor = 2131492920;
    public static final int buttonPreview = 2131492877;
    public static final int buttonStart = 2131492867;
    public static final int buttonVideo = 2131492914;
    public static final int buttonViewMyOtherApps = 2131492869;
    public static final int checkBoxKeyboard = 2131492892;
    public static final int checkBoxLockScreen = 2131492878;
    public static final int checkBoxSound = 2131492899;
    public static final int checkBoxZipper = 2131492883;
    public static final int dialogGridView = 2131492921;
    public static final int hour = 2131492936;
    public static final int imageAdClose = 2131492916;
    public static final int imageAdInterstital = 2131492915;
    public static final int imageAdIcon = 2131492924;
    public static final int imageView1 = 2131492872;
    public static final int imageViewAd = 2131492931;
    public static final int imageViewBackground = 2131492903;
    public static final int imageViewBackgroundItem = 2131492881;
    public static final int imageViewDebug = 2131492907;
    public static final int imageViewDigit01 = 2131492910;
    public static final int imageViewDigit02 = 2131492911;
    public static final int imageViewDigit03 = 2131492912;
    public static final int imageViewDigit04 = 2131492913;
    public static final int imageViewKeyboard = 2131492906;
    public static final int imageViewInstall = 2131492932;
    public static final int imageViewItem = 2131492922;
    public static final int imageViewKeyboardsItem = 2131492895;
    public static final int imageViewPendantItem = 2131492890;
    public static final int imageViewPendant = 2131492905;
    public static final int imageViewTouch = 2131492908;
    public static final int imageViewZipper = 2131492904;
    public static final int imageViewZipperItem = 2131492886;
    public static final int imgNativeAd = 2131492927;
    public static final int layoutBackgrounds = 2131492880;
    public static final int layoutKeyboards = 2131492894;
    public static final int layoutMain = 2131492876;
    public static final int layoutNativeAd1 = 2131492926;
    public static final int layoutNativeAd3 = 2131492933;
    public static final int layoutPendants = 2131492889;
    public static final int layoutRecomendedApps = 2131492900;
    public static final int layoutScreenPin = 2131492909;
    public static final int layoutSetPin = 2131492897;
    public static final int layoutZippers = 2131492885;
    public static final int listViewFreeApps = 2131492873;
    public static final int minute = 2131492937;
    public static final int none = 2131492866;
    public static final int picker = 2131492917;
    public static final int saturationbar = 2131492918;
    public static final int scrollView = 2131492875;
    public static final int seconds = 2131492938;
    public static final int svbar = 2131492919;
    public static final int textView = 2131492930;
    public static final int textView1 = 2131492874;
    public static final int textViewAdTitle = 2131492925;
    public static final int textViewBackgroundItem = 2131492882;
    public static final int textViewBackgrounds = 2131492879;
    public static final int textViewJalbeZa = 2131492901;
    public static final int textViewItem = 2131492923;
    public static final int textViewKeyboards = 2131492893;
    public static final int textViewKeyboardsItem = 2131492896;
    public static final int textViewPendantItem = 2131492891;
    public static final int textViewPendants = 2131492888;
    public static final int textViewPresents = 2131492902;
    public static final int textViewRecommendedApps = 2131492871;
    public static final int textViewSetPinItem = 2131492898;
    public static final int textViewZipperItem = 2131492887;
    public static final int textViewZippers = 2131492884;
    public static final int timePicker = 2131492935;
    public static final int txtNativeAdDescription = 2131492929;
    public static final int txtNativeAdTitle = 2131492928;
    public static final int view = 2131492934;
  }

  /** Animation resources. */
  public final static class anim 
  {
    public static final int ads_fade_in = 2130968576;
    public static final int ads_fade_out = 2130968577;
  }

  /** Styleable resources. */
  public final static class styleable 
  {
    public static final int[] AdsAttrs = {2130771968, 2130771969, 2130771970};
    public static final int AdsAttrs_adSize = 0;
    public static final int AdsAttrs_adSizes = 1;
    public static final int AdsAttrs_adUnitId = 2;
    public static final int[] ColorBars = {2130771971, 2130771972, 2130771973, 2130771974, 2130771975};
    public static final int ColorBars_bar_length = 1;
    public static final int ColorBars_bar_thickness = 0;
    public static final int ColorBars_bar_pointer_radius = 2;
    public static final int ColorBars_bar_pointer_halo_radius = 3;
    public static final int ColorBars_bar_orientation_horizontal = 4;
    public static final int[] ColorPicker = {2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981};
    public static final int ColorPicker_color_wheel_radius = 0;
    public static final int ColorPicker_color_wheel_thickness = 1;
    public static final int ColorPicker_color_center_radius = 2;
    public static final int ColorPicker_color_center_halo_radius = 3;
    public static final int ColorPicker_color_pointer_radius = 4;
    public static final int ColorPicker_color_pointer_halo_radius = 5;
    public static final int[] LoadingImageView = {2130771982, 2130771983, 2130771984};
    public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_circleCrop = 2;
  }

  /** Raw resources. */
  public final static class raw 
  {
    public static final int gtm_analytics = 2131034112;
    public static final int gtm_default_container = 2131034113;
    public static final int key_press = 2131034114;
    public static final int sound01 = 2131034115;
  }

  /** Array resources. */
  public final static class array 
  {
    public static final int adsGA = 2131230720;
    public static final int adsImages = 2131230721;
    public static final int adsLinks = 2131230722;
    public static final int adsNames = 2131230723;
    public static final int adsTitles = 2131230724;
    public static final int apprater_notifications = 2131230725;
    public static final int background01 = 2131230726;
    public static final int background02 = 2131230727;
    public static final int background03 = 2131230728;
    public static final int background04 = 2131230729;
    public static final int background05 = 2131230730;
  }

}
