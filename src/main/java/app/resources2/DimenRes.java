/*
 * Holds named int values for entries such as margin, text, height, width and toolbar names, as
 * public static fields read by name. Values rise strictly in declaration order, and that order is
 * the text order of the names, so every field has its own value. No field is final, so each can be
 * reassigned at runtime.
 */
package app.resources2;

/**
 * Abstract and made of static fields only, so it is read through the class name rather than
 * instantiated directly. Because the fields are not final, they are not compile-time constants and
 * cannot label switch cases.
 */
public abstract class DimenRes {
    public static int actionBarHeight = 2131165265;
    public static int activity_horizontal_margin = 2131165267;
    public static int activity_vertical_margin = 2131165268;
    public static int bottomPadding = 2131165270;
    /**
     * cardRadius, card_corner_radius and its _1 and _4 variants are four separate entries,
     * 2131165273 to 2131165276; similar names do not share a value.
     */
    public static int cardRadius = 2131165273;
    public static int card_corner_radius = 2131165274;
    public static int card_corner_radius_1 = 2131165275;
    public static int card_corner_radius_4 = 2131165276;
    public static int castCrewPoster = 2131165280;
    public static int category_height = 2131165281;
    public static int channelBanner = 2131165282;
    public static int channelPoster = 2131165283;
    public static int channelVideoBanner = 2131165284;
    public static int contentMarginSmall = 2131165293;
    public static int contentMarginTop = 2131165294;
    public static int credButtonHeight = 2131165295;
    public static int cred_marginTop = 2131165296;
    public static int default_texts = 2131165306;
    public static int desc_padding = 2131165307;
    public static int detailTabs = 2131165363;
    public static int dialogButtonHeight = 2131165364;
    public static int dialogIconSize = 2131165365;
    public static int dots_height = 2131165370;
    public static int dots_margin_bottom = 2131165371;
    public static int edittextProfileSize = 2131165376;
    public static int edittextSize = 2131165377;
    public static int edittext_paddings = 2131165378;
    public static int epiPoster = 2131165379;
    public static int fab_margin = 2131165380;
    public static int featureIconSize = 2131165384;
    /**
     * The _L, _P and _S suffixes form three height entries, matched by width_L, width_P and
     * width_S further down. The continue variants form a second such set, and taking a height from
     * one set and a width from the other mixes two separate entries.
     */
    public static int height_L = 2131165402;
    public static int height_P = 2131165403;
    public static int height_S = 2131165404;
    public static int height_continue_L = 2131165405;
    public static int height_continue_P = 2131165406;
    public static int height_continue_S = 2131165407;
    public static int height_lang_gen = 2131165408;
    public static int homeBanner = 2131165416;
    public static int homeIconHeight = 2131165417;
    public static int homeIconWidth = 2131165418;
    public static int homeIcons = 2131165419;
    public static int homeTabs = 2131165420;
    public static int infoMsgHeight = 2131165421;
    public static int inner_toolbar = 2131165422;
    public static int loginIconHeight = 2131165426;
    public static int loginIconWidth = 2131165427;
    public static int mainMargin = 2131165587;
    public static int mainMarginBottom = 2131165588;
    public static int mainMarginTop = 2131165589;
    /**
     * The number in a margin name is only part of the name: margin10 holds 2131165591, not 10, so
     * the field must not be used as a size in arithmetic.
     */
    public static int margin1 = 2131165590;
    public static int margin10 = 2131165591;
    public static int margin12 = 2131165592;
    public static int margin15 = 2131165593;
    public static int margin16 = 2131165594;
    public static int margin17 = 2131165595;
    public static int margin18 = 2131165596;
    /**
     * margin2 comes after margin18 because names sort as text: margin18 is 2131165596 and margin2
     * is 2131165597. Declaration order follows text order, not numeric order.
     */
    public static int margin2 = 2131165597;
    public static int margin20 = 2131165598;
    public static int margin22 = 2131165599;
    public static int margin23 = 2131165600;
    public static int margin25 = 2131165601;
    public static int margin27 = 2131165602;
    public static int margin28 = 2131165603;
    public static int margin29 = 2131165604;
    public static int margin3 = 2131165605;
    public static int margin30 = 2131165606;
    public static int margin32 = 2131165607;
    public static int margin35 = 2131165608;
    public static int margin4 = 2131165609;
    public static int margin5 = 2131165610;
    public static int margin6 = 2131165611;
    public static int margin8 = 2131165612;
    public static int marginEnd = 2131165613;
    public static int marginSmall = 2131165614;
    public static int marginStart = 2131165615;
    public static int minHeightOfView = 2131165656;
    public static int minHeightSettings = 2131165657;
    public static int min_height = 2131165658;
    public static int moreIconSize = 2131165659;
    public static int movieFeatureSize = 2131165660;
    /**
     * noDataHeight and noDataHeight2 are distinct entries, 2131165855 and 2131165856, beside
     * noDataWidth.
     */
    public static int noDataHeight = 2131165855;
    public static int noDataHeight2 = 2131165856;
    public static int noDataWidth = 2131165857;
    public static int pay_card_elevation = 2131165873;
    public static int pay_card_margin_start_end = 2131165874;
    public static int pay_card_radius = 2131165875;
    public static int pay_sub_topic = 2131165876;
    public static int pay_toolbar = 2131165877;
    public static int pay_topic = 2131165878;
    public static int poster = 2131165879;
    public static int rentBanner = 2131165881;
    /**
     * DrawableRes also declares roundcorner, as 2131231046 instead of 2131165882, so static
     * imports of both classes make the bare name a compile error.
     */
    public static int roundcorner = 2131165882;
    public static int slide_desc = 2131165883;
    public static int slide_title = 2131165884;
    public static int socialButtons = 2131165886;
    public static int spacing_large = 2131165887;
    public static int spacing_medium = 2131165888;
    public static int spacing_middle = 2131165889;
    public static int spacing_small = 2131165890;
    public static int subscriptionCardRadius = 2131165891;
    public static int tab_height = 2131165892;
    /**
     * The text_ entries follow the same text ordering: text_5 to text_9 come last, after text_35,
     * and text_5 holds 2131165926, not 5.
     */
    public static int text_10 = 2131165906;
    public static int text_11 = 2131165907;
    public static int text_12 = 2131165908;
    public static int text_13 = 2131165909;
    public static int text_14 = 2131165910;
    public static int text_15 = 2131165911;
    public static int text_16 = 2131165912;
    public static int text_17 = 2131165913;
    public static int text_18 = 2131165914;
    public static int text_20 = 2131165915;
    public static int text_22 = 2131165916;
    public static int text_23 = 2131165917;
    public static int text_24 = 2131165918;
    public static int text_25 = 2131165919;
    public static int text_26 = 2131165920;
    public static int text_27 = 2131165921;
    public static int text_28 = 2131165922;
    public static int text_29 = 2131165923;
    public static int text_30 = 2131165924;
    public static int text_35 = 2131165925;
    public static int text_5 = 2131165926;
    public static int text_6 = 2131165927;
    public static int text_7 = 2131165928;
    public static int text_8 = 2131165929;
    public static int text_9 = 2131165930;
    /**
     * text_size, text_size_large, thin_text_size and title_size are separate entries from the
     * numbered text_ fields.
     */
    public static int text_size = 2131165931;
    public static int text_size_large = 2131165932;
    public static int thin_text_size = 2131165933;
    public static int titleMarginEnd = 2131165934;
    public static int titleMarginSmall = 2131165935;
    public static int titleMarginStart = 2131165936;
    public static int title_size = 2131165937;
    /**
     * toolbar, toolbarHeight, toolbarHeightFull and toolbarHome are four entries, 2131165938 to
     * 2131165941; inner_toolbar and pay_toolbar are further separate ones.
     */
    public static int toolbar = 2131165938;
    public static int toolbarHeight = 2131165939;
    public static int toolbarHeightFull = 2131165940;
    public static int toolbarHome = 2131165941;
    /**
     * width_L holds 2131165950 and pairs by suffix with height_L at 2131165402; the two numbers
     * are unrelated, so neither can be derived from the other.
     */
    public static int width_L = 2131165950;
    public static int width_P = 2131165951;
    public static int width_S = 2131165952;
    public static int width_continue_L = 2131165953;
    public static int width_continue_P = 2131165954;
    public static int width_continue_S = 2131165955;
    public static int width_lang_gen = 2131165956;
}
