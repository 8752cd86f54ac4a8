/*
 * Gives every on-screen view id an int, from 2131361806 for aboutUs to 2131362711 for ytGoTxt,
 * held in public static fields read by name. Values rise strictly in declaration order and are
 * unique within the class, and the whole span lies below the layout, menu and string ranges, so no
 * view id equals an id in the other three classes. Most entries are in alphabetical order by name,
 * which is why imageView10 comes before imageView2 and why the number words run eight, eleven,
 * five rather than in counting order. None of the fields is final, so none can be a switch case
 * label.
 */
package app.resources2;

/**
 * Abstract and free of instance state, so it acts purely as a namespace and fields are read as
 * ViewIds.name without an object.
 */
public abstract class ViewIds {
    public static int aboutUs = 2131361806;
    public static int actualPrice = 2131361863;
    public static int adView = 2131361864;
    /**
     * Placed by its value, 2131361868, between adView (2131361864) and amount (2131361876), not by
     * its spelling, so the list keeps strict value order.
     */
    public static int fentaVikCard = 2131361868;
    public static int amount = 2131361876;
    public static int anim_loading = 2131361882;
    public static int appliedDiscountByCoupon = 2131361889;
    public static int arw = 2131361891;
    public static int assamese = 2131361893;
    public static int assameseLan = 2131361894;
    public static int assamjatiya = 2131361895;
    public static int backTV = 2131361902;
    public static int backToHome = 2131361903;
    public static int bengaliLan = 2131361910;
    public static int boardGroup = 2131361913;
    public static int bookSolutionFragment = 2131361915;
    public static int bottom_navigation = 2131361918;
    public static int btnCop = 2131361928;
    public static int btnSubscribe = 2131361929;
    public static int cancel_coupon = 2131361938;
    public static int cardViewTop = 2131361939;
    public static int card_view = 2131361940;
    public static int cbse = 2131361942;
    public static int changeLanguage = 2131361951;
    /**
     * Like fentaVikCard, positioned by its value 2131361952, one above changeLanguage, rather than
     * by its name.
     */
    public static int beldeFenCard = 2131361952;
    public static int chooseBoard = 2131361961;
    public static int circleBg = 2131361963;
    public static int classFragment = 2131361971;
    public static int classGroup = 2131361972;
    public static int close = 2131361978;
    public static int codeCoupan = 2131361980;
    public static int codeSentDescriptionTv = 2131361981;
    public static int constraintLayout = 2131361988;
    public static int contactDeveloper = 2131361989;
    public static int container = 2131361990;
    public static int continueBtn = 2131361994;
    public static int count = 2131361998;
    public static int country = 2131362000;
    public static int countryCodePicker = 2131362001;
    public static int couponDiscountLL = 2131362002;
    public static int cuppons = 2131362004;
    public static int day_night = 2131362011;
    public static int delete = 2131362016;
    public static int descSub = 2131362019;
    public static int description = 2131362020;
    public static int dibrugarh = 2131362027;
    public static int disclaimer = 2131362034;
    public static int discountPrice = 2131362035;
    public static int donutProgress = 2131362039;
    public static int downloadTitle = 2131362040;
    public static int drawerLayout = 2131362049;
    public static int drawer_switch = 2131362050;
    public static int editProfile = 2131362058;
    public static int edt = 2131362063;
    /**
     * The number words eight, eleven, five, four, nine, one, seven, six, ten, three, twelve and
     * two appear in name order, so their values do not follow counting order: one is 2131362382
     * while five is 2131362101, and two is 2131362669, nowhere near one plus one.
     */
    public static int eight = 2131362064;
    public static int eleven = 2131362066;
    public static int englishLan = 2131362069;
    /**
     * etAddress through etUserName are eleven fields with the eleven consecutive values 2131362074
     * to 2131362084, ordered by name.
     */
    public static int etAddress = 2131362074;
    public static int etBoard = 2131362075;
    public static int etCity = 2131362076;
    public static int etClass = 2131362077;
    public static int etCollege = 2131362078;
    public static int etEmail = 2131362079;
    public static int etMedium = 2131362080;
    public static int etOTP = 2131362081;
    public static int etPhoneNumber = 2131362082;
    public static int etPostCode = 2131362083;
    public static int etUserName = 2131362084;
    public static int faq = 2131362089;
    public static int faqRv = 2131362090;
    public static int fav_items = 2131362091;
    public static int five = 2131362101;
    public static int four = 2131362109;
    public static int fragmentContainer = 2131362110;
    public static int gmailGoTxt = 2131362118;
    public static int googlePay = 2131362121;
    public static int guideline3 = 2131362134;
    public static int guideline4 = 2131362135;
    public static int guwahati = 2131362136;
    public static int hindiLan = 2131362142;
    public static int homeFragment = 2131362147;
    public static int image = 2131362159;
    public static int imageView = 2131362160;
    /**
     * imageView10 (2131362161) precedes imageView2 (2131362165) because the suffixes sort as text;
     * there is no imageView7, imageView11 or imageView12, so the suffixes are not a contiguous
     * series.
     */
    public static int imageView10 = 2131362161;
    public static int imageView13 = 2131362162;
    public static int imageView14 = 2131362163;
    public static int imageView15 = 2131362164;
    public static int imageView2 = 2131362165;
    public static int imageView3 = 2131362166;
    public static int imageView4 = 2131362167;
    public static int imageView5 = 2131362168;
    public static int imageView6 = 2131362169;
    public static int imageView8 = 2131362170;
    public static int imageView9 = 2131362171;
    public static int image_slider = 2131362172;
    public static int importantNotes = 2131362175;
    public static int incomplete_profile_view = 2131362177;
    public static int info = 2131362178;
    public static int instaGoTxt = 2131362180;
    public static int item_subject_name = 2131362184;
    public static int ivToggle = 2131362186;
    /**
     * jeeCard through jeeSolvedQuestionPaper are ten fields with the consecutive values 2131362188
     * to 2131362197.
     */
    public static int jeeCard = 2131362188;
    public static int jeeCard2 = 2131362189;
    public static int jeeChemistry = 2131362190;
    public static int jeeMath = 2131362191;
    public static int jeeModelQP = 2131362192;
    public static int jeeNeetCard = 2131362193;
    public static int jeeNeetFragment = 2131362194;
    public static int jeeOldQuestionPaper = 2131362195;
    public static int jeePhysics = 2131362196;
    public static int jeeSolvedQuestionPaper = 2131362197;
    /**
     * l1 to l4 are consecutive, 2131362200 to 2131362203.
     */
    public static int l1 = 2131362200;
    public static int l2 = 2131362201;
    public static int l3 = 2131362202;
    public static int l4 = 2131362203;
    public static int langGroup = 2131362205;
    public static int layout = 2131362206;
    public static int layoutDescription = 2131362207;
    public static int linearLayout = 2131362217;
    /**
     * linearLayout and linearLayout2 through linearLayout14 are fourteen fields with the values
     * 2131362217 to 2131362230; because the order is textual, linearLayout10 (2131362218) is lower
     * than linearLayout2 (2131362223).
     */
    public static int linearLayout10 = 2131362218;
    public static int linearLayout11 = 2131362219;
    public static int linearLayout12 = 2131362220;
    public static int linearLayout13 = 2131362221;
    public static int linearLayout14 = 2131362222;
    public static int linearLayout2 = 2131362223;
    public static int linearLayout3 = 2131362224;
    public static int linearLayout4 = 2131362225;
    public static int linearLayout5 = 2131362226;
    public static int linearLayout6 = 2131362227;
    public static int linearLayout7 = 2131362228;
    public static int linearLayout8 = 2131362229;
    public static int linearLayout9 = 2131362230;
    public static int linerLayout420 = 2131362232;
    public static int ll_rate_us = 2131362236;
    public static int ll_share = 2131362237;
    /**
     * Same name as StringIds.login, with 2131362240 here against 2131951736 there, so code has to
     * qualify it with ViewIds to get the view id.
     */
    public static int login = 2131362240;
    public static int loginBtn = 2131362241;
    public static int loginLayout = 2131362242;
    public static int loginTxt = 2131362243;
    public static int logout = 2131362245;
    public static int lyBack = 2131362248;
    public static int lyCountryPicker = 2131362249;
    public static int lyNoCode = 2131362250;
    public static int main = 2131362251;
    public static int modelQuestionPaper = 2131362281;
    public static int moreApps = 2131362289;
    public static int moreFragment = 2131362290;
    public static int myToolbar = 2131362316;
    public static int my_template = 2131362317;
    public static int name = 2131362321;
    public static int nameCouppon = 2131362322;
    public static int nameSub = 2131362323;
    public static int nav_view = 2131362328;
    public static int navigation_view = 2131362336;
    /**
     * neetBiology through neetSolvedQuestionPaper are eight fields with the consecutive values
     * 2131362337 to 2131362344.
     */
    public static int neetBiology = 2131362337;
    public static int neetCard = 2131362338;
    public static int neetCard2 = 2131362339;
    public static int neetChemistry = 2131362340;
    public static int neetModelQP = 2131362341;
    public static int neetOldQuestionPaper = 2131362342;
    public static int neetPhysics = 2131362343;
    public static int neetSolvedQuestionPaper = 2131362344;
    public static int neumorphCardView = 2131362346;
    public static int next = 2131362350;
    public static int nine = 2131362351;
    public static int nios = 2131362352;
    /**
     * no_data and the ten no_data_found fields that follow form eleven consecutive values,
     * 2131362355 to 2131362365, each a separate id.
     */
    public static int no_data = 2131362355;
    public static int no_data_foundJNC = 2131362356;
    public static int no_data_foundMD = 2131362357;
    public static int no_data_foundNot = 2131362358;
    public static int no_data_foundQC = 2131362359;
    public static int no_data_foundQP = 2131362360;
    public static int no_data_foundResult = 2131362361;
    public static int no_data_foundSD = 2131362362;
    public static int no_data_foundSQA = 2131362363;
    public static int no_data_foundSS = 2131362364;
    public static int no_data_foundSub = 2131362365;
    public static int notImgView = 2131362369;
    public static int noticeContainer = 2131362370;
    public static int noticeRecyclerV = 2131362371;
    public static int notices = 2131362372;
    public static int numberC = 2131362377;
    public static int oldQuestionPaper = 2131362379;
    public static int one = 2131362382;
    /**
     * op1Img to op4Img are consecutive, 2131362383 to 2131362386, so as written op1Img plus 3
     * equals op4Img.
     */
    public static int op1Img = 2131362383;
    public static int op2Img = 2131362384;
    public static int op3Img = 2131362385;
    public static int op4Img = 2131362386;
    public static int openDevKirtonia = 2131362387;
    public static int openWhatsappChannel = 2131362388;
    public static int other = 2131362389;
    public static int otpLayout = 2131362390;
    public static int otpTopDesc = 2131362391;
    public static int paymentProgress = 2131362407;
    public static int paytm = 2131362408;
    public static int pdfView = 2131362409;
    public static int person2 = 2131362412;
    public static int phonePe = 2131362413;
    public static int premium = 2131362419;
    public static int premiumCard = 2131362420;
    public static int premiumContentCard = 2131362421;
    public static int premiumIcon = 2131362422;
    public static int previous = 2131362424;
    public static int privacyPolicy = 2131362426;
    public static int proceedToPay = 2131362427;
    public static int profile_image = 2131362429;
    public static int progressBar = 2131362430;
    public static int progressText = 2131362431;
    public static int queryFbGoTxt = 2131362434;
    public static int queryGmailGoTxt = 2131362435;
    public static int queryInstaGoTxt = 2131362436;
    public static int queryTelegramGoTxt = 2131362437;
    public static int queryYtGoTxt = 2131362438;
    public static int questionCard = 2131362439;
    public static int questionPaperCard = 2131362440;
    public static int questionPaperFragment = 2131362441;
    public static int quizCard = 2131362442;
    /**
     * quiz_op1 to quiz_op4 hold 2131362443 to 2131362446 and quiz_ques follows at 2131362447;
     * arithmetic such as quiz_op1 plus 2 giving quiz_op3 holds only while these literal values
     * stay as written.
     */
    public static int quiz_op1 = 2131362443;
    public static int quiz_op2 = 2131362444;
    public static int quiz_op3 = 2131362445;
    public static int quiz_op4 = 2131362446;
    public static int quiz_ques = 2131362447;
    public static int rateUs = 2131362449;
    public static int razorpay = 2131362452;
    public static int recentUpdate = 2131362453;
    public static int recentUpdateContainer = 2131362454;
    public static int recyclerView = 2131362456;
    public static int recyclerView2 = 2131362457;
    public static int recyclerView3 = 2131362458;
    /**
     * recyclerView (2131362456), recycler_view (2131362459) and recycler_vieww (2131362460) are
     * three distinct names with three different ids.
     */
    public static int recycler_view = 2131362459;
    public static int recycler_vieww = 2131362460;
    public static int registerLayout = 2131362461;
    public static int resendOtp = 2131362465;
    public static int resultContainer = 2131362467;
    public static int resultRecyclerV = 2131362468;
    public static int results = 2131362469;
    public static int right = 2131362472;
    public static int rvData = 2131362484;
    public static int sNo = 2131362489;
    public static int sankardev = 2131362491;
    public static int saveLBC = 2131362493;
    /**
     * The board, class and language selectors make three blocks of four consecutive values,
     * 2131362515 to 2131362526, each ordered Iv, Rl, SubTv, Tv by name.
     */
    public static int selectBoardIv = 2131362515;
    public static int selectBoardRl = 2131362516;
    public static int selectBoardSubTv = 2131362517;
    public static int selectBoardTv = 2131362518;
    public static int selectClassIv = 2131362519;
    public static int selectClassRl = 2131362520;
    public static int selectClassSubTv = 2131362521;
    public static int selectClassTv = 2131362522;
    public static int selectLangIv = 2131362523;
    public static int selectLangRl = 2131362524;
    public static int selectLangSubTv = 2131362525;
    public static int selectLangTv = 2131362526;
    public static int seven = 2131362531;
    public static int shareMenu = 2131362532;
    public static int shareResult = 2131362533;
    public static int six = 2131362541;
    public static int skip = 2131362542;
    public static int solution = 2131362553;
    public static int solutionImg = 2131362554;
    public static int solutionTxt = 2131362555;
    public static int state = 2131362576;
    public static int subjectCard = 2131362582;
    public static int submit = 2131362584;
    public static int submitBtn = 2131362585;
    public static int subscription = 2131362587;
    public static int swipeRefreshLayout = 2131362589;
    public static int syllabusCard = 2131362590;
    public static int ten = 2131362605;
    public static int termsConditions = 2131362606;
    /**
     * textView, its numbered variants and textViewsdf are nine fields with the consecutive values
     * 2131362620 to 2131362628, in text order of their names.
     */
    public static int textView = 2131362620;
    public static int textView12 = 2131362621;
    public static int textView14 = 2131362622;
    public static int textView15 = 2131362623;
    public static int textView16 = 2131362624;
    public static int textView2 = 2131362625;
    public static int textView3 = 2131362626;
    public static int textView5 = 2131362627;
    public static int textViewsdf = 2131362628;
    public static int textbook = 2131362633;
    public static int three = 2131362640;
    public static int time = 2131362641;
    public static int title = 2131362642;
    public static int title_txt_more = 2131362645;
    public static int title_txt_questionPaper = 2131362646;
    public static int total = 2131362650;
    public static int tryAgain = 2131362660;
    /**
     * tvAnswer to tvUserPhoneNumber are consecutive, 2131362661 to 2131362665.
     */
    public static int tvAnswer = 2131362661;
    public static int tvQuestion = 2131362662;
    public static int tvUserEmail = 2131362663;
    public static int tvUserName = 2131362664;
    public static int tvUserPhoneNumber = 2131362665;
    public static int twelve = 2131362668;
    public static int two = 2131362669;
    public static int txtFinalAmount = 2131362670;
    public static int txtPhoneNumber = 2131362671;
    public static int updateProfile = 2131362676;
    public static int user_option = 2131362678;
    public static int validitySub = 2131362679;
    public static int viewALL = 2131362683;
    public static int viewMore = 2131362685;
    public static int view_faq = 2131362687;
    public static int view_pager = 2131362689;
    public static int wrong = 2131362705;
    public static int year = 2131362708;
    public static int year1 = 2131362709;
    public static int youtubeCard = 2131362710;
    /**
     * Highest view id, 2131362711; the span from aboutUs covers far more integers than there are
     * fields, so most numbers in the range have no name here.
     */
    public static int ytGoTxt = 2131362711;
}
