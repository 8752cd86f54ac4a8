/*
 * Shows a titled screen with a banner ad and a list of exam years, each year handed to
 * ClassYearAdapter for display. onCreate first confirms that five child views exist in the
 * inflated layout. It then sets the toolbar as action bar, loads the banner and fills the years
 * list from launch extras and the class stored in Config. The type and option extras go on to the
 * adapter, and the up arrow closes the screen.
 */
package com.branovik.assamboardsolutions.activities.questionpaper;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import adapters.ClassYearAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.branovik.assamboardsolutions.utils.AdsConfig;
import com.branovik.assamboardsolutions.utils.Config;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;


public final class QuestionChaptersActivity extends AppCompatActivity {

    /**
     * Years as strings, newest first, filled once in onCreate before the adapter is built from
     * them.
     */
    public final ArrayList<String> years = new ArrayList<>();
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(LayoutIds.activity_question_chapters, null, false);
        // Every required child view must be present in the inflated layout
        int missingId = ViewIds.linearLayout;
        // missingId is moved forward before each lookup, so when a lookup returns null it still
        // holds the failing id and the throw at the end names that view; the found views are not
        // kept, only their presence matters.
        if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) != null) {
            missingId = ViewIds.linearLayout8;
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                missingId = ViewIds.myToolbar;
                if ((MaterialToolbar) ViewBindings.findChildViewById(view, missingId) != null) {
                    missingId = ViewIds.no_data_foundQC;
                    if ((LottieAnimationView) ViewBindings.findChildViewById(view, missingId) != null) {
                        missingId = ViewIds.recycler_view;
                        if ((RecyclerView) ViewBindings.findChildViewById(view, missingId) != null) {
                            // The content view is set only after all five checks pass, with the
                            // root cast to ConstraintLayout.
                            setContentView((ConstraintLayout) view);

                            // getSupportActionBar returns non-null only after this call, which the
                            // two checkNotNull calls below rely on.
                            setSupportActionBar(findViewById(ViewIds.myToolbar));
                            ActionBar actionBar = getSupportActionBar();
                            Intrinsics.checkNotNull(actionBar);
                            actionBar.setTitle("Question Paper");
                            ActionBar homeActionBar = getSupportActionBar();
                            Intrinsics.checkNotNull(homeActionBar);
                            homeActionBar.setDisplayHomeAsUpEnabled(true);

                            // The banner view is not among the checked views above; the Kotlin
                            // null check fails fast if the layout lacks it, before AdsConfig is
                            // asked to load the banner.
                            AdView adView = findViewById(ViewIds.adView);
                            AdsConfig adsConfig = AdsConfig.INSTANCE;
                            Intrinsics.checkNotNullExpressionValue(adView, "adView");
                            adsConfig.setBanner(this, adView);

                            View recyclerViewFound = findViewById(ViewIds.recycler_view);
                            Intrinsics.checkNotNullExpressionValue(recyclerViewFound, "findViewById(R.id.recycler_view)");
                            recyclerView = (RecyclerView) recyclerViewFound;
                            // A missing extra reads as false, so callers that do not set it get
                            // the list from the else branch.
                            boolean isJeeNeet = getIntent().getBooleanExtra("isJeeNeet", false);
                            ArrayList<String> years = this.years;

                            // Thirteen consecutive years, 2025 down to 2013.
                            if (isJeeNeet) {
                                years.add("2025");
                                years.add("2024");
                                years.add("2023");
                                years.add("2022");
                                years.add("2021");
                                years.add("2020");
                                years.add("2019");
                                years.add("2018");
                                years.add("2017");
                                years.add("2016");
                                years.add("2015");
                                years.add("2014");
                                years.add("2013");
                            } else {
                                Config config = Config.INSTANCE;
                                // Any of Class 10, 11 or 12 selects the longer list, which skips
                                // 2021.
                                if (Intrinsics.areEqual(config.getClass(this), "Class 10") || 
                                    Intrinsics.areEqual(config.getClass(this), "Class 11") || 
                                    Intrinsics.areEqual(config.getClass(this), "Class 12")) {
                                    years.add("2025");
                                    years.add("2024");
                                    years.add("2023");
                                    years.add("2022");
                                    years.add("2020");
                                    years.add("2019");
                                    years.add("2018");
                                    years.add("2017");
                                    // Option defaults to 1, so the older years are added unless a
                                    // caller passes another value; for example Class 12 with
                                    // option 1 gives eleven years ending at 2014, while option 2
                                    // stops at 2017 with eight.
                                    if (getIntent().getIntExtra("option", 1) == 1) {
                                        years.add("2016");
                                        years.add("2015");
                                        years.add("2014");
                                    }
                                } else {
                                    // Any other class string gets only these four years.
                                    years.add("2025");
                                    years.add("2024");
                                    years.add("2022");
                                    years.add("2020");
                                }
                            }

                            // type and option are read with the same default of 1 used above, so
                            // the adapter sees the same option that decided the year list.
                            ClassYearAdapter yearAdapter = new ClassYearAdapter(this, years, getIntent().getIntExtra("type", 1), getIntent().getIntExtra("option", 1), 0);
                            
                            // recyclerView was assigned above, so the else branch below is not
                            // reached in normal flow; it mirrors the Kotlin uninitialised-property
                            // check.
                            RecyclerView listView = this.recyclerView;
                            if (listView != null) {
                                listView.setAdapter(yearAdapter);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup in the chain returned null; getResourceName turns the stored id
        // into its package-qualified resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * finish closes this screen, and returning true marks the up navigation as handled.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
