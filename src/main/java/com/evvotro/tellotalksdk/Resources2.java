/*
 * Groups integer identifier constants by resource kind inside final nested holder classes, in the
 * same shape as an Android generated resource class. Nothing here computes a value: the outer
 * class and every nested class have only a private constructor, so callers read static fields such
 * as Resources2.Id.chat_list directly. The only links between groups are the Styleable arrays,
 * whose entries repeat values declared in Attr, and their index constants, which give positions in
 * those arrays. Every plain int field is a compile-time constant, so the Java compiler copies its
 * literal into each class that uses it, and a changed value only reaches callers that are
 * recompiled.
 */
package com.evvotro.tellotalksdk;

/**
 * Final, with a private constructor, so it serves only as a namespace. A field name may repeat
 * across nested classes because each nested class is its own scope: white26 appears in both Attr
 * and Color2 with different values, and the qualifier a caller writes decides which number it
 * gets.
 */
public final class Resources2 {
    /**
     * Holds a single constant; like every holder here it is final and has nothing but static
     * fields and a private constructor.
     */
    public static final class Anim {
        public static final int item_animation_fall_down = 2130772009;

        /**
         * Private so no instance can be created outside Resources2; the class has no instance
         * state, so an instance would carry nothing.
         */
        private Anim() {
        }
    }

    /**
     * The language-named fields (balochi, english, pashto, punjabi, sindhi, siraiki, urdu) share
     * their spelling with the *_normal_btn_sdk entries in Drawable2 and the *_keyboard_* entries
     * in Id, but no field refers to another. A caller that holds one of these must look up the
     * matching drawable or view id by its own name in its own class.
     */
    public static final class Array {
        /**
         * Values ascend in the listed order, from balochi 2130903041 to urdu 2130903061, but the
         * gaps differ: english is 2130903046 and keyboard_image_array is 2130903049. Adding one to
         * a neighbour's value therefore does not yield the next field, and each value must be read
         * by name.
         */
        public static final int balochi = 2130903041;
        public static final int english = 2130903046;
        public static final int keyboard_image_array = 2130903049;
        public static final int material_colors = 2130903050;
        public static final int pashto = 2130903053;
        public static final int punjabi = 2130903055;
        public static final int sindhi = 2130903057;
        public static final int siraiki = 2130903058;
        public static final int text_colors = 2130903060;
        public static final int urdu = 2130903061;

        private Array() {
        }
    }

    /**
     * Any attribute value that also appears in a Styleable array must stay equal to that array
     * entry. For example, cropAspectRatioX is 2130968986, which is the first entry of
     * Styleable.CropImageView. If one side changes without the other, a lookup by index constant
     * returns a number that no longer matches the attribute named here.
     */
    public static final class Attr {
        /**
         * Listed first because upper-case letters sort before lower-case ones, and the values in
         * this class ascend in that same order; 2130968576 is the smallest value here.
         */
        public static final int BgColorGrey50 = 2130968576;
        public static final int alphaBarPosition = 2130968645;
        public static final int animation_duration = 2130968654;
        public static final int attachmentKeyBoardBg = 2130968663;
        public static final int audioListFragBgColor = 2130968665;
        public static final int barHeight = 2130968702;
        public static final int barMargin = 2130968705;
        /**
         * bgColor (2130968723) and bgcolor (2130968726) differ only in letter case and are
         * separate constants, since Java names are case-sensitive. Styleable.ColorSeekBar holds
         * 2130968723 at index 3, so ColorSeekBar_bgColor matches this field and not the lower-case
         * one below it.
         */
        public static final int bgColor = 2130968723;
        public static final int bgGradientEndColor = 2130968724;
        public static final int bgGradientStartColor = 2130968725;
        public static final int bgcolor = 2130968726;
        public static final int blockContainerBgColor = 2130968727;
        /**
         * cardBgColor and cardBgColor1 have adjacent values, 2130968778 and 2130968779, but
         * neither derives from the other; the trailing 1 is part of the name.
         */
        public static final int cardBgColor = 2130968778;
        public static final int cardBgColor1 = 2130968779;
        public static final int channelListForeground = 2130968789;
        /**
         * colorBarPosition and colorSeeds are entries 4 and 5 of Styleable.ColorSeekBar, even
         * though several unrelated fields lie between them here by value.
         */
        public static final int colorBarPosition = 2130968861;
        public static final int colorSeeds = 2130968907;
        public static final int contactProfileBg = 2130968944;
        /**
         * The 32 crop* fields run without gaps from cropAspectRatioX 2130968986 to cropTouchRadius
         * 2130969017. Styleable.CropImageView lists them in the same order, so for this block
         * alone an index constant equals the value minus 2130968986. For example, cropMaxZoom
         * gives 2130969005 − 2130968986 = 19, which is CropImageView_cropMaxZoom.
         */
        public static final int cropAspectRatioX = 2130968986;
        public static final int cropAspectRatioY = 2130968987;
        public static final int cropAutoZoomEnabled = 2130968988;
        public static final int cropBackgroundColor = 2130968989;
        public static final int cropBorderCornerColor = 2130968990;
        public static final int cropBorderCornerLength = 2130968991;
        public static final int cropBorderCornerOffset = 2130968992;
        public static final int cropBorderCornerThickness = 2130968993;
        public static final int cropBorderLineColor = 2130968994;
        public static final int cropBorderLineThickness = 2130968995;
        public static final int cropFixAspectRatio = 2130968996;
        public static final int cropFlipHorizontally = 2130968997;
        public static final int cropFlipVertically = 2130968998;
        public static final int cropGuidelines = 2130968999;
        public static final int cropGuidelinesColor = 2130969000;
        public static final int cropGuidelinesThickness = 2130969001;
        public static final int cropInitialCropWindowPaddingRatio = 2130969002;
        public static final int cropMaxCropResultHeightPX = 2130969003;
        public static final int cropMaxCropResultWidthPX = 2130969004;
        public static final int cropMaxZoom = 2130969005;
        public static final int cropMinCropResultHeightPX = 2130969006;
        public static final int cropMinCropResultWidthPX = 2130969007;
        public static final int cropMinCropWindowHeight = 2130969008;
        public static final int cropMinCropWindowWidth = 2130969009;
        public static final int cropMultiTouchEnabled = 2130969010;
        public static final int cropSaveBitmapToInstanceState = 2130969011;
        public static final int cropScaleType = 2130969012;
        public static final int cropShape = 2130969013;
        public static final int cropShowCropOverlay = 2130969014;
        public static final int cropShowProgressBar = 2130969015;
        public static final int cropSnapRadius = 2130969016;
        public static final int cropTouchRadius = 2130969017;
        /**
         * The four *_sdk attributes here make up Styleable.EmojiRatingBar_sdk, at indices 0 to 3
         * in the order defaultValue_sdk, showAllText_sdk, showText_sdk, titleColor_sdk. They are
         * not adjacent in this class: showAlphaBar (2130969805) falls between showAllText_sdk
         * (2130969804) and showText_sdk (2130969816).
         */
        public static final int defaultValue_sdk = 2130969047;
        public static final int editProfileBg = 2130969113;
        public static final int editStatusBg = 2130969114;
        public static final int editStatusBtnBg = 2130969115;
        public static final int extraOptnBg = 2130969169;
        public static final int grey_views_bg = 2130969251;
        public static final int intimationMsgBgColor = 2130969301;
        /**
         * isVertical (2130969307) and maxPosition (2130969542) are entries 6 and 7 of
         * Styleable.ColorSeekBar; that array's order follows value, not the order in which the
         * seek-bar fields happen to be grouped by name.
         */
        public static final int isVertical = 2130969307;
        public static final int maxPosition = 2130969542;
        public static final int meFragBg = 2130969546;
        public static final int meFragCardBg = 2130969547;
        /**
         * These two consecutive values, 2130969552 and 2130969553, form the whole
         * Styleable.ButtonBarContainerTheme array, at indices 0 and 1.
         */
        public static final int metaButtonBarButtonStyle = 2130969552;
        public static final int metaButtonBarStyle = 2130969553;
        /**
         * The only entry of Styleable.PhotoEditorView. Its value differs from src further down, so
         * the two are not interchangeable even though both names describe a source.
         */
        public static final int photo_src = 2130969658;
        /**
         * The only entry of Styleable.CircularProgressBar, where CircularProgressBar_progressState
         * is 0.
         */
        public static final int progressState = 2130969693;
        public static final int recordedViewBgColor = 2130969703;
        public static final int selectedPartBgColor = 2130969755;
        public static final int settingsToolbarBgColor = 2130969762;
        public static final int settingsViewBgcolor = 2130969763;
        /**
         * showAllText_sdk and showText_sdk are two separate EmojiRatingBar_sdk entries, at indices
         * 1 and 2. The one-word difference in their names selects different values, 2130969804 and
         * 2130969816.
         */
        public static final int showAllText_sdk = 2130969804;
        public static final int showAlphaBar = 2130969805;
        public static final int showText_sdk = 2130969816;
        /**
         * The three slide_to_cancel_* values equal entries 1, 4 and 5 of Styleable.RecordView.
         * That array also holds 2130969841 and 2130969842 at indices 2 and 3, which lie between
         * slide_to_cancel_arrow and slide_to_cancel_margin_right by value.
         */
        public static final int slide_to_cancel_arrow = 2130969840;
        public static final int slide_to_cancel_margin_right = 2130969843;
        public static final int slide_to_cancel_text = 2130969844;
        /**
         * 2130969861 is the second entry of Styleable.RecordButton, so RecordButton_src (1)
         * selects this value.
         */
        public static final int src = 2130969861;
        public static final int stickerStoreCardView = 2130969885;
        /**
         * The four stickerStore* fields run consecutively from 2130969885 to 2130969888, in listed
         * order.
         */
        public static final int stickerStoreTabBg = 2130969886;
        public static final int stickerStoreTabUnselectedBorder = 2130969887;
        public static final int stickerStoreTabUnselectedTextColor = 2130969888;
        public static final int tabViewColor = 2130969943;
        public static final int thumbHeight = 2130970005;
        public static final int titleColor_sdk = 2130970031;
        public static final int toolbarTextColor = 2130970049;
        /**
         * txtColorBlack54 (2130970081) and txtColorblack54 (2130970085) differ only in the case of
         * one letter. Both compile, so a slip between them quietly selects the other value with no
         * error.
         */
        public static final int txtColorBlack = 2130970080;
        public static final int txtColorBlack54 = 2130970081;
        public static final int txtColorBlack75 = 2130970082;
        public static final int txtColorBlack87 = 2130970083;
        public static final int txtColorPrimaryDarkGrey = 2130970084;
        public static final int txtColorblack54 = 2130970085;
        public static final int unReadMsgBg = 2130970110;
        public static final int videoFragBgColor = 2130970123;
        public static final int videoPlayerFragBg = 2130970124;
        /**
         * viewBlack10, viewBlack26 and viewBlack54 are consecutive, 2130970126 to 2130970128.
         * Their numeric suffixes match Color2.black10, black26 and black54, but the values belong
         * to this class and are unrelated to those colour fields.
         */
        public static final int viewBlack10 = 2130970126;
        public static final int viewBlack26 = 2130970127;
        public static final int viewBlack54 = 2130970128;
        public static final int viewLightGreyBg = 2130970130;
        public static final int viewTransparentBg = 2130970131;
        /**
         * Shares its name with Color2.white26, whose value is 2131100829; the two are different
         * numbers, so callers must write the class they mean.
         */
        public static final int white26 = 2130970140;

