/*
 * Declares Retrofit endpoints in three shapes. Methods returning Call must be enqueued or executed
 * by the caller. Suspend methods returning a model throw HttpException on a non-2xx status.
 * Suspend methods returning Response hand back every status and leave body null on errors, so
 * callers must check. Paths resolve against the base URL of whichever Retrofit instance created
 * the proxy, and nullable Query, Header and Part arguments are left out of the request when null.
 */
package com.branovik.assamboardsolutions.api

import com.branovik.assamboardsolutions.models.CommonResponse
import com.branovik.assamboardsolutions.models.SubcriptionDataModel.SubcriptionDataModel
import com.branovik.assamboardsolutions.models.UpdateToken
import com.branovik.assamboardsolutions.models.UserModel
import com.branovik.assamboardsolutions.models.additional_q_a_class.FentaVikClassModel
import com.branovik.assamboardsolutions.models.additional_q_a_content.FentaVikContentModel
import com.branovik.assamboardsolutions.models.additional_q_a_subject.FentaVikSubjectModel
import com.branovik.assamboardsolutions.models.banner.BannerModel
import com.branovik.assamboardsolutions.models.chapter_summary_class.BeldeFenClassModel
import com.branovik.assamboardsolutions.models.chapter_summary_content.BeldeFenContentModel
import com.branovik.assamboardsolutions.models.chapter_summary_subject.BeldeFenSubjectModel
import com.branovik.assamboardsolutions.models.coupponmodel.CouponDataModel
import com.branovik.assamboardsolutions.models.ebook.EbookModel
import com.branovik.assamboardsolutions.models.faqmodel.FAQDataModel
import com.branovik.assamboardsolutions.models.more.MoreModel
import com.branovik.assamboardsolutions.models.notification.NotificationModel
import com.branovik.assamboardsolutions.models.paymentlog.PaymentLog
import com.branovik.assamboardsolutions.models.premium_class.PremiumClass
import com.branovik.assamboardsolutions.models.premium_content.PremiumContentModel
import com.branovik.assamboardsolutions.models.premium_subject.PremiumSubjectModel
import com.branovik.assamboardsolutions.models.questionpaper.QuestionPaperModel
import com.branovik.assamboardsolutions.models.quiz.QuizModel
import com.branovik.assamboardsolutions.models.quiz_sector.QuizSector
import com.branovik.assamboardsolutions.models.razopay_payment_status.RazorpayPaymentStatus
import com.branovik.assamboardsolutions.models.settings.SettingModel
import com.branovik.assamboardsolutions.models.status.CheckStatusModel
import com.branovik.assamboardsolutions.models.subcriptiondata.SubcriptionGetDataModel
import com.branovik.assamboardsolutions.models.subjectmodel.SubjectDataModel
import com.branovik.assamboardsolutions.models.syllabus.SyllabusModel
import com.branovik.assamboardsolutions.models.updatestatus.UpdateStatusModel
import com.branovik.assamboardsolutions.models.users.UserDetailModel
import com.branovik.assamboardsolutions.payment.model.OrderModel
import com.google.gson.JsonObject
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app's backend API. Its suspend functions serve both the Kotlin callers (named arguments) and
 * the Java callers, which pass the Continuation themselves.
 */
interface ApiInterface {
    /**
     * Nothing is sent until the caller enqueues or executes this Call, and each Call can be used
     * only once.
     */
    @GET("coupon-list")
    fun getCouponsAsync(): Call<CouponDataModel>

    /**
     * This is the same endpoint with a coupon_code filter. A null code drops the query, making the
     * request identical to getCouponsAsync.
     */
    @GET("coupon-list")
    fun getCouponByCouponCode(@Query("coupon_code") couponCode: String?): Call<CouponDataModel>

    @GET("faq-list")
    suspend fun getFaq(): FAQDataModel

    /**
     * Returns the model directly, so a non-2xx status throws HttpException; LoggedInUserTask
     * catches it and falls back to its failure body.
     */
    @GET("subscription-check")
    suspend fun checkSubscription(@Query("user_id") userId: Int): SubcriptionGetDataModel

    /**
     * The three Int ids are always sent; block is omitted when null.
     */
    @GET("subjects")
    fun getSubjects(@Query("language_id") languageId: Int, @Query("board_id") boardId: Int, @Query("class_id") classId: Int, @Query("block") block: String?): Call<SubjectDataModel>

