/*
 * Lists subjects for the board, language and class stored in Config, choosing a premium or a quiz
 * fetcher by the int extra "type". onCreate checks six child views, binds the toolbar, no-data
 * animation and list, sets the title, and shows a loading dialog. It then launches a fetcher on
 * the IO dispatcher in the lifecycle scope, passing this activity, the three Config values, a
 * holder carrying a new empty list, and the type. The two branches differ only in which fetcher
 * class they construct.
 */
package com.branovik.assamboardsolutions.activities.premium;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import databinding.AdditionalQABinding;


import com.airbnb.lottie.LottieAnimationView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.branovik.assamboardsolutions.api.ApiInterface;
import com.branovik.assamboardsolutions.api.ApiUtilities;
import com.branovik.assamboardsolutions.utils.Config;
import com.branovik.assamboardsolutions.utils.ProgressDialogUtil;
import com.branovik.assamboardsolutions.utils.Type;


import app.premium.PremiumSubjectFetcher;
import app.premium.QuizSubjectFetcher;


import java.util.ArrayList;


import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import retrofit2.Retrofit;
import kotlinx.coroutines.Dispatchers;

public final class PremiumSubjectActivity extends AppCompatActivity {
   public AdditionalQABinding binding;
   public Dialog loadingDialog;

   /**
    * Exceptions are swallowed, so a dialog problem never interrupts onCreate or any other caller.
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
      View root = this.getLayoutInflater().inflate(LayoutIds.activity_premium_subject, null, false);
      // The ad view and both LinearLayouts are checked only for presence and are not bound. The
      // order of checks decides which id is reported: if the ad view and the toolbar are both
      // missing, the error names the ad view.
      int viewId = ViewIds.adView;
      if ((AdManagerAdView)ViewBindings.findChildViewById(root, viewId) != null) {
         viewId = ViewIds.linearLayout;
         if ((LinearLayout)ViewBindings.findChildViewById(root, viewId) != null) {
            viewId = ViewIds.linearLayout13;
            if ((LinearLayout)ViewBindings.findChildViewById(root, viewId) != null) {
               viewId = ViewIds.myToolbar;
               MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(root, viewId);
               if (toolbar != null) {
                  viewId = ViewIds.no_data_foundSS;
                  LottieAnimationView noData = (LottieAnimationView)ViewBindings.findChildViewById(root, viewId);
                  if (noData != null) {
                     viewId = ViewIds.recycler_view;
                     RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(root, viewId);
                     if (recyclerView != null) {
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)root;
                        // The refresh layout is passed twice, as the root and as the refresh view,
                        // matching how the chapter screen builds the same binding type.
                        this.binding = new AdditionalQABinding(refreshLayout, toolbar, noData, recyclerView, refreshLayout, 2);
                        this.setContentView(refreshLayout);
                        this.setSupportActionBar(this.binding.toolbar);
                        ActionBar actionBar = this.getSupportActionBar();
                        actionBar.setDisplayHomeAsUpEnabled(true);
                        ActionBar titleBar = this.getSupportActionBar();
                        // The title is fixed rather than taken from the intent, unlike the chapter
                        // screen, which uses the subject name.
                        titleBar.setTitle("Subjects");

                        // The loader is shown before type is read, so both branches start with a
                        // dialog. A failure to show it is ignored and the fetch still runs.
                        try {
                           this.dismissLoadingDialog();
                           this.loadingDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(this);
                        } catch (Exception e) {
                        }

                        // A missing extra reads as 0; any value other than PREMIUM_CONTENT's goes
                        // to the quiz branch.
                        int type = this.getIntent().getIntExtra("type", 0);
                        if (type == Type.PREMIUM_CONTENT.getValue()) {
                           Retrofit instance = ApiUtilities.INSTANCE.getInstance(this);
                           // instance is used without a null check, so getInstance must return a
                           // Retrofit here.
                           ApiInterface api = instance.create(ApiInterface.class);
                           Config config = Config.INSTANCE;
                           String board = config.getBoard(this);
                           String language = config.getLanguage(this);
                           // This is Config's own getClass taking a Context, not
                           // Object.getClass(), and it returns the stored class name as a String.
                           String className = config.getClass(this);
                           Log.d("ALEX", "getData: " + board + ' ' + language + ' ' + className);
                           // The Kotlin Ref.ObjectRef is a mutable cell. Its element is set to a
                           // new empty list before launch, so the fetcher starts with a non-null
                           // list.
                           Ref.ObjectRef holder = new Ref.ObjectRef();
                           holder.element = new ArrayList<>();
                           BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PremiumSubjectFetcher(api, this, language, board, className, holder, type, null));
                        } else {
                           Retrofit instance = ApiUtilities.INSTANCE.getInstance(this);
                           ApiInterface api = instance.create(ApiInterface.class);
                           Config config = Config.INSTANCE;
                           String board = config.getBoard(this);
                           String language = config.getLanguage(this);
                           String className = config.getClass(this);
                           Log.d("ALEX", "getData: " + board + ' ' + language + ' ' + className);
                           Ref.ObjectRef holder = new Ref.ObjectRef();
                           holder.element = new ArrayList<>();
                           BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new QuizSubjectFetcher(api, this, language, board, className, holder, type, null));
                        }
                        return;
                     }
                  }
               }
            }
         }
      }

      // Reached only when one of the six required children is absent; viewId names the first one
      // that failed.
      String resourceName = root.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