        private Attr() {
        }
    }

    /**
     * The rating colours rate_color_awful, rate_color_bad, rate_color_good_, rate_color_great and
     * rate_color_okay use the same five labels as the Id and String rating fields, but each class
     * assigns its own values. The trailing underscore in rate_color_good_ is part of the name and
     * must be spelled exactly.
     */
    public static final class Color2 {
        public static final int audio_icon_color_sdk = 2131099682;
        /**
         * The black* fields run from black 2131099697 through black87 2131099703, with a gap at
         * 2131099698. The suffix is part of the name only; the values are not computed from it.
         */
        public static final int black = 2131099697;
        public static final int black10 = 2131099699;
        public static final int black26 = 2131099700;
        public static final int black54 = 2131099701;
        public static final int black75 = 2131099702;
        public static final int black87 = 2131099703;
        /**
         * colorPrimaryDark, colorPrimaryDarkGrey and the two colorPrimary* fields after them are
         * consecutive values, 2131099757 to 2131099760. colorControlActivated, listed just before
         * them, lies seven below.
         */
        public static final int colorControlActivated = 2131099750;
        public static final int colorPrimaryDark = 2131099757;
        public static final int colorPrimaryDarkGrey = 2131099758;
        public static final int colorPrimaryTello = 2131099759;
        public static final int colorPrimaryWhite = 2131099760;
        public static final int description_color_sdk = 2131099892;
        public static final int end_chat_popup_btn_unselected_color = 2131099941;
        public static final int end_chat_popup_rad_btn_tint = 2131099942;
        public static final int end_chat_popup_stroke = 2131099943;
        public static final int feedbackformTextColor = 2131099954;
        public static final int float_buttons = 2131099956;
        public static final int green500 = 2131099971;
        public static final int grey500 = 2131099974;
        /**
         * Incoming and outgoing bubble colours come as matching bubble/text pairs with adjacent
         * values within each pair (2131100027/2131100028 and 2131100663/2131100664). The two sides
         * are far apart, so no fixed offset maps an incoming field to its outgoing counterpart.
         */
        public static final int incomingMessageBubbleColor = 2131100027;
        public static final int incomingMessageBubbleTextColor = 2131100028;
        public static final int indicator = 2131100029;
        public static final int light_grey_sdk = 2131100033;
        public static final int outgoingMessageBubbleColor = 2131100663;
        public static final int outgoingMessageBubbleTextColor = 2131100664;
        public static final int primary500 = 2131100672;
        public static final int profile_stroke_bubble = 2131100681;
        public static final int progress_bg = 2131100682;
        /**
         * The five rate_color_* values run consecutively from 2131100683 to 2131100687, in the
         * alphabetical order awful, bad, good_, great, okay. That is not a scale order, so a
         * rating score cannot be added to rate_color_awful to reach its colour.
         */
        public static final int rate_color_awful = 2131100683;
        public static final int rate_color_bad = 2131100684;
        public static final int rate_color_good_ = 2131100685;
        public static final int rate_color_great = 2131100686;
        public static final int rate_color_okay = 2131100687;
        public static final int red500 = 2131100689;
        public static final int red800 = 2131100690;
        /**
         * selected_text_color_newswb (2131100716) and unselected_text_color_newswb (2131100820)
         * form a pair by name only; their values are far apart.
         */
        public static final int selected_text_color_newswb = 2131100716;
        public static final int send_btn_color_sdk = 2131100717;
        public static final int showmore_text_color_sdk = 2131100720;
        public static final int submit_button_vote = 2131100726;
        /**
         * timeIncomingColor, timeOutgoingColor and time_stamp_color are three separate consecutive
         * values, 2131100782 to 2131100784.
         */
        public static final int timeIncomingColor = 2131100782;
        public static final int timeOutgoingColor = 2131100783;
        public static final int time_stamp_color = 2131100784;
        public static final int titleTabColor = 2131100785;
        public static final int title_color_sdk = 2131100786;
        public static final int toolbar_color = 2131100787;
        public static final int toolbar_title_text_color = 2131100788;
        public static final int transparent = 2131100792;
        public static final int unselected_text_color_newswb = 2131100820;
        /**
         * vote_view_bg and vote_view_sec_prog are consecutive colour values; submit_button_vote
         * (2131100726), listed earlier, is unrelated to them by value.
         */
        public static final int vote_view_bg = 2131100824;
        public static final int vote_view_sec_prog = 2131100825;
        public static final int white = 2131100828;
        public static final int white26 = 2131100829;

        private Color2() {
        }
    }

    /**
     * Four dimension constants. Each field is an identifier, not a measurement, so using the int
     * directly as a size in pixels would give a meaningless result.
     */
    public static final class Dimen {
        public static final int activity_horizontal_margin = 2131165925;
        public static final int activity_vertical_margin = 2131165926;
        public static final int keyboard_btn_size = 2131166175;
        public static final int keyboard_btn_text_size = 2131166176;

        private Dimen() {
        }
    }

