/*
 * Builds a screen of twelve card views, attaches a banner ad to it, and sends each card tap to a
 * JeeNeetClickListener that holds this fragment and a numeric code. onCreateView inflates the
 * layout and looks up each required child in a fixed order, failing on the first one that is
 * missing. It then stores the children in the binding field and wires one listener per card,
 * reading each card back through that field. onStart asks AdsConfig to load ads every time the
 * fragment starts. openCategory starts QuestionChaptersActivity itself, while openExam builds an
 * intent for JeeNeetCategoryActivity and hands it to AdsConfig.showAds.
 */
package com.branovik.assamboardsolutions.fragments;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;
import com.branovik.assamboardsolutions.activities.JeeNeetCategoryActivity;
import com.branovik.assamboardsolutions.activities.questionpaper.QuestionChaptersActivity;
import com.branovik.assamboardsolutions.utils.AdsConfig;

import bindings.FragmentBinding;

import app.home.loader.JeeNeetClickListener;
import kotlin.jvm.internal.Intrinsics;


public final class JeeNeetFragment extends Fragment {
    /**
     * Stays null until onCreateView assigns it, and is replaced on each later view creation, so it
     * always refers to the views of the most recent onCreateView. Every read below checks for null
     * and throws UninitializedPropertyAccessException naming "binding" when the field is unset.
     */
    public FragmentBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with no parent, so the container argument goes unused and the root's layout
        // parameters are not resolved against it. The fragment manager attaches the returned view
        // itself, which is why attachToRoot is false.
        View view = this.getLayoutInflater().inflate(LayoutIds.fragment_jee_neet, null, false);
        // id always holds the ID of the view currently being looked up. If a lookup returns null,
        // control falls out of every enclosing if with id still set, and the exception at the end
        // names that view. For example, if guideline3 is found but jeeChemistry is not, id equals
        // ViewIds.jeeChemistry when the message is built.
        int id = ViewIds.guideline3;
        // findChildViewById searches the children of the inflated root by ID and returns null when
        // no child has that ID. That null is what sends control to the missing-view exception.
        View found = ViewBindings.findChildViewById(view, id);
        if (found != null) {
            // Each cast assumes the layout declares this ID with exactly this view type. A view of
            // another type throws ClassCastException here, not the missing-view exception.
            Guideline guideline = (Guideline) found;
            id = ViewIds.jeeChemistry;
            found = ViewBindings.findChildViewById(view, id);
            if (found != null) {
                MaterialCardView jeeChemistry = (MaterialCardView) found;
                id = ViewIds.jeeMath;
                found = ViewBindings.findChildViewById(view, id);
                if (found != null) {
                    MaterialCardView jeeMath = (MaterialCardView) found;
                    id = ViewIds.jeeModelQP;
                    found = ViewBindings.findChildViewById(view, id);
                    if (found != null) {
                        MaterialCardView jeeModelQP = (MaterialCardView) found;
                        id = ViewIds.jeeOldQuestionPaper;
                        found = ViewBindings.findChildViewById(view, id);
                        if (found != null) {
                            MaterialCardView jeeOldQuestionPaper = (MaterialCardView) found;
                            id = ViewIds.jeePhysics;
                            found = ViewBindings.findChildViewById(view, id);
                            if (found != null) {
                                MaterialCardView jeePhysics = (MaterialCardView) found;
                                id = ViewIds.jeeSolvedQuestionPaper;
                                found = ViewBindings.findChildViewById(view, id);
                                if (found != null) {
                                    MaterialCardView jeeSolvedQuestionPaper = (MaterialCardView) found;
                                    id = ViewIds.linearLayout;
                                    found = ViewBindings.findChildViewById(view, id);
                                    if (found != null) {
                                        LinearLayout linearLayout = (LinearLayout) found;
                                        id = ViewIds.linearLayout11;
                                        found = ViewBindings.findChildViewById(view, id);
                                        if (found != null) {
                                            ScrollView linearLayout11 = (ScrollView) found;
                                            id = ViewIds.neetBiology;
                                            found = ViewBindings.findChildViewById(view, id);
                                            if (found != null) {
                                                MaterialCardView neetBiology = (MaterialCardView) found;
                                                id = ViewIds.neetChemistry;
                                                found = ViewBindings.findChildViewById(view, id);
                                                if (found != null) {
                                                    MaterialCardView neetChemistry = (MaterialCardView) found;
                                                    id = ViewIds.neetModelQP;
                                                    found = ViewBindings.findChildViewById(view, id);
                                                    if (found != null) {
                                                        MaterialCardView neetModelQP = (MaterialCardView) found;
                                                        id = ViewIds.neetOldQuestionPaper;
                                                        found = ViewBindings.findChildViewById(view, id);
                                                        if (found != null) {
                                                            MaterialCardView neetOldQuestionPaper = (MaterialCardView) found;
                                                            id = ViewIds.neetPhysics;
                                                            found = ViewBindings.findChildViewById(view, id);
                                                            if (found != null) {
                                                                MaterialCardView neetPhysics = (MaterialCardView) found;
                                                                id = ViewIds.neetSolvedQuestionPaper;
                                                                found = ViewBindings.findChildViewById(view, id);
                                                                if (found != null) {
                                                                    MaterialCardView neetSolvedQuestionPaper = (MaterialCardView) found;
                                                                    // The root is not looked up by ID. The inflated view
                                                                    // itself is cast, so the layout's top element must
                                                                    // be a ConstraintLayout.
                                                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                    // The click wiring below addresses views by binding
                                                                    // field (jeePhysics, jeeMath, ...), not by the
                                                                    // locals above. Any change to these arguments must
                                                                    // keep each card in the field its listener expects.
                                                                    this.binding = new FragmentBinding(
                                                                            rootLayout, guideline, jeeChemistry, jeeMath, jeeModelQP, jeeOldQuestionPaper, jeePhysics, jeeSolvedQuestionPaper, linearLayout, linearLayout11, neetBiology, neetChemistry, neetModelQP, neetOldQuestionPaper, neetPhysics, neetSolvedQuestionPaper,
                                                                            1
                                                                    );
                                                                    // adView is found with a plain findViewById on the
                                                                    // root instead of the checked lookup, and it is not
                                                                    // stored in the binding. The null check two lines
                                                                    // down turns a missing adView into a
                                                                    // NullPointerException before setBanner is called.
                                                                    AdView adView = (AdView) rootLayout.findViewById(ViewIds.adView);
                                                                    AdsConfig adsConfig = AdsConfig.INSTANCE;
                                                                    // requireContext throws IllegalStateException when
                                                                    // the fragment is not attached. That does not happen
                                                                    // during onCreateView, so it holds here.
                                                                    Context context = this.requireContext();
                                                                    Intrinsics.checkNotNullExpressionValue(adView, "adView");
                                                                    adsConfig.setBanner(context, adView);
                                                                    // binding was assigned a few lines above, so this
                                                                    // check passes. Each listener step after it re-reads
                                                                    // the field and repeats the same check before using
                                                                    // it.
                                                                    FragmentBinding current = this.binding;
                                                                    if (current == null) {
                                                                        // throwUninitializedPropertyAccessException always
                                                                        // throws, so the throw null on the next line is
                                                                        // never reached. It only ends the branch for Java's
                                                                        // flow analysis.
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((MaterialCardView) current.jeePhysics).setOnClickListener(new JeeNeetClickListener(this, 0));
                                                                    current = this.binding;
                                                                    if (current == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((MaterialCardView) current.jeeMath).setOnClickListener(new JeeNeetClickListener(this, 3));
                                                                    current = this.binding;
                                                                    if (current == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((MaterialCardView) current.jeeChemistry).setOnClickListener(new JeeNeetClickListener(this, 4));
                                                                    current = this.binding;
                                                                    if (current == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((MaterialCardView) current.neetPhysics).setOnClickListener(new JeeNeetClickListener(this, 5));
                                                                    current = this.binding;
                                                                    if (current == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((MaterialCardView) current.neetBiology).setOnClickListener(new JeeNeetClickListener(this, 6));
                                                                    current = this.binding;
                                                                    if (current == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((MaterialCardView) current.neetChemistry).setOnClickListener(new JeeNeetClickListener(this, 7));
                                                                    current = this.binding;
                                                                    if (current == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((MaterialCardView) current.jeeOldQuestionPaper).setOnClickListener(new JeeNeetClickListener(this, 8));
                                                                    current = this.binding;
                                                                    if (current == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((MaterialCardView) current.neetOldQuestionPaper).setOnClickListener(new JeeNeetClickListener(this, 9));
                                                                    current = this.binding;
                                                                    if (current == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((MaterialCardView) current.jeeSolvedQuestionPaper).setOnClickListener(new JeeNeetClickListener(this, 10));
                                                                    current = this.binding;
                                                                    if (current == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((MaterialCardView) current.neetSolvedQuestionPaper).setOnClickListener(new JeeNeetClickListener(this, 11));
                                                                    current = this.binding;
                                                                    if (current == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((MaterialCardView) current.jeeModelQP).setOnClickListener(new JeeNeetClickListener(this, 1));
                                                                    current = this.binding;
                                                                    if (current == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((MaterialCardView) current.neetModelQP).setOnClickListener(new JeeNeetClickListener(this, 2));
                                                                    current = this.binding;
                                                                    if (current == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // The view returned to the fragment comes from the
                                                                    // binding's root, not from the local
                                                                    // rootLayout.
                                                                    return current.root;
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

        // A required child view is missing from the inflated layout
        String resourceName = view.getResources().getResourceName(id);
        // The message joins the fixed prefix with the full name from getResourceName, which has
        // the form package:type/entry. A missing jeeMath therefore reads as "Missing required view
        // with ID: <package>:id/jeeMath".
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        // The superclass is started first, and then ads are loaded. This happens on every start,
        // including when the user returns from an activity that this fragment launched.
        super.onStart();
        AdsConfig.INSTANCE.loadAds(this.requireContext());
    }

    /**
     * Builds an explicit intent carrying both ints as extras named "type" and "option" and starts
     * it at once, without going through AdsConfig. requireContext throws IllegalStateException if
     * the fragment is detached when this runs.
     */
    public final void openCategory(int type, int option) {
        Intent intent = new Intent(this.requireContext(), QuestionChaptersActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("option", option);
        this.startActivity(intent);
    }

    /**
     * Unlike openCategory, this does not call startActivity itself. The intent, with its
     * "data" and "option" extras, is handed to AdsConfig.showAds.
     */
    public final void openExam(int option, String data) {
        Intent intent = new Intent(this.requireContext(), JeeNeetCategoryActivity.class);
        // data may be null. putExtra stores a null String value without error.
        intent.putExtra("data", data);
        intent.putExtra("option", option);
        AdsConfig.INSTANCE.showAds(this.requireContext(), intent);
    }
}
