package com.talnelix.tipcalculator;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int black = 0x7f050021;
        public static int red = 0x7f050302;
        public static int white = 0x7f050311;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_launcher_background = 0x7f0700a3;
        public static int ic_launcher_foreground = 0x7f0700a4;
        public static int tipcalculator = 0x7f0700f7;
    }

    public static final class id {
        private id() {
        }

        public static int ad_view_container = 0x7f080046;
        public static int editTextNumberDecimal = 0x7f0800b4;
        public static int imageView = 0x7f0800e5;
        public static int seekBar = 0x7f080190;
        public static int textView = 0x7f0801cf;
        public static int txtresult = 0x7f0801e9;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_calculation = 0x7f0b001c;
        public static int activity_main = 0x7f0b001d;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_foreground = 0x7f0d0001;
        public static int ic_launcher_round = 0x7f0d0002;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 0x7f0f001c;
    }

    public static final class style {
        private style() {
        }

        public static int Base_Theme_TipCalculator = 0x7f100078;
        public static int Theme_TipCalculator = 0x7f100273;
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 0x7f120000;
        public static int data_extraction_rules = 0x7f120001;
    }
}