    /**
     * Several images come in pairs that differ by a _9 suffix, such as chat_bubble_green and
     * chat_bubble_green_9, or delete_bubble_sent and delete_bubble_sent_9. In each such pair the
     * _9 field's value is one above the other, for example 2131231168 and 2131231169, but each is
     * a separate constant.
     */
    public static final class Drawable2 {
        public static final int active_dot = 2131230888;
        public static final int add_contact_icon_sdk = 2131230892;
        public static final int arrow_back_sdk = 2131230900;
        /**
         * atach_location_icon and atach_location_icon__1_ are two constants with adjacent values.
         * location_icon (2131231874), further down, is a third, separate field.
         */
        public static final int atach_location_icon = 2131230901;
        public static final int atach_location_icon__1_ = 2131230902;
        /**
         * The attach_*_icon drawables run consecutively, audio 2131230903 through image
         * 2131230907. They pair by name with the Id attach_*_iv fields, but share no values with
         * them.
         */
        public static final int attach_audio_icon = 2131230903;
        public static final int attach_camera_icon = 2131230904;
        public static final int attach_contact_icon = 2131230905;
        public static final int attach_file_icon = 2131230906;
        public static final int attach_image_icon = 2131230907;
        public static final int attachment_buton_selected = 2131230908;
        public static final int attachment_selected_bg_sdk = 2131230909;
        public static final int attachment_toolbar_gradient_sdk = 2131230910;
        public static final int audio_placeholder = 2131230911;
        public static final int audio_play_icon_gray_sdk = 2131230912;
        public static final int audio_play_icon_white_sdk = 2131230913;
        public static final int audio_record_icon_green = 2131230914;
        public static final int audio_record_icon_sdk = 2131230915;
        public static final int audio_recording_icon_sdk = 2131230916;
        public static final int back_forms = 2131230922;
        public static final int back_icon_editor_sdk = 2131230923;
        public static final int background_shadow_sdk = 2131230924;
        public static final int balochi_normal_btn_sdk = 2131230926;
        public static final int basket_animated = 2131230928;
        public static final int browse_btn = 2131231003;
        public static final int brush_icon_editor_sdk = 2131231004;
        public static final int button_bg = 2131231051;
        public static final int camera_permission_icon_sdk = 2131231163;
        public static final int chat_bg_sdk = 2131231167;
        /**
         * The chat_bubble_* drawables cover green, red and white, each with a _9 variant, and run
         * without gaps from 2131231168 to 2131231173 in listed order.
         */
        public static final int chat_bubble_green = 2131231168;
        public static final int chat_bubble_green_9 = 2131231169;
        public static final int chat_bubble_red = 2131231170;
        public static final int chat_bubble_red_9 = 2131231171;
        public static final int chat_bubble_white = 2131231172;
        public static final int chat_bubble_white_9 = 2131231173;
        public static final int chat_end_background = 2131231174;
        public static final int chat_end_valsato_grey = 2131231175;
        public static final int chat_end_valsato_yes = 2131231176;
        public static final int chat_end_icon_sdk = 2131231177;
        public static final int chat_form_sheet = 2131231178;
        public static final int chat_notification_bg = 2131231179;
        public static final int chatend_drawable = 2131231182;
        public static final int circlefill = 2131231202;
        public static final int circular_progress_bar_sdk = 2131231205;
        public static final int circular_ring_sdk = 2131231206;
        public static final int clock_icon = 2131231208;
        public static final int contact_default_pic = 2131231255;
        public static final int contacts_icon_sdk = 2131231257;
        public static final int correct_message_action_icon_sdk = 2131231258;
        public static final int crop_icon_editor_sdk = 2131231264;
        public static final int cursor_drawable_sdk = 2131231267;
        /**
         * Same name as Layout2.custom_checkbox but a different value (2131231268 against
         * 2131558601). Writing the wrong class qualifier yields an identifier of the wrong kind,
         * and the compiler accepts it.
         */
        public static final int custom_checkbox = 2131231268;
        public static final int date_edt = 2131231273;
        public static final int delete_action_icon_sdk = 2131231277;
        public static final int delete_bubble_received = 2131231278;
        public static final int delete_bubble_received_9 = 2131231279;
        public static final int delete_bubble_sent = 2131231280;
        public static final int delete_bubble_sent_9 = 2131231281;
        public static final int delete_icon_editor = 2131231282;
        public static final int delete_icon_sdk = 2131231283;
        /**
         * delivered_icon_sdk, seen_icon_sdk and sent_icon_sdk are scattered by value (2131231284,
         * 2131232153, 2131232161), so message states cannot be turned into drawables by offset.
         */
        public static final int delivered_icon_sdk = 2131231284;
        public static final int dialog_bg_sdk = 2131231291;
        public static final int doc_icon_sdk = 2131231304;
        public static final int dpt = 2131231307;
        public static final int edit_form_img_background = 2131231315;
        public static final int edit_icon_editor_sdk = 2131231317;
        public static final int edt_calender = 2131231318;
        public static final int emoji_icon_editor = 2131231319;
        public static final int emoji_icon_sdk = 2131231320;
        public static final int english_normal_btn_sdk = 2131231321;
        public static final int eraser_icon_editor_sdk = 2131231322;
        public static final int error_icon_sdk = 2131231323;
        public static final int faq_options_bg = 2131231404;
        public static final int feedback_btn_sdk = 2131231406;
        public static final int feedback_input_sdk = 2131231407;
        public static final int file_icon_sdk = 2131231409;
        public static final int filter_icon_sdk = 2131231410;
        /**
         * The star images are not in value order by count. five_star (2131231411) is the lowest
         * and two_star (2131232202) the highest, with four_star 2131231416, one_star 2131232020
         * and three_star 2131232187 between. Turning a star count into an id needs an explicit
         * mapping by name.
         */
        public static final int five_star = 2131231411;
        public static final int folder_icon_sdk = 2131231412;
        public static final int forward_action_icon_sdk = 2131231415;
        public static final int four_star = 2131231416;
        public static final int grey_bottom_bg = 2131231432;
        public static final int group_done_big_btn_sdk = 2131231435;
        public static final int heading_icon = 2131231436;
        public static final int ic_action_name = 2131231451;
        public static final int ic_arrow_back_black_24dp = 2131231478;
        public static final int ic_arrow_forward_black_24dp = 2131231484;
        /**
         * Each rating face comes as an active image and an *_inactive image for awful, bad, good,
         * great and okay. In each of the five pairs the inactive value is the active value plus
         * one; for example, ic_good is 2131231627 and ic_good_inactive is 2131231628.
         */
        public static final int ic_awful = 2131231489;
        public static final int ic_awful_inactive = 2131231490;
        public static final int ic_back_sdk = 2131231495;
        public static final int ic_backspace_black_24dp_sdk = 2131231496;
        public static final int ic_bad = 2131231497;
        public static final int ic_bad_inactive = 2131231498;
        public static final int ic_baseline_access_time_24 = 2131231499;
        /**
         * Most normal/selected pairs differ by one (bulb 2131231517/2131231518, food, nature,
         * smiles). The car pair does not: ic_car_normal_sdk is 2131231538 and ic_car_selected_sdk
         * is 2131231540. Selected images must therefore be read by name rather than computed as
         * normal plus one.
         */
        public static final int ic_bulb_normal_sdk = 2131231517;
        public static final int ic_bulb_selected_sdk = 2131231518;
        public static final int ic_car_normal_sdk = 2131231538;
        public static final int ic_car_selected_sdk = 2131231540;
        public static final int ic_check_vector_sdk = 2131231545;
        public static final int ic_check_white_48dp_sdk = 2131231546;
        public static final int ic_clock_form = 2131231555;
        public static final int ic_delete_sdk = 2131231581;
        public static final int ic_download_white_sdk = 2131231594;
        public static final int ic_edit = 2131231602;
        public static final int ic_emoji_bell = 2131231606;
        public static final int ic_emoji_car = 2131231607;
        public static final int ic_emoji_flower = 2131231608;
        public static final int ic_emoji_smile = 2131231613;
        public static final int ic_emoji_symbol = 2131231614;
        public static final int ic_food_normal_sdk = 2131231621;
        public static final int ic_food_selected_sdk = 2131231622;
        public static final int ic_good = 2131231627;
        public static final int ic_good_inactive = 2131231628;
        public static final int ic_great = 2131231629;
        public static final int ic_great_inactive = 2131231630;
        public static final int ic_keyboard_return_black_36dp_sdk = 2131231660;
        public static final int ic_mic_sdk = 2131231690;
        public static final int ic_mode_edit_black_18dp_sdk = 2131231699;
        public static final int ic_nature_normal_sdk = 2131231706;
        public static final int ic_nature_selected_sdk = 2131231707;
        public static final int ic_okay = 2131231712;
        public static final int ic_okay_inactive = 2131231713;
        public static final int ic_smile_backspace_sdk = 2131231775;
        public static final int ic_smiles_normal_sdk = 2131231776;
        public static final int ic_smiles_selected_sdk = 2131231777;
        public static final int ic_space_bar_black_36dp_sdk = 2131231778;
        public static final int ic_upload_white_sdk = 2131231796;
        /**
         * image_circle, image_rotate_crop_sdk, img_bag and img_cross run consecutively from
         * 2131231847 to 2131231851, skipping 2131231848.
         */
        public static final int image_circle = 2131231847;
        public static final int image_rotate_crop_sdk = 2131231849;
        public static final int img_bag = 2131231850;
        public static final int img_cross = 2131231851;
        public static final int indeterminate_circular_progress_bar_sdk = 2131231852;
        public static final int intimation_bg_sdk = 2131231854;
        public static final int keyboard_icon_sdk = 2131231856;
        public static final int keyboard_selector_color_sdk = 2131231857;
        public static final int language_icon_profile_screen = 2131231860;
        public static final int location_icon = 2131231874;
        public static final int location_permission_icon_sdk = 2131231877;
        public static final int logomakr_1_sdk = 2131231881;
        public static final int map_placeholder_sdk = 2131231898;
        public static final int message_info_sdk = 2131231917;
        public static final int more_icon_sdk = 2131231951;
        public static final int news_gradient_bg = 2131231999;
        /**
         * noo_active_dot and noo_active_dot_white are adjacent values and separate from active_dot
         * (2131230888); the names are used exactly as written.
         */
        public static final int noo_active_dot = 2131232003;
        public static final int noo_active_dot_white = 2131232004;
        public static final int notification_icon_sdk = 2131232013;
        public static final int notsupport = 2131232019;
        public static final int one_star = 2131232020;
        public static final int outline_image = 2131232025;
        public static final int pashto_normal_btn_sdk = 2131232029;
        public static final int pause_icon_sdk = 2131232032;
        public static final int pdf_icon_sdk = 2131232038;
        public static final int placeholder_icon_sdk = 2131232046;
        public static final int play_big_icon_sdk = 2131232049;
        public static final int play_gif_sdk = 2131232050;
        public static final int play_icon_sdk = 2131232052;
        public static final int play_video_msg_icon_sdk = 2131232053;
        public static final int play_video_sdk = 2131232054;
        public static final int plus_icon_sdk = 2131232059;
        public static final int ppt_icon_sdk = 2131232065;
        public static final int punjabi_normal_btn_sdk = 2131232071;
        public static final int radius_audio_grey = 2131232078;
        public static final int radius_audio_grey_cover = 2131232079;
        public static final int radius_record = 2131232080;
        public static final int radius_white = 2131232081;
        public static final int rar_icon_sdk = 2131232083;
        public static final int rating_drawable = 2131232084;
        public static final int read_more_background = 2131232085;
        public static final int reply_action_icon_sdk = 2131232114;
        public static final int round_button_normal = 2131232128;
        public static final int round_button_selected = 2131232129;
        public static final int rounded_background_bg = 2131232135;
        public static final int rounded_color_seekbar_background = 2131232136;
        public static final int rounded_delete_editor = 2131232137;
        public static final int rounded_progress_bg = 2131232139;
        public static final int rounded_row_editor_tool = 2131232142;
        public static final int rounded_selected_bg = 2131232143;
        public static final int seek_thumb_sdk = 2131232152;
        public static final int seen_icon_sdk = 2131232153;
        public static final int selected_checkbox = 2131232154;
        public static final int send_again_action_icon_sdk = 2131232156;
        public static final int send_icon_sdk = 2131232158;
        public static final int send_mess_def_sdk = 2131232159;
        public static final int send_msg_sdk = 2131232160;
        public static final int sent_icon_sdk = 2131232161;
        public static final int share_action_icon_sdk = 2131232167;
        /**
         * shift_caps_off_sdk and shift_caps_on_sdk are adjacent, 2131232169 and 2131232170, with
         * off below on.
         */
        public static final int shift_caps_off_sdk = 2131232169;
        public static final int shift_caps_on_sdk = 2131232170;
        public static final int simple_file_icon = 2131232172;
        public static final int sindhi_normal_btn_sdk = 2131232173;
        public static final int siraiki_normal_btn_sdk = 2131232174;
        /**
         * siraiki_normal_btn_sdk (2131232174) and sraiki_normal_btn_sdk (2131232180) are two
         * distinct constants spelled one letter apart. A caller gets whichever spelling it writes,
         * so it must choose deliberately.
         */
        public static final int sraiki_normal_btn_sdk = 2131232180;
        public static final int submit_color = 2131232182;
        public static final int three_star = 2131232187;
        public static final int top_rounded_link_prev_bg_sdk = 2131232201;
        public static final int two_star = 2131232202;
        public static final int txt_icon_sdk = 2131232203;
        public static final int undo_icon_sdk = 2131232224;
        public static final int unselected_checkbox = 2131232225;
        public static final int urdu_heading_arrow = 2131232227;
        public static final int urdu_normal_btn_sdk = 2131232228;
        public static final int visit_link = 2131232233;
        public static final int visitors_side_menu_icon_sdk = 2131232234;
        public static final int xlsx_icon_sdk = 2131232249;

