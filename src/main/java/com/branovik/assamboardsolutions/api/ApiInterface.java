package com.branovik.assamboardsolutions.api;

import json.JsonPayload;

import rest.ApiResult;
import rest.Call;

import requestannotations.BodyParam;
import requestannotations.GetRequest;
import requestannotations.HeaderParam;
import requestannotations.HeaderMapParam;
import requestannotations.MultipartRequest;
import requestannotations.PostRequest;
import requestannotations.PartParam;
import requestannotations.PathParam;
import requestannotations.QueryParam;

import coroutines.Continuation2;

import com.branovik.assamboardsolutions.models.CommonResponse;
import com.branovik.assamboardsolutions.models.SubcriptionDataModel.SubcriptionDataModel;
import com.branovik.assamboardsolutions.models.UpdateToken;
import com.branovik.assamboardsolutions.models.UserModel;
import com.branovik.assamboardsolutions.models.additional_q_a_class.FentaVikClassModel;
import com.branovik.assamboardsolutions.models.additional_q_a_content.FentaVikContentModel;
import com.branovik.assamboardsolutions.models.additional_q_a_subject.FentaVikSubjectModel;
import com.branovik.assamboardsolutions.models.banner.BannerModel;
import com.branovik.assamboardsolutions.models.chapter_summary_class.BeldeFenClassModel;
import com.branovik.assamboardsolutions.models.chapter_summary_content.BeldeFenContentModel;
import com.branovik.assamboardsolutions.models.chapter_summary_subject.BeldeFenSubjectModel;
import com.branovik.assamboardsolutions.models.coupponmodel.CouponDataModel;
import com.branovik.assamboardsolutions.models.ebook.EbookModel;
import com.branovik.assamboardsolutions.models.faqmodel.FAQDataModel;
import com.branovik.assamboardsolutions.models.more.MoreModel;
import com.branovik.assamboardsolutions.models.notification.NotificationModel;
import com.branovik.assamboardsolutions.models.paymentlog.PaymentLog;
import com.branovik.assamboardsolutions.models.premium_class.PremiumClass;
import com.branovik.assamboardsolutions.models.premium_content.PremiumContentModel;
import com.branovik.assamboardsolutions.models.premium_subject.PremiumSubjectModel;
import com.branovik.assamboardsolutions.models.questionpaper.QuestionPaperModel;
import com.branovik.assamboardsolutions.models.quiz.QuizModel;
import com.branovik.assamboardsolutions.models.quiz_sector.QuizSector;
import com.branovik.assamboardsolutions.models.razopay_payment_status.RazorpayPaymentStatus;
import com.branovik.assamboardsolutions.models.settings.SettingModel;
import com.branovik.assamboardsolutions.models.status.CheckStatusModel;
import com.branovik.assamboardsolutions.models.subcriptiondata.SubcriptionGetDataModel;
import com.branovik.assamboardsolutions.models.subjectmodel.SubjectDataModel;
import com.branovik.assamboardsolutions.models.syllabus.SyllabusModel;
import com.branovik.assamboardsolutions.models.updatestatus.UpdateStatusModel;
import com.branovik.assamboardsolutions.models.users.UserDetailModel;
import com.branovik.assamboardsolutions.payment.model.OrderModel;

import java.util.Map;

import httpclient.PartBody;

public interface ApiInterface {
    @GetRequest("coupon-list")
    Call<CouponDataModel> getCouponsAsync();

    @GetRequest("coupon-list")
    Call<CouponDataModel> getCouponByCouponCode(@QueryParam("coupon_code") String couponCode);

    @GetRequest("faq-list")
    Object getFaq(Continuation2<? super FAQDataModel> continuation);

    @GetRequest("subscription-check")
    Object checkSubscription(@QueryParam("user_id") int userId, Continuation2<? super SubcriptionGetDataModel> continuation);

    @GetRequest("subjects")
    Call<SubjectDataModel> getSubjects(@QueryParam("language_id") int languageId, @QueryParam("board_id") int boardId, @QueryParam("class_id") int classId, @QueryParam("block") String block);