    /**
     * payment_id fills the path segment; a null authorization sends no Authorization header.
     */
    @GET("v1/payments/{payment_id}")
    fun checkRazorpayPaymentStatus(@Header("Authorization") authorization: String?, @Path("payment_id") paymentId: String): Call<RazorpayPaymentStatus>

    /**
     * Every map entry becomes a request header, and the Response wrapper keeps error statuses
     * instead of throwing.
     */
    @GET("apis/hermes/pg/v1/status/{merchantId}/{transactionId}")
    suspend fun checkStatus(@Path("merchantId") merchantId: String, @Path("transactionId") transactionId: String, @HeaderMap headers: Map<String, String>): Response<CheckStatusModel>

    /**
     * With no parameters, the banner model comes back inside Response, so a failed status leaves
     * body null.
     */
    @GET("api/Addbanner")
    suspend fun getBanner(): Response<BannerModel>

    @GET("api/syllabus")
    suspend fun getSyllabus(@Query("subject_id") subjectId: String?): Response<SyllabusModel>

    /**
     * Wrapped in Response, so ApiStartupTask sees an error status without an exception.
     */
    @GET("api/Settings")
    suspend fun getSettings(): Response<SettingModel>

    @GET("api/ebook")
    suspend fun getEbook(@Query("subject_id") subjectId: String?): Response<EbookModel>

    /**
     * The JsonObject is written as the request body by the converter the Retrofit instance was
     * built with.
     */
    @POST("v1/orders")
    fun createOrderId(@Header("Authorization") authorization: String?, @Body body: JsonObject): Call<OrderModel>

    @GET("subscription-list")
    suspend fun getSubscriptionList(): Response<SubcriptionDataModel>

    /**
     * Each non-null RequestBody is sent as a multipart part of that name. Passing null for
     * couponCode produces the same parts as postPaymentLogWithoutCoupon.
     */
    @Multipart
    @POST("paymentlog")
    suspend fun postPaymentLog(@Part("subscription_id") subscriptionId: RequestBody?, @Part("user_id") userId: RequestBody?, @Part("coupon_code") couponCode: RequestBody?, @Part("pay_status") payStatus: RequestBody?, @Part("transaction_id") transactionId: RequestBody?, @Part("remark") remark: RequestBody?): Response<PaymentLog>

    /**
     * This is the same endpoint without the coupon_code part.
     */
    @Multipart
    @POST("paymentlog")
    suspend fun postPaymentLogWithoutCoupon(@Part("subscription_id") subscriptionId: RequestBody?, @Part("user_id") userId: RequestBody?, @Part("pay_status") payStatus: RequestBody?, @Part("transaction_id") transactionId: RequestBody?, @Part("remark") remark: RequestBody?): Response<PaymentLog>

    /**
     * payment_amount is the only part this adds to the payment-log set. Every value is a
     * RequestBody, so numbers must be turned into request bodies before the call.
     */
    @Multipart
    @POST("subscribe")
    suspend fun postSubscribe(@Part("subscription_id") subscriptionId: RequestBody?, @Part("user_id") userId: RequestBody?, @Part("payment_amount") paymentAmount: RequestBody?, @Part("coupon_code") couponCode: RequestBody?, @Part("pay_status") payStatus: RequestBody?, @Part("transaction_id") transactionId: RequestBody?, @Part("remark") remark: RequestBody?): Response<CommonResponse>

    @GET("api/question-paper-list")
    suspend fun getQuestionPaper(@Query("paper_type") paperType: String?): Response<QuestionPaperModel>

    /**
     * ModelQPActivity passes the type as text, such as "3". The same model type serves all three
     * question-paper endpoints.
     */
    @GET("api/model-question-paper")
    suspend fun getModelQuestionPaper(@Query("paper_type") paperType: String?): Response<QuestionPaperModel>

    @GET("api/old-question-paper")
    suspend fun getOldQuestionPaper(@Query("paper_type") paperType: String?): Response<QuestionPaperModel>

    /**
     * Shares EbookModel with getEbook, so notes and ebooks are parsed alike.
     */
    @GET("api/notes")
    suspend fun getImportantNotes(@Query("subject_id") subjectId: String?): Response<EbookModel>

    @GET("api/premiumclass")
    suspend fun getPremiumClass(): Response<PremiumClass>

    @GET("api/premiumsubject")
    suspend fun getPremiumSubjects(): Response<PremiumSubjectModel>

