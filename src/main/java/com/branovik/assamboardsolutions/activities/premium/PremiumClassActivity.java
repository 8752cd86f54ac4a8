package com.branovik.assamboardsolutions.activities.premium;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.AdditionalQAClassBinding;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;
import com.google.android.material.appbar.MaterialToolbar;
import com.branovik.assamboardsolutions.api.ApiInterface;
import com.branovik.assamboardsolutions.api.ApiUtilities;
import com.branovik.assamboardsolutions.utils.ProgressDialogUtil;
import com.branovik.assamboardsolutions.utils.Type;

import coroutines.Dispatchers;

import app.premium.PremiumClassFetcher;
import app.premium.QuizClassFetcher;

import helpers.ViewModelFactoryHelper;

import network.ApiProvider;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * Class list for premium content or quizzes, chosen by the "type" extra.
 */
public final class PremiumClassActivity extends AppCompatActivity {
   public static final int STABILITY = 0;
   public AdditionalQAClassBinding binding;
   public Dialog loadingDialog;

   /**
    * Cancels the loading dialog if it is showing. Any exception is ignored, so closing the dialog
    * never breaks the caller.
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
      MaterialToolbar toolbar = (MaterialToolbar)f_2.p(root, viewId);
      if (toolbar != null) {
         viewId = ViewIds.recyclerView2;
         RecyclerView recyclerView = (RecyclerView)f_2.p(root, viewId);
         if (recyclerView != null) {
            ConstraintLayout layout = (ConstraintLayout)root;
            this.binding = new AdditionalQAClassBinding(layout, toolbar, recyclerView, 4);
            this.setContentView(layout);
            // An absent extra defaults to 0. Any value other than PREMIUM_CONTENT's goes to the
            // quiz branch.
            int type = this.getIntent().getIntExtra("type", 0);
            if (type == Type.PREMIUM_CONTENT.getValue()) {
               // If the dialog fails to show, the failure is ignored and the fetch still starts
               // without a loading dialog.
               try {
                  this.dismissLoadingDialog();
                  this.loadingDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(this);
               } catch (Exception e) {
               }

               ApiProvider instance = ApiUtilities.INSTANCE.getInstance(this);
               // Unlike PremiumChapterActivity, a null provider instance is not checked here and
               // throws on this call.
               ApiInterface api = (ApiInterface)instance.create();
               ViewModelFactoryHelper.launch(e_2.w(this), Dispatchers.IO, new PremiumClassFetcher(api, this, type, null), 2);
            } else {
               try {
                  this.dismissLoadingDialog();
                  this.loadingDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(this);
               } catch (Exception e) {
               }

               ApiProvider instance = ApiUtilities.INSTANCE.getInstance(this);
               ApiInterface api = (ApiInterface)instance.create();
               ViewModelFactoryHelper.launch(e_2.w(this), Dispatchers.IO, new QuizClassFetcher(api, this, type, null), 2);
            }
            return;
         }
      }

      String resourceName = root.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