    @GetRequest("v1/payments/{payment_id}")
    Call<RazorpayPaymentStatus> checkRazorpayPaymentStatus(@HeaderParam("Authorization") String authorization, @PathParam("payment_id") String paymentId);

    @GetRequest("apis/hermes/pg/v1/status/{merchantId}/{transactionId}")
    Object checkStatus(@PathParam("merchantId") String merchantId, @PathParam("transactionId") String transactionId, @HeaderMapParam Map<String, String> headers, Continuation2<? super ApiResult<CheckStatusModel>> continuation);

    @GetRequest("api/Addbanner")
    Object getBanner(Continuation2<? super ApiResult<BannerModel>> continuation);

    @GetRequest("api/syllabus")
    Object getSyllabus(@QueryParam("subject_id") String subjectId, Continuation2<? super ApiResult<SyllabusModel>> continuation);

    @GetRequest("api/Settings")
    Object getSettings(Continuation2<? super ApiResult<SettingModel>> continuation);

    @GetRequest("api/ebook")
    Object getEbook(@QueryParam("subject_id") String subjectId, Continuation2<? super ApiResult<EbookModel>> continuation);

    @PostRequest("v1/orders")
    Call<OrderModel> createOrderId(@HeaderParam("Authorization") String authorization, @BodyParam JsonPayload body);

    @GetRequest("subscription-list")
    Object getSubscriptionList(Continuation2<? super ApiResult<SubcriptionDataModel>> continuation);

    @MultipartRequest
    @PostRequest("paymentlog")
    Object postPaymentLog(@PartParam("subscription_id") PartBody subscriptionId, @PartParam("user_id") PartBody userId, @PartParam("coupon_code") PartBody couponCode, @PartParam("pay_status") PartBody payStatus, @PartParam("transaction_id") PartBody transactionId, @PartParam("remark") PartBody remark, Continuation2<? super ApiResult<PaymentLog>> continuation);

    @MultipartRequest
    @PostRequest("paymentlog")
    Object postPaymentLogWithoutCoupon(@PartParam("subscription_id") PartBody subscriptionId, @PartParam("user_id") PartBody userId, @PartParam("pay_status") PartBody payStatus, @PartParam("transaction_id") PartBody transactionId, @PartParam("remark") PartBody remark, Continuation2<? super ApiResult<PaymentLog>> continuation);

    @MultipartRequest
    @PostRequest("subscribe")
    Object postSubscribe(@PartParam("subscription_id") PartBody subscriptionId, @PartParam("user_id") PartBody userId, @PartParam("payment_amount") PartBody paymentAmount, @PartParam("coupon_code") PartBody couponCode, @PartParam("pay_status") PartBody payStatus, @PartParam("transaction_id") PartBody transactionId, @PartParam("remark") PartBody remark, Continuation2<? super ApiResult<CommonResponse>> continuation);

    @GetRequest("api/question-paper-list")
    Object getQuestionPaper(@QueryParam("paper_type") String paperType, Continuation2<? super ApiResult<QuestionPaperModel>> continuation);

    @GetRequest("api/model-question-paper")
    Object getModelQuestionPaper(@QueryParam("paper_type") String paperType, Continuation2<? super ApiResult<QuestionPaperModel>> continuation);

    @GetRequest("api/old-question-paper")
    Object getOldQuestionPaper(@QueryParam("paper_type") String paperType, Continuation2<? super ApiResult<QuestionPaperModel>> continuation);

    @GetRequest("api/notes")
    Object getImportantNotes(@QueryParam("subject_id") String subjectId, Continuation2<? super ApiResult<EbookModel>> continuation);

    @GetRequest("api/premiumclass")
    Object getPremiumClass(Continuation2<? super ApiResult<PremiumClass>> continuation);

    @GetRequest("api/premiumsubject")
    Object getPremiumSubjects(Continuation2<? super ApiResult<PremiumSubjectModel>> continuation);

    @GetRequest("api/premium/{id}")
    Object getPremiumContent(@PathParam("id") String id, Continuation2<? super ApiResult<PremiumContentModel>> continuation);

    @GetRequest("api/chapter-summary")
    Object getBeldeFenContent(@QueryParam("id") String id, Continuation2<? super ApiResult<BeldeFenContentModel>> continuation);

