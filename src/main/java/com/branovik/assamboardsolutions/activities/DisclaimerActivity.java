/*
 * Shows the disclaimer layout; nothing is bound, loaded or wired beyond setting the content view.
 */
package com.branovik.assamboardsolutions.activities;

import app.resources2.LayoutIds;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class DisclaimerActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_disclaimer);
    }
}
