/*
 * Offers a menu of question paper cards and routes a choice to one of three follow-up screens.
 * onCreate checks fourteen child views one by one and wraps them with the root in a
 * QuestionPaperBinding. It then sets the toolbar, picks which of two card pairs to show from the
 * type extra, and gives each of nine cards a PaperTabClickListener with its own index.
 * openQuestionPapers decides from a card id and class id whether to start ShowSubjectsActivity,
 * ModelQPActivity or QuestionChaptersActivity, and which extras to pass. The binding field must be
 * set before any card is touched, and each access to it is preceded by a null check.
 */
package com.branovik.assamboardsolutions.activities.questionpaper;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.branovik.assamboardsolutions.activities.ShowSubjectsActivity;
import com.branovik.assamboardsolutions.activities.modelqp.ModelQPActivity;

import databinding.QuestionPaperBinding;

import app.questionpaper.ui.PaperTabClickListener;
import kotlin.jvm.internal.Intrinsics;


/**
 * Launched with an int type extra that decides which pair of cards is shown.
 */
public final class QuestionPaperActivity extends AppCompatActivity {
    /**
     * Set once in onCreate after all required views are found; every later access re-reads it and
     * throws the Kotlin uninitialised-property error if it is still null.
     */
    public QuestionPaperBinding binding;

    /**
     * Picks the next screen from two ids. Class id 8 with card id 1 goes to the subjects list with
     * type fixed at 8 and option 1. Class id 8 with any other card goes to the model paper screen
     * with the subject and the card id as type. Every other class id goes to the year list with
     * the card id as type and the class id as option. The subject argument is only used in the
     * second case.
     */
    public final void openQuestionPapers(int cardId, int classId, String subject) {
        // The narrower test comes first; swapping the two conditions would send card id 1 to
        // ModelQPActivity as well.
        if (classId == 8 && cardId == 1) {
            Intent intent = new Intent(this, ShowSubjectsActivity.class);
            intent.putExtra("type", 8);
            // cardId is always 1 on this branch, so option is 1 here.
            intent.putExtra("option", cardId);
            startActivity(intent);
        } else if (classId == 8) {
            Intent intent = new Intent(this, ModelQPActivity.class);
            intent.putExtra("subject", subject);
            intent.putExtra("type", cardId);
            startActivity(intent);
        } else {
            // No isJeeNeet extra is set, so QuestionChaptersActivity takes its non-isJeeNeet year
            // list; with option equal to the class id, only a class id of 1 adds 2016 to 2014 when
            // the stored class is 10, 11 or 12. For example cardId 3 and classId 2 start it with
            // type 3 and option 2, and it stops at 2017.
            Intent intent = new Intent(this, QuestionChaptersActivity.class);
            intent.putExtra("type", cardId);
            intent.putExtra("option", classId);
            startActivity(intent);
        }
    }

