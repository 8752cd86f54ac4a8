/*
 * Shows the BeldeFen class list. onCreate inflates the layout, requires the toolbar and
 * recyclerView2, builds the binding with 1 as its last argument and sets the content view. It then
 * shows a loading dialog, stores it in loadingDialog, and launches a LoadSummaryClassesTask in the
 * lifecycle scope on the IO dispatcher with the API service and this activity. There is no action
 * bar setup or refresh listener here.
 */
package com.branovik.assamboardsolutions.activities.beldeFen;

import app.resources2.ViewIds;
import app.resources2.LayoutIds;

import app.beldefen.loader.LoadSummaryClassesTask;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.branovik.assamboardsolutions.api.ApiInterface;
import com.branovik.assamboardsolutions.api.ApiUtilities;
import com.branovik.assamboardsolutions.utils.ProgressDialogUtil;

import databinding.AdditionalQAClassBinding;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class BeldeFenClassActivity extends AppCompatActivity {
    /**
     * Holds the dialog shown in onCreate; null if showing it failed.
     */
    public Dialog loadingDialog;

    public AdditionalQAClassBinding binding;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are bound by hand; the id of the first missing one is reported
        View view = getLayoutInflater().inflate(LayoutIds.activity_chapter_summary_class, null, false);
        // Whichever id was tried last stays in missingId, so the error below names the toolbar or
        // recyclerView2, whichever was absent.
        int missingId = ViewIds.myToolbar;
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, missingId);
        if (toolbar != null) {
            missingId = ViewIds.recyclerView2;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (recyclerView != null) {
                // The layout root must be a ConstraintLayout, or this cast throws.
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new AdditionalQAClassBinding(root, toolbar, recyclerView, 1);
                setContentView(root);


                try {
                    // Cancels a dialog still held before the field is overwritten; exceptions are
                    // dropped.
                    Dialog dialog = this.loadingDialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog.cancel();
                    }
                } catch (Exception ignored) {
                }
                try {
                    // A failure is ignored so the class load still starts.
                    this.loadingDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(this);
                } catch (Exception ignored) {
                }

                // The Retrofit instance is used without a null check here.
                ApiInterface apiInterface = ApiUtilities.INSTANCE.getInstance(this).create(ApiInterface.class);
                // Runs on the IO dispatcher and is cancelled with the lifecycle scope.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadSummaryClassesTask(apiInterface, this, null));
                return;
            }
        }
        // Reached only when a required lookup returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
