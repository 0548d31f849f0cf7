/*
 * Holds only int constants, each pairing one string resource name with the fixed integer ID that
 * Android resource lookups such as Resources.getString(int) take in place of the name. The class
 * has no methods and no state beyond these values, which are fixed when it is compiled. The fields
 * appear in ascending name order, and their values rise in the same order. The values come in runs
 * of consecutive numbers separated by gaps, so an ID may be compared or looked up but must not be
 * computed from a neighbour by adding an offset.
 */
package com.bytedance.gromore;

/**
 * Being final, the class cannot be subclassed, and every member is static, so an instance would
 * add nothing. Each field is a static final int with a constant initializer, which makes it a
 * compile-time constant. The compiler copies the number into any class that reads it, and such
 * reads do not load this class, so a changed value reaches those classes only after they are
 * recompiled.
 */
public final class R$string {
    /**
     * First of a run of 27 consecutive IDs, from 2131820544 here to 2131820570 on
     * abc_toolbar_collapse_description, each exactly one above the field before it.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * The sequence breaks here: app_name is 2131820583, 13 above the 2131820570 just before it, so
     * the values are ordered but not dense, and no field of this class holds a value between the
     * two.
     */
    public static final int app_name = 2131820583;
    /**
     * Another gap, of 58, from 2131820583 to 2131820641; single fields or short runs separated by
     * such jumps continue until tt_00_00.
     */
    public static final int common_google_play_services_unknown_issue = 2131820641;
    /**
     * live_in_loading and live_in_loading_failed hold adjacent values, 2131820713 and 2131820714,
     * which sit 72 above the field before them because the longer name sorts directly after the
     * shorter one.
     */
    public static final int live_in_loading = 2131820713;
    public static final int live_in_loading_failed = 2131820714;
    /**
     * Jumps 171, from 2131820714 to 2131820885, and the next field jumps a further 100 to
     * 2131820985.
     */
    public static final int search_menu_title = 2131820885;
    public static final int status_bar_notification_info_overflow = 2131820985;
    /**
     * Starts the longest run, entered by a gap of 13 from 2131820985. From 2131820998 here to
     * 2131821168 on tt_will_play there are 171 values and 171 fields, so every integer in that
     * range is used exactly once.
     */
    public static final int tt_00_00 = 2131820998;
    public static final int tt_ad = 2131820999;
    public static final int tt_ad_logo_txt = 2131821000;
    public static final int tt_agg_page_close = 2131821001;
    public static final int tt_app_name = 2131821002;
    public static final int tt_app_privacy_dialog_title = 2131821003;
    /**
     * The tt_appdownloader_ fields fill 49 consecutive values, from 2131821004 here to 2131821052
     * on tt_appdownloader_wifi_required_title, ordered by name like every other field.
     */
    public static final int tt_appdownloader_button_cancel_download = 2131821004;
    public static final int tt_appdownloader_button_queue_for_wifi = 2131821005;
    public static final int tt_appdownloader_button_start_now = 2131821006;
    public static final int tt_appdownloader_download_percent = 2131821007;
    public static final int tt_appdownloader_download_remaining = 2131821008;
    public static final int tt_appdownloader_download_unknown_title = 2131821009;
    public static final int tt_appdownloader_duration_hours = 2131821010;
    public static final int tt_appdownloader_duration_minutes = 2131821011;
    public static final int tt_appdownloader_duration_seconds = 2131821012;
    public static final int tt_appdownloader_jump_unknown_source = 2131821013;
    public static final int tt_appdownloader_label_cancel = 2131821014;
    public static final int tt_appdownloader_label_cancel_directly = 2131821015;
    /**
     * Three fields end in label_ok: this one at 2131821016, tt_label_ok at 2131821085 and
     * tt_mediation_label_ok at 2131821104. They are distinct IDs, so swapping one for another
     * still compiles but names a different resource.
     */
    public static final int tt_appdownloader_label_ok = 2131821016;
    public static final int tt_appdownloader_label_reserve_wifi = 2131821017;
    public static final int tt_appdownloader_notification_download = 2131821018;
    public static final int tt_appdownloader_notification_download_complete_open = 2131821019;
    public static final int tt_appdownloader_notification_download_complete_with_install = 2131821020;
    public static final int tt_appdownloader_notification_download_complete_without_install = 2131821021;
    public static final int tt_appdownloader_notification_download_continue = 2131821022;
    public static final int tt_appdownloader_notification_download_delete = 2131821023;
    public static final int tt_appdownloader_notification_download_failed = 2131821024;
    public static final int tt_appdownloader_notification_download_install = 2131821025;
    public static final int tt_appdownloader_notification_download_open = 2131821026;
    public static final int tt_appdownloader_notification_download_pause = 2131821027;
    public static final int tt_appdownloader_notification_download_restart = 2131821028;
    public static final int tt_appdownloader_notification_download_resume = 2131821029;
    public static final int tt_appdownloader_notification_download_space_failed = 2131821030;
    public static final int tt_appdownloader_notification_download_waiting_net = 2131821031;
    public static final int tt_appdownloader_notification_download_waiting_wifi = 2131821032;
    public static final int tt_appdownloader_notification_downloading = 2131821033;
    public static final int tt_appdownloader_notification_install_finished_open = 2131821034;
    public static final int tt_appdownloader_notification_insufficient_space_error = 2131821035;
    public static final int tt_appdownloader_notification_need_wifi_for_size = 2131821036;
    public static final int tt_appdownloader_notification_no_internet_error = 2131821037;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131821038;
    public static final int tt_appdownloader_notification_paused_in_background = 2131821039;
    public static final int tt_appdownloader_notification_pausing = 2131821040;
    public static final int tt_appdownloader_notification_prepare = 2131821041;
    public static final int tt_appdownloader_notification_request_btn_no = 2131821042;
    public static final int tt_appdownloader_notification_request_btn_yes = 2131821043;
    public static final int tt_appdownloader_notification_request_message = 2131821044;
    public static final int tt_appdownloader_notification_request_title = 2131821045;
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131821046;
    public static final int tt_appdownloader_resume_in_wifi = 2131821047;
    public static final int tt_appdownloader_tip = 2131821048;
    public static final int tt_appdownloader_wifi_recommended_body = 2131821049;
    public static final int tt_appdownloader_wifi_recommended_title = 2131821050;
    public static final int tt_appdownloader_wifi_required_body = 2131821051;
    public static final int tt_appdownloader_wifi_required_title = 2131821052;
    public static final int tt_application_detail = 2131821053;
    public static final int tt_auto_play_cancel_text = 2131821054;
    public static final int tt_cancel = 2131821055;
    public static final int tt_change_other = 2131821056;
    public static final int tt_click_replay = 2131821057;
    public static final int tt_comment_num = 2131821058;
    public static final int tt_comment_num_backup = 2131821059;
    public static final int tt_comment_score = 2131821060;
    public static final int tt_common_download_app_detail = 2131821061;
    public static final int tt_common_download_app_privacy = 2131821062;
    public static final int tt_common_download_cancel = 2131821063;
    public static final int tt_confirm_download = 2131821064;
    public static final int tt_confirm_download_have_app_name = 2131821065;
    public static final int tt_dislike_comment_hint = 2131821066;
    public static final int tt_dislike_feedback_repeat = 2131821067;
    public static final int tt_dislike_feedback_success = 2131821068;
    public static final int tt_dislike_header_tv_back = 2131821069;
    public static final int tt_dislike_header_tv_title = 2131821070;
    public static final int tt_dislike_other_suggest = 2131821071;
    public static final int tt_dislike_other_suggest_out = 2131821072;
    public static final int tt_dislike_submit = 2131821073;
    public static final int tt_download = 2131821074;
    public static final int tt_download_finish = 2131821075;
    public static final int tt_ecomm_page_reward_acquire = 2131821076;
    public static final int tt_ecomm_page_reward_slide_tip = 2131821077;
    public static final int tt_ecomm_page_reward_tip = 2131821078;
    public static final int tt_ensure_exit = 2131821079;
    public static final int tt_feedback = 2131821080;
    public static final int tt_full_screen_skip_tx = 2131821081;
    public static final int tt_image_download_apk = 2131821082;
    public static final int tt_install = 2131821083;
    /**
     * tt_label_cancel at 2131821084 is separate from tt_cancel at 2131821055,
     * tt_common_download_cancel at 2131821063, tt_appdownloader_label_cancel at 2131821014 and
     * tt_mediation_label_cancel at 2131821103. Each cancel-like name resolves to its own ID.
     */
    public static final int tt_label_cancel = 2131821084;
    public static final int tt_label_ok = 2131821085;
    public static final int tt_live_back_btn = 2131821086;
    public static final int tt_live_fans_text = 2131821087;
    public static final int tt_live_feed_btn = 2131821088;
    public static final int tt_live_feed_logo = 2131821089;
    public static final int tt_live_finish = 2131821090;
    public static final int tt_live_full_reward_btn = 2131821091;
    public static final int tt_live_loading_btn = 2131821092;
    public static final int tt_live_loading_text = 2131821093;
    public static final int tt_live_watch_text = 2131821094;
    public static final int tt_logo_cn = 2131821095;
    public static final int tt_logo_en = 2131821096;
    /**
     * The tt_mediation_ fields take 12 consecutive values, 2131821097 through 2131821108. They sit
     * between tt_logo_en and tt_no_network because names are ordered character by character.
     */
    public static final int tt_mediation_format_adapter_name = 2131821097;
    public static final int tt_mediation_format_error_msg = 2131821098;
    public static final int tt_mediation_format_no_ad_error_msg = 2131821099;
    public static final int tt_mediation_format_setting_error_msg = 2131821100;
    public static final int tt_mediation_format_show_success_msg = 2131821101;
    public static final int tt_mediation_format_success_msg = 2131821102;
    public static final int tt_mediation_label_cancel = 2131821103;
    public static final int tt_mediation_label_ok = 2131821104;
    public static final int tt_mediation_permission_denied = 2131821105;
    /**
     * Parallel to tt_request_permission_descript_external_storage at 2131821122; the two names
     * carry different IDs 16 apart. The same offset of 16 holds for the location and
     * read_phone_state pairs, but only as a result of the name order, not as a rule to rely on.
     */
    public static final int tt_mediation_request_permission_descript_external_storage = 2131821106;
    public static final int tt_mediation_request_permission_descript_location = 2131821107;
    public static final int tt_mediation_request_permission_descript_read_phone_state = 2131821108;
    public static final int tt_no_network = 2131821109;
    public static final int tt_open_app_detail_developer = 2131821110;
    public static final int tt_open_app_detail_privacy = 2131821111;
    public static final int tt_open_app_detail_privacy_list = 2131821112;
    public static final int tt_open_app_name = 2131821113;
    public static final int tt_open_app_version = 2131821114;
    public static final int tt_open_landing_page_app_name = 2131821115;
    public static final int tt_permission_denied = 2131821116;
    public static final int tt_permission_list = 2131821117;
    public static final int tt_privacy_back = 2131821118;
    public static final int tt_privacy_policy = 2131821119;
    public static final int tt_privacy_start_download = 2131821120;
    public static final int tt_quit = 2131821121;
    public static final int tt_request_permission_descript_external_storage = 2131821122;
    public static final int tt_request_permission_descript_location = 2131821123;
    public static final int tt_request_permission_descript_read_phone_state = 2131821124;
    public static final int tt_retain_tips_message = 2131821125;
    /**
     * The tt_reward_ fields run from 2131821126 to 2131821137, twelve values.
     * tt_reward_slip_up_tip2 follows tt_reward_slip_up_tip because the added digit extends that
     * name.
     */
    public static final int tt_reward_auto_jump_live = 2131821126;
    public static final int tt_reward_empty = 2131821127;
    public static final int tt_reward_feedback = 2131821128;
    public static final int tt_reward_full_skip_count_down = 2131821129;
    public static final int tt_reward_live_dialog_btn_text = 2131821130;
    public static final int tt_reward_live_dialog_cancel_count_down_text = 2131821131;
    public static final int tt_reward_live_dialog_cancel_text = 2131821132;
    public static final int tt_reward_live_grant = 2131821133;
    public static final int tt_reward_screen_skip_tx = 2131821134;
    public static final int tt_reward_slip_up_lp_tip = 2131821135;
    public static final int tt_reward_slip_up_tip = 2131821136;
    public static final int tt_reward_slip_up_tip2 = 2131821137;
    public static final int tt_slide_up_3d = 2131821138;
    public static final int tt_splash_backup_ad_btn = 2131821139;
    public static final int tt_splash_backup_ad_title = 2131821140;
    public static final int tt_splash_brush_mask_hint = 2131821141;
    public static final int tt_splash_brush_mask_title = 2131821142;
    public static final int tt_splash_click_bar_text = 2131821143;
    public static final int tt_splash_default_click_shake = 2131821144;
    public static final int tt_splash_rock_desc = 2131821145;
    public static final int tt_splash_rock_text = 2131821146;
    public static final int tt_splash_rock_top = 2131821147;
    public static final int tt_splash_rock_top_text = 2131821148;
    public static final int tt_splash_skip_tv_text = 2131821149;
    public static final int tt_splash_wriggle_text = 2131821150;
    public static final int tt_splash_wriggle_top_text = 2131821151;
    /**
     * tt_splash_wriggle_top_text_style_17 extends the name just above it, so it sorts directly
     * after it and takes the next value, 2131821152 after 2131821151.
     */
    public static final int tt_splash_wriggle_top_text_style_17 = 2131821152;
    public static final int tt_text_privacy_app_version = 2131821153;
    public static final int tt_text_privacy_development = 2131821154;
    public static final int tt_tip = 2131821155;
    public static final int tt_unlike = 2131821156;
    /**
     * tt_video_bytesize, tt_video_bytesize_M and tt_video_bytesize_MB are three separate
     * constants, 2131821157 to 2131821159. The capital suffixes are part of the names as written,
     * and each suffix yields its own ID.
     */
    public static final int tt_video_bytesize = 2131821157;
    public static final int tt_video_bytesize_M = 2131821158;
    public static final int tt_video_bytesize_MB = 2131821159;
    public static final int tt_video_continue_play = 2131821160;
    public static final int tt_video_dial_phone = 2131821161;
    public static final int tt_video_dial_replay = 2131821162;
    public static final int tt_video_download_apk = 2131821163;
    public static final int tt_video_mobile_go_detail = 2131821164;
    public static final int tt_video_retry_des_txt = 2131821165;
    public static final int tt_video_without_wifi_tips = 2131821166;
    public static final int tt_web_title_default = 2131821167;
    /**
     * Last and largest value, 2131821168, closing the 171-value run begun at tt_00_00. Across all
     * 204 fields no two share a value, so no two names resolve to the same resource.
     */
    public static final int tt_will_play = 2131821168;
}
