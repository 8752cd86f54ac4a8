/*
 * Holds named int values, one public static field per name, read by other code through the class
 * name. Values rise strictly in declaration order, which matches the text order of the names, so
 * each field has its own value. None is final.
 */
package app.resources2;

/**
 * Cannot be instantiated directly since it is abstract. As the fields lack final, branching on one
 * of these values needs if-else chains instead of case labels, and an assignment to a field
 * changes what every reader sees.
 */
public abstract class DrawableRes {
    /**
     * abar_bg holds the lowest value, 2131230726, and youtube the highest, 2131231080, matching
     * their places first and last in name order.
     */
    public static int abar_bg = 2131230726;
    public static int aboutus = 2131230806;
    /**
     * Names sort by text, so additional_question_answer (2131230808) follows aboutus (2131230806)
     * and precedes after_premium_poster (2131230811).
     */
    public static int additional_question_answer = 2131230808;
    public static int after_premium_poster = 2131230811;
    public static int amazon_pay = 2131230812;
    public static int application = 2131230813;
    /**
     * arrow_right, arrowright and ic_right_arrow are three distinct entries, 2131230814,
     * 2131230815 and 2131230959; names that differ only by an underscore or a prefix never share a
     * value here.
     */
    public static int arrow_right = 2131230814;
    public static int arrowright = 2131230815;
    public static int backios = 2131230820;
    public static int banner = 2131230821;
    public static int baseline_arrow_drop_down_24 = 2131230822;
    public static int baseline_arrow_drop_up_24 = 2131230823;
    public static int baseline_arrow_forward_ios_24 = 2131230824;
    public static int baseline_cancel_24 = 2131230825;
    public static int baseline_data_saver_off_24 = 2131230826;
    public static int baseline_notifications = 2131230827;
    public static int bell = 2131230828;
    public static int bg_img = 2131230830;
    public static int bin = 2131230831;
    public static int books = 2131230832;
    public static int btn_back = 2131230833;
    public static int btn_red_rounded = 2131230842;
    public static int cancel = 2131230845;
    public static int card_border = 2131230846;
    public static int card_layout_border = 2131230847;
    public static int chapter_summary_icon = 2131230848;
    public static int check = 2131230849;
    public static int circle = 2131230850;
    public static int circle_primary = 2131230851;
    public static int close = 2131230852;
    public static int coming_soon = 2131230853;
    public static int cursor = 2131230873;
    public static int curved_button_bg = 2131230874;
    public static int disclaimer = 2131230889;
    public static int downloading = 2131230890;
    public static int edittext_bg = 2131230891;
    public static int exam = 2131230893;
    public static int exit = 2131230894;
    /**
     * facebook and ic_facebook, gmail and ic_gmail, home and ic_home, settings and ic_settings,
     * share and ic_share, and logout and ic_logout are each two separate entries with different
     * values. The ic_ prefix therefore selects a different field.
     */
    public static int facebook = 2131230895;
    public static int faq = 2131230896;
    /**
     * ColorRes also has a gmail field, 2131099795 there against 2131230898 here, so static imports
     * of both classes make the bare name a compile error.
     */
    public static int gmail = 2131230898;
    public static int gnt_outline_shap = 2131230899;
    public static int gpay = 2131230904;
    public static int gray_curved_btn_bg = 2131230906;
    public static int home = 2131230907;
    public static int ic_activities = 2131230908;
    public static int ic_article = 2131230910;
    public static int ic_back_with_bg = 2131230911;
    public static int ic_baseline_close_24 = 2131230912;
    public static int ic_baseline_edit_24 = 2131230913;
    public static int ic_bg_tree = 2131230914;
    public static int ic_day_night = 2131230922;
    public static int ic_developer = 2131230923;
    public static int ic_download_books = 2131230924;
    public static int ic_exams = 2131230927;
    public static int ic_facebook = 2131230928;
    public static int ic_gmail = 2131230929;
    public static int ic_heart = 2131230930;
    public static int ic_home = 2131230931;
    public static int ic_jee = 2131230932;
    /**
     * ic_launcher_background here is 2131230934, while ColorRes.ic_launcher_background is
     * 2131099815; the two are unrelated fields.
     */
    public static int ic_launcher_background = 2131230934;
    public static int ic_leaderboard = 2131230935;
    public static int ic_left = 2131230936;
    public static int ic_logout = 2131230937;
    public static int ic_mathematic = 2131230941;
    public static int ic_mobile = 2131230942;
    public static int ic_more = 2131230943;
    public static int ic_more_profile = 2131230944;
    public static int ic_neet = 2131230949;
    public static int ic_pdf_bookmark = 2131230950;
    public static int ic_performence = 2131230951;
    public static int ic_profile = 2131230953;
    public static int ic_qp = 2131230954;
    public static int ic_question_bookmark = 2131230955;
    public static int ic_question_per = 2131230956;
    public static int ic_rate = 2131230957;
    public static int ic_rateus = 2131230958;
    public static int ic_right_arrow = 2131230959;
    public static int ic_select_board = 2131230960;
    public static int ic_select_class = 2131230961;
    public static int ic_select_lang = 2131230962;
    public static int ic_settings = 2131230963;
    public static int ic_share = 2131230964;
    public static int ic_solution = 2131230965;
    public static int ic_subjects = 2131230966;
    public static int ic_test = 2131230967;
    public static int img_forgot_password_removebg_preview = 2131230969;
    public static int instagram = 2131230970;
    public static int jee_neet = 2131230971;
    public static int languages = 2131230972;
    public static int loading = 2131230973;
    public static int logout = 2131230974;
    public static int moreapps = 2131230993;
    public static int nav_header_bg = 2131231004;
    public static int nav_selector = 2131231005;
    public static int no_bg = 2131231007;
    public static int no_internet = 2131231008;
    public static int notice = 2131231009;
    public static int oldqp = 2131231023;
    public static int payment_bg = 2131231024;
    public static int paytm = 2131231025;
    public static int pdf_file = 2131231026;
    public static int phonepe = 2131231027;
    public static int picture = 2131231028;
    public static int placeholder = 2131231029;
    /**
     * premium, premium_icon, premium_label, premium_poster and premium_quality hold five
     * consecutive values, 2131231030 to 2131231034; after_premium_poster earlier is yet another
     * entry.
     */
    public static int premium = 2131231030;
    public static int premium_icon = 2131231031;
    public static int premium_label = 2131231032;
    public static int premium_poster = 2131231033;
    public static int premium_quality = 2131231034;
    public static int privacypolicy = 2131231035;
    public static int proceed = 2131231036;
    public static int progress_bar_custom = 2131231037;
    public static int question = 2131231038;
    public static int quiz = 2131231039;
    public static int rating = 2131231040;
    public static int razorpay = 2131231041;
    public static int remove_ads_illustration = 2131231042;
    public static int round_bg_bor_edt = 2131231043;
    public static int round_bg_login_regi = 2131231044;
    public static int round_btn = 2131231045;
    /**
     * roundcorner here is 2131231046, while DimenRes.roundcorner is 2131165882; code that
     * statically imports both must qualify the name.
     */
    public static int roundcorner = 2131231046;
    public static int rounded_bg = 2131231047;
    public static int select = 2131231057;
    public static int settings = 2131231058;
    public static int share = 2131231059;
    public static int subject_preview = 2131231061;
    public static int subscibed_img = 2131231062;
    /**
     * subscription, subscription_bg, subscription_btn, subscription_h1 and subscription_h2 are
     * five entries with consecutive values 2131231063 to 2131231067.
     */
    public static int subscription = 2131231063;
    public static int subscription_bg = 2131231064;
    public static int subscription_btn = 2131231065;
    public static int subscription_h1 = 2131231066;
    public static int subscription_h2 = 2131231067;
    public static int syllabus = 2131231068;
    public static int telegram = 2131231069;
    public static int termsconditions = 2131231070;
    public static int test = 2131231071;
    public static int user = 2131231077;
    public static int whatsapp_logo = 2131231078;
    public static int white_bg = 2131231079;
    public static int youtube = 2131231080;
}