    @GetRequest("api/chapter-subject")
    Object getBeldeFenSubjects(Continuation2<? super ApiResult<BeldeFenSubjectModel>> continuation);

    @GetRequest("api/chapter-class")
    Object getBeldeFenClass(Continuation2<? super ApiResult<BeldeFenClassModel>> continuation);

    @GetRequest("api/additional-qa")
    Object getFentaVikContent(@QueryParam("id") String id, Continuation2<? super ApiResult<FentaVikContentModel>> continuation);

    @GetRequest("api/additional-subject")
    Object getFentaVikSubjects(Continuation2<? super ApiResult<FentaVikSubjectModel>> continuation);

    @GetRequest("api/additional-class")
    Object getFentaVikClass(Continuation2<? super ApiResult<FentaVikClassModel>> continuation);

    @GetRequest("api/quiz")
    Object getQuiz(@QueryParam("sector_id") String sectorId, Continuation2<? super ApiResult<QuizModel>> continuation);

    @GetRequest("api/quizclass")
    Object getQuizClass(Continuation2<? super ApiResult<PremiumClass>> continuation);

    @GetRequest("api/quizsubject")
    Object getQuizSubjects(Continuation2<? super ApiResult<PremiumSubjectModel>> continuation);

    @GetRequest("api/quizsector")
    Object getQuizSector(Continuation2<? super ApiResult<QuizSector>> continuation);

    @GetRequest("api/more-category")
    Object moreCategory(Continuation2<? super ApiResult<MoreModel>> continuation);

    @MultipartRequest
    @PostRequest("api/user-register")
    Object registerUser(@PartParam("name") PartBody name, @PartParam("mobile") PartBody mobile, @PartParam("email") PartBody email, @PartParam("class") PartBody className, @PartParam("board") PartBody board, @PartParam("medium") PartBody medium, @PartParam("address") PartBody address, @PartParam("city") PartBody city, @PartParam("state") PartBody state, @PartParam("country") PartBody country, @PartParam("pincode") PartBody pincode, @PartParam("college") PartBody college, Continuation2<? super ApiResult<UserModel>> continuation);

    @MultipartRequest
    @PostRequest("api/user-check")
    Object getUser(@PartParam("mobile") PartBody mobile, Continuation2<? super ApiResult<UserDetailModel>> continuation);

    @MultipartRequest
    @PostRequest("api/update-token")
    Object updateToken(@PartParam("mobile") PartBody mobile, @PartParam("fcm_token") PartBody fcmToken, Continuation2<? super ApiResult<UpdateToken>> continuation);

    @MultipartRequest
    @PostRequest("api/profile-update")
    Object updateProfile(@PartParam("user_id") PartBody userId, @PartParam("name") PartBody name, @PartParam("mobile") PartBody mobile, @PartParam("email") PartBody email, @PartParam("class_id") PartBody classId, @PartParam("country_id") PartBody countryId, @PartParam("state_id") PartBody stateId, @PartParam("city_id") PartBody cityId, @PartParam("pin_code") PartBody pinCode, @PartParam("address") PartBody address, @PartParam("board_id") PartBody boardId, @PartParam("college") PartBody college, @PartParam("medium") PartBody medium, Continuation2<? super ApiResult<UserDetailModel>> continuation);

    @MultipartRequest
    @PostRequest("api/update-status")
    Object updateStatus(@PartParam("mobile") PartBody mobile, @PartParam("status") PartBody status, Continuation2<? super ApiResult<UpdateStatusModel>> continuation);

    @MultipartRequest
    @PostRequest("/api/user-notify")
    Object userNotification(@PartParam("mobile") PartBody mobile, Continuation2<? super ApiResult<NotificationModel>> continuation);

    @MultipartRequest
    @PostRequest("/api/fail-user-notify")
    Object failUserNotification(@PartParam("mobile") PartBody mobile, Continuation2<? super ApiResult<NotificationModel>> continuation);

    @MultipartRequest
    @PostRequest("/api/fail-user")
    Object paymentFailed(@PartParam("mobile") PartBody mobile, @PartParam("status") PartBody status, Continuation2<? super ApiResult<UserModel>> continuation);
}
