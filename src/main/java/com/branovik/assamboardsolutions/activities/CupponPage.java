/*
 * Shows the coupon page. onCreate inflates the layout, requires the cuppons list and myToolbar,
 * and gives the list a vertical layout manager; a missing view ends in an exception naming it.
 */
package com.branovik.assamboardsolutions.activities;

import app.resources2.ViewIds;
import app.resources2.LayoutIds;

import viewbinding.CupponBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import kotlin.jvm.internal.Intrinsics;


public final class CupponPage extends AppCompatActivity {
    public CupponBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(LayoutIds.activity_cuppon_page, null, false);
        int id = ViewIds.cuppons;
        RecyclerView cuppons = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (cuppons != null) {
            LinearLayout cupponPageLayout = (LinearLayout) view;
            id = ViewIds.myToolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                // The root LinearLayout is passed twice, once as the root and once as a layout
                // argument, with the constant 9 as the last argument.
                this.binding = new CupponBinding(cupponPageLayout, cuppons, cupponPageLayout, toolbar, 9);
                setContentView(cupponPageLayout);
                CupponBinding binding = this.binding;
                // Throws UninitializedPropertyAccessException naming binding if the field is
                // unset.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A LinearLayoutManager built with only a context lays items out vertically; no
                // adapter is set in this method.
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                return;
            }
        }
        // id holds whichever lookup failed, cuppons or myToolbar.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
