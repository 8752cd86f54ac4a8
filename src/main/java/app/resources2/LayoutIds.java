/*
 * Maps each screen, dialog and list-item layout name to an int id held in a public static field
 * that other code reads by name. Values rise strictly in declaration order and no two fields share
 * one, so a value maps back to exactly one name. The range 2131558428 to 2131558592 overlaps none
 * of the MenuIds, StringIds or ViewIds values. The fields are not final, so they are not
 * compile-time constants: they cannot be switch case labels, and any assignment changes the value
 * every later reader sees.
 */
package app.resources2;

/**
 * Abstract and without instance members, so it is never instantiated directly and serves only as a
 * namespace for the static fields below.
 */
public abstract class LayoutIds {
    public static int activity_about_us = 2131558428;
    public static int activity_additional_qachapter = 2131558429;
    public static int activity_additional_qaclass = 2131558430;
    public static int activity_additional_qasubject = 2131558431;
    public static int activity_chapter_summary_chapter = 2131558432;
    public static int activity_chapter_summary_class = 2131558433;
    public static int activity_chapter_summary_subject = 2131558434;
    public static int activity_classes = 2131558435;
    public static int activity_cuppon_page = 2131558436;
    public static int activity_disclaimer = 2131558437;
    public static int activity_ebook = 2131558438;
    public static int activity_explore_more = 2131558439;
    public static int activity_faq_page = 2131558440;
    public static int activity_jee_neet_category = 2131558441;
    public static int activity_login_new = 2131558442;
    public static int activity_main = 2131558443;
    public static int activity_model_qp_activity = 2131558444;
    public static int activity_more_details = 2131558445;
    public static int activity_notice = 2131558446;
    public static int activity_notification = 2131558447;
    public static int activity_pdf_view = 2131558448;
    /**
     * 2131558449 is skipped between activity_pdf_view and this field, so looking up that number by
     * value finds no name in this class.
     */
    public static int activity_premium_chapter = 2131558450;
    public static int activity_premium_class = 2131558451;
    public static int activity_premium_subject = 2131558452;
    public static int activity_question_chapters = 2131558453;
    public static int activity_question_paper = 2131558454;
    public static int activity_quiz = 2131558455;
    public static int activity_quiz_finish = 2131558456;
    public static int activity_remove_ads = 2131558457;
    public static int activity_result = 2131558458;
    public static int activity_sector = 2131558459;
    public static int activity_select_jee_neet = 2131558460;
    public static int activity_show_premium = 2131558461;
    public static int activity_show_questions = 2131558462;
    public static int activity_show_subject = 2131558463;
    public static int activity_signup_new = 2131558464;
    public static int activity_splash_screen = 2131558465;
    public static int activity_subcription_detail_page = 2131558466;
    public static int activity_subject_details = 2131558467;
    public static int activity_subject_page = 2131558468;
    public static int activity_subscribed = 2131558469;
    public static int activity_subscription_page = 2131558470;
    public static int activity_update_profile = 2131558471;
    public static int activity_user_filter = 2131558472;
    /**
     * Another step of two, from 2131558472 for activity_user_filter to 2131558474 here, so an id
     * cannot be derived from its neighbour by adding one.
     */
    public static int bottom_sheet_of_cuppon = 2131558474;
    public static int day_night_switch = 2131558478;
    public static int dialog_progress = 2131558494;
    public static int faq_list_item = 2131558496;
    public static int fragment_class = 2131558497;
    public static int fragment_home = 2131558498;
    public static int fragment_jee_neet = 2131558499;
    public static int fragment_more = 2131558500;
    public static int fragment_question_paper = 2131558501;
    public static int fragment_subjects = 2131558502;
    public static int header_layout = 2131558506;
    public static int item_chapter_layout = 2131558512;
    public static int item_cuppon_subcription = 2131558513;
    public static int item_recycler_more = 2131558514;
    public static int item_recycler_subject = 2131558515;
    public static int item_subject = 2131558516;
    public static int layout_admob_banner = 2131558517;
    public static int layout_item_notification = 2131558518;
    public static int layout_year_item = 2131558519;
    public static int line_break = 2131558520;
    public static int logout_dialog = 2131558521;
    /**
     * The widest jump in the class: logout_dialog is 2131558521 and this is 2131558570, 49 apart,
     * yet value order still matches declaration order.
     */
    public static int no_internet_dialog = 2131558570;
    public static int notice_item_layout = 2131558571;
    public static int payment_bottom_dialog = 2131558579;
    public static int premium_dialog = 2131558580;
    public static int progress_dialog = 2131558582;
    public static int question_paper_layout = 2131558583;
    public static int quiz_item_layout = 2131558584;
    /**
     * Highest value here, 2131558592; the name-to-value lookup stays one-to-one only while every
     * value is distinct.
     */
    public static int subscrption_item = 2131558592;
}
