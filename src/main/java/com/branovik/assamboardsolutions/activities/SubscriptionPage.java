/*
 * Builds the subscription list screen by inflating its layout by hand and checking that the
 * toolbar and list views exist. It then loads the list in a coroutine tied to the activity's
 * lifecycle. On every resume it asks Config.getStatus and, when that returns true, opens
 * SubscribedActivity on top of this screen.
 */
package com.branovik.assamboardsolutions.activities;

import app.resources2.ViewIds;
import app.resources2.LayoutIds;

import app.ui.SubscriptionListCoroutine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.branovik.assamboardsolutions.utils.Config;

import databinding.SubscriptionPageBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class SubscriptionPage extends AppCompatActivity {

    public SubscriptionPageBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(LayoutIds.activity_subscription_page, null, false);
        LinearLayout root = (LinearLayout) view;
        // missingId holds the view currently being looked up, so if either lookup returns null,
        // the exception below names that view's resource.
        int missingId = ViewIds.myToolbar;
        if ((MaterialToolbar) ViewBindings.findChildViewById(view, missingId) != null) {
            missingId = ViewIds.rvData;
            RecyclerView rvData = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (rvData != null) {
                binding = new SubscriptionPageBinding(root, rvData, 0);
                setContentView(root);

                // The lifecycle scope cancels the coroutine when the activity is destroyed. The
                // return skips the missing-view exception.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscriptionListCoroutine(this, null));
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, including a return from SubscribedActivity. This activity is
        // not finished, so it stays beneath the one it starts.
        if (Config.INSTANCE.getStatus(this)) {
            Intent i = new Intent(this, SubscribedActivity.class);
            startActivity(i);
        }
    }




}
