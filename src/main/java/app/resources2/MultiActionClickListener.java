/*
 * Routes clicks from dialogs, a bottom sheet, list adapters and a binding to one of fourteen
 * actions chosen by an integer flavor, with two untyped objects carrying whatever that action
 * needs. Most actions take a Context from the adapter, build an Intent with string or int extras
 * and start an activity. Others dismiss a dialog first, clear the stored login data, apply a
 * coupon, or launch a coroutine that loads a syllabus. Config.INSTANCE is the shared store that
 * several actions write to.
 */
package app.resources2;


import adapters.ClassYearAdapter;
import adapters.ContentAdapter;
import adapters.QuestionPaperAdapter;
import adapters.SubjectAdapter;
import adapters.SyllabusLoader;

import adapters.CouponAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;


import app.callbacks.MultiplexCallback;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import bindings.SubscriptionBinding;

import premium.PremiumSubjectAdapter;

import com.branovik.assamboardsolutions.MainActivity;
import com.branovik.assamboardsolutions.activities.EbookActivity;
import com.branovik.assamboardsolutions.activities.MoreDetailsActivity;
import com.branovik.assamboardsolutions.activities.SubjectDetailsActivity;
import com.branovik.assamboardsolutions.activities.SubjectPage;
import com.branovik.assamboardsolutions.activities.SubscriptionDetailPage;
import com.branovik.assamboardsolutions.activities.additional_q_a.FentaVikChapterActivity;
import com.branovik.assamboardsolutions.activities.beldeFen.BeldeFenChapterActivity;
import com.branovik.assamboardsolutions.activities.modelqp.ModelQPActivity;
import com.branovik.assamboardsolutions.activities.modelqp.ModelQPAdapter;
import com.branovik.assamboardsolutions.activities.premium.PremiumChapterActivity;
import com.branovik.assamboardsolutions.activities.questionpaper.QuestionChaptersActivity;
import com.branovik.assamboardsolutions.activities.quiz.SectorActivity;
import com.branovik.assamboardsolutions.api.ApiInterface;
import com.branovik.assamboardsolutions.api.ApiUtilities;
import com.branovik.assamboardsolutions.authentication.LoginActivity;
import com.branovik.assamboardsolutions.models.ClassModel;
import com.branovik.assamboardsolutions.models.SubjectModel;
import com.branovik.assamboardsolutions.models.coupponmodel.Data;
import com.branovik.assamboardsolutions.payment.RemoveAdsActivity;
import com.branovik.assamboardsolutions.utils.AdsConfig;
import com.branovik.assamboardsolutions.utils.Config;
import com.branovik.assamboardsolutions.utils.ProgressDialogUtil;
import com.branovik.assamboardsolutions.utils.Type;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import retrofit2.Retrofit;
import kotlinx.coroutines.Dispatchers;


// Click handler shared by several screens; the flavor selects the action
public final class MultiActionClickListener implements View.OnClickListener {

   /**
    * first and second are untyped; each case casts them to the pair it needs, so a wrong pairing
    * fails with ClassCastException on click, not when the listener is built.
    */
   public final int flavor;
   public final Object first;
   public final Object second;

   public MultiActionClickListener(int flavor, Object first, Object second) {
      this.flavor = flavor;
      this.first = first;
      this.second = second;
   }

