/*
 * Shows the premium screen and passes taps on its subscribe button to an ActivityClickListener
 * built with this activity and the code 2.
 */
package com.branovik.assamboardsolutions;

import app.resources2.ViewIds;
import app.resources2.LayoutIds;

import app.quiz.ActivityClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;


public final class ShowPremiumActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_show_premium);
        View subscribeButton = findViewById(ViewIds.btnSubscribe);
        // Fails at once with a null-check exception if the layout has no btnSubscribe view, before
        // the cast below.
        Intrinsics.checkNotNullExpressionValue(subscribeButton, "findViewById(R.id.btnSubscribe)");
        ((Button) subscribeButton).setOnClickListener(new ActivityClickListener(this, 2));
    }
}