    /**
     * Runs in two stages: first all required views are verified and bound, then toolbar, card
     * visibility and click listeners are set up from the binding; an absent view ends the method
     * with an exception before any of this setup happens.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the returned view is the layout's own root, which is later
        // cast to ConstraintLayout and set as content.
        View view = getLayoutInflater().inflate(LayoutIds.activity_question_paper, null, false);
        // Every required child view must be present in the inflated layout
        int missingId = ViewIds.jeeCard;
        // Each lookup stores its id in missingId first and nests the next lookup inside a non-null
        // test; the first absent view skips the whole nest and reaches the throw at the end with
        // its id still stored.
        MaterialCardView jeeCard = (MaterialCardView) ViewBindings.findChildViewById(view, missingId);
        if (jeeCard != null) {
            missingId = ViewIds.jeeCard2;
            MaterialCardView jeeCard2 = (MaterialCardView) ViewBindings.findChildViewById(view, missingId);
            if (jeeCard2 != null) {
                missingId = ViewIds.jeeChemistry;
                MaterialCardView jeeChemistry = (MaterialCardView) ViewBindings.findChildViewById(view, missingId);
                if (jeeChemistry != null) {
                    missingId = ViewIds.jeeMath;
                    MaterialCardView jeeMath = (MaterialCardView) ViewBindings.findChildViewById(view, missingId);
                    if (jeeMath != null) {
                        missingId = ViewIds.jeePhysics;
                        MaterialCardView jeePhysics = (MaterialCardView) ViewBindings.findChildViewById(view, missingId);
                        if (jeePhysics != null) {
                            missingId = ViewIds.linearLayout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
                            if (linearLayout != null) {
                                missingId = ViewIds.linearLayout9;
                                LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
                                if (linearLayout9 != null) {
                                    missingId = ViewIds.myToolbar;
                                    MaterialToolbar myToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, missingId);
                                    if (myToolbar != null) {
                                        missingId = ViewIds.neetBiology;
                                        MaterialCardView neetBiology = (MaterialCardView) ViewBindings.findChildViewById(view, missingId);
                                        if (neetBiology != null) {
                                            missingId = ViewIds.neetCard;
                                            MaterialCardView neetCard = (MaterialCardView) ViewBindings.findChildViewById(view, missingId);
                                            if (neetCard != null) {
                                                missingId = ViewIds.neetCard2;
                                                MaterialCardView neetCard2 = (MaterialCardView) ViewBindings.findChildViewById(view, missingId);
                                                if (neetCard2 != null) {
                                                    missingId = ViewIds.neetChemistry;
                                                    MaterialCardView neetChemistry = (MaterialCardView) ViewBindings.findChildViewById(view, missingId);
                                                    if (neetChemistry != null) {
                                                        missingId = ViewIds.neetPhysics;
                                                        MaterialCardView neetPhysics = (MaterialCardView) ViewBindings.findChildViewById(view, missingId);
                                                        if (neetPhysics != null) {
                                                            missingId = ViewIds.other;
                                                            MaterialCardView other = (MaterialCardView) ViewBindings.findChildViewById(view, missingId);
                                                            if (other != null) {
                                                                // Reached only when all fourteen lookups succeeded.
                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                // Passes the root followed by the fourteen views in
                                                                // the same order they were looked up.
                                                                this.binding = new QuestionPaperBinding(root, jeeCard, jeeCard2, jeeChemistry, jeeMath, jeePhysics,
                                                                        linearLayout, linearLayout9, myToolbar, neetBiology, neetCard, neetCard2,
                                                                        neetChemistry, neetPhysics, other);
                                                                // The binding is assigned before the layout becomes
                                                                // content, so it is ready for every access below.
                                                                setContentView(root);

                                                                // The field was just assigned, so the else branch
                                                                // that closes this block is not reached in normal
                                                                // flow.
                                                                QuestionPaperBinding binding = this.binding;
                                                                if (binding != null) {
                                                                    // After setSupportActionBar the support action bar
                                                                    // is non-null, which both checkNotNull calls below
                                                                    // depend on.
                                                                    setSupportActionBar(binding.myToolbar);
                                                                    ActionBar actionBar = getSupportActionBar();
                                                                    Intrinsics.checkNotNull(actionBar);
                                                                    actionBar.setTitle("Select Question Paper");
                                                                    ActionBar homeActionBar = getSupportActionBar();
                                                                    Intrinsics.checkNotNull(homeActionBar);
                                                                    homeActionBar.setDisplayHomeAsUpEnabled(true);
                                                                    // A missing type extra reads as 1; the same value is
                                                                    // handed to every click listener below, so the
                                                                    // listeners see the type that chose the visible
                                                                    // cards.
                                                                    int type = getIntent().getIntExtra("type", 1);
                                                                    // For any type other than 8, jeeCard and neetCard
                                                                    // are hidden and jeeCard2 and neetCard2 shown.
                                                                    // Exactly one of the two pairs is visible in either
                                                                    // branch.
                                                                    if (type != 8) {
                                                                        // Each visibility change re-reads the binding field
                                                                        // and repeats the null check, the same pattern used
                                                                        // for every field access in this method.
                                                                        binding = this.binding;
                                                                        if (binding != null) {
                                                                            // GONE removes the card from layout entirely, so its
                                                                            // space goes to the remaining cards instead of being
                                                                            // left blank.
                                                                            binding.jeeCard.setVisibility(View.GONE);
                                                                        } else {
                                                                            // throwUninitializedPropertyAccessException always
                                                                            // throws, so the throw null after it never executes;
                                                                            // it only lets the Java compiler see that this
                                                                            // branch ends.
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        binding = this.binding;
                                                                        if (binding != null) {
                                                                            binding.neetCard.setVisibility(View.GONE);
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        binding = this.binding;
                                                                        if (binding != null) {
                                                                            binding.jeeCard2.setVisibility(View.VISIBLE);
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        binding = this.binding;
                                                                        if (binding != null) {
                                                                            binding.neetCard2.setVisibility(View.VISIBLE);
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        // The type 8 branch reverses every visibility set in
                                                                        // the branch above.
                                                                        binding = this.binding;
                                                                        if (binding != null) {
                                                                            // Visibility is set explicitly in both directions,
                                                                            // so the result does not depend on how the layout
                                                                            // declares these cards.
                                                                            binding.jeeCard.setVisibility(View.VISIBLE);
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        binding = this.binding;
                                                                        if (binding != null) {
                                                                            binding.neetCard.setVisibility(View.VISIBLE);
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        binding = this.binding;
                                                                        if (binding != null) {
                                                                            // A GONE view receives no touches, so for type 8 the
                                                                            // listeners attached to jeeCard2 and neetCard2 below
                                                                            // cannot fire.
                                                                            binding.jeeCard2.setVisibility(View.GONE);
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        binding = this.binding;
                                                                        if (binding != null) {
                                                                            binding.neetCard2.setVisibility(View.GONE);
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    }
                                                                    // Nine cards share one listener class, told apart by
                                                                    // the third argument: indices 0 to 8 go to jeeCard2,
                                                                    // neetCard2, other, jeeMath, jeePhysics,
                                                                    // jeeChemistry, neetBiology, neetPhysics and
                                                                    // neetChemistry. Each listener also receives this
                                                                    // activity and the type read above.
                                                                    binding = this.binding;
                                                                    if (binding != null) {
                                                                        // Index 0; clicks can reach it only when type is not
                                                                        // 8, since jeeCard2 is GONE otherwise.
                                                                        binding.jeeCard2.setOnClickListener(new PaperTabClickListener(this, type, 0));
                                                                        binding = this.binding;
                                                                        if (binding != null) {
                                                                            // Index 1; like index 0, clickable only when type is
                                                                            // not 8.
                                                                            binding.neetCard2.setOnClickListener(new PaperTabClickListener(this, type, 1));
                                                                            binding = this.binding;
                                                                            if (binding != null) {
                                                                                // Index 2; neither branch above changes the
                                                                                // visibility of the other card.
                                                                                binding.other.setOnClickListener(new PaperTabClickListener(this, type, 2));
                                                                                binding = this.binding;
                                                                                if (binding != null) {
                                                                                    binding.jeeMath.setOnClickListener(new PaperTabClickListener(this, type, 3));
                                                                                    binding = this.binding;
                                                                                    if (binding != null) {
                                                                                        binding.jeePhysics.setOnClickListener(new PaperTabClickListener(this, type, 4));
                                                                                        binding = this.binding;
                                                                                        if (binding != null) {
                                                                                            binding.jeeChemistry.setOnClickListener(new PaperTabClickListener(this, type, 5));
                                                                                            binding = this.binding;
                                                                                            if (binding != null) {
                                                                                                // Indices 6 to 8; these cards' visibility is not
                                                                                                // changed in this method, so they show whatever the
                                                                                                // layout declares.
                                                                                                binding.neetBiology.setOnClickListener(new PaperTabClickListener(this, type, 6));
                                                                                                binding = this.binding;
                                                                                                if (binding != null) {
                                                                                                    binding.neetPhysics.setOnClickListener(new PaperTabClickListener(this, type, 7));
                                                                                                    binding = this.binding;
                                                                                                    if (binding != null) {
                                                                                                        binding.neetChemistry.setOnClickListener(new PaperTabClickListener(this, type, 8));
                                                                                                        // Normal exit once all nine listeners are attached;
                                                                                                        // every path that does not reach this return ends in
                                                                                                        // a throw.
                                                                                                        return;
                                                                                                    } else {
                                                                                                        // Each else below pairs with one of the binding
                                                                                                        // re-reads above, innermost first.
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                } else {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                            } else {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                        } else {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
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
        // Reached when any of the fourteen lookups fails; the message names the resource of the id
        // stored last in missingId, which is the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
