package com.example.popmenu;

public final class R {

    private R() {
    }

    public static final class anim {

        public static int popup_enter = 2130772021;
        public static int popup_exit = 2130772022;

        private anim() {
        }
    }

    public static final class style {

        public static int RTM_ANIM_STYLE = 2131886363;

        private style() {

        }
    }

    public static final class layout {

        public static int rt_menu_container = 2131493052;
        public static int rt_menu_item = 2131493053;

        private layout() {

        }
    }

    public static final class id {

        public static int Down = 2131296260;
        public static int Left = 2131296262;
        public static int None = 2131296265;
        public static int Right = 2131296266;
        public static int Up = 2131296274;
        public static int bgview = 2131296368;
        public static int center = 2131296399;
        public static int centerCrop = 2131296400;
        public static int centerInside = 2131296401;
        public static int fitCenter = 2131296558;
        public static int fitEnd = 2131296559;
        public static int fitStart = 2131296560;
        public static int fitXY = 2131296562;
        public static int focusCrop = 2131296572;
        public static int line = 2131296722;
        public static int none = 2131296821;
        public static int recyclerView = 2131296887;
        public static int rt_icon = 2131296907;
        public static int rt_menu_item_text = 2131296908;
        private id() {
        }
    }

    public static final class drawable{
        public static int arrow = 2131230808;
        public static int badge_red = 2131230811;
        public static int img_popupmenu_bg = 2131230958;
        public static int popup_bg = 2131230999;
        public static int popup_bottom_pressed = 2131231000;
        public static int popup_middle_pressed = 2131231001;
        public static int popup_top_pressed = 2131231002;
        public static int shape_circle = 2131231005;
        public static int skin_tips_newmessage_ninetynine = 2131231021;
        private drawable() {
        }
    }
    public static final class string {
        public static int app_name = 2131820694;
        private string(){
        }
    }

    public static final class attr{
        public static  int actualImageScaleType = 2130968618;
        public static  int actualImageUri = 2130968619;
        public static  int backgroundImage = 2130968647;
        public static  int bb_arrowDirection = 2130968664;
        public static  int bb_arrowHeight = 2130968665;
        public static  int bb_arrowOffset = 2130968666;
        public static  int bb_arrowTo = 2130968667;
        public static  int bb_arrowWidth = 2130968668;
        public static  int bb_borderColor = 2130968669;
        public static  int bb_borderWidth = 2130968670;
        public static  int bb_cornerBottomLeftRadius = 2130968671;
        public static  int bb_cornerBottomRightRadius = 2130968672;
        public static  int bb_cornerRadius = 2130968673;
        public static  int bb_cornerTopLeftRadius = 2130968674;
        public static  int bb_cornerTopRightRadius = 2130968675;
        public static  int bb_fillColor = 2130968676;
        public static  int bb_fillPadding = 2130968677;
        public static  int fadeDuration = 2130968959;
        public static  int failureImage = 2130968960;
        public static  int failureImageScaleType = 2130968961;
        public static  int overlayImage = 2130969288;
        public static  int placeholderImage = 2130969314;
        public static  int placeholderImageScaleType = 2130969315;
        public static  int pressedStateOverlayImage = 2130969329;
        public static  int progressBarAutoRotateInterval = 2130969331;
        public static  int progressBarImage = 2130969332;
        public static  int progressBarImageScaleType = 2130969333;
        public static  int retryImage = 2130969350;
        public static  int retryImageScaleType = 2130969351;
        public static  int roundAsCircle = 2130969355;
        public static  int roundBottomLeft = 2130969357;
        public static  int roundBottomRight = 2130969358;
        public static  int roundTopLeft = 2130969362;
        public static  int roundTopRight = 2130969363;
        public static  int roundWithOverlayColor = 2130969365;
        public static  int roundedCornerRadius = 2130969366;
        public static  int roundingBorderColor = 2130969367;
        public static  int roundingBorderPadding = 2130969368;
        public static  int roundingBorderWidth = 2130969369;
        public static  int viewAspectRatio = 2130969593;
        private attr() {
        }
    }

