package com.syvitia.clash_of_lords;

public final class R {
    private R() {}

    public static final class drawable {
        public static int icon = 2131230913;
        public static int iconsmall = 2131230917;

        private drawable() {}
    }

    public static final class id {
        public static int image = 2131296478;
        public static int layout = 2131296506;
        public static int text = 2131296689;
        public static int time = 2131296693;
        public static int title = 2131296696;
        public static int webv = 2131296787;

        private id() {}
    }

    public static final class integer {
        public static int google_play_services_version = 2131361796;

        private integer() {}
    }

    public static final class layout {
        public static int auth_dialog = 2131492895;
        public static int custom_notification = 2131492905;

        private layout() {}
    }

    public static final class string {
        public static int alert_btn = 2131623967;
        public static int alert_title = 2131623968;
        public static int app_id = 2131623970;
        public static int app_name = 2131623971;
        public static int billing_success = 2131623974;
        public static int billing_support = 2131623975;
        public static int billing_try_later = 2131623976;
        public static int billing_unknow_error = 2131623977;
        public static int chashConten = 2131623980;
        public static int chashTitle = 2131623981;
        public static int default_web_client_id = 2131624034;
        public static int facebook_client_token = 2131624045;
        public static int fb_login_protocol_scheme = 2131624049;
        public static int firebase_database_url = 2131624052;
        public static int gcm_defaultSenderId = 2131624054;
        public static int google_api_key = 2131624057;
        public static int google_app_id = 2131624058;
        public static int google_crash_reporting_api_key = 2131624059;
        public static int google_storage_bucket = 2131624060;
        public static int kilobytes_per_second = 2131624074;
        public static int notification_download_complete = 2131624095;
        public static int notification_download_failed = 2131624096;
        public static int project_id = 2131624126;
        public static int purchase_error = 2131624129;
        public static int purchase_not_support = 2131624131;
        public static int purchase_ok = 2131624132;
        public static int state_completed = 2131624162;
        public static int state_connecting = 2131624163;
        public static int state_downloading = 2131624164;
        public static int state_failed = 2131624165;
        public static int state_failed_cancelled = 2131624166;
        public static int state_failed_fetching_url = 2131624167;
        public static int state_failed_sdcard_full = 2131624168;
        public static int state_failed_unlicensed = 2131624169;
        public static int state_fetching_url = 2131624170;
        public static int state_idle = 2131624171;
        public static int state_paused_by_request = 2131624172;
        public static int state_paused_network_setup_failure = 2131624173;
        public static int state_paused_network_unavailable = 2131624174;
        public static int state_paused_roaming = 2131624175;
        public static int state_paused_sdcard_unavailable = 2131624176;
        public static int state_paused_wifi_disabled = 2131624177;
        public static int state_paused_wifi_unavailable = 2131624178;
        public static int state_unknown = 2131624179;
        public static int time_remaining = 2131624190;
        public static int time_remaining_notification = 2131624191;
        public static int xapk_size = 2131624201;

        private string() {}
    }

    public static final class style {
        public static int NotificationText = 2131689646;
        public static int NotificationTitle = 2131689649;

        private style() {}
    }
}