      @Override
   public final void onClick(View v) {
         switch (flavor) {
             case 0:
                 {
                     // Logout from MainActivity
                     AppCompatDialog dialog = (AlertDialog) this.first;
                     MainActivity activity = (MainActivity) this.second;
                     // The dialog is dismissed before state is cleared; each stored field is then
                     // reset through Config: login and status to false, duration to "0", and user
                     // id, number, name and email to empty strings.
                     dialog.dismiss();
                     Config config = Config.INSTANCE;
                     config.setLogin(activity, false);
                     config.setStatus(activity, false);
                     config.setUserId(activity, "");
                     config.setDuration(activity, "0");
                     config.setNumber(activity, "");
                     config.setName(activity, "");
                     config.setEmail(activity, "");
                     activity.updateLoginMenuItems();
                     Toast.makeText(activity, "Logout Success", Toast.LENGTH_SHORT).show();
                     return;
                 }
             case 1:
                 // Both the dialog and the adapter go to ModelQPAdapter, which decides what
                 // confirming does.
                 ModelQPAdapter.onRemoveAdsDialogConfirm((AlertDialog) this.first, (ModelQPAdapter) this.second, v);
                 return;

             case 2:
                 {
                     // Applies the selected coupon and closes the bottom sheet
                     CouponAdapter adapter = (CouponAdapter) this.first;
                     Data data = (Data) this.second;
                     // The adapter's callback must be a MultiplexCallback whose first is the
                     // SubscriptionDetailPage and whose second is the open BottomSheetDialog.
                     MultiplexCallback callback = (MultiplexCallback) adapter.callback;
                     String code = data.getCode();
                     // A null coupon code becomes an empty string; the coupon value is passed on
                     // unchanged, even when null.
                     String couponCode = code != null ? code : "";
                     String couponValue = data.getCoupon_value();
                     SubscriptionDetailPage page = (SubscriptionDetailPage) callback.first;
                     AppCompatDialog bottomSheetDialog = (BottomSheetDialog) callback.second;
                     SubscriptionDetailPage.applyCoupon(page, couponCode, couponValue);
                     bottomSheetDialog.dismiss();
                     return;
                 }

             case 3:
                 {
                     AppCompatDialog dialog = (AlertDialog) this.first;
                     QuestionPaperAdapter adapter = (QuestionPaperAdapter) this.second;
                     // Flavors 4, 7 and 12 do the same as this one, only with ContentAdapter:
                     // dismiss the dialog, then open RemoveAdsActivity from the adapter's context.
                     dialog.dismiss();
                     Context context = adapter.context;
                     context.startActivity(new Intent(context, RemoveAdsActivity.class));
                     return;
                 }
             case 4:
                 {
                     AppCompatDialog dialog = (AlertDialog) this.first;
                     ContentAdapter adapter = (ContentAdapter) this.second;
                     dialog.dismiss();
                     Context context = adapter.context;
                     context.startActivity(new Intent(context, RemoveAdsActivity.class));
                     return;
                 }

             case 5:
                 {
                     ContentAdapter adapter = (ContentAdapter) this.first;
                     com.branovik.assamboardsolutions.models.more.Data data = (com.branovik.assamboardsolutions.models.more.Data) this.second;
                     Context context = adapter.context;
                     Intent intent = new Intent(context, MoreDetailsActivity.class);
                     // The id goes as a string, so an id of 42 arrives as "42".
                     intent.putExtra("categoryId", String.valueOf(data.getId()));
                     intent.putExtra("categoryName", data.getCategory_name());
                     context.startActivity(intent);
                     return;
                 }

             case 6:
                 {
                     SubjectAdapter adapter = (SubjectAdapter) this.first;
                     SubjectModel model = (SubjectModel) this.second;
                     Context context = adapter.context;
                     Intent intent = new Intent(context, EbookActivity.class);
                     // The adapter's type picks the branch below by comparing it with the Type
                     // values.
                     int type = adapter.type;
                     intent.putExtra("isShowPremium", type);
                     // The isShowPremium extra travels only with intent; the notes and solution
                     // branches build their own intents, which lack it.
                     if (type == Type.IMPORTANT_NOTES.getValue()) {
                         Intent notesIntent = new Intent(context, ModelQPActivity.class);
                         notesIntent.putExtra("subject", model.getSub_name());
                         notesIntent.putExtra("type", 1);
                         notesIntent.putExtra("option", 8);
                         // Important notes open ModelQPActivity with type 1 and option 8, and
                         // AdsConfig.showAds gets the intent rather than this listener starting
                         // it.
                         AdsConfig.INSTANCE.showAds(context, notesIntent);
                     } else if (type == Type.SYLLABUS.getValue()) {
                         String subId = model.getSub_id();
                         // A loading dialog still showing from an earlier tap is cancelled first,
                         // so progressDialog always holds the newest one.
                         Dialog loadingDialog = adapter.progressDialog;
                         if (loadingDialog != null && loadingDialog.isShowing()) {
                             loadingDialog.cancel();
                         }
                         adapter.progressDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(context);
                         Retrofit instance = ApiUtilities.INSTANCE.getInstance(context);
                         // api stays null when ApiUtilities returns no Retrofit instance, and the
                         // loader receives that null.
                         ApiInterface api = instance != null ? instance.create(ApiInterface.class) : null;
                         // The syllabus folder path is appended to the base URL returned by
                         // Config.baseUrlFromJNI.
                         String syllabusUrl = Intrinsics.stringPlus(Config.baseUrlFromJNI(), "public/pdf/syllabus/");
                         CoroutineContext launchContext = Dispatchers.getIO();
                         SyllabusLoader loader = new SyllabusLoader(api, subId, adapter, syllabusUrl);
                         EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                         // Launches the syllabus loader, adding the default dispatcher when no interceptor is set
                         CoroutineContext foldedContext = CoroutineContextKt.newCoroutineContext(emptyContext, launchContext);
                         CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                         // launchContext is Dispatchers.IO, which is itself a
                         // ContinuationInterceptor, so get(Key) is non-null and jobContext stays
                         // the IO context; Default is added only when the context has no
                         // dispatcher.
                         CoroutineContext jobContext = foldedContext != defaultDispatcher && foldedContext.get(ContinuationInterceptor.Key) == null ? foldedContext.plus(defaultDispatcher) : foldedContext;
                         // The scope is created just for this launch and the returned Job is
                         // dropped, so nothing in this listener can cancel the loader.
                         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(jobContext), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> loader.run(continuation));
                     } else if (type == Type.TEXT_BOOK.getValue()) {
                         // Text books and unmatched types share this call with the same intent;
                         // solutions differ only by targeting SubjectDetailsActivity.
                         adapter.launchSubject(intent, model.getSub_id(), model.getSub_name());
                     } else if (type == Type.SOLUTION.getValue()) {
                         adapter.launchSubject(new Intent(context, SubjectDetailsActivity.class), model.getSub_id(), model.getSub_name());
                     } else {
                         adapter.launchSubject(intent, model.getSub_id(), model.getSub_name());
                     }
                     return;
                 }

             case 7:
                 {
                     AppCompatDialog dialog = (AlertDialog) this.first;
                     ContentAdapter adapter = (ContentAdapter) this.second;
                     dialog.dismiss();
                     Context context = adapter.context;
                     context.startActivity(new Intent(context, RemoveAdsActivity.class));
                     return;
                 }

             case 8:
                 {
                     SubscriptionBinding binding = (SubscriptionBinding) this.first;
                     com.branovik.assamboardsolutions.models.SubcriptionDataModel.Data data = (com.branovik.assamboardsolutions.models.SubcriptionDataModel.Data) this.second;
                     Context context = binding.root.getContext();
                     Config config = Config.INSTANCE;
                     // Logged-out users go to LoginActivity instead. Otherwise the plan's fields
                     // are forwarded, with amount and id turned into strings and the other values
                     // passed with their own types.
                     if (config.isLogin(context)) {
                         Intent intent = new Intent(context, SubscriptionDetailPage.class);
                         intent.putExtra("name", data.getName());
                         intent.putExtra("original_amount", data.getOriginal_amount());
                         intent.putExtra("amount", String.valueOf(data.getAmount()));
                         intent.putExtra("description", data.getDescription());
                         intent.putExtra("validity", data.getValidity_days());
                         intent.putExtra("image", data.getImage());
                         intent.putExtra("id", String.valueOf(data.getId()));
                         context.startActivity(intent);
                     } else {
                         context.startActivity(new Intent(context, LoginActivity.class));
                     }
                     return;
                 }

             case 9:
                 {
                     ContentAdapter adapter = (ContentAdapter) this.first;
                     com.branovik.assamboardsolutions.models.additional_q_a_subject.Data data = (com.branovik.assamboardsolutions.models.additional_q_a_subject.Data) this.second;
                     Context context = adapter.context;
                     // Flavors 9 and 10 differ only in the data model and the target screen; both
                     // send the id as a string under subjectId.
                     Intent intent = new Intent(context, FentaVikChapterActivity.class);
                     intent.putExtra("subjectId", String.valueOf(data.getId()));
                     intent.putExtra("subjectName", data.getName());
                     context.startActivity(intent);
                     return;
                 }
             case 10:
                 {
                     ContentAdapter adapter = (ContentAdapter) this.first;
                     com.branovik.assamboardsolutions.models.chapter_summary_subject.Data data = (com.branovik.assamboardsolutions.models.chapter_summary_subject.Data) this.second;
                     Context context = adapter.context;
                     Intent intent = new Intent(context, BeldeFenChapterActivity.class);
                     intent.putExtra("subjectId", String.valueOf(data.getId()));
                     intent.putExtra("subjectName", data.getName());
                     context.startActivity(intent);
                     return;
                 }
             case 11:
                 {
                     PremiumSubjectAdapter holder = (PremiumSubjectAdapter) this.first;
                     com.branovik.assamboardsolutions.models.premium_subject.Data data = (com.branovik.assamboardsolutions.models.premium_subject.Data) this.second;
                     Context context = (Context) holder.context;
                     Intent intent = new Intent(context, SectorActivity.class);
                     intent.putExtra("subId", data.getId());
                     int value = Type.PREMIUM_CONTENT.getValue();
                     // When type equals PREMIUM_CONTENT the SectorActivity intent is replaced by a
                     // new PremiumChapterActivity one, which drops the subId extra set above. Only
                     // subjectId and subjectName reach that screen. For other types SectorActivity
                     // gets all three extras, subId as the raw id and subjectId as its string.
                     if (holder.type == value) {
                         Context premiumContext = (Context) holder.context;
                         intent = new Intent(premiumContext, PremiumChapterActivity.class);
                     }
                     String subjectId = String.valueOf(data.getId());
                     String name = data.getName();
                     intent.putExtra("subjectId", subjectId);
                     intent.putExtra("subjectName", name);
                     ((Context) holder.context).startActivity(intent);
                     return;
                 }

           case 12:
               {
                   AppCompatDialog dialog = (AlertDialog) this.first;
                   ContentAdapter adapter = (ContentAdapter) this.second;
                   dialog.dismiss();
                   Context context = adapter.context;
                   context.startActivity(new Intent(context, RemoveAdsActivity.class));
                   return;
               }

           case 13:
               {
                   ClassYearAdapter adapter = (ClassYearAdapter) this.first;
                   ClassModel model = (ClassModel) this.second;
                   Config config = Config.INSTANCE;
                   String name = model.getName();
                   Context context = adapter.context;
                   // The chosen class name is stored in Config before the next activity starts.
                   config.setClass(context, name);
                   int option = adapter.itemLayout;
                   Intent intent;
                   // Item layouts 0 and -1 open SubjectPage; any other value, such as 2, opens
                   // QuestionChaptersActivity, and the same value is sent as the option extra.
                   if (option != 0 && option != -1) {
                       intent = new Intent(context, QuestionChaptersActivity.class);
                   } else {
                       intent = new Intent(context, SubjectPage.class);
                   }
                   intent.putExtra("type", adapter.selectedIndex);
                   intent.putExtra("option", option);
                   intent.putExtra("class_id", model.getId());
                   intent.putExtra("class_name", model.getName());
                   context.startActivity(intent);
                   return;
               }

            default:
               // Any flavor outside 0 to 13 ends in an exception: checkNotNull fails when first is
               // null, and otherwise throw null raises a NullPointerException.
               Intrinsics.checkNotNull(this.first);
               throw null;

         }
      }
}
