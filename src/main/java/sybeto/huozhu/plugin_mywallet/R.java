package sybeto.huozhu.plugin_mywallet;

public final class R {
    public static final class styleable {
        /**
         * Attributes that can be used with a CircleImageView.
         *
         * @attr ref R.styleable#CircleImageView_civ_border_color
         * @attr ref R.styleable#CircleImageView_civ_border_overlay
         * @attr ref R.styleable#CircleImageView_civ_border_width
         * @attr ref R.styleable#CircleImageView_civ_circle_background_color
         * @attr ref R.styleable#CircleImageView_civ_fill_color
         */
        public static final int[] CircleImageView = {0x66010000, 0x66010001,
                0x66010002, 0x66010003, 0x66010004};
        /**
         * <p>This symbol is the offset where the {@link R.attr#civ_border_color}
         * attribute's value can be found in the {@link #CircleImageView} array.
         */
        public static final int CircleImageView_civ_border_color = 0;
        /**
         * <p>This symbol is the offset where the {@link R.attr#civ_border_overlay}
         * attribute's value can be found in the {@link #CircleImageView} array.
         */
        public static final int CircleImageView_civ_border_overlay = 1;
        /**
         * <p>This symbol is the offset where the {@link R.attr#civ_border_width}
         * attribute's value can be found in the {@link #CircleImageView} array.
         */
        public static final int CircleImageView_civ_border_width = 2;
        /**
         * <p>This symbol is the offset where the {@link R.attr#civ_circle_background_color}
         * attribute's value can be found in the {@link #CircleImageView} array.
         */
        public static final int CircleImageView_civ_circle_background_color = 3;
        /**
         * <p>This symbol is the offset where the {@link R.attr#civ_fill_color}
         * attribute's value can be found in the {@link #CircleImageView} array.
         */
        public static final int CircleImageView_civ_fill_color = 4;
    }

    public static final class attr {
        public static final int civ_border_color = 0x66010000;
        public static final int civ_border_overlay = 0x66010001;
        public static final int civ_border_width = 0x66010002;
        public static final int civ_circle_background_color = 0x66010003;
        public static final int civ_fill_color = 0x66010004;
    }

    public static final class id {
        public static final int bottomView = 0x66040000;
        public static final int close = 0x66040001;
        public static final int coupon_desc = 0x66040002;
        public static final int coupon_money = 0x66040003;
        public static final int coupon_time = 0x66040004;
        public static final int coupon_type = 0x66040005;
        public static final int danwei = 0x66040006;
        public static final int edu_item_beizhu = 0x66040007;
        public static final int edu_item_money = 0x66040008;
        public static final int edu_item_operate = 0x66040009;
        public static final int edu_item_time = 0x6604000a;
        public static final int freeze = 0x6604000b;
        public static final int i_know = 0x6604000c;
        public static final int imageView_title = 0x6604000d;
        public static final int item = 0x6604000e;
        public static final int mSwipeRefresh = 0x6604000f;
        public static final int monthly_quota = 0x66040010;
        public static final int my_xiaofei = 0x66040011;
        public static final int news_title = 0x66040012;
        public static final int order_list_recycler = 0x66040013;
        public static final int order_list_view_pager = 0x66040014;
        public static final int order_quota = 0x66040015;
        public static final int order_recycler = 0x66040016;
        public static final int recycler = 0x66040017;
        public static final int rule_info = 0x66040018;
        public static final int superRefresh = 0x66040019;
        public static final int surplus_quota = 0x6604001a;
        public static final int tabLayout_statement = 0x6604001b;
        public static final int use_limit = 0x6604001c;
    }

    public static final class style {
        public static final int plugin_mywallet_AppTheme = 0x66070000;
    }

    public static final class string {
        public static final int plugin_mywallet_app_name = 0x66060000;
    }

    public static final class color {
        public static final int plugin_mywallet_colorPrimary = 0x66020000;
        public static final int plugin_mywallet_colorPrimaryDark = 0x66020001;
    }

    public static final class drawable {
        public static final int plugin_mywallet_shape = 0x66030000;
        public static final int plugin_mywallet_shape_border = 0x66030001;
    }

    public static final class layout {
        public static final int plugin_mywallet_activity_my_coupon = 0x66050000;
        public static final int plugin_mywallet_custom_tab_hz = 0x66050001;
        public static final int plugin_mywallet_edu_item = 0x66050002;
        public static final int plugin_mywallet_empty_view = 0x66050003;
        public static final int plugin_mywallet_empty_view_iv = 0x66050004;
        public static final int plugin_mywallet_empty_view_tv = 0x66050005;
        public static final int plugin_mywallet_fragment_coupon = 0x66050006;
        public static final int plugin_mywallet_item_coupons = 0x66050007;
        public static final int plugin_mywallet_main_layout = 0x66050008;
        public static final int plugin_mywallet_myconsumption_layout = 0x66050009;
        public static final int plugin_mywallet_settlement_layout = 0x6605000a;
        public static final int plugin_mywallet_view_coupons = 0x6605000b;
        public static final int plugin_mywallet_view_share_rule = 0x6605000c;
    }
}
