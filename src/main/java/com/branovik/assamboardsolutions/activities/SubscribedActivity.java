package com.branovik.assamboardsolutions.activities;

import layouts.CardBinding;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.branovik.assamboardsolutions.utils.Config;
import kotlin.jvm.internal.Intrinsics;


/**
 * Shows how many subscription days remain, using the duration stored in Config.
 */
public final class SubscribedActivity extends AppCompatActivity {
    public CardBinding binding;

    /* This code is overriding the `onCreate()` method of `AppCompatActivity`. */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        /* The line `View view = getLayoutInflater().inflate(LayoutIds.activity_subscribed, null, false);`
        is inflating the XML layout file `activity_subscribed.xml` into a View object. It is
        creating an instance of the `View` class and assigning it to the variable `view`. */
        View view = getLayoutInflater().inflate(LayoutIds.activity_subscribed, null, false);
        int missingId = ViewIds.imageView2;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, missingId);
        if (imageView != null) {
            missingId = ViewIds.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (textView != null) {
                ConstraintLayout layout = (ConstraintLayout) view;
                this.binding = new CardBinding(layout, imageView, textView, 13, 0);
                // The switch value is the constant 13, so default always runs.
                switch (13) {
                    default:

                        /* The line `setContentView(layout);` is setting the content view of the activity to
                        the `layout` variable. This variable represents the UI layout of the
                        `SubscribedActivity`. The `setContentView()` method is used to set the UI layout of an
                        activity. */
                        setContentView(layout);


                        /* This code is retrieving the duration of the subscription from the `Config` instance
                        and setting it as the text of a `TextView` in the `SubscribedActivity` layout. */
                        CardBinding cardBinding = this.binding;
                        if (cardBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            ((TextView) cardBinding.label).setText("Only " + Config.INSTANCE.getDuration(this) + " Days left.");
                            return;
                        }
                }
            }
        }
        // Reached only when one of the two lookups above returned null; missingId names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
