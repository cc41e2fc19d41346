package com.huawei.hms.baselegacyapi;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int emui_color_gray_1 = 2131100022;
        public static final int emui_color_gray_10 = 2131100023;
        public static final int emui_color_gray_7 = 2131100024;

        private color() {
        }
    }

    public static final class id {
        public static final int enable_service_text = 2131296690;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131492968;

        private layout() {
        }
    }

    public static final class string {
        public static final int hms_apk_not_installed_hints = 2131755279;
        public static final int hms_bindfaildlg_message = 2131755280;
        public static final int hms_bindfaildlg_title = 2131755281;
        public static final int hms_confirm = 2131755282;
        public static final int hms_is_spoof = 2131755283;
        public static final int hms_spoof_hints = 2131755285;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Translucent = 2131820828;

        private style() {
        }
    }
}
