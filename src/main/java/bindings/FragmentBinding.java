package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of two fragments, as their callers build it; the views are named by slot. The 16-view
 * constructor binds fragment_more (scrollView is the root). The 17-argument constructor binds
 * fragment_jee_neet (kind 1): firstView is the root and secondView..sixteenthView are the other views
 * in argument order.
 */
public final class FragmentBinding {
    public final int kind;
    public final View root;
    public final ScrollView scrollView;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final View sixthView;
    public final View seventhView;
    public final View eighthView;
    public final View ninthView;
    public final View tenthView;
    public final View eleventhView;
    public final View twelfthView;
    public final View thirteenthView;
    public final View fourteenthView;
    public final View fifteenthView;
    public final View sixteenthView;

    /**
     * fragment_more, in the order MoreFragment passes its views: aboutUs, chooseBoard, disclaimer,
     * editProfile, rate us, share, moreApps, privacyPolicy, profile image, subscription,
     * termsConditions, user email, user name, user phone number, updateProfile. The slots follow the
     * binding's own (id) order, which is not the argument order.
     */
    public FragmentBinding(ScrollView root, View aboutUs, View chooseBoard, View disclaimer, View editProfile, View rateUs,
                           View share, View moreApps, View privacyPolicy, View profileImage, View subscription,
                           View termsConditions, View userEmail, View userName, View userPhoneNumber, View updateProfile) {
        this.kind = -1;
        this.root = root;
        this.scrollView = root;
        this.firstView = chooseBoard;
        this.secondView = disclaimer;
        this.thirdView = editProfile;
        this.fourthView = rateUs;
        this.fifthView = share;
        this.sixthView = moreApps;
        this.seventhView = privacyPolicy;
        this.eighthView = profileImage;
        this.ninthView = aboutUs;
        this.tenthView = updateProfile;
        this.eleventhView = subscription;
        this.twelfthView = termsConditions;
        this.thirteenthView = userEmail;
        this.fourteenthView = userName;
        this.fifteenthView = userPhoneNumber;
        this.sixteenthView = null;
    }

    public FragmentBinding(View root, Guideline guideline3, MaterialCardView jeeChemistry, MaterialCardView jeeMath,
                           MaterialCardView jeeModelQP, MaterialCardView jeeOldQuestionPaper, MaterialCardView jeePhysics,
                           MaterialCardView jeeSolvedQuestionPaper, LinearLayout linearLayout, ScrollView linearLayout11,
                           MaterialCardView neetBiology, MaterialCardView neetChemistry, MaterialCardView neetModelQP,
                           MaterialCardView neetOldQuestionPaper, MaterialCardView neetPhysics,
                           MaterialCardView neetSolvedQuestionPaper, int kind) {
        this.kind = kind;
        this.root = root;
        this.scrollView = linearLayout11;
        this.firstView = root;
        this.secondView = guideline3;
        this.thirdView = jeeChemistry;
        this.fourthView = jeeMath;
        this.fifthView = jeeModelQP;
        this.sixthView = jeeOldQuestionPaper;
        this.seventhView = jeePhysics;
        this.eighthView = jeeSolvedQuestionPaper;
        this.ninthView = linearLayout;
        this.tenthView = linearLayout11;
        this.eleventhView = neetBiology;
        this.twelfthView = neetChemistry;
        this.thirteenthView = neetModelQP;
        this.fourteenthView = neetOldQuestionPaper;
        this.fifteenthView = neetPhysics;
        this.sixteenthView = neetSolvedQuestionPaper;
    }
}
