package app.premium;

import core.UnitValue;

import network.ApiResult;

import functions.SuspendFunction2;

import collections.ListHolder;

import android.util.Log;
import android.widget.Toast;

import com.branovik.assamboardsolutions.activities.premium.PremiumSubjectActivity;
import com.branovik.assamboardsolutions.models.premium_subject.Data;
import com.branovik.assamboardsolutions.models.premium_subject.PremiumSubjectModel;

import scope.LaunchScope;

import databinding.AdditionalQABinding;

import recycler.PremiumSubjectHolder;

import text.UrlHelper;

import results.ResultUtils;

import continuation.Continuation2;

import coroutine.SuspendBlock;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import checks.KotlinChecks;

/**
 * Keeps only subjects whose language, board and class names match the given ones, then lists them.
 */
public final class PremiumSubjectFilter extends SuspendBlock implements SuspendFunction2 {
   public final PremiumSubjectActivity activity;
   public final ApiResult result;
   public final String languageName;
   public final String boardName;
   public final String className;
   public final ListHolder filteredList;
   public final int position;

   public PremiumSubjectFilter(PremiumSubjectActivity activity, ApiResult result, String languageName, String boardName, String className, ListHolder filteredList, int position, Continuation2 completion) {
      super(2, completion);
      this.activity = activity;
      this.result = result;
      this.languageName = languageName;
      this.boardName = boardName;
      this.className = className;
      this.filteredList = filteredList;
      this.position = position;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      ListHolder filteredList = this.filteredList;
      int position = this.position;
      return new PremiumSubjectFilter(this.activity, this.result, this.languageName, this.boardName, this.className, filteredList, position, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PremiumSubjectFilter)this.create((LaunchScope)scope, (Continuation2)completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultUtils.throwOnFailure(result);
      int initialPosition = PremiumSubjectActivity.initialPosition;
      PremiumSubjectActivity activity = this.activity;
      // Dismissed before any check, so the dialog closes on every outcome.
      activity.dismissLoadingDialog();
      ApiResult apiResult = this.result;
      if (apiResult.raw.isSuccessful()) {
         Object body = apiResult.body;
         if (body != null) {
            // getData must not be null. An empty list shows the empty view together with a "No
            // data" toast.
            if (!((Collection)((PremiumSubjectModel)body).getData()).isEmpty()) {
               List dataList = ((PremiumSubjectModel)body).getData();
               Iterator iterator = ((Iterable)dataList).iterator();
               ListHolder filteredList;

               while(true) {
                  boolean hasNext = iterator.hasNext();
                  // Reassigned on each pass so the variable still holds the list once the loop
                  // breaks.
                  filteredList = this.filteredList;
                  if (!hasNext) {
                     break;
                  }

                  String lowerCaseMessage = "this as java.lang.String).toLowerCase()";
                  Data data = (Data)iterator.next();
                  // Each item needs non-null language, board and class names, or these calls
                  // throw.
                  String itemLangName = data.getLang_name().getName();
                  String itemBoardName = data.getBoard_name().getName();
                  String itemClassName = data.getClass_name().getName();
                  // Logs every item, whether or not it matches.
                  Log.d("ALEX", UrlHelper.concat("getData: ", itemLangName, " ", itemBoardName, " ").append(itemClassName).toString());
                  Locale locale = Locale.ROOT;
                  String language = this.languageName.toLowerCase(locale);
                  KotlinChecks.checkExpressionNotNull(language, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                  String itemLanguage = data.getLang_name().getName().toLowerCase();
                  KotlinChecks.checkExpressionNotNull(itemLanguage, lowerCaseMessage);
                  // Each name is compared in lower case, and all three must match.
                  if (KotlinChecks.areEqual(language, itemLanguage)) {
                     String board = this.boardName.toLowerCase();
                     KotlinChecks.checkExpressionNotNull(board, lowerCaseMessage);
                     String itemBoard = data.getBoard_name().getName().toLowerCase(locale);
                     KotlinChecks.checkExpressionNotNull(itemBoard, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                     if (KotlinChecks.areEqual(board, itemBoard)) {
                        String schoolClass = this.className.toLowerCase();
                        KotlinChecks.checkExpressionNotNull(schoolClass, lowerCaseMessage);
                        String itemClass = data.getClass_name().getName().toLowerCase(locale);
                        KotlinChecks.checkExpressionNotNull(itemClass, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        // Matches are appended to the caller's list, which is not cleared here.
                        // Duplicates in data stay duplicated.
                        if (KotlinChecks.areEqual(schoolClass, itemClass)) {
                           ((List)filteredList.value).add(data);
                        }
                     }
                  }
               }

               AdditionalQABinding binding = activity.binding;
               if (binding == null) {
                  KotlinChecks.throwUninitialized("binding");
                  throw null;
               }

               // The adapter is set even when nothing matched, so an earlier list is replaced.
               PremiumSubjectHolder adapter = new PremiumSubjectHolder(activity, (List)filteredList.value, this.position, 1);
               binding.recyclerView.setAdapter(adapter);
               // An empty filter result shows the empty view without a toast. Only empty data also
               // shows a toast.
               if (!((Collection)filteredList.value).isEmpty()) {
                  AdditionalQABinding listBinding = activity.binding;
                  if (listBinding == null) {
                     KotlinChecks.throwUninitialized("binding");
                     throw null;
                  }

                  listBinding.noDataView.setVisibility(8);
               } else {
                  AdditionalQABinding listBinding = activity.binding;
                  if (listBinding == null) {
                     KotlinChecks.throwUninitialized("binding");
                     throw null;
                  }

                  listBinding.noDataView.setVisibility(0);
               }
            } else {
               AdditionalQABinding binding = activity.binding;
               if (binding == null) {
                  KotlinChecks.throwUninitialized("binding");
                  throw null;
               }

               binding.noDataView.setVisibility(0);
               Toast.makeText(activity, (CharSequence)"No data", 0).show();
            }
         } else {
            Toast.makeText(activity, (CharSequence)"Something went wrong", 0).show();
         }
      } else {
         Toast.makeText(activity, (CharSequence)"Something went wrong", 0).show();
      }

      return UnitValue.INSTANCE;
   }
}
