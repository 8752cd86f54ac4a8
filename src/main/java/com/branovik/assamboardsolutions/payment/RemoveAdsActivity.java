/*
 * Shows the remove-ads screen. onCreate inflates the layout, binds its five required child views
 * into a RemoveAdsBinding, wires the close and skip buttons, and starts a coroutine tied to the
 * activity's lifecycle. onResume reads the subscription status kept by Config every time the
 * screen returns to the foreground. Once that status is true, it replaces this screen with
 * SubscribedActivity.
 */
package com.branovik.assamboardsolutions.payment;

import app.resources2.ViewIds;
import app.resources2.LayoutIds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import com.branovik.assamboardsolutions.activities.SubscribedActivity;
import com.branovik.assamboardsolutions.utils.Config;


import bindings.RemoveAdsBinding;

import removeads.RemoveAdsClickListener;
import removeads.RemoveAdsCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RemoveAdsActivity extends AppCompatActivity {
    public RemoveAdsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(LayoutIds.activity_remove_ads, null, false);
        // Look up each required child view; a missing one ends in the exception below
        int id = ViewIds.close;
        ImageView close = (ImageView) ViewBindings.findChildViewById(view, id);
        if (close != null) {
            id = ViewIds.imageView5;
            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView5 != null) {
                id = ViewIds.rvData;
                RecyclerView rvData = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (rvData != null) {
                    id = ViewIds.skip;
                    TextView skip = (TextView) ViewBindings.findChildViewById(view, id);
                    if (skip != null) {
                        id = ViewIds.textView5;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView5 != null) {
                            // The layout root is cast to RelativeLayout, so a layout with a
                            // different root type would throw ClassCastException here.
                            RelativeLayout relativeLayout = (RelativeLayout) view;
                            this.binding = new RemoveAdsBinding(relativeLayout, close, imageView5, rvData, skip, textView5, 11);
                            setContentView(relativeLayout);
                            RemoveAdsBinding removeAdsBinding = this.binding;
                            // If the field is null, this throws the uninitialized-property error
                            // naming "binding"; the field was assigned just above.
                            if (removeAdsBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The close and skip buttons share one listener class, told apart by
                            // the second argument: 0 for close, 1 for skip.
                            removeAdsBinding.close.setOnClickListener(new RemoveAdsClickListener(this, 0));
                            // lifecycleScope cancels this coroutine when the activity is
                            // destroyed, so its work does not outlive the screen.
                            // CoroutineStart.DEFAULT schedules it immediately.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveAdsCoroutine(this, null));
                            removeAdsBinding = this.binding;
                            if (removeAdsBinding != null) {
                                removeAdsBinding.skip.setOnClickListener(new RemoveAdsClickListener(this, 1));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one lookup failed; getResourceName turns the saved id into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not just the first, so a user who returns here after the
        // status turns true is moved on. finish removes this screen from the back stack.
        if (Config.INSTANCE.getStatus(this)) {
            startActivity(new Intent(this, SubscribedActivity.class));
            finish();
        }
    }
}
