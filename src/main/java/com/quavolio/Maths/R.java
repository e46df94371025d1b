package com.quavolio.Maths;

public final class R {

    public static final class attr {
    }

    public static final class drawable {
        public static final int ic_launcher = 2130837504;
    }

    public static final class id {
        public static final int button_scan = 2131099652;
        public static final int new_devices = 2131099651;
        public static final int paired_devices = 2131099649;
        public static final int title_new_devices = 2131099650;
        public static final int title_paired_devices = 2131099648;
    }

    public static final class layout {
        public static final int device_list = 2130903040;
        public static final int device_name = 2130903041;
    }

    public static final class string {
        public static final int app_name = 2130968576;
    }

    public static final class style {
        public static final int AppTheme = 2131034112;
    }
}
