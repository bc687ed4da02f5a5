package com.umeng;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int umeng_socialize_back_icon = 0x7f080312;
        public static final int umeng_socialize_btn_bg = 0x7f080313;
        public static final int umeng_socialize_copy = 0x7f080314;
        public static final int umeng_socialize_copyurl = 0x7f080315;
        public static final int umeng_socialize_delete = 0x7f080316;
        public static final int umeng_socialize_edit_bg = 0x7f080317;
        public static final int umeng_socialize_menu_default = 0x7f080319;
        public static final int umeng_socialize_more = 0x7f08031a;
        public static final int umeng_socialize_share_music = 0x7f08031d;
        public static final int umeng_socialize_share_video = 0x7f08031e;
        public static final int umeng_socialize_share_web = 0x7f08031f;
    }
    public static final class id {
        private id() {}

        public static final int progress_bar_parent = 0x7f090318;
        public static final int root = 0x7f090372;
        public static final int socialize_image_view = 0x7f0903ad;
        public static final int socialize_text_view = 0x7f0903ae;
        public static final int umeng_back = 0x7f090559;
        public static final int umeng_del = 0x7f09055a;
        public static final int umeng_image_edge = 0x7f09055b;
        public static final int umeng_share_btn = 0x7f09055c;
        public static final int umeng_share_icon = 0x7f09055d;
        public static final int umeng_socialize_follow = 0x7f09055e;
        public static final int umeng_socialize_follow_check = 0x7f09055f;
        public static final int umeng_socialize_share_bottom_area = 0x7f090560;
        public static final int umeng_socialize_share_edittext = 0x7f090561;
        public static final int umeng_socialize_share_titlebar = 0x7f090562;
        public static final int umeng_socialize_share_word_num = 0x7f090563;
        public static final int umeng_socialize_titlebar = 0x7f090564;
        public static final int umeng_title = 0x7f090565;
        public static final int umeng_web_title = 0x7f090566;
        public static final int webView = 0x7f0905b3;
    }

    public static final class layout {
        private layout() {}

        public static final int socialize_share_menu_item = 0x7f0b0161;
        public static final int umeng_socialize_oauth_dialog = 0x7f0b0170;
        public static final int umeng_socialize_share = 0x7f0b0171;
    }

    public static final class string {
        private string() {}
        public static final int app_name = 0x7f0f0055;
        public static final int umeng_socialize_sharetodouban = 0x7f0f025a;
        public static final int umeng_socialize_sharetolinkin = 0x7f0f025b;
        public static final int umeng_socialize_sharetorenren = 0x7f0f025c;
        public static final int umeng_socialize_sharetosina = 0x7f0f025d;
        public static final int umeng_socialize_sharetotencent = 0x7f0f025e;
        public static final int umeng_socialize_sharetotwitter = 0x7f0f025f;

        
    }
    public static final class style {
        private style() {}

        public static final int Theme_UMDefault = 0x7f10013a;
        public static final int umeng_socialize_popup_dialog = 0x7f1001c7;
    }

}