        private Drawable2() {
        }
    }

    /**
     * Holds one font identifier, calibri.
     */
    public static final class Font {
        public static final int calibri = 2131296262;

        private Font() {
        }
    }

    /**
     * View identifiers. Several labels appear under more than one prefix, for example AWFUL,
     * btn_awful, iv_awful and tv_awful, and each is a distinct value. Code that compares a view's
     * id must use the exact constant the matching layout assigns.
     */
    public static final class Id {
        /**
         * The upper-case rating ids AWFUL, BAD, GOOD, GREAT and OKAY are not consecutive:
         * CropOverlayView and CropProgressBar fall between BAD and GOOD by value, along with
         * EMPTY.
         */
        public static final int AWFUL = 2131361793;
        public static final int BAD = 2131361794;
        public static final int CropOverlayView = 2131361798;
        public static final int CropProgressBar = 2131361799;
        public static final int EMPTY = 2131361801;
        public static final int GOOD = 2131361803;
        public static final int GREAT = 2131361805;
        public static final int ImageView_image = 2131361806;
        public static final int OKAY = 2131361810;
        public static final int SliderDots = 2131361816;
        public static final int action_bar_endchat = 2131361858;
        public static final int action_bar_image = 2131361859;
        public static final int action_bar_item = 2131361860;
        public static final int action_bar_subtitle = 2131361863;
        public static final int action_bar_title = 2131361864;
        /**
         * action_chat_end and action_clear_history are adjacent values here.
         * String.action_clear_history has the same name but a different value, 2132017196.
         */
        public static final int action_chat_end = 2131361865;
        public static final int action_clear_history = 2131361866;
        public static final int actionbar_title_panel = 2131361881;
        public static final int add_caption = 2131361908;
        public static final int add_contact_btn = 2131361909;
        public static final int add_text_edit_text = 2131361910;
        public static final int arrow = 2131361933;
        /**
         * The attach_*_btn / attach_*_iv fields come in adjacent pairs with the button first, e.g.
         * attach_audio_btn 2131361940 and attach_audio_iv 2131361941. attach_keyboard_btn
         * (2131361950) sits between the image pair and the location pair, so the location pair
         * starts at 2131361951 rather than following image directly.
         */
        public static final int attach_audio_btn = 2131361940;
        public static final int attach_audio_iv = 2131361941;
        public static final int attach_camera_btn = 2131361942;
        public static final int attach_camera_iv = 2131361943;
        public static final int attach_contact_btn = 2131361944;
        public static final int attach_contact_iv = 2131361945;
        public static final int attach_file_btn = 2131361946;
        public static final int attach_file_iv = 2131361947;
        public static final int attach_image_btn = 2131361948;
        public static final int attach_image_iv = 2131361949;
        public static final int attach_keyboard_btn = 2131361950;
        public static final int attach_location_btn = 2131361951;
        public static final int attach_location_iv = 2131361952;
        public static final int attachment_btn = 2131361953;
        public static final int attachment_buttons_container = 2131361954;
        public static final int attachment_pager = 2131361955;
        public static final int attachment_toolbar = 2131361956;
        public static final int attachments_list_container = 2131361960;
        public static final int audio_length_txt = 2131361973;
        public static final int audio_seek_bar = 2131361974;
        public static final int back_action_button = 2131361986;
        public static final int back_btn = 2131361987;
        public static final int back_btn_icon = 2131361988;
        public static final int back_keyboard_btn = 2131361989;
        public static final int balochi_keyboard_btn = 2131361991;
        public static final int basket_img = 2131362000;
        public static final int bottom_container = 2131362120;
        public static final int brush = 2131362130;
        /**
         * The five rating labels exist as btn_, iv_ and tv_ ids, and none of the three sets is an
         * unbroken run. For example, iv_carousel_image (2131363017) lies between iv_bad and
         * iv_good, so stepping up from iv_awful by two reaches iv_carousel_image, not iv_good.
         */
        public static final int btn_awful = 2131362168;
        public static final int btn_bad = 2131362169;
        public static final int btn_good = 2131362172;
        public static final int btn_great = 2131362173;
        public static final int btn_okay = 2131362174;
        public static final int btn_share_feed = 2131362176;
        public static final int button = 2131362178;
        public static final int cancel = 2131362185;
        public static final int cancel_reply_btn = 2131362197;
        public static final int carousel_view = 2131362209;
        public static final int cb_options = 2131362214;
        /**
         * center, centerCrop and centerInside are consecutive ids, 2131362220 to 2131362222;
         * fitCenter (2131362595) is separate. As plain ids they can be compared, but their order
         * carries no other meaning here.
         */
        public static final int center = 2131362220;
        public static final int centerCrop = 2131362221;
        public static final int centerInside = 2131362222;
        public static final int change_loc = 2131362228;
        public static final int chat_list = 2131362231;
        public static final int colorSlider = 2131362265;
        public static final int colorSlider_container = 2131362266;
        public static final int confirmSendAttachment = 2131362287;
        public static final int contact_image = 2131362297;
        public static final int contact_img = 2131362298;
        public static final int contact_name = 2131362299;
        public static final int contact_number = 2131362300;
        public static final int container = 2131362302;
        public static final int conversation_container = 2131362311;
        public static final int conversation_image = 2131362312;
        public static final int conversation_name = 2131362313;
        public static final int conversation_toolbar = 2131362314;
        /**
         * Shares the name correct_message with String.correct_message (2132017609), and the two
         * values differ; Drawable2.correct_message_action_icon_sdk is a third, unrelated value.
         */
        public static final int correct_message = 2131362316;
        public static final int counter_tv = 2131362320;
        public static final int crop = 2131362324;
        public static final int cropImageView = 2131362325;
        public static final int delete = 2131362368;
        public static final int delete_img = 2131362371;
        public static final int delete_message = 2131362372;
        public static final int delivered_icon = 2131362374;
        public static final int delivered_text = 2131362375;
        public static final int delivered_time = 2131362376;
        public static final int determinate = 2131362387;
        public static final int devider = 2131362388;
        public static final int dimens = 2131362389;
        public static final int done = 2131362405;
        public static final int download_progress_bar = 2131362410;
        public static final int drawer_layout = 2131362420;
        public static final int duration = 2131362443;
        public static final int edit = 2131362449;
        public static final int editMessage = 2131362451;
        public static final int edit_indicator = 2131362453;
        public static final int edit_value = 2131362456;
        public static final int editing_imageView = 2131362457;
        public static final int editor_tools_container = 2131362458;
        public static final int edt_feedback = 2131362459;
        public static final int edt_formdate = 2131362460;
        public static final int edt_title = 2131362461;
        public static final int emoji_back_spc = 2131362465;
        public static final int emoji_container = 2131362466;
        public static final int emoji_keyboard_btn = 2131362467;
        public static final int emoji_rating_bar = 2131362468;
        public static final int emoji_stickers_container = 2131362469;
        public static final int english_keyboard_icon = 2131362478;
        public static final int eraser = 2131362481;
        public static final int fab = 2131362571;
        public static final int feedback_view = 2131362580;
        public static final int feedback_view_byke = 2131362581;
        public static final int file_icon = 2131362582;
        public static final int filter = 2131362588;
        public static final int filters_container = 2131362592;
        public static final int fitCenter = 2131362595;
        public static final int footer_container = 2131362625;
        public static final int forward_message = 2131362627;
        public static final int frmBorder = 2131362647;
        public static final int fullscreen_image = 2131362650;
        public static final int gallery_image = 2131362651;
        public static final int glowing_mic = 2131362659;
        /**
         * hard_coded_txt_1 to hard_coded_txt_3 run consecutively from 2131362680 to 2131362682.
         */
        public static final int hard_coded_txt_1 = 2131362680;
        public static final int hard_coded_txt_2 = 2131362681;
        public static final int hard_coded_txt_3 = 2131362682;
        public static final int icon = 2131362758;
        public static final int im_agent = 2131362765;
        public static final int im_attach = 2131362766;
        public static final int im_clock = 2131362767;
        public static final int im_editform = 2131362768;
        public static final int image = 2131362769;
        public static final int image2 = 2131362770;
        public static final int imageView5 = 2131362773;
        public static final int image_button = 2131362774;
        public static final int image_button_background = 2131362775;
        public static final int image_button_icon = 2131362776;
        public static final int image_container = 2131362777;
        public static final int img = 2131362790;
        public static final int imgPhotoEditorImage = 2131362794;
        public static final int imgToolIcon = 2131362795;
        public static final int img_agent = 2131362800;
        public static final int img_banner = 2131362801;
        public static final int img_container = 2131362802;
        public static final int include = 2131362808;
        public static final int indeterminate = 2131362809;
        public static final int inner_container = 2131362813;
        public static final int inner_reply_container = 2131362814;
        public static final int item_img = 2131362847;
        public static final int iv_awful = 2131363015;
        public static final int iv_bad = 2131363016;
        public static final int iv_carousel_image = 2131363017;
        public static final int iv_good = 2131363018;
        public static final int iv_great = 2131363019;
        public static final int iv_okay = 2131363020;
        public static final int keyboard_layout = 2131363056;
        public static final int keyboard_panel = 2131363057;
        public static final int languages_container = 2131363061;
        public static final int last_message_time = 2131363064;
        /**
         * The lay_* ids run without gaps from lay_agentlist_view 2131363068 to lay_vote
         * 2131363090, in alphabetical order. Adding a new lay_ name in the middle would change
         * that run, so no value should be derived from a neighbour.
         */
        public static final int lay_agentlist_view = 2131363068;
        public static final int lay_agents = 2131363069;
        public static final int lay_agents_view = 2131363070;
        public static final int lay_arrow_left = 2131363071;
        public static final int lay_arrow_right = 2131363072;
        public static final int lay_back = 2131363073;
        public static final int lay_bottom = 2131363074;
        public static final int lay_checkbox = 2131363075;
        public static final int lay_endchat = 2131363076;
        public static final int lay_feedback = 2131363077;
        public static final int lay_forms_data = 2131363078;
        public static final int lay_forms_fill_data = 2131363079;
        public static final int lay_heading = 2131363080;
        public static final int lay_left = 2131363081;
        public static final int lay_msg = 2131363082;
        public static final int lay_profile = 2131363083;
        public static final int lay_read_more = 2131363084;
        public static final int lay_right = 2131363085;
        public static final int lay_submitted = 2131363086;
        public static final int lay_text = 2131363087;
        public static final int lay_toolbar = 2131363088;
        public static final int lay_unfillform = 2131363089;
        public static final int lay_vote = 2131363090;
        public static final int left_view = 2131363109;
        public static final int link_description = 2131363126;
        public static final int link_icon = 2131363127;
        public static final int link_preview_container = 2131363128;
        public static final int link_title = 2131363129;
        public static final int link_url = 2131363130;
        public static final int main_container = 2131363238;
        public static final int main_layout = 2131363239;
        public static final int member_selected_img = 2131363274;
        public static final int message_body = 2131363285;
        public static final int message_body_vote = 2131363286;
        public static final int message_box = 2131363287;
        public static final int message_description = 2131363291;
        public static final int message_image = 2131363292;
        public static final int message_info = 2131363293;
        public static final int message_progress_bar = 2131363294;
        public static final int message_status = 2131363295;
        public static final int message_time = 2131363296;
        public static final int messages_view = 2131363299;
        public static final int metadata_container = 2131363301;
        public static final int msg_file_tag = 2131363315;
        public static final int msg_sent_footer = 2131363316;
        public static final int msgs_unreadCount = 2131363317;
        public static final int nav_view = 2131363351;
        public static final int newsImage = 2131363369;
        public static final int news_detail = 2131363370;
        public static final int news_heading = 2131363371;
        public static final int news_image = 2131363372;
        public static final int no_conversations_txt = 2131363378;
        public static final int off = 2131363389;
        public static final int on = 2131363391;
        public static final int onTouch = 2131363394;
        public static final int options_text = 2131363397;
        public static final int oval = 2131363412;
        public static final int p2p_card = 2131363413;
        public static final int pager = 2131363417;
        public static final int pashto_keyboard_icon = 2131363436;
        public static final int permission_image = 2131363444;
        public static final int permission_images = 2131363445;
        public static final int permission_text = 2131363446;
        public static final int play = 2131363476;
        public static final int play_btn = 2131363477;
        public static final int profile_container = 2131363496;
        public static final int progressBar = 2131363497;
        public static final int progressBarIndeterminate = 2131363498;
        public static final int progress_text = 2131363503;
        public static final int punjabi_keyboard_icon = 2131363509;
        public static final int questions = 2131363515;
        public static final int rb_options = 2131363538;
        public static final int rd_group_one = 2131363539;
        public static final int rd_group_two = 2131363540;
        /**
         * rd_group_one, rd_group_two and the four rd_ques_* ids run consecutively from 2131363539
         * to 2131363544, in listed order.
         */
        public static final int rd_ques_one_opt_one = 2131363541;
        public static final int rd_ques_one_opt_two = 2131363542;
        public static final int rd_ques_two_opt_one = 2131363543;
        public static final int rd_ques_two_opt_two = 2131363544;
        public static final int read_time = 2131363545;
        public static final int receiver_name = 2131363552;
        public static final int record_audio_btn = 2131363553;
        public static final int record_audio_view = 2131363554;
        public static final int rectangle = 2131363555;
        public static final int recycler_view = 2131363559;
        public static final int reply_container = 2131363560;
        public static final int reply_message = 2131363561;
        public static final int reply_mic_img = 2131363562;
        public static final int reply_msg_img = 2131363563;
        public static final int reply_msg_txt = 2131363564;
        public static final int rotate_image = 2131363744;
        /**
         * The rowN_btnM ids are listed in text order, so row1_btn10 (2131363749) falls between
         * row1_btn1 (2131363748) and row1_btn2 (2131363750). Computing row1_btn1 + 1 gives
         * row1_btn10, not row1_btn2. Rows 1 and 2 have ten buttons, rows 3 and 4 have nine, and
         * row 5 has five.
         */
        public static final int row1_btn1 = 2131363748;
        public static final int row1_btn10 = 2131363749;
        public static final int row1_btn2 = 2131363750;
        public static final int row1_btn3 = 2131363751;
        public static final int row1_btn4 = 2131363752;
        public static final int row1_btn5 = 2131363753;
        public static final int row1_btn6 = 2131363754;
        public static final int row1_btn7 = 2131363755;
        public static final int row1_btn8 = 2131363756;
        public static final int row1_btn9 = 2131363757;
        public static final int row2_btn1 = 2131363758;
        public static final int row2_btn10 = 2131363759;
        public static final int row2_btn2 = 2131363760;
        public static final int row2_btn3 = 2131363761;
        public static final int row2_btn4 = 2131363762;
        public static final int row2_btn5 = 2131363763;
        public static final int row2_btn6 = 2131363764;
        public static final int row2_btn7 = 2131363765;
        public static final int row2_btn8 = 2131363766;
        public static final int row2_btn9 = 2131363767;
        /**
         * From row3_btn1 to row5_btn5 every suffix is one digit, so text order equals numeric
         * order. Here the values run without gaps from 2131363768 to 2131363790: 9 + 9 + 5 = 23
         * ids, and 2131363790 − 2131363768 + 1 = 23.
         */
        public static final int row3_btn1 = 2131363768;
        public static final int row3_btn2 = 2131363769;
        public static final int row3_btn3 = 2131363770;
        public static final int row3_btn4 = 2131363771;
        public static final int row3_btn5 = 2131363772;
        public static final int row3_btn6 = 2131363773;
        public static final int row3_btn7 = 2131363774;
        public static final int row3_btn8 = 2131363775;
        public static final int row3_btn9 = 2131363776;
        public static final int row4_btn1 = 2131363777;
        public static final int row4_btn2 = 2131363778;
        public static final int row4_btn3 = 2131363779;
        public static final int row4_btn4 = 2131363780;
        public static final int row4_btn5 = 2131363781;
        public static final int row4_btn6 = 2131363782;
        public static final int row4_btn7 = 2131363783;
        public static final int row4_btn8 = 2131363784;
        public static final int row4_btn9 = 2131363785;
        public static final int row5_btn1 = 2131363786;
        public static final int row5_btn2 = 2131363787;
        public static final int row5_btn3 = 2131363788;
        public static final int row5_btn4 = 2131363789;
        public static final int row5_btn5 = 2131363790;
        public static final int rv_imglist = 2131363828;
        public static final int sc_fill_form = 2131363842;
        public static final int sc_form = 2131363843;
        public static final int seen_icon = 2131363883;
        public static final int seen_text = 2131363884;
        public static final int select_btn = 2131363885;
        public static final int select_text = 2131363889;
        public static final int selected_icon = 2131363894;
        public static final int send_again = 2131363897;
        public static final int send_message_btn = 2131363898;
        public static final int send_us_a_message_view = 2131363899;
        /**
         * senderName (2131363900) and sender_name (2131363901) are distinct ids that differ only
         * in style; a layout using one is not found by looking up the other.
         */
        public static final int senderName = 2131363900;
        public static final int sender_name = 2131363901;
        public static final int share_with = 2131363907;
        public static final int sindhi_keyboard_btn = 2131363918;
        public static final int siraiki_keyboard_btn = 2131363921;
        public static final int size = 2131363922;
        public static final int slide_to_cancel = 2131363926;
        public static final int slide_to_cancel_layout = 2131363927;
        public static final int tab_container = 2131364009;
        public static final int tab_layout = 2131364011;
        public static final int tabs = 2131364013;
        public static final int text_container = 2131364045;
        public static final int title = 2131364064;
        public static final int title_text = 2131364075;
        public static final int toolbar = 2131364078;
        public static final int tvDptName = 2131364214;
        public static final int tvPhotoEditorText = 2131364319;
        public static final int tv_action_title = 2131364441;
        public static final int tv_agent_department = 2131364442;
        public static final int tv_agent_email = 2131364443;
        public static final int tv_agent_name = 2131364444;
        public static final int tv_agent_status = 2131364445;
        public static final int tv_awful = 2131364446;
        public static final int tv_bad = 2131364447;
        public static final int tv_browseimg = 2131364448;
        /**
         * tv_caption and tv_captionn are separate adjacent ids; the doubled n is part of the
         * second name.
         */
        public static final int tv_caption = 2131364449;
        public static final int tv_captionn = 2131364450;
        public static final int tv_carousal_des = 2131364451;
        public static final int tv_carousal_title = 2131364452;
        public static final int tv_chat_acc_time = 2131364453;
        public static final int tv_connecting_msg = 2131364454;
        public static final int tv_des = 2131364455;
        public static final int tv_dropdown = 2131364456;
        public static final int tv_filename = 2131364457;
        public static final int tv_go_back = 2131364458;
        public static final int tv_good = 2131364459;
        public static final int tv_great = 2131364461;
        public static final int tv_initiate_form = 2131364462;
        public static final int tv_noimage_placeholder = 2131364464;
        public static final int tv_okay = 2131364465;
        public static final int tv_popup_title = 2131364468;
        public static final int tv_send_msg = 2131364470;
        public static final int tv_showmore = 2131364471;
        public static final int tv_sub_no = 2131364472;
        public static final int tv_sub_yes = 2131364473;
        public static final int tv_submit = 2131364474;
        /**
         * tv_submit and tv_submit_form are adjacent ids, 2131364474 and 2131364475.
         * tv_view_submitform (2131364482) is a third, separate field.
         */
        public static final int tv_submit_form = 2131364475;
        public static final int tv_time = 2131364476;
        public static final int tv_title = 2131364477;
        public static final int tv_title_one = 2131364478;
        public static final int tv_title_two = 2131364479;
        public static final int tv_user_feedbacl = 2131364480;
        public static final int tv_user_name = 2131364481;
        public static final int tv_view_submitform = 2131364482;
        public static final int undo_icon = 2131364493;
        public static final int upper_layout = 2131364499;
        public static final int urdu_keyboard_icon = 2131364503;
        public static final int videoContainer = 2131364513;
        public static final int video_seek = 2131364515;
        public static final int videoview = 2131364516;
        public static final int view3 = 2131364520;
        public static final int view_divider = 2131364535;
        public static final int viewpager = 2131364542;
        public static final int vote_option = 2131364548;
        public static final int vp_carousel = 2131364552;
        public static final int vp_indicator = 2131364553;
        public static final int web_view = 2131364564;

