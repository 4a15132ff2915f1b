package com.cydatix.fpstest;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int accent = 0x7f050019;
        public static int accent_green = 0x7f05001a;
        public static int accent_orange = 0x7f05001d;
        public static int accent_red = 0x7f05001e;
        public static int bg_card = 0x7f050025;
        public static int bg_card_light = 0x7f050026;
        public static int bg_dark = 0x7f050027;
        public static int bottom_nav_color = 0x7f050028;
        public static int divider = 0x7f050061;
        public static int fps_critical = 0x7f050066;
        public static int fps_good = 0x7f050067;
        public static int fps_low = 0x7f050068;
        public static int fps_medium = 0x7f050069;
        public static int primary = 0x7f0502f9;
        public static int primary_dark = 0x7f0502fa;
        public static int primary_light = 0x7f0502fd;
        public static int text_hint = 0x7f050310;
        public static int text_primary = 0x7f050311;
        public static int text_secondary = 0x7f050312;
    }

    public static final class drawable {
        private drawable() {}

        public static int bg_button_primary = 0x7f070079;
        public static int bg_button_secondary = 0x7f07007a;
        public static int bg_card = 0x7f07007b;
        public static int bg_gradient = 0x7f07007c;
        public static int ic_analysis = 0x7f07008a;
        public static int ic_chart = 0x7f070092;
        public static int ic_gauge = 0x7f070095;
        public static int ic_info = 0x7f070096;
        public static int splash_bg = 0x7f0700e8;
    }

    public static final class id {
        private id() {}

        public static int bottom_nav = 0x7f08005e;
        public static int btn_predict = 0x7f080063;
        public static int dlss_card = 0x7f08009f;
        public static int fragment_container = 0x7f0800c7;
        public static int nav_about = 0x7f080131;
        public static int nav_analysis = 0x7f080132;
        public static int nav_predict = 0x7f080133;
        public static int nav_ranking = 0x7f080134;
        public static int recycler_ranking = 0x7f080170;
        public static int resolution_bars = 0x7f080172;
        public static int result_section = 0x7f080173;
        public static int spinner_cpu = 0x7f0801a3;
        public static int spinner_game = 0x7f0801a4;
        public static int spinner_gpu = 0x7f0801a5;
        public static int spinner_quality = 0x7f0801a6;
        public static int spinner_ram = 0x7f0801a7;
        public static int spinner_resolution = 0x7f0801a8;
        public static int spinner_storage = 0x7f0801a9;
        public static int tab_layout = 0x7f0801c0;
        public static int tv_1pc_low = 0x7f0801ee;
        public static int tv_avg_fps = 0x7f0801ef;
        public static int tv_bottleneck_detail = 0x7f0801f0;
        public static int tv_bottleneck_type = 0x7f0801f1;
        public static int tv_cpu_detail = 0x7f0801f2;
        public static int tv_detail = 0x7f0801f3;
        public static int tv_dlss_info = 0x7f0801f4;
        public static int tv_fps_level = 0x7f0801f5;
        public static int tv_frame_time = 0x7f0801f6;
        public static int tv_game_genre = 0x7f0801f7;
        public static int tv_gpu_detail = 0x7f0801f8;
        public static int tv_max_fps = 0x7f0801f9;
        public static int tv_name = 0x7f0801fa;
        public static int tv_rank = 0x7f0801fb;
        public static int tv_result_game = 0x7f0801fc;
        public static int tv_score = 0x7f0801fd;
    }

    public static final class layout {
        private layout() {}

        public static int activity_main = 0x7f0b001c;
        public static int activity_splash = 0x7f0b001d;
        public static int fragment_about = 0x7f0b002e;
        public static int fragment_analysis = 0x7f0b002f;
        public static int fragment_predict = 0x7f0b0030;
        public static int fragment_ranking = 0x7f0b0031;
        public static int item_ranking = 0x7f0b0034;
    }

    public static final class menu {
        private menu() {}

        public static int bottom_nav = 0x7f0d0000;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_round = 0x7f0e0001;
    }

    public static final class string {
        private string() {}

        public static int app_name = 0x7f10001c;
        public static int nav_about = 0x7f10009b;
        public static int nav_analysis = 0x7f10009c;
        public static int nav_predict = 0x7f10009d;
        public static int nav_ranking = 0x7f10009e;
    }

    public static final class style {
        private style() {}

        public static int CardStyle = 0x7f11011f;
        public static int SubtitleText = 0x7f110194;
        public static int Theme_CydatixFPS = 0x7f110229;
        public static int TitleText = 0x7f1102e6;
    }
}