    /**
     * id is a required path segment, unlike the optional subject_id queries above.
     */
    @GET("api/premium/{id}")
    suspend fun getPremiumContent(@Path("id") id: String): Response<PremiumContentModel>

    @GET("api/chapter-summary")
    suspend fun getBeldeFenContent(@Query("id") id: String?): Response<BeldeFenContentModel>

    @GET("api/chapter-subject")
    suspend fun getBeldeFenSubjects(): Response<BeldeFenSubjectModel>

    @GET("api/chapter-class")
    suspend fun getBeldeFenClass(): Response<BeldeFenClassModel>

    @GET("api/additional-qa")
    suspend fun getFentaVikContent(@Query("id") id: String?): Response<FentaVikContentModel>

    @GET("api/additional-subject")
    suspend fun getFentaVikSubjects(): Response<FentaVikSubjectModel>

    @GET("api/additional-class")
    suspend fun getFentaVikClass(): Response<FentaVikClassModel>

    /**
     * sector_id picks the quiz; a null id sends the request without it.
     */
    @GET("api/quiz")
    suspend fun getQuiz(@Query("sector_id") sectorId: String?): Response<QuizModel>

    /**
     * Quiz classes and subjects reuse the premium models, so their JSON must have the same shape
     * as the premium endpoints' answers.
     */
    @GET("api/quizclass")
    suspend fun getQuizClass(): Response<PremiumClass>

    @GET("api/quizsubject")
    suspend fun getQuizSubjects(): Response<PremiumSubjectModel>

    @GET("api/quizsector")
    suspend fun getQuizSector(): Response<QuizSector>

    @GET("api/more-category")
    suspend fun moreCategory(): Response<MoreModel>

    /**
     * The Kotlin name className maps to the part called class. Null parts are skipped, so optional
     * profile fields can be left out.
     */
    @Multipart
    @POST("api/user-register")
    suspend fun registerUser(@Part("name") name: RequestBody?, @Part("mobile") mobile: RequestBody?, @Part("email") email: RequestBody?, @Part("class") className: RequestBody?, @Part("board") board: RequestBody?, @Part("medium") medium: RequestBody?, @Part("address") address: RequestBody?, @Part("city") city: RequestBody?, @Part("state") state: RequestBody?, @Part("country") country: RequestBody?, @Part("pincode") pincode: RequestBody?, @Part("college") college: RequestBody?): Response<UserModel>

    @Multipart
    @POST("api/user-check")
    suspend fun getUser(@Part("mobile") mobile: RequestBody?): Response<UserDetailModel>

    @Multipart
    @POST("api/update-token")
    suspend fun updateToken(@Part("mobile") mobile: RequestBody?, @Part("fcm_token") fcmToken: RequestBody?): Response<UpdateToken>

    /**
     * Class, board, country, state and city go as id parts, and the answer is a UserDetailModel,
     * the same type api/user-check returns.
     */
    @Multipart
    @POST("api/profile-update")
    suspend fun updateProfile(@Part("user_id") userId: RequestBody?, @Part("name") name: RequestBody?, @Part("mobile") mobile: RequestBody?, @Part("email") email: RequestBody?, @Part("class_id") classId: RequestBody?, @Part("country_id") countryId: RequestBody?, @Part("state_id") stateId: RequestBody?, @Part("city_id") cityId: RequestBody?, @Part("pin_code") pinCode: RequestBody?, @Part("address") address: RequestBody?, @Part("board_id") boardId: RequestBody?, @Part("college") college: RequestBody?, @Part("medium") medium: RequestBody?): Response<UserDetailModel>

    @Multipart
    @POST("api/update-status")
    suspend fun updateStatus(@Part("mobile") mobile: RequestBody?, @Part("status") status: RequestBody?): Response<UpdateStatusModel>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path the
     * base URL has; the two endpoints below do the same.
     */
    @Multipart
    @POST("/api/user-notify")
    suspend fun userNotification(@Part("mobile") mobile: RequestBody?): Response<NotificationModel>

    @Multipart
    @POST("/api/fail-user-notify")
    suspend fun failUserNotification(@Part("mobile") mobile: RequestBody?): Response<NotificationModel>

    @Multipart
    @POST("/api/fail-user")
    suspend fun paymentFailed(@Part("mobile") mobile: RequestBody?, @Part("status") status: RequestBody?): Response<UserModel>
}