        private Id() {
        }
    }

    /**
     * The message item layouts come in received/sent pairs with consecutive values, the received
     * one always lower. For example, audio_message_received_item is 2131558534 and
     * audio_message_sent_item is 2131558535; the same holds for the contact, deleted, file, image,
     * location and text pairs.
     */
    public static final class Layout2 {
        public static final int activity_attacment_confirmation = 2131558429;
        /**
         * activity_conversation, activity_conversation_left and activity_conversation_right are
         * three separate layouts with consecutive values, 2131558450 to 2131558452.
         */
        public static final int activity_conversation = 2131558450;
        public static final int activity_conversation_left = 2131558451;
        public static final int activity_conversation_right = 2131558452;
        public static final int activity_gallery = 2131558462;
        public static final int activity_image_viewer = 2131558464;
        public static final int activity_main_list = 2131558472;
        public static final int activity_message_info = 2131558474;
        public static final int activity_open_gallery = 2131558480;
        public static final int activity_slide = 2131558503;
        public static final int activity_web_url = 2131558510;
        public static final int agents_view = 2131558521;
        public static final int album_item = 2131558525;
        public static final int answer_list_item = 2131558533;
        public static final int audio_message_received_item = 2131558534;
        public static final int audio_message_sent_item = 2131558535;
        /**
         * The five broadcast_* bubble layouts run without gaps from 2131558553 to 2131558557, in
         * the alphabetical order audio, file, image, text, video.
         */
        public static final int broadcast_audio_message_bubble = 2131558553;
        public static final int broadcast_file_message_bubble = 2131558554;
        public static final int broadcast_image_message_bubble = 2131558555;
        public static final int broadcast_text_message_bubble = 2131558556;
        public static final int broadcast_video_message_bubble = 2131558557;
        public static final int chat_end_feedaback_popup = 2131558570;
        /**
         * The seven chatbot_* layouts run consecutively from 2131558574 to 2131558580, followed by
         * chatend_message_layout at 2131558581.
         */
        public static final int chatbot_bubble_view = 2131558574;
        public static final int chatbot_formview_bubble = 2131558575;
        public static final int chatbot_message_optionchild_bubble = 2131558576;
        public static final int chatbot_message_recieved_bubble = 2131558577;
        public static final int chatbot_message_vote_bubble = 2131558578;
        public static final int chatbot_text_bubble = 2131558579;
        public static final int chatbot_unsupported_bubble = 2131558580;
        public static final int chatend_message_layout = 2131558581;
        public static final int contact_message_received_item = 2131558590;
        public static final int contact_message_sent_item = 2131558591;
        public static final int content_gallery = 2131558592;
        public static final int crop_image_view = 2131558600;
        /**
         * Same name as Drawable2.custom_checkbox but a layout value (2131558601).
         * custom_checkbox_submit and custom_radiobutton_submit are separate entries.
         */
        public static final int custom_checkbox = 2131558601;
        public static final int custom_checkbox_submit = 2131558602;
        public static final int custom_dialog = 2131558603;
        public static final int custom_file_upload = 2131558605;
        public static final int custom_notification_layout = 2131558610;
        public static final int custom_progress_bar = 2131558612;
        public static final int custom_radiobutton_submit = 2131558613;
        public static final int deleted_message_received_item = 2131558624;
        public static final int deleted_message_sent_item = 2131558625;
        public static final int departmentlist_view = 2131558629;
        public static final int edt_date = 2131558682;
        public static final int edt_time = 2131558683;
        public static final int effect_list_item = 2131558684;
        public static final int file_message_received_item = 2131558701;
        public static final int file_message_sent_item = 2131558702;
        public static final int filename_list_item = 2131558703;
        public static final int form_btn = 2131558710;
        public static final int fragment_attach_video = 2131558726;
        public static final int fragment_chatwindow = 2131558733;
        public static final int fragment_main_pager = 2131558749;
        public static final int fragment_one = 2131558751;
        public static final int gallery_images_item = 2131558776;
        public static final int image_crop_activity = 2131558780;
        public static final int image_editor_fragment = 2131558781;
        public static final int image_message_received_item = 2131558782;
        public static final int image_message_sent_item = 2131558783;
        public static final int intimation_message_layout = 2131558790;
        public static final int item_rate_view = 2131558807;
        public static final int lay_form = 2131558815;
        public static final int lay_text = 2131558816;
        public static final int link_preview_layout = 2131558824;
        public static final int location_message_received_item = 2131558830;
        public static final int location_message_sent_item = 2131558831;
        public static final int media_item = 2131558861;
        public static final int member_list_item = 2131558862;
        public static final int message_footer = 2131558863;
        public static final int message_footer_sent = 2131558864;
        public static final int message_news_btn_layout = 2131558865;
        public static final int message_news_item_layout = 2131558866;
        public static final int notification_small = 2131558917;
        public static final int permission_dialog_layout = 2131558932;
        public static final int permission_image_item_layout = 2131558933;
        public static final int record_view = 2131558955;
        public static final int reply_layout = 2131558957;
        public static final int row_editing_tools = 2131558971;
        public static final int slider_view_fragment = 2131558984;
        public static final int spin_text = 2131558985;
        public static final int tab_icon = 2131558989;
        public static final int text_editor_dialog_fragment = 2131558990;
        public static final int text_message_received_item = 2131558991;
        public static final int text_message_sent_item = 2131558992;
        public static final int unread_count_message_layout = 2131559007;
        public static final int view_pager_carousel_fragment = 2131559008;
        public static final int view_photo_editor_image = 2131559009;
        public static final int view_photo_editor_text = 2131559010;
        public static final int wc_chatend = 2131559012;

