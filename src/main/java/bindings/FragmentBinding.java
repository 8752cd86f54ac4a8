/*
 * Both constructors set the three final fields (kind, root, scrollView) and fill only their own
 * layout's view fields, which are non-final and stay null for the other layout. A reader should
 * test kind before touching layout fields, since the other layout's set is all null. In
 * fragment_more the root is also the scrollView, while fragment_jee_neet keeps a separate root
 * View and takes its ScrollView through the linearLayout11 parameter. Arguments are stored without
 * checks, so a null view gives a null field.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

/**
 * One binding class for two fragments, told apart by kind: the 16-view constructor binds
 * fragment_more (kind -1; its root is the ScrollView), the 17-argument constructor binds
 * fragment_jee_neet (the kind its caller passes, 1). Each constructor sets the views of its layout;
 * the fields of the other layout stay null. Fields carry the view ids.
 */
public final class FragmentBinding {
    /**
     * The fragment_more constructor sets this to -1; the jee_neet constructor stores its last
     * argument unchanged.
     */
    public final int kind;
    public final View root;
    /**
     * Both constructors fill this, so scrolling code need not know which layout the binding holds.
     */
    public final ScrollView scrollView;

    // fragment_more
    public View aboutUs;
    /**
     * Every layout field is declared as plain View, even where the constructor takes a
     * MaterialCardView or Guideline, so readers cast back before using widget methods.
     */
    public View chooseBoard;
    public View disclaimer;
    public View editProfile;
    public View rateUs;
    public View share;
    public View moreApps;
    public View privacyPolicy;
    public View profileImage;
    public View subscription;
    public View termsConditions;
    public View userEmail;
    public View userName;
    public View userPhoneNumber;
    public View updateProfile;

    // fragment_jee_neet
    public View guideline3;
    public View jeeChemistry;
    public View jeeMath;
    public View jeeModelQP;
    public View jeeOldQuestionPaper;
    public View jeePhysics;
    public View jeeSolvedQuestionPaper;
    public View linearLayout;
    public View linearLayout11;
    public View neetBiology;
    public View neetChemistry;
    public View neetModelQP;
    public View neetOldQuestionPaper;
    public View neetPhysics;
    public View neetSolvedQuestionPaper;

    /** fragment_more, in the order MoreFragment passes its views. */
    public FragmentBinding(ScrollView root, View aboutUs, View chooseBoard, View disclaimer, View editProfile, View rateUs,
                           View share, View moreApps, View privacyPolicy, View profileImage, View subscription,
                           View termsConditions, View userEmail, View userName, View userPhoneNumber, View updateProfile) {
        // Nothing from fragment_jee_neet is assigned here, so guideline3 through
        // neetSolvedQuestionPaper remain null.
        this.kind = -1;
        this.root = root;
        this.scrollView = root;
        // Assignments run in a different order from the parameters, but each field takes the
        // argument of its own name. For example, aboutUs, the second argument, is set further
        // down.
        this.chooseBoard = chooseBoard;
        this.disclaimer = disclaimer;
        this.editProfile = editProfile;
        this.rateUs = rateUs;
        this.share = share;
        this.moreApps = moreApps;
        this.privacyPolicy = privacyPolicy;
        this.profileImage = profileImage;
        this.aboutUs = aboutUs;
        this.updateProfile = updateProfile;
        this.subscription = subscription;
        this.termsConditions = termsConditions;
        this.userEmail = userEmail;
        this.userName = userName;
        this.userPhoneNumber = userPhoneNumber;
    }

    /**
     * The parameters are root, then fifteen views, then kind last. The ScrollView arrives as
     * linearLayout11 and the root as a plain View.
     */
    public FragmentBinding(View root, Guideline guideline3, MaterialCardView jeeChemistry, MaterialCardView jeeMath,
                           MaterialCardView jeeModelQP, MaterialCardView jeeOldQuestionPaper, MaterialCardView jeePhysics,
                           MaterialCardView jeeSolvedQuestionPaper, LinearLayout linearLayout, ScrollView linearLayout11,
                           MaterialCardView neetBiology, MaterialCardView neetChemistry, MaterialCardView neetModelQP,
                           MaterialCardView neetOldQuestionPaper, MaterialCardView neetPhysics,
                           MaterialCardView neetSolvedQuestionPaper, int kind) {
        this.kind = kind;
        this.root = root;
        // scrollView and linearLayout11 hold one ScrollView object, which is distinct from root
        // unless the caller passes the same view twice. The fragment_more fields are left null.
        this.scrollView = linearLayout11;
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