    public static final class styleable{
        public static  int[] BubbleStyle = new int[] {
                2130968664, 2130968665, 2130968666, 2130968667,
                2130968668, 2130968669, 2130968670, 2130968671,
                2130968672, 2130968673, 2130968674, 2130968675,
                2130968676, 2130968677
        };
        public static  int BubbleStyle_bb_arrowDirection = 0;
        public static  int BubbleStyle_bb_arrowHeight = 1;
        public static  int BubbleStyle_bb_arrowOffset = 2;
        public static  int BubbleStyle_bb_arrowTo = 3;
        public static  int BubbleStyle_bb_arrowWidth = 4;
        public static  int BubbleStyle_bb_borderColor = 5;
        public static  int BubbleStyle_bb_borderWidth = 6;
        public static  int BubbleStyle_bb_cornerBottomLeftRadius = 7;
        public static  int BubbleStyle_bb_cornerBottomRightRadius = 8;
        public static  int BubbleStyle_bb_cornerRadius = 9;
        public static  int BubbleStyle_bb_cornerTopLeftRadius = 10;
        public static  int BubbleStyle_bb_cornerTopRightRadius = 11;
        public static  int BubbleStyle_bb_fillColor = 12;
        public static  int BubbleStyle_bb_fillPadding = 13;
        public static  int[] GenericDraweeHierarchy = new int[] {
                2130968618, 2130968647, 2130968959, 2130968960,
                2130968961, 2130969288, 2130969314, 2130969315,
                2130969329, 2130969331, 2130969332, 2130969333,
                2130969350, 2130969351, 2130969355, 2130969356,
                2130969357, 2130969358, 2130969359, 2130969361,
                2130969362, 2130969363, 2130969364, 2130969365,
                2130969366, 2130969367, 2130969368, 2130969369,
                2130969593
        };
        public static  int GenericDraweeHierarchy_actualImageScaleType = 0;
        public static  int GenericDraweeHierarchy_backgroundImage = 1;
        public static  int GenericDraweeHierarchy_fadeDuration = 2;
        public static  int GenericDraweeHierarchy_failureImage = 3;
        public static  int GenericDraweeHierarchy_failureImageScaleType = 4;
        public static  int GenericDraweeHierarchy_overlayImage = 5;
        public static  int GenericDraweeHierarchy_placeholderImage = 6;
        public static  int GenericDraweeHierarchy_placeholderImageScaleType = 7;
        public static  int GenericDraweeHierarchy_pressedStateOverlayImage = 8;
        public static  int GenericDraweeHierarchy_progressBarAutoRotateInterval = 9;
        public static  int GenericDraweeHierarchy_progressBarImage = 10;
        public static  int GenericDraweeHierarchy_progressBarImageScaleType = 11;
        public static  int GenericDraweeHierarchy_retryImage = 12;
        public static  int GenericDraweeHierarchy_retryImageScaleType = 13;
        public static  int GenericDraweeHierarchy_roundAsCircle = 14;
        public static  int GenericDraweeHierarchy_roundBottomEnd = 15;
        public static  int GenericDraweeHierarchy_roundBottomLeft = 16;
        public static  int GenericDraweeHierarchy_roundBottomRight = 17;
        public static  int GenericDraweeHierarchy_roundBottomStart = 18;
        public static  int GenericDraweeHierarchy_roundTopEnd = 19;
        public static  int GenericDraweeHierarchy_roundTopLeft = 20;
        public static  int GenericDraweeHierarchy_roundTopRight = 21;
        public static  int GenericDraweeHierarchy_roundTopStart = 22;
        public static  int GenericDraweeHierarchy_roundWithOverlayColor = 23;
        public static  int GenericDraweeHierarchy_roundedCornerRadius = 24;
        public static  int GenericDraweeHierarchy_roundingBorderColor = 25;
        public static  int GenericDraweeHierarchy_roundingBorderPadding = 26;
        public static  int GenericDraweeHierarchy_roundingBorderWidth = 27;
        public static  int GenericDraweeHierarchy_viewAspectRatio = 28;
        public static  int[] SimpleDraweeView = new int[] {
                2130968617, 2130968618, 2130968619, 2130968647,
                2130968959, 2130968960, 2130968961, 2130969288,
                2130969314, 2130969315, 2130969329, 2130969331,
                2130969332, 2130969333, 2130969350, 2130969351,
                2130969355, 2130969356, 2130969357, 2130969358,
                2130969359, 2130969361, 2130969362, 2130969363,
                2130969364, 2130969365, 2130969366, 2130969367,
                2130969368, 2130969369, 2130969593
        };
        public static  int SimpleDraweeView_actualImageResource = 0;
        public static  int SimpleDraweeView_actualImageScaleType = 1;
        public static  int SimpleDraweeView_actualImageUri = 2;
        public static  int SimpleDraweeView_backgroundImage = 3;
        public static  int SimpleDraweeView_fadeDuration = 4;
        public static  int SimpleDraweeView_failureImage = 5;
        public static  int SimpleDraweeView_failureImageScaleType = 6;
        public static  int SimpleDraweeView_overlayImage = 7;
        public static  int SimpleDraweeView_placeholderImage = 8;
        public static  int SimpleDraweeView_placeholderImageScaleType = 9;
        public static  int SimpleDraweeView_pressedStateOverlayImage = 10;
        public static  int SimpleDraweeView_progressBarAutoRotateInterval = 11;
        public static  int SimpleDraweeView_progressBarImage = 12;
        public static  int SimpleDraweeView_progressBarImageScaleType = 13;
        public static  int SimpleDraweeView_retryImage = 14;
        public static  int SimpleDraweeView_retryImageScaleType = 15;
        public static  int SimpleDraweeView_roundAsCircle = 16;
        public static  int SimpleDraweeView_roundBottomEnd = 17;
        public static  int SimpleDraweeView_roundBottomLeft = 18;
        public static  int SimpleDraweeView_roundBottomRight = 19;
        public static  int SimpleDraweeView_roundBottomStart = 20;
        public static  int SimpleDraweeView_roundTopEnd = 21;
        public static  int SimpleDraweeView_roundTopLeft = 22;
        public static  int SimpleDraweeView_roundTopRight = 23;
        public static  int SimpleDraweeView_roundTopStart = 24;
        public static  int SimpleDraweeView_roundWithOverlayColor = 25;
        public static  int SimpleDraweeView_roundedCornerRadius = 26;
        public static  int SimpleDraweeView_roundingBorderColor = 27;
        public static  int SimpleDraweeView_roundingBorderPadding = 28;
        public static  int SimpleDraweeView_roundingBorderWidth = 29;
        public static  int SimpleDraweeView_viewAspectRatio = 30;
        private styleable(){

        }
    }
}