        private Layout2() {
        }
    }

    /**
     * Two menu identifiers with adjacent values, menu_conversation 2131689473 and
     * menu_message_context 2131689474.
     */
    public static final class Menu {
        public static final int menu_conversation = 2131689473;
        public static final int menu_message_context = 2131689474;

        private Menu() {
        }
    }

    /**
     * This nested class is named String, so inside Resources2 and its nested classes the simple
     * name String means this class, not java.lang.String. Any text-handling code added here must
     * write java.lang.String in full. Order in this class does not follow value, so entries must
     * be read by name.
     */
    public static final class String {
        /**
         * These two names start with capitals and are listed first; their values, 2132017156 and
         * 2132017157, are the lowest in this class.
         */
        public static final int Understand_how_they_are_doing = 2132017156;
        public static final int Word_document = 2132017157;
        public static final int action_clear_history = 2132017196;
        /**
         * Listed before apk although its value is higher, 2132017280 against 2132017277. Neither
         * neighbour's value can be inferred from position here.
         */
        public static final int app_name = 2132017280;
        public static final int apk = 2132017277;
        public static final int audio = 2132017312;
        public static final int audio_attachment = 2132017313;
        public static final int audio_received_msg = 2132017314;
        public static final int audio_too_short_sdk = 2132017316;
        public static final int awful = 2132017319;
        public static final int bad = 2132017322;
        public static final int camera = 2132017438;
        public static final int camera_storage_per = 2132017439;
        public static final int camera_storage_permission = 2132017440;
        public static final int cancel_audio_sdk = 2132017443;
        /**
         * Each chat-end and feedback text exists as an _eng and an _urdu constant, and picking a
         * language means picking the field. The two values of a pair are not always adjacent:
         * chat_end_confirm_eng is 2132017488 and chat_end_confirm_urdu is 2132017491, with the
         * _no_eng and _no_urdu pair between them.
         */
        public static final int chat_end_confirm_eng = 2132017488;
        public static final int chat_end_confirm_no_eng = 2132017489;
        public static final int chat_end_confirm_no_urdu = 2132017490;
        public static final int chat_end_confirm_urdu = 2132017491;
        public static final int chat_end_confirm_yes_eng = 2132017492;
        public static final int chat_end_confirm_yes_urdu = 2132017493;
        public static final int chatbot = 2132017495;
        public static final int chatend_internet_popup_eng = 2132017496;
        public static final int chatend_internet_popup_urdu = 2132017497;
        public static final int chatend_user = 2132017498;
        public static final int contact_attachment = 2132017595;
        public static final int contact_per = 2132017598;
        public static final int contact_permission = 2132017599;
        public static final int correct_message = 2132017609;
        public static final int delete_message = 2132017629;
        public static final int error_compressing_image = 2132017764;
        public static final int error_file_not_found = 2132017766;
        public static final int error_io_exception = 2132017768;
        public static final int error_not_an_image_file = 2132017772;
        public static final int error_out_of_memory = 2132017773;
        public static final int error_security_exception_during_image_copy = 2132017774;
        public static final int error_unable_to_create_temporary_file = 2132017776;
        public static final int excel_document = 2132017786;
        /**
         * The feedback option and question strings follow the same _eng/_urdu pattern and run
         * consecutively from 2132017861 to 2132017868. feedback_username, at 2132017870, is
         * outside that run.
         */
        public static final int feedback_opt_one_eng = 2132017861;
        public static final int feedback_opt_one_urdu = 2132017862;
        public static final int feedback_opt_two_eng = 2132017863;
        public static final int feedback_opt_two_urdu = 2132017864;
        public static final int feedback_ques_one_eng = 2132017865;
        public static final int feedback_ques_one_urdu = 2132017866;
        public static final int feedback_ques_two_eng = 2132017867;
        public static final int feedback_ques_two_urdu = 2132017868;
        public static final int feedback_username = 2132017870;
        public static final int file = 2132017874;
        public static final int file_attachment = 2132017875;
        public static final int file_received_msg = 2132017876;
        public static final int forward_message = 2132017912;
        public static final int good = 2132017925;
        public static final int great = 2132017941;
        public static final int help = 2132017949;
        public static final int image = 2132017996;
        public static final int image_atachment = 2132017997;
        public static final int image_received_msg = 2132017999;
        public static final int just_now = 2132018030;
        /**
         * last_seen_* comes in singular and plural forms (day/days, hour/hours, min/mins) plus
         * last_seen_now, and minute_ago/minutes_ago do the same. These are separate constants, so
         * code must pick one by count: a count of 1 wants the singular field, and 2 wants the
         * plural.
         */
        public static final int last_seen_day = 2132018052;
        public static final int last_seen_days = 2132018053;
        public static final int last_seen_hour = 2132018054;
        public static final int last_seen_hours = 2132018055;
        public static final int last_seen_min = 2132018056;
        public static final int last_seen_mins = 2132018057;
        public static final int last_seen_now = 2132018058;
        public static final int less_more_txt = 2132018065;
        public static final int location = 2132018067;
        public static final int location_per = 2132018068;
        public static final int location_permission = 2132018069;
        public static final int me = 2132018183;
        public static final int message_deleted = 2132018187;
        public static final int message_error_sdk = 2132018188;
        public static final int message_field_eng = 2132018189;
        public static final int message_field_urdu = 2132018190;
        public static final int message_info = 2132018191;
        public static final int message_length_error_sdk = 2132018192;
        public static final int minute_ago = 2132018205;
        public static final int minutes_ago = 2132018206;
        public static final int no_application_found_to_open_contact = 2132018335;
        public static final int no_application_found_to_open_file = 2132018336;
        public static final int no_internet_sdk = 2132018347;
        public static final int no_permission_to_access_x = 2132018351;
        public static final int no_storage_permission = 2132018353;
        public static final int okay = 2132018374;
        public static final int online_right_now = 2132018378;
        public static final int pdf_document = 2132018441;
        public static final int perform_action_with = 2132018454;
        public static final int pick_image_intent_chooser_title = 2132018475;
        public static final int please_wait = 2132018497;
        public static final int preparing_file = 2132018505;
        public static final int preparing_image = 2132018506;
        public static final int rationale_ask = 2132018548;
        public static final int rationale_ask_again = 2132018549;
        public static final int received_location = 2132018568;
        public static final int received_x_file = 2132018569;
        public static final int record_per = 2132018586;
        public static final int record_permission = 2132018587;
        public static final int record_storage_per = 2132018588;
        public static final int record_storage_permission = 2132018589;
        public static final int require_audio_permission = 2132018645;
        public static final int require_contact_permission = 2132018646;
        /**
         * reply is 2132018606, lower than require_audio_permission (2132018645) and
         * require_contact_permission (2132018646) listed above it, so position here does not
         * follow value.
         */
        public static final int reply = 2132018606;
        public static final int security_error_invalid_file_access = 2132018707;
        public static final int select_text = 2132018726;
        public static final int send_again = 2132018729;
        public static final int send_message_to_x = 2132018731;
        public static final int sending = 2132018734;
        public static final int share_with = 2132018751;
        public static final int show_location = 2132018753;
        public static final int show_more_txt = 2132018754;
        public static final int storage_per = 2132018785;
        public static final int storage_permission = 2132018786;
        public static final int this_message_was_deleted = 2132018836;
        public static final int title_activity_image_viewer = 2132018849;
        public static final int title_settings_dialog = 2132018868;
        public static final int unread_conversations = 2132018917;
        public static final int unsuppoted_msg = 2132018918;
        public static final int vcard = 2132018932;
        public static final int video = 2132018939;
        public static final int video_received_msg = 2132018940;
        public static final int view_less = 2132018948;
        public static final int view_more = 2132018949;
        public static final int vote_submit = 2132018952;
        public static final int write_message_here = 2132018985;
        public static final int x_file_offered_for_download = 2132018986;

