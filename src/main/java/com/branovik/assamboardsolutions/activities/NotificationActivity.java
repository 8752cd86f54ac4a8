/*
 * Shows a toolbar and RecyclerView and starts a background load that sends a number taken from
 * Config to the API through Retrofit. The activity also holds its own Hilt component: the
 * constructor registers an InjectionListener, and generatedComponent lazily builds one
 * ActivityComponentManager that later callers share. onCreate builds the binding, enables the up
 * arrow, opens a loading dialog, launches a NotificationLoadTask coroutine on the IO dispatcher in
 * the lifecycle scope, and only then sets the content view. hideProgress is the shared way to
 * close the dialog and swallows any failure in doing so.
 */
package com.branovik.assamboardsolutions.activities;

import dagger.hilt.internal.GeneratedComponentManager;


import app.resources2.ViewIds;
import app.resources2.LayoutIds;

import app.ui.NotificationLoadTask;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.branovik.assamboardsolutions.api.ApiInterface;
import com.branovik.assamboardsolutions.api.ApiUtilities;
import com.branovik.assamboardsolutions.utils.Config;
import com.branovik.assamboardsolutions.utils.ProgressDialogUtil;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.resources2.InjectionListener;

import databinding.AdditionalQAClassBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import kotlinx.coroutines.Dispatchers;

public final class NotificationActivity extends AppCompatActivity implements GeneratedComponentManager {

    public final Object componentLock = new Object();
    public Dialog progressDialog;
    public AdditionalQAClassBinding binding;
    public boolean injected = false;
    /**
     * volatile, so a thread that sees a non-null value in the unlocked check also sees the fully
     * constructed manager.
     */
    public volatile ActivityComponentManager componentManager;

    public NotificationActivity() {
        // Context-available listeners are dispatched at the start of ComponentActivity's onCreate,
        // so registering in the constructor is what guarantees this one is in place before then.
        addOnContextAvailableListener(new InjectionListener(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        // 1. First Null Check
        if (this.componentManager == null) {
            // 2. Synchronize on the object (The Lock)
            synchronized (this.componentLock) {
                // 3. Double-Check Lock
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes ViewModel creation for this activity through the Hilt activity factory, which is
        // given the superclass factory to build on.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void hideProgress() {
        // Exceptions from isShowing or cancel are swallowed so that error paths calling this, such
        // as the launch failure in onCreate, still reach their Toast.
        try {
            Dialog progress = this.progressDialog;
            if (progress != null && progress.isShowing()) {
                progress.cancel();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(LayoutIds.activity_notification, null, false);
        // Each required child view is looked up in turn; the last id checked names the missing one
        int id = ViewIds.myToolbar;
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
            id = ViewIds.recyclerView3;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                binding = new AdditionalQAClassBinding((ConstraintLayout) view, toolbar, recyclerView, 3);

                // Set toolbar
                setSupportActionBar(toolbar);

                ActionBar actionBar = getSupportActionBar();
                Intrinsics.checkNotNull(actionBar);
                actionBar.setDisplayHomeAsUpEnabled(true);

                // Show loading
                try {
                    // Clears a dialog still showing before the reference is replaced; if showing
                    // the new dialog throws, the error is ignored and the load below still starts.
                    hideProgress();
                    progressDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(NotificationActivity.this);
                } catch (Exception e) {
                }

                // Prepare request body
                // The number stored in Config is sent as a plain-text request body.
                RequestBody body = RequestBody.create(MediaType.get("text/plain"),
                        Config.INSTANCE.getNumber(NotificationActivity.this));

                // Init API
                Retrofit provider = ApiUtilities.INSTANCE.getInstance(NotificationActivity.this);
                Intrinsics.checkNotNull(provider);
                // checkNotNull throws NullPointerException if ApiUtilities returns no Retrofit
                // instance, ending onCreate before the content view is set.
                ApiInterface apiInterface = provider.create(ApiInterface.class);

                try {
                    // launch returns at once and the task runs on the IO dispatcher, cancelled
                    // with the lifecycle scope when the activity is destroyed; the catch below
                    // therefore sees only failures in starting the coroutine, not errors raised
                    // inside the task.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new NotificationLoadTask(apiInterface, body, NotificationActivity.this, null));

                } catch (Exception e) {
                    hideProgress();
                    Toast.makeText(NotificationActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                // Set after the load is launched; the views already exist inside the binding, and
                // this call only attaches them to the window.
                setContentView(binding.root);
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
