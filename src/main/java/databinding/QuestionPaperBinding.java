/*
 * Stores the views of one of three layouts in a single object. Each constructor takes its layout's
 * root and fourteen views and fixes variant at 0, 1 or 2, so readers know which group of fields is
 * filled. The other two groups are never assigned and stay null, so code must check variant before
 * touching a field or risk a NullPointerException. root is typed ViewGroup because two
 * constructors receive a ConstraintLayout and the third a NestedScrollView.
 */
package databinding;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One binding class for three layouts, told apart by variant: 0 activity_question_paper, 1
 * activity_login_new, 2 activity_about_us. Each constructor sets the views of its layout; the
 * fields of the other layouts stay null. Fields carry the view ids.
 */
public final class QuestionPaperBinding {
    /**
     * This is the widest type the three roots share. Cast it back only after checking variant,
     * since variant 2 holds a NestedScrollView rather than a ConstraintLayout.
     */
    public final ViewGroup root;
    /**
     * Each constructor assigns a literal here, never an argument. It is therefore always 0, 1 or 2
     * and always matches the group of fields that was filled.
     */
    public final int variant;

    // activity_question_paper
    public MaterialCardView jeeCard;
    /**
     * These fields are not final because Java requires a final field to be assigned in every
     * constructor, and only the variant 0 constructor sets this group.
     */
    public MaterialCardView jeeCard2;
    public MaterialCardView jeeChemistry;
    public MaterialCardView jeeMath;
    public MaterialCardView jeePhysics;
    public LinearLayout linearLayout;
    public LinearLayout linearLayout9;
    public MaterialToolbar myToolbar;
    public MaterialCardView neetBiology;
    public MaterialCardView neetCard;
    public MaterialCardView neetCard2;
    public MaterialCardView neetChemistry;
    public MaterialCardView neetPhysics;
    public MaterialCardView other;

    // activity_login_new
    public TextView backTV;
    public TextView codeSentDescriptionTv;
    public TextView countryCodePicker;
    public EditText etOTP;
    public EditText etPhoneNumber;
    public LinearLayout loginBtn;
    public LinearLayout loginLayout;
    public LinearLayout lyCountryPicker;
    public LinearLayout lyNoCode;
    public RelativeLayout otpLayout;
    public TextView otpTopDesc;
    public LinearLayout skip;
    public LinearLayout submitBtn;
    public TextView txtPhoneNumber;

    // activity_about_us
    public TextView gmailGoTxt;
    public TextView instaGoTxt;
    public CircleImageView profileImage;
    public TextView queryFbGoTxt;
    public TextView queryGmailGoTxt;
    public TextView queryInstaGoTxt;
    public TextView queryTelegramGoTxt;
    public TextView queryYtGoTxt;
    public TextView textView;
    public TextView textView12;
    public TextView textView14;
    public TextView textView2;
    public TextView textViewsdf;
    public TextView ytGoTxt;

    /**
     * Builds variant 0. The login and about fields stay null.
     */
    public QuestionPaperBinding(ConstraintLayout root, MaterialCardView jeeCard, MaterialCardView jeeCard2,
            MaterialCardView jeeChemistry, MaterialCardView jeeMath, MaterialCardView jeePhysics,
            LinearLayout linearLayout, LinearLayout linearLayout9, MaterialToolbar myToolbar,
            MaterialCardView neetBiology, MaterialCardView neetCard, MaterialCardView neetCard2,
            MaterialCardView neetChemistry, MaterialCardView neetPhysics, MaterialCardView other) {
        this.root = root;
        this.variant = 0;
        this.jeeCard = jeeCard;
        this.jeeCard2 = jeeCard2;
        this.jeeChemistry = jeeChemistry;
        this.jeeMath = jeeMath;
        this.jeePhysics = jeePhysics;
        this.linearLayout = linearLayout;
        this.linearLayout9 = linearLayout9;
        this.myToolbar = myToolbar;
        this.neetBiology = neetBiology;
        this.neetCard = neetCard;
        this.neetCard2 = neetCard2;
        this.neetChemistry = neetChemistry;
        this.neetPhysics = neetPhysics;
        this.other = other;
    }

    /**
     * Builds variant 1. Like the first constructor it takes a ConstraintLayout and fourteen views,
     * so the compiler picks between them by the types of the views alone. Passing, say, a
     * MaterialCardView where backTV is expected selects no overload and does not compile.
     */
    public QuestionPaperBinding(ConstraintLayout root, TextView backTV, TextView codeSentDescriptionTv,
            TextView countryCodePicker, EditText etOTP, EditText etPhoneNumber, LinearLayout loginBtn,
            LinearLayout loginLayout, LinearLayout lyCountryPicker, LinearLayout lyNoCode, RelativeLayout otpLayout,
            TextView otpTopDesc, LinearLayout skip, LinearLayout submitBtn, TextView txtPhoneNumber) {
        this.root = root;
        this.variant = 1;
        this.backTV = backTV;
        this.codeSentDescriptionTv = codeSentDescriptionTv;
        this.countryCodePicker = countryCodePicker;
        this.etOTP = etOTP;
        this.etPhoneNumber = etPhoneNumber;
        this.loginBtn = loginBtn;
        this.loginLayout = loginLayout;
        this.lyCountryPicker = lyCountryPicker;
        this.lyNoCode = lyNoCode;
        this.otpLayout = otpLayout;
        this.otpTopDesc = otpTopDesc;
        this.skip = skip;
        this.submitBtn = submitBtn;
        this.txtPhoneNumber = txtPhoneNumber;
    }

    /**
     * Builds variant 2, the only constructor whose root is a NestedScrollView. That first argument
     * type is enough to select it.
     */
    public QuestionPaperBinding(NestedScrollView root, TextView gmailGoTxt, TextView instaGoTxt,
            CircleImageView profileImage, TextView queryFbGoTxt, TextView queryGmailGoTxt, TextView queryInstaGoTxt,
            TextView queryTelegramGoTxt, TextView queryYtGoTxt, TextView textView, TextView textView12,
            TextView textView14, TextView textView2, TextView textViewsdf, TextView ytGoTxt) {
        this.root = root;
        this.variant = 2;
        this.gmailGoTxt = gmailGoTxt;
        this.instaGoTxt = instaGoTxt;
        this.profileImage = profileImage;
        this.queryFbGoTxt = queryFbGoTxt;
        this.queryGmailGoTxt = queryGmailGoTxt;
        this.queryInstaGoTxt = queryInstaGoTxt;
        this.queryTelegramGoTxt = queryTelegramGoTxt;
        this.queryYtGoTxt = queryYtGoTxt;
        this.textView = textView;
        this.textView12 = textView12;
        this.textView14 = textView14;
        this.textView2 = textView2;
        this.textViewsdf = textViewsdf;
        this.ytGoTxt = ytGoTxt;
    }
}
