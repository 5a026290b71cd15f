package jp.co.altevo.no3;

public final class R {
    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int buttonSize = 2130771988;
        public static final int cameraBearing = 2130771972;
        public static final int cameraTargetLat = 2130771973;
        public static final int cameraTargetLng = 2130771974;
        public static final int cameraTilt = 2130771975;
        public static final int cameraZoom = 2130771976;
        public static final int circleCrop = 2130771987;
        public static final int colorScheme = 2130771989;
        public static final int imageAspectRatio = 2130771986;
        public static final int imageAspectRatioAdjust = 2130771985;
        public static final int mapType = 2130771971;
        public static final int scopeUris = 2130771990;
        public static final int uiCompass = 2130771977;
        public static final int uiRotateGestures = 2130771978;
        public static final int uiScrollGestures = 2130771979;
        public static final int uiTiltGestures = 2130771980;
        public static final int uiZoomControls = 2130771981;
        public static final int uiZoomGestures = 2130771982;
        public static final int useViewLifecycle = 2130771983;
        public static final int zOrderOnTop = 2130771984;
    }

    public static final class color {
        public static final int common_action_bar_splitter = 2131034121;
        public static final int common_google_signin_btn_text_dark = 2131034138;
        public static final int common_google_signin_btn_text_dark_default = 2131034122;
        public static final int common_google_signin_btn_text_dark_disabled = 2131034123;
        public static final int common_google_signin_btn_text_dark_focused = 2131034124;
        public static final int common_google_signin_btn_text_dark_pressed = 2131034125;
        public static final int common_google_signin_btn_text_light = 2131034139;
        public static final int common_google_signin_btn_text_light_default = 2131034126;
        public static final int common_google_signin_btn_text_light_disabled = 2131034127;
        public static final int common_google_signin_btn_text_light_focused = 2131034128;
        public static final int common_google_signin_btn_text_light_pressed = 2131034129;
        public static final int common_plus_signin_btn_text_dark = 2131034140;
        public static final int common_plus_signin_btn_text_dark_default = 2131034130;
        public static final int common_plus_signin_btn_text_dark_disabled = 2131034131;
        public static final int common_plus_signin_btn_text_dark_focused = 2131034132;
        public static final int common_plus_signin_btn_text_dark_pressed = 2131034133;
        public static final int common_plus_signin_btn_text_light = 2131034141;
        public static final int common_plus_signin_btn_text_light_default = 2131034134;
        public static final int common_plus_signin_btn_text_light_disabled = 2131034135;
        public static final int common_plus_signin_btn_text_light_focused = 2131034136;
        public static final int common_plus_signin_btn_text_light_pressed = 2131034137;
        public static final int common_signin_btn_dark_text_default = 2131034112;
        public static final int common_signin_btn_dark_text_disabled = 2131034114;
        public static final int common_signin_btn_dark_text_focused = 2131034115;
        public static final int common_signin_btn_dark_text_pressed = 2131034113;
        public static final int common_signin_btn_default_background = 2131034120;
        public static final int common_signin_btn_light_text_default = 2131034116;
        public static final int common_signin_btn_light_text_disabled = 2131034118;
        public static final int common_signin_btn_light_text_focused = 2131034119;
        public static final int common_signin_btn_light_text_pressed = 2131034117;
        public static final int common_signin_btn_text_dark = 2131034142;
        public static final int common_signin_btn_text_light = 2131034143;
    }

    public static final class drawable {
        public static final int amoad_close_btn = 2130837504;
        public static final int amoad_close_btn_h = 2130837505;
        public static final int amoad_link_btn = 2130837506;
        public static final int amoad_link_btn_h = 2130837507;
        public static final int amoad_panel = 2130837508;
        public static final int amoad_panel_l = 2130837509;
        public static final int app_banner = 2130837510;
        public static final int app_icon = 2130837511;
        public static final int common_full_open_on_phone = 2130837512;
        public static final int common_google_signin_btn_icon_dark = 2130837513;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837514;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837515;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837516;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837517;
        public static final int common_google_signin_btn_icon_light = 2130837518;
        public static final int common_google_signin_btn_icon_light_disabled = 2130837519;
        public static final int common_google_signin_btn_icon_light_focused = 2130837520;
        public static final int common_google_signin_btn_icon_light_normal = 2130837521;
        public static final int common_google_signin_btn_icon_light_pressed = 2130837522;
        public static final int common_google_signin_btn_text_dark = 2130837523;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837524;
        public static final int common_google_signin_btn_text_dark_focused = 2130837525;
        public static final int common_google_signin_btn_text_dark_normal = 2130837526;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837527;
        public static final int common_google_signin_btn_text_light = 2130837528;
        public static final int common_google_signin_btn_text_light_disabled = 2130837529;
        public static final int common_google_signin_btn_text_light_focused = 2130837530;
        public static final int common_google_signin_btn_text_light_normal = 2130837531;
        public static final int common_google_signin_btn_text_light_pressed = 2130837532;
        public static final int common_ic_googleplayservices = 2130837533;
        public static final int common_plus_signin_btn_icon_dark = 2130837534;
        public static final int common_plus_signin_btn_icon_dark_disabled = 2130837535;
        public static final int common_plus_signin_btn_icon_dark_focused = 2130837536;
        public static final int common_plus_signin_btn_icon_dark_normal = 2130837537;
        public static final int common_plus_signin_btn_icon_dark_pressed = 2130837538;
        public static final int common_plus_signin_btn_icon_light = 2130837539;
        public static final int common_plus_signin_btn_icon_light_disabled = 2130837540;
        public static final int common_plus_signin_btn_icon_light_focused = 2130837541;
        public static final int common_plus_signin_btn_icon_light_normal = 2130837542;
        public static final int common_plus_signin_btn_icon_light_pressed = 2130837543;
        public static final int common_plus_signin_btn_text_dark = 2130837544;
        public static final int common_plus_signin_btn_text_dark_disabled = 2130837545;
        public static final int common_plus_signin_btn_text_dark_focused = 2130837546;
        public static final int common_plus_signin_btn_text_dark_normal = 2130837547;
        public static final int common_plus_signin_btn_text_dark_pressed = 2130837548;
        public static final int common_plus_signin_btn_text_light = 2130837549;
        public static final int common_plus_signin_btn_text_light_disabled = 2130837550;
        public static final int common_plus_signin_btn_text_light_focused = 2130837551;
        public static final int common_plus_signin_btn_text_light_normal = 2130837552;
        public static final int common_plus_signin_btn_text_light_pressed = 2130837553;
        public static final int common_signin_btn_icon_dark = 2130837554;
        public static final int common_signin_btn_icon_disabled_dark = 2130837555;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837556;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837557;
        public static final int common_signin_btn_icon_disabled_light = 2130837558;
        public static final int common_signin_btn_icon_focus_dark = 2130837559;
        public static final int common_signin_btn_icon_focus_light = 2130837560;
        public static final int common_signin_btn_icon_light = 2130837561;
        public static final int common_signin_btn_icon_normal_dark = 2130837562;
        public static final int common_signin_btn_icon_normal_light = 2130837563;
        public static final int common_signin_btn_icon_pressed_dark = 2130837564;
        public static final int common_signin_btn_icon_pressed_light = 2130837565;
        public static final int common_signin_btn_text_dark = 2130837566;
        public static final int common_signin_btn_text_disabled_dark = 2130837567;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837568;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837569;
        public static final int common_signin_btn_text_disabled_light = 2130837570;
        public static final int common_signin_btn_text_focus_dark = 2130837571;
        public static final int common_signin_btn_text_focus_light = 2130837572;
        public static final int common_signin_btn_text_light = 2130837573;
        public static final int common_signin_btn_text_normal_dark = 2130837574;
        public static final int common_signin_btn_text_normal_light = 2130837575;
        public static final int common_signin_btn_text_pressed_dark = 2130837576;
        public static final int common_signin_btn_text_pressed_light = 2130837577;
        public static final int ic_launcher = 2130837578;
        public static final int ic_plusone_medium_off_client = 2130837579;
        public static final int ic_plusone_small_off_client = 2130837580;
        public static final int ic_plusone_standard_off_client = 2130837581;
        public static final int ic_plusone_tall_off_client = 2130837582;
        public static final int unityads_background_button_pause = 2130837583;
        public static final int unityads_icon_play = 2130837584;
        public static final int unityads_icon_speaker_base = 2130837585;
        public static final int unityads_icon_speaker_triangle = 2130837586;
        public static final int unityads_icon_speaker_waves = 2130837587;
    }

    public static final class id {
        public static final int adjust_height = 2131296261;
        public static final int adjust_width = 2131296262;
        public static final int auto = 2131296266;
        public static final int dark = 2131296267;
        public static final int hybrid = 2131296256;
        public static final int icon_only = 2131296263;
        public static final int light = 2131296268;
        public static final int nend_native_ad = 2131296269;
        public static final int nend_native_ad_bg = 2131296271;
        public static final int nend_native_ad_content = 2131296273;
        public static final int nend_native_ad_image = 2131296272;
        public static final int nend_native_ad_pr = 2131296274;
        public static final int nend_native_ad_title = 2131296270;
        public static final int none = 2131296257;
        public static final int normal = 2131296258;
        public static final int satellite = 2131296259;
        public static final int standard = 2131296264;
        public static final int terrain = 2131296260;
        public static final int unityAdsAudioToggleView = 2131296285;
        public static final int unityAdsMuteButtonSpeakerWaves = 2131296275;
        public static final int unityAdsMuteButtonSpeakerX = 2131296276;
        public static final int unityAdsPauseButton = 2131296277;
        public static final int unityAdsVideoBufferingText = 2131296280;
        public static final int unityAdsVideoCountDown = 2131296281;
        public static final int unityAdsVideoSkipText = 2131296279;
        public static final int unityAdsVideoTimeLeftPrefix = 2131296282;
        public static final int unityAdsVideoTimeLeftSuffix = 2131296284;
        public static final int unityAdsVideoTimeLeftText = 2131296283;
        public static final int unityAdsVideoView = 2131296278;
        public static final int wide = 2131296265;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131165184;
    }

    public static final class layout {
        public static final int nend_native_ad_layout = 2130903040;
        public static final int unityads_button_audio_toggle = 2130903041;
        public static final int unityads_button_pause = 2130903042;
        public static final int unityads_view_video_paused = 2130903043;
        public static final int unityads_view_video_play = 2130903044;
    }

    public static final class raw {
        public static final int native_ad_style = 2130968576;
    }

    public static final class string {
        public static final int app_name = 2131099690;
        public static final int auth_client_needs_enabling_title = 2131099669;
        public static final int auth_client_needs_installation_title = 2131099670;
        public static final int auth_client_needs_update_title = 2131099671;
        public static final int auth_client_play_services_err_notification_msg = 2131099672;
        public static final int auth_client_requested_by_msg = 2131099673;
        public static final int auth_client_using_bad_version_title = 2131099668;
        public static final int common_google_play_services_enable_button = 2131099654;
        public static final int common_google_play_services_enable_text = 2131099653;
        public static final int common_google_play_services_enable_title = 2131099652;
        public static final int common_google_play_services_install_button = 2131099651;
        public static final int common_google_play_services_install_text_phone = 2131099649;
        public static final int common_google_play_services_install_text_tablet = 2131099650;
        public static final int common_google_play_services_install_title = 2131099648;
        public static final int common_google_play_services_invalid_account_text = 2131099660;
        public static final int common_google_play_services_invalid_account_title = 2131099659;
        public static final int common_google_play_services_network_error_text = 2131099658;
        public static final int common_google_play_services_network_error_title = 2131099657;
        public static final int common_google_play_services_notification_ticker = 2131099685;
        public static final int common_google_play_services_unknown_issue = 2131099661;
        public static final int common_google_play_services_unsupported_date_text = 2131099664;
        public static final int common_google_play_services_unsupported_text = 2131099663;
        public static final int common_google_play_services_unsupported_title = 2131099662;
        public static final int common_google_play_services_update_button = 2131099665;
        public static final int common_google_play_services_update_text = 2131099656;
        public static final int common_google_play_services_update_title = 2131099655;
        public static final int common_google_play_services_updating_text = 2131099686;
        public static final int common_google_play_services_updating_title = 2131099687;
        public static final int common_google_play_services_wear_update_text = 2131099688;
        public static final int common_open_on_phone = 2131099689;
        public static final int common_signin_button_text = 2131099666;
        public static final int common_signin_button_text_long = 2131099667;
        public static final int location_client_powered_by_google = 2131099674;
        public static final int unityads_buffering_text = 2131099675;
        public static final int unityads_default_video_length_text = 2131099676;
        public static final int unityads_lib_name = 2131099677;
        public static final int unityads_mute_character = 2131099678;
        public static final int unityads_skip_video_prefix = 2131099679;
        public static final int unityads_skip_video_suffix = 2131099680;
        public static final int unityads_skip_video_text = 2131099681;
        public static final int unityads_tap_to_continue = 2131099682;
        public static final int unityads_video_end_prefix = 2131099683;
        public static final int unityads_video_end_suffix = 2131099684;
    }

    public static final class style {
        public static final int UnityThemeSelector = 2131230720;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {
                2130771968, 2130771969, 2130771970
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = {
                2130771985, 2130771986, 2130771987
        };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] MapAttrs = {
                2130771971, 2130771972, 2130771973,
                2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980,
                2130771981, 2130771982, 2130771983, 2130771984
        };
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
        public static final int[] SignInButton = {
                2130771988, 2130771989, 2130771990
        };
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
