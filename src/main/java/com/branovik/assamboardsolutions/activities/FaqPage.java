/*
 * Shows the FAQ list. onCreate binds the layout, gives the list a vertical LinearLayoutManager and
 * starts FaqLoadTask in the activity's lifecycle scope. A missing faqRv or myToolbar ends in an
 * exception naming it.
 */
package com.branovik.assamboardsolutions.activities;

import app.resources2.ViewIds;
import app.resources2.LayoutIds;

import app.ui.FaqLoadTask;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;

import databinding.SubscriptionPageBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class FaqPage extends AppCompatActivity {
    public SubscriptionPageBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(LayoutIds.activity_faq_page, null, false);
        int id = ViewIds.faqRv;
        RecyclerView faqRv = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (faqRv != null) {
            LinearLayout layout = (LinearLayout) view;
            id = ViewIds.myToolbar;
            // The toolbar must be present, but it is neither kept in the binding nor set as the
            // action bar.
            if ((MaterialToolbar) ViewBindings.findChildViewById(view, id) != null) {
                this.binding = new SubscriptionPageBinding(layout, faqRv);
                setContentView(layout);

                SubscriptionPageBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                binding.recyclerView.setLayoutManager(linearLayoutManager);
                // EmptyCoroutineContext adds nothing, so the task runs on lifecycleScope's own
                // dispatcher, the main thread, and is cancelled when the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FaqLoadTask(this, null));
                return;
            }
        }
        // id is faqRv or myToolbar, whichever lookup failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
