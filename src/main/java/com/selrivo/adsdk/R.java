package com.selrivo.adsdk;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int overlay_height = 2130969648;
        public static final int overlay_image = 2130969649;
        public static final int overlay_width = 2130969650;
        public static final int tile_mode = 2130970035;

        private attr() {
        }
    }

    public static final class color {
        public static final int midnightBlue = 2131100459;
        public static final int noonYellow = 2131100520;
        public static final int scratch_end_gradient = 2131100927;
        public static final int scratch_start_gradient = 2131100928;
        public static final int transparent = 2131100980;
        public static final int white = 2131100993;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_bottom_sheet_grapple = 2131231535;
        public static final int ic_scratch_pattern = 2131232082;
        public static final int ic_success_check_mark = 2131232161;
        public static final int rounded_corners_for_bottom_sheet = 2131232533;
        public static final int rounded_corners_for_images_text = 2131232534;

        private drawable() {
        }
    }

    public static final class id {
        public static final int base_image = 2131362133;
        public static final int bottom_sheet = 2131362170;
        public static final int brand_description = 2131362189;
        public static final int brand_details_layout = 2131362190;
        public static final int brand_name = 2131362191;
        public static final int card_description = 2131362333;
        public static final int card_title = 2131362336;
        public static final int card_view = 2131362337;
        public static final int cardview = 2131362338;
        public static final int disclaimer = 2131362823;
        public static final int first_layout = 2131363130;
        public static final int first_submit = 2131363131;
        public static final int gripper = 2131363291;
        public static final int image = 2131363425;
        public static final int images_parent_view = 2131363518;
        public static final int logo_image = 2131363855;
        public static final int my_bottom_sheet_layout = 2131364026;
        public static final int overlay_bg = 2131364228;
        public static final int parent = 2131364251;
        public static final int recyclerView = 2131364511;
        public static final int second_layout = 2131364716;
        public static final int second_submit = 2131364717;
        public static final int subject_text = 2131365003;
        public static final int submit_response_text = 2131365008;
        public static final int success_image_view = 2131365012;
        public static final int success_layout = 2131365013;
        public static final int text_description = 2131365240;
        public static final int third_layout = 2131365268;
        public static final int third_submit = 2131365269;

        private id() {
        }
    }

    public static final class layout {
        public static final int fragment_multi_ad_carousel = 2131558667;
        public static final int item_image_slide = 2131558760;
        public static final int layout_carousel_sliding = 2131558810;

        private layout() {
        }
    }

    public static final class string {
        public static final int got_it = 2131952614;
        public static final int get_callback = 2131952597;
        public static final int thank_you_for_showing_your_interest = 2131953550;
        public static final int what_to_expect_next = 2131953704;

        private string() {
        }
    }

    public static final class style {
        public static final int circularImageView = 2132018388;
        public static final int cornerImageViewRounded = 2132018389;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ScratchView = {2130969648, 2130969649, 2130969650, 2130970035};
        public static final int ScratchView_overlay_height = 0;
        public static final int ScratchView_overlay_image = 1;
        public static final int ScratchView_overlay_width = 2;
        public static final int ScratchView_tile_mode = 3;

        private styleable() {
        }
    }
}
