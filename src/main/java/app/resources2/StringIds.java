/*
 * Assigns each text resource name an int id, from 2131951643 to 2131951872, as public static
 * fields. As in the sibling classes, values rise strictly with declaration order, stay unique, and
 * share no value with LayoutIds, MenuIds or ViewIds, so a string id never equals a view id even
 * where the names match. The names cover both user-facing text and service settings such as
 * google_app_id and project_id; only the int ids are held here, not the text.
 */
package app.resources2;

public abstract class StringIds {
    public static int ads_m_banner = 2131951643;
    public static int ads_m_interstitial = 2131951644;
    public static int ads_m_native_id = 2131951645;
    public static int already_have_an_account = 2131951646;
    public static int app_name = 2131951648;
    public static int app_open = 2131951649;
    public static int banner = 2131951652;
    public static int code_expire_soon = 2131951669;
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951670;
    public static int confirm = 2131951689;
    public static int congratulations = 2131951690;
    /**
     * continue is a reserved word in Java, so no field can have that bare name, and code refers to
     * this entry as continueStr.
     */
    public static int continueStr = 2131951691;
    public static int default_web_client_id = 2131951693;
    public static int do_not_have_an_account = 2131951695;
    public static int enter_coutry_code = 2131951696;
    public static int enter_otp = 2131951697;
    public static int enter_otp_code_to_sent_to_mobile_no = 2131951698;
    public static int enter_your_mobile_no = 2131951699;
    public static int enter_your_mobile_number = 2131951700;
    public static int firebase_database_url = 2131951710;
    public static int forgot_password_title_description = 2131951711;
    public static int gcm_defaultSenderId = 2131951712;
    public static int google_api_key = 2131951714;
    public static int google_app_id = 2131951715;
    public static int google_crash_reporting_api_key = 2131951716;
    public static int google_storage_bucket = 2131951717;
    public static int hello_blank_fragment = 2131951718;
    public static int interstitial = 2131951722;
    /**
     * Same name as ViewIds.login but a different value, 2131951736 against 2131362240, so each
     * must be qualified by its class; next, previous, right, submit, total and wrong are shared
     * the same way.
     */
    public static int login = 2131951736;
    public static int login_with_facebook = 2131951737;
    public static int login_with_google = 2131951738;
    public static int login_with_mobile_note = 2131951739;
    /**
     * Jumps from 2131951739 for login_with_mobile_note to 2131951813, 74 apart, so the values are
     * far from dense.
     */
    public static int native_id = 2131951813;
    public static int next = 2131951817;
    public static int or = 2131951827;
    public static int or_Login_using_Social_Media = 2131951828;
    public static int otp_verification = 2131951829;
    public static int previous = 2131951841;
    public static int project_id = 2131951843;
    public static int resend = 2131951844;
    public static int resend_otp = 2131951845;
    public static int resendcode = 2131951846;
    public static int rewarded_interstitial = 2131951848;
    public static int right = 2131951849;
    public static int select_your_coutry_code = 2131951858;
    public static int send_ = 2131951859;
    public static int send_otp = 2131951860;
    public static int something_went_wrong = 2131951861;
    public static int submit = 2131951863;
    public static int total = 2131951864;
    public static int verify_and_proceed = 2131951865;
    public static int verify_phone_number = 2131951866;
    public static int we_have_sent_code_to_your_number = 2131951868;
    public static int welcome_back = 2131951869;
    public static int wrong = 2131951870;
    public static int you_will_receive_a_6_digit_code_to_verify_next = 2131951871;
    /**
     * Highest value in the class, 2131951872, closing the strictly ascending run.
     */
    public static int you_won = 2131951872;
}
