/*
 * Lists classes for either premium content or quizzes, chosen by the int extra "type". After
 * binding the toolbar and list, onCreate shows a loading dialog and starts a fetcher on the IO
 * dispatcher in the lifecycle scope. The fetcher is PremiumClassFetcher when type equals
 * Type.PREMIUM_CONTENT's value and QuizClassFetcher for any other value. Both fetchers receive the
 * API, this activity and the type.
 */
package com.branovik.assamboardsolutions.activities.premium;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.AdditionalQAClassBinding;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.branovik.assamboardsolutions.api.ApiInterface;
import com.branovik.assamboardsolutions.api.ApiUtilities;
import com.branovik.assamboardsolutions.utils.ProgressDialogUtil;
import com.branovik.assamboardsolutions.utils.Type;


import app.premium.PremiumClassFetcher;
import app.premium.QuizClassFetcher;



import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import retrofit2.Retrofit;
import kotlinx.coroutines.Dispatchers;

public final class PremiumClassActivity extends AppCompatActivity {
   public AdditionalQAClassBinding binding;
   public Dialog loadingDialog;

   /**
    * Any exception from checking or cancelling the dialog is swallowed, so callers never see a
    * failure from here.
    */
   public final void dismissLoadingDialog() {
      try {
         Dialog dialog = this.loadingDialog;
         if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
         }
      } catch (Exception e) {
      }

   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      View root = this.getLayoutInflater().inflate(LayoutIds.activity_premium_class, null, false);
      int viewId = ViewIds.myToolbar;
      MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(root, viewId);
      if (toolbar != null) {
         viewId = ViewIds.recyclerView2;
         RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(root, viewId);
         if (recyclerView != null) {
            ConstraintLayout layout = (ConstraintLayout)root;
            // The ConstraintLayout root is the binding's root; the toolbar and the list are its
            // only bound children.
            this.binding = new AdditionalQAClassBinding(layout, toolbar, recyclerView, 4);
            this.setContentView(layout);
            // A missing extra reads as 0 and then takes whichever branch 0 matches.
            int type = this.getIntent().getIntExtra("type", 0);
            // Only an exact match with PREMIUM_CONTENT's value picks the premium fetcher; every
            // other value, including unknown ones, takes the quiz branch.
            if (type == Type.PREMIUM_CONTENT.getValue()) {
               // A failure while showing the loader is ignored, so the fetch below still starts
               // without a visible dialog.
               try {
                  this.dismissLoadingDialog();
                  this.loadingDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(this);
               } catch (Exception e) {
               }

               Retrofit instance = ApiUtilities.INSTANCE.getInstance(this);
               // instance is used without a null check here, so getInstance must return a Retrofit
               // for this screen to load.
               ApiInterface api = instance.create(ApiInterface.class);
               BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PremiumClassFetcher(api, this, type, null));
            } else {
               try {
                  this.dismissLoadingDialog();
                  this.loadingDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(this);
               } catch (Exception e) {
               }

               Retrofit instance = ApiUtilities.INSTANCE.getInstance(this);
               ApiInterface api = instance.create(ApiInterface.class);
               BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new QuizClassFetcher(api, this, type, null));
            }
            return;
         }
      }

      // Reached only when the toolbar or the list is missing; viewId names the first one that
      // failed.
      String resourceName = root.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
