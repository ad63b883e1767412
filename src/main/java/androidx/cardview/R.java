package androidx.cardview;

public final class R {

    public final static class attr {
        private attr() {
        }

        public final static int cardBackgroundColor = 0x7f04007e;
        public final static int cardCornerRadius = 0x7f04007f;
        public final static int cardElevation = 0x7f040080;
        public final static int cardMaxElevation = 0x7f040082;
        public final static int cardPreventCornerOverlap = 0x7f040083;
        public final static int cardUseCompatPadding = 0x7f040084;
        public final static int cardViewStyle = 0x7f040085;
        public final static int contentPadding = 0x7f0400d9;
        public final static int contentPaddingBottom = 0x7f0400da;
        public final static int contentPaddingLeft = 0x7f0400db;
        public final static int contentPaddingRight = 0x7f0400dc;
        public final static int contentPaddingTop = 0x7f0400dd;
    }

    public final static class color {
        private color() {
        }

        public final static int cardview_dark_background = 0x7f06003f;
        public final static int cardview_light_background = 0x7f060040;
        public final static int cardview_shadow_end_color = 0x7f060041;
        public final static int cardview_shadow_start_color = 0x7f060042;
    }

    public final static class dimen {
        private dimen() {
        }

        public final static int cardview_compat_inset_shadow = 0x7f070061;
        public final static int cardview_default_elevation = 0x7f070062;
        public final static int cardview_default_radius = 0x7f070063;
    }

    public final static class style {
        private style() {
        }

        public final static int Base_CardView = 0x7f13000f;
        public final static int CardView = 0x7f1300e3;
        public final static int CardView_Dark = 0x7f1300e4;
        public final static int CardView_Light = 0x7f1300e5;
    }

    public final static class styleable {
        private styleable() {
        }

        public final static int[] CardView = {0x0101013f, 0x01010140, 0x7f04007e,
                0x7f04007f, 0x7f040080, 0x7f040082, 0x7f040083, 0x7f040084,
                0x7f0400d9, 0x7f0400da, 0x7f0400db, 0x7f0400dc,
                0x7f0400dd};
        public final static int CardView_android_minHeight = 1;
        public final static int CardView_android_minWidth = 0;
        public final static int CardView_cardBackgroundColor = 2;
        public final static int CardView_cardCornerRadius = 3;
        public final static int CardView_cardElevation = 4;
        public final static int CardView_cardMaxElevation = 5;
        public final static int CardView_cardPreventCornerOverlap = 6;
        public final static int CardView_cardUseCompatPadding = 7;
        public final static int CardView_contentPadding = 8;
        public final static int CardView_contentPaddingBottom = 9;
        public final static int CardView_contentPaddingLeft = 10;
        public final static int CardView_contentPaddingRight = 11;
        public final static int CardView_contentPaddingTop = 12;
    }
}
