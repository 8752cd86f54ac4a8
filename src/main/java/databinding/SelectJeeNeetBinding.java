/*
 * Holds the selection screen's root, a guideline, a linear layout, a scroll view and twelve cards
 * as final fields, each set once by the constructor. The caller finds every view and passes it in;
 * this class performs no lookup. kind is stored as given and read by no code here.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of activity_select_jee_neet: the six JEE and six NEET cards by id. kind is the
 * number the activity passes (0).
 */
public final class SelectJeeNeetBinding {
    /**
     * Passed as the last constructor argument, after all the views. This class gives it no meaning
     * of its own.
     */
    public final int kind;
    public final ConstraintLayout root;
    public final Guideline guideline3;
    public final MaterialCardView jeeChemistry;
    public final MaterialCardView jeeMath;
    public final MaterialCardView jeeModelQP;
    public final MaterialCardView jeeOldQuestionPaper;
    public final MaterialCardView jeePhysics;
    public final MaterialCardView jeeSolvedQuestionPaper;
    public final LinearLayout linearLayout;
    /**
     * Typed ScrollView despite its name. Code that casts it to LinearLayout throws
     * ClassCastException at run time.
     */
    public final ScrollView linearLayout11;
    public final MaterialCardView neetBiology;
    public final MaterialCardView neetChemistry;
    public final MaterialCardView neetModelQP;
    public final MaterialCardView neetOldQuestionPaper;
    public final MaterialCardView neetPhysics;
    public final MaterialCardView neetSolvedQuestionPaper;

    /**
     * Twelve MaterialCardView parameters appear in a row, in field order. The compiler cannot
     * detect two swapped cards, so a caller that misorders them wires a tap listener to the wrong
     * card.
     */
    public SelectJeeNeetBinding(ConstraintLayout root, Guideline guideline3, MaterialCardView jeeChemistry,
                                MaterialCardView jeeMath, MaterialCardView jeeModelQP, MaterialCardView jeeOldQuestionPaper,
                                MaterialCardView jeePhysics, MaterialCardView jeeSolvedQuestionPaper, LinearLayout linearLayout,
                                ScrollView linearLayout11, MaterialCardView neetBiology, MaterialCardView neetChemistry,
                                MaterialCardView neetModelQP, MaterialCardView neetOldQuestionPaper,
                                MaterialCardView neetPhysics, MaterialCardView neetSolvedQuestionPaper, int kind) {
        // kind is assigned first, but no step depends on that order. Every field is final and set
        // exactly once.
        this.kind = kind;
        this.root = root;
        this.guideline3 = guideline3;
        this.jeeChemistry = jeeChemistry;
        this.jeeMath = jeeMath;
        this.jeeModelQP = jeeModelQP;
        this.jeeOldQuestionPaper = jeeOldQuestionPaper;
        this.jeePhysics = jeePhysics;
        this.jeeSolvedQuestionPaper = jeeSolvedQuestionPaper;
        this.linearLayout = linearLayout;
        this.linearLayout11 = linearLayout11;
        this.neetBiology = neetBiology;
        this.neetChemistry = neetChemistry;
        this.neetModelQP = neetModelQP;
        this.neetOldQuestionPaper = neetOldQuestionPaper;
        this.neetPhysics = neetPhysics;
        this.neetSolvedQuestionPaper = neetSolvedQuestionPaper;
    }
}