        private String() {
        }
    }

    /**
     * A separate holder for three strings with consecutive values, 2131951627 to 2131951629, all
     * below every value in the String class above. Looking in String will not find them; callers
     * must name AccessibilityString.
     */
    public static final class AccessibilityString {
        public static final int record_error = 2131951627;
        public static final int record_finished = 2131951628;
        public static final int record_start = 2131951629;

        private AccessibilityString() {
        }
    }

    /**
     * Eight style identifiers. Names mix plain words and underscore-joined parts, and each value
     * is read by its exact name.
     */
    public static final class Style {

        public static final int AppTheme = 2132082700;
        public static final int EditText = 2132082998;
        public static final int MyActionButtonOverflow = 2132083087;
        public static final int MyActionMode = 2132083088;
        public static final int MyActionModeTitleStyle = 2132083089;
        public static final int SeekBarColor = 2132083144;
        public static final int TelloTheme_AppBarOverlay = 2132083206;
        public static final int TitleStyle = 2132083548;

        private Style() {
        }
    }

    /**
     * Each int[] lists attribute values and is followed by index constants named
     * ArrayName_attribute that give each attribute's position. For example,
     * EmojiRatingBar_sdk[EmojiRatingBar_sdk_showText_sdk] is EmojiRatingBar_sdk[2], which holds
     * 2130969816, the value of Attr.showText_sdk. In every array here the entries ascend by value
     * and the indices count up from 0 in that order. Inserting or reordering an entry shifts every
     * later index, so an array and its index constants must change together.
     */
    public static final class Styleable {
        /**
         * Unlike the int fields, these arrays are not compile-time constants. Each is created once
         * when Styleable is initialized, and every caller reads that same array object.
         */
        public static final int[] ButtonBarContainerTheme = new int[]{2130969552, 2130969553};
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0;
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 1;
        /**
         * A one-entry array, so CircularProgressBar_progressState is 0 and its length is 1.
         */
        public static final int[] CircularProgressBar = new int[]{2130969693};
        public static final int CircularProgressBar_progressState = 0;
        /**
         * Ten entries, each equal to an Attr value: index 0 is alphaBarPosition 2130968645, and
         * index 9 is thumbHeight 2130970005. For example, ColorSeekBar_maxPosition = 7 selects
         * 2130969542, which is Attr.maxPosition.
         */
        public static final int[] ColorSeekBar = new int[]{2130968645, 2130968702, 2130968705, 2130968723, 2130968861, 2130968907, 2130969307, 2130969542, 2130969805, 2130970005};
        public static final int ColorSeekBar_alphaBarPosition = 0;
        public static final int ColorSeekBar_barHeight = 1;
        public static final int ColorSeekBar_barMargin = 2;
        public static final int ColorSeekBar_bgColor = 3;
        public static final int ColorSeekBar_colorBarPosition = 4;
        public static final int ColorSeekBar_colorSeeds = 5;
        public static final int ColorSeekBar_isVertical = 6;
        public static final int ColorSeekBar_maxPosition = 7;
        public static final int ColorSeekBar_showAlphaBar = 8;
        public static final int ColorSeekBar_thumbHeight = 9;
        /**
         * Thirty-two entries with indices 0 to 31. Because the crop* values in Attr run without
         * gaps, each entry is 2130968986 plus its index: index 31 holds 2130969017,
         * Attr.cropTouchRadius. Reading index 32 or higher throws ArrayIndexOutOfBoundsException.
         */
        public static final int[] CropImageView = new int[]{2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017};
        public static final int CropImageView_cropAspectRatioX = 0;
        public static final int CropImageView_cropAspectRatioY = 1;
        public static final int CropImageView_cropAutoZoomEnabled = 2;
        public static final int CropImageView_cropBackgroundColor = 3;
        public static final int CropImageView_cropBorderCornerColor = 4;
        public static final int CropImageView_cropBorderCornerLength = 5;
        public static final int CropImageView_cropBorderCornerOffset = 6;
        public static final int CropImageView_cropBorderCornerThickness = 7;
        public static final int CropImageView_cropBorderLineColor = 8;
        public static final int CropImageView_cropBorderLineThickness = 9;
        public static final int CropImageView_cropFixAspectRatio = 10;
        public static final int CropImageView_cropFlipHorizontally = 11;
        public static final int CropImageView_cropFlipVertically = 12;
        public static final int CropImageView_cropGuidelines = 13;
        public static final int CropImageView_cropGuidelinesColor = 14;
        public static final int CropImageView_cropGuidelinesThickness = 15;
        public static final int CropImageView_cropInitialCropWindowPaddingRatio = 16;
        public static final int CropImageView_cropMaxCropResultHeightPX = 17;
        public static final int CropImageView_cropMaxCropResultWidthPX = 18;
        public static final int CropImageView_cropMaxZoom = 19;
        public static final int CropImageView_cropMinCropResultHeightPX = 20;
        public static final int CropImageView_cropMinCropResultWidthPX = 21;
        public static final int CropImageView_cropMinCropWindowHeight = 22;
        public static final int CropImageView_cropMinCropWindowWidth = 23;
        public static final int CropImageView_cropMultiTouchEnabled = 24;
        public static final int CropImageView_cropSaveBitmapToInstanceState = 25;
        public static final int CropImageView_cropScaleType = 26;
        public static final int CropImageView_cropShape = 27;
        public static final int CropImageView_cropShowCropOverlay = 28;
        public static final int CropImageView_cropShowProgressBar = 29;
        public static final int CropImageView_cropSnapRadius = 30;
        public static final int CropImageView_cropTouchRadius = 31;
        /**
         * A one-entry array whose only index constant is 0; its value, 2130968654, is
         * Attr.animation_duration.
         */
        public static final int[] CustomExpandableTextview = new int[]{2130968654};
        public static final int CustomExpandableTextview_animation_duration = 0;
        /**
         * The array name already ends in _sdk, so each index name carries _sdk twice, as in
         * EmojiRatingBar_sdk_titleColor_sdk = 3.
         */
        public static final int[] EmojiRatingBar_sdk = new int[]{2130969047, 2130969804, 2130969816, 2130970031};
        public static final int EmojiRatingBar_sdk_defaultValue_sdk = 0;
        public static final int EmojiRatingBar_sdk_showAllText_sdk = 1;
        public static final int EmojiRatingBar_sdk_showText_sdk = 2;
        public static final int EmojiRatingBar_sdk_titleColor_sdk = 3;
        /**
         * A one-entry array holding Attr.photo_src's value, read at index
         * PhotoEditorView_photo_src = 0.
         */
        public static final int[] PhotoEditorView = new int[]{2130969658};
        public static final int PhotoEditorView_photo_src = 0;
        /**
         * Two entries in value order: 2130969554 at RecordButton_mic_icon = 0, and Attr.src's
         * value 2130969861 at RecordButton_src = 1.
         */
        public static final int[] RecordButton = new int[]{2130969554, 2130969861};
        public static final int RecordButton_mic_icon = 0;
        public static final int RecordButton_src = 1;
        /**
         * Six entries whose index names follow the alphabetical order of the attribute suffixes,
         * which here matches value order. Index 0 holds 2130968985, and indices 1, 4 and 5 equal
         * Attr.slide_to_cancel_arrow, slide_to_cancel_margin_right and slide_to_cancel_text.
         */
        public static final int[] RecordView = new int[]{2130968985, 2130969840, 2130969841, 2130969842, 2130969843, 2130969844};
        public static final int RecordView_counter_time_color = 0;
        public static final int RecordView_slide_to_cancel_arrow = 1;
        public static final int RecordView_slide_to_cancel_arrow_color = 2;
        public static final int RecordView_slide_to_cancel_bounds = 3;
        public static final int RecordView_slide_to_cancel_margin_right = 4;
        public static final int RecordView_slide_to_cancel_text = 5;

        private Styleable() {
        }
    }

    /**
     * Holds one XML resource identifier, file_paths_sdk.
     */
    public static final class Xml {
        public static final int file_paths_sdk = 2132279299;

        private Xml() {
        }
    }

    /**
     * Keeps Resources2 itself from being instantiated; all access goes through the nested classes'
     * static fields.
     */
    private Resources2() {
    }

    /**
     * Declared after the outer constructor, which is allowed in Java: member order in a class body
     * has no effect. Callers still reach it as Resources2.Raw.basket_path.
     */
    public static final class Raw {
        public static final int basket_path = 2130837504;

        private Raw() {

        }
    }
}
