/*
 * Coroutine body that narrows a premium-subject response to one language, board and class and
 * shows the result in PremiumSubjectActivity. After dismissing the loading dialog it checks that
 * the response succeeded, has a body and has non-empty data, toasting on failure. Each item whose
 * language, board and class names equal the captured ones, compared after lower-casing with
 * Locale.ROOT, is appended to the list held in the shared filteredList reference. The RecyclerView
 * then gets a PremiumSubjectAdapter over that list with the captured position and the value 1, and
 * the no-data view is shown only when the list is empty.
 */
package app.premium;





import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.branovik.assamboardsolutions.activities.premium.PremiumSubjectActivity;
import com.branovik.assamboardsolutions.models.premium_subject.Data;
import com.branovik.assamboardsolutions.models.premium_subject.PremiumSubjectModel;


import databinding.AdditionalQABinding;

import premium.PremiumSubjectAdapter;





import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Response;


public final class PremiumSubjectFilter extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PremiumSubjectActivity activity;
   public final Response result;
   public final String languageName;
   public final String boardName;
   public final String className;
   /**
    * create hands this same reference to each new instance and nothing here clears it, so all runs
    * append to one list and items already in it stay.
    */
   public final Ref.ObjectRef filteredList;
   /**
    * Only passed through to the adapter.
    */
   public final int position;

   public PremiumSubjectFilter(PremiumSubjectActivity activity, Response result, String languageName, String boardName, String className, Ref.ObjectRef filteredList, int position, Continuation completion) {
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
   public final Continuation create(Object value, Continuation completion) {
      return new PremiumSubjectFilter(this.activity, this.result, this.languageName, this.boardName, this.className, this.filteredList, this.position, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PremiumSubjectFilter)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failure result before the dialog is dismissed.
      ResultKt.throwOnFailure(result);
      PremiumSubjectActivity activity = this.activity;
      activity.dismissLoadingDialog();
      Response apiResult = this.result;
      if (apiResult.isSuccessful()) {
         Object body = apiResult.body();
         if (body != null) {
            if (!((PremiumSubjectModel)body).getData().isEmpty()) {
               List dataList = ((PremiumSubjectModel)body).getData();
               Iterator iterator = dataList.iterator();
               Ref.ObjectRef filteredList;

               // filteredList is re-read on every pass so that it is assigned when the loop
               // breaks; the code after the loop uses it.
               while(true) {
                  boolean hasNext = iterator.hasNext();
                  filteredList = this.filteredList;
                  if (!hasNext) {
                     break;
                  }

                  // Message reported by checkNotNullExpressionValue if a lower-cased string came
                  // back null.
                  String lowerCaseMessage = "this as java.lang.String).toLowerCase(Locale.ROOT)";
                  Data data = (Data)iterator.next();
                  String itemLangName = data.getLang_name().getName();
                  String itemBoardName = data.getBoard_name().getName();
                  String itemClassName = data.getClass_name().getName();
                  // Logs each item's three names under a debug tag, whether or not the item
                  // matches.
                  Log.d("ALEX", "getData: " + itemLangName + " " + itemBoardName + " " + itemClassName);
                  // Locale.ROOT makes lower-casing independent of the device locale, so "English"
                  // and "ENGLISH" compare equal on every device.
                  Locale locale = Locale.ROOT;
                  String language = this.languageName.toLowerCase(locale);
                  Intrinsics.checkNotNullExpressionValue(language, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                  String itemLanguage = data.getLang_name().getName().toLowerCase(locale);
                  Intrinsics.checkNotNullExpressionValue(itemLanguage, lowerCaseMessage);
                  // Language, board and class are tested in that order, and later names are only
                  // lower-cased for items that passed the earlier tests; an item whose class
                  // differs only in case, such as "Class 10" against "class 10", still matches.
                  if (Intrinsics.areEqual(language, itemLanguage)) {
                     String board = this.boardName.toLowerCase(locale);
                     Intrinsics.checkNotNullExpressionValue(board, lowerCaseMessage);
                     String itemBoard = data.getBoard_name().getName().toLowerCase(locale);
                     Intrinsics.checkNotNullExpressionValue(itemBoard, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                     if (Intrinsics.areEqual(board, itemBoard)) {
                        String schoolClass = this.className.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(schoolClass, lowerCaseMessage);
                        String itemClass = data.getClass_name().getName().toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(itemClass, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        if (Intrinsics.areEqual(schoolClass, itemClass)) {
                           ((List)filteredList.element).add(data);
                        }
                     }
                  }
               }

               AdditionalQABinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               // The adapter is set even with no matches, so an empty list replaces what was
               // shown; 1 goes in the last argument where the class screens pass 0.
               PremiumSubjectAdapter adapter = new PremiumSubjectAdapter(activity, (List)filteredList.element, this.position, 1);
               binding.recyclerView.setAdapter(adapter);
               // The no-data view follows the filtered list, not the raw data: 5 items with 0
               // matches make it visible.
               if (!((Collection)filteredList.element).isEmpty()) {
                  AdditionalQABinding listBinding = activity.binding;
                  if (listBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  listBinding.noDataView.setVisibility(View.GONE);
               } else {
                  AdditionalQABinding listBinding = activity.binding;
                  if (listBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  listBinding.noDataView.setVisibility(View.VISIBLE);
               }
            } else {
               // Empty raw data shows the no-data view and toasts "No data" but keeps the
               // RecyclerView's previous adapter.
               AdditionalQABinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               binding.noDataView.setVisibility(View.VISIBLE);
               Toast.makeText(activity, "No data", Toast.LENGTH_SHORT).show();
            }
         } else {
            // A missing body or failed response toasts without touching the no-data view or the
            // adapter.
            Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
         }
      } else {
         Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
      }

      return Unit.INSTANCE;
   }
}
