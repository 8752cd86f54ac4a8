/*
 * Shows a JEE/NEET menu of twelve cards and sends each tap on to another screen. onCreate looks up
 * fifteen required child views in a fixed order, builds a SelectJeeNeetBinding from them, sets the
 * root as content and then calls setUpScreen. That method attaches the banner, configures the
 * toolbar and gives each card a JeeNeetClickListener carrying its own index. Two methods build the
 * outgoing intents: launchQuestionChapters starts QuestionChaptersActivity directly, while
 * launchJeeNeetCategory hands its intent to AdsConfig.showAds. loadAds is called again on every
 * onResume.
 */
package com.branovik.assamboardsolutions.activities;

import app.resources2.ViewIds;
import app.resources2.LayoutIds;

import app.ui.JeeNeetClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;
import com.branovik.assamboardsolutions.activities.questionpaper.QuestionChaptersActivity;
import com.branovik.assamboardsolutions.utils.AdsConfig;

import databinding.SelectJeeNeetBinding;
import kotlin.jvm.internal.Intrinsics;


public final class SelectJeeNeetActivity extends AppCompatActivity {

    public SelectJeeNeetBinding binding;

    /**
     * Starts QuestionChaptersActivity at once with type and option as int extras; isJeeNeet is
     * always true when the screen is opened from here.
     */
    public final void launchQuestionChapters(int type, int option) {
        Intent intent = new Intent(this, QuestionChaptersActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("option", option);
        intent.putExtra("isJeeNeet", true);

        startActivity(intent);
    }

    /**
     * Hands the intent to AdsConfig.showAds instead of calling startActivity, so whether and when
     * JeeNeetCategoryActivity opens depends on that method; data and option travel as extras.
     */
    public final void launchJeeNeetCategory(int option, String data) {
        Intent intent = new Intent(this, JeeNeetCategoryActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("option", option);

        AdsConfig.INSTANCE.showAds(this, intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated detached from any parent; setContentView attaches it only after every lookup
        // below succeeds.
        View view = getLayoutInflater().inflate(LayoutIds.activity_select_jee_neet, null, false);
        // Each required child view is looked up in turn; the last id checked names the missing one
        int id = ViewIds.guideline3;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
        if (guideline != null) {
            id = ViewIds.jeeChemistry;
            MaterialCardView jeeChemistry = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (jeeChemistry != null) {
                id = ViewIds.jeeMath;
                MaterialCardView jeeMath = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                if (jeeMath != null) {
                    id = ViewIds.jeeModelQP;
                    MaterialCardView jeeModelQP = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                    if (jeeModelQP != null) {
                        id = ViewIds.jeeOldQuestionPaper;
                        MaterialCardView jeeOldQuestionPaper = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                        if (jeeOldQuestionPaper != null) {
                            id = ViewIds.jeePhysics;
                            MaterialCardView jeePhysics = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                            if (jeePhysics != null) {
                                id = ViewIds.jeeSolvedQuestionPaper;
                                MaterialCardView jeeSolvedQuestionPaper = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                if (jeeSolvedQuestionPaper != null) {
                                    id = ViewIds.linearLayout;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (linearLayout != null) {
                                        id = ViewIds.linearLayout11;
                                        // The view under ViewIds.linearLayout11 is cast to
                                        // ScrollView, so that id must name a ScrollView in this
                                        // layout, or the cast throws ClassCastException before the
                                        // null check is reached.
                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
                                        if (scrollView != null) {
                                            id = ViewIds.neetBiology;
                                            MaterialCardView neetBiology = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                            if (neetBiology != null) {
                                                id = ViewIds.neetChemistry;
                                                MaterialCardView neetChemistry = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                if (neetChemistry != null) {
                                                    id = ViewIds.neetModelQP;
                                                    MaterialCardView neetModelQP = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                    if (neetModelQP != null) {
                                                        id = ViewIds.neetOldQuestionPaper;
                                                        MaterialCardView neetOldQuestionPaper =
                                                                (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                        if (neetOldQuestionPaper != null) {
                                                            id = ViewIds.neetPhysics;
                                                            MaterialCardView neetPhysics =
                                                                    (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                            if (neetPhysics != null) {
                                                                id = ViewIds.neetSolvedQuestionPaper;
                                                                MaterialCardView neetSolvedQuestionPaper =
                                                                        (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                                if (neetSolvedQuestionPaper != null) {
                                                                    // Reached only when all fifteen lookups return a
                                                                    // view; the cast requires the layout's top element
                                                                    // to be a ConstraintLayout.
                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                    binding = new SelectJeeNeetBinding(root, guideline,
                                                                            jeeChemistry, jeeMath, jeeModelQP,
                                                                            jeeOldQuestionPaper, jeePhysics,
                                                                            jeeSolvedQuestionPaper, linearLayout,
                                                                            scrollView, neetBiology, neetChemistry,
                                                                            neetModelQP, neetOldQuestionPaper,
                                                                            neetPhysics, neetSolvedQuestionPaper, 0);
                                                                    // setContentView must come before setUpScreen, which
                                                                    // finds the ad view and toolbar through the activity
                                                                    // rather than the binding; binding must also be
                                                                    // assigned by this point, because setUpScreen reads
                                                                    // its card fields.
                                                                    setContentView(root);
                                                                    setUpScreen();
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown as soon as any lookup returns null, so the nesting ends at the first missing view
        // and later ones are never checked.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private void setUpScreen() {
        // The banner is attached before and outside the try block, so a toolbar failure below
        // never prevents it.
        AdView adView = findViewById(ViewIds.adView);
        AdsConfig.INSTANCE.setBanner(this, adView);
        try {
            // Any exception in this block, including checkNotNull failing when no action bar
            // results, is caught and ignored; the screen then lacks its title or up arrow, but the
            // card listeners below are still attached.
            setSupportActionBar(findViewById(ViewIds.myToolbar));

            ActionBar actionBar = getSupportActionBar();
            Intrinsics.checkNotNull(actionBar);
            actionBar.setTitle("JEE/NEET");
            ActionBar homeActionBar = getSupportActionBar();
            Intrinsics.checkNotNull(homeActionBar);
            homeActionBar.setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            // ignore
        }

        // The listener's index selects the action for each card
        binding.jeeModelQP.setOnClickListener(new JeeNeetClickListener(this, 1));

        // Across the twelve cards each index from 0 to 11 is used exactly once; the listener
        // receives only the activity and the index, so two cards given the same index would behave
        // identically.
        binding.jeeSolvedQuestionPaper.setOnClickListener(new JeeNeetClickListener(this, 10));

        binding.jeeOldQuestionPaper.setOnClickListener(new JeeNeetClickListener(this, 8));

        binding.jeePhysics.setOnClickListener(new JeeNeetClickListener(this, 0));

        binding.jeeChemistry.setOnClickListener(new JeeNeetClickListener(this, 4));

        binding.jeeMath.setOnClickListener(new JeeNeetClickListener(this, 3));

        binding.neetModelQP.setOnClickListener(new JeeNeetClickListener(this, 2));

        binding.neetSolvedQuestionPaper.setOnClickListener(new JeeNeetClickListener(this, 11));

        binding.neetOldQuestionPaper.setOnClickListener(new JeeNeetClickListener(this, 9));

        binding.neetPhysics.setOnClickListener(new JeeNeetClickListener(this, 5));

        binding.neetChemistry.setOnClickListener(new JeeNeetClickListener(this, 7));

        binding.neetBiology.setOnClickListener(new JeeNeetClickListener(this, 6));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, not only the first time, so loadAds
        // is called again on every resume.
        AdsConfig.INSTANCE.loadAds(this);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Closes this screen; returning true reports the up press as handled, matching the up
        // arrow enabled in setUpScreen.
        finish();
        return true;
    }
}
