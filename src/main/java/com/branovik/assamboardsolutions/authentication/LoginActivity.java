/*
 * Shows the phone-login screen. It inflates the layout, looks up each required child view, and
 * wraps them in a QuestionPaperBinding. It then makes the login section visible and hides the OTP
 * section. A user who already has a stored number and is logged in is redirected straight away.
 * The four buttons share one listener class, told apart by an index, and each listener gets this
 * activity so it can reach the public fields.
 */
package com.branovik.assamboardsolutions.authentication;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.branovik.assamboardsolutions.MainActivity;
import com.branovik.assamboardsolutions.payment.RemoveAdsActivity;
import com.branovik.assamboardsolutions.utils.Config;

import auth.LoginClickListener;

import databinding.QuestionPaperBinding;
import kotlin.jvm.internal.Intrinsics;


public final class LoginActivity extends AppCompatActivity {
	public boolean otpRequested = false;
	public Dialog dialog;

	public final String logTag = "MAIN_TAG";

	public QuestionPaperBinding binding;

	/**
	 * Throws UninitializedPropertyAccessException naming "binding" if called before onCreate
	 * assigns the field; the throw null line is never reached and only ends the branch for Java's
	 * flow rules.
	 */
	public final QuestionPaperBinding getBinding() {
		QuestionPaperBinding currentBinding = this.binding;
		if (currentBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		return currentBinding;
	}

	/**
	 * No-op when no dialog exists or it is already closed; cancel() also fires any cancel listener
	 * before dismissing.
	 */
	public final void dismissDialog() {
		Dialog currentDialog = this.dialog;
		if (currentDialog != null && currentDialog.isShowing()) {
			currentDialog.cancel();
		}

	}

	// Builds the error raised when a required child view is absent from the inflated layout.
	private static NullPointerException missingView(View root, int id) {
		String resourceName = root.getResources().getResourceName(id);
		return new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated without a parent and not attached; the root becomes the content view further
		// down.
		View root = this.getLayoutInflater().inflate(LayoutIds.activity_login_new, null, false);

		// Each lookup fails fast: the first absent view aborts onCreate with an exception naming
		// its resource, so the layout must keep every id used here.
		TextView backTV = (TextView) ViewBindings.findChildViewById(root, ViewIds.backTV);
		if (backTV == null) {
			throw missingView(root, ViewIds.backTV);
		}
		TextView codeSentDescriptionTv = (TextView) ViewBindings.findChildViewById(root, ViewIds.codeSentDescriptionTv);
		if (codeSentDescriptionTv == null) {
			throw missingView(root, ViewIds.codeSentDescriptionTv);
		}
		TextView countryCodePicker = (TextView) ViewBindings.findChildViewById(root, ViewIds.countryCodePicker);
		if (countryCodePicker == null) {
			throw missingView(root, ViewIds.countryCodePicker);
		}
		EditText etOTP = (EditText) ViewBindings.findChildViewById(root, ViewIds.etOTP);
		if (etOTP == null) {
			throw missingView(root, ViewIds.etOTP);
		}
		EditText etPhoneNumber = (EditText) ViewBindings.findChildViewById(root, ViewIds.etPhoneNumber);
		if (etPhoneNumber == null) {
			throw missingView(root, ViewIds.etPhoneNumber);
		}
		LinearLayout loginBtn = (LinearLayout) ViewBindings.findChildViewById(root, ViewIds.loginBtn);
		if (loginBtn == null) {
			throw missingView(root, ViewIds.loginBtn);
		}
		LinearLayout loginLayout = (LinearLayout) ViewBindings.findChildViewById(root, ViewIds.loginLayout);
		if (loginLayout == null) {
			throw missingView(root, ViewIds.loginLayout);
		}
		LinearLayout lyCountryPicker = (LinearLayout) ViewBindings.findChildViewById(root, ViewIds.lyCountryPicker);
		if (lyCountryPicker == null) {
			throw missingView(root, ViewIds.lyCountryPicker);
		}
		LinearLayout lyNoCode = (LinearLayout) ViewBindings.findChildViewById(root, ViewIds.lyNoCode);
		if (lyNoCode == null) {
			throw missingView(root, ViewIds.lyNoCode);
		}
		RelativeLayout otpLayout = (RelativeLayout) ViewBindings.findChildViewById(root, ViewIds.otpLayout);
		if (otpLayout == null) {
			throw missingView(root, ViewIds.otpLayout);
		}
		TextView otpTopDesc = (TextView) ViewBindings.findChildViewById(root, ViewIds.otpTopDesc);
		if (otpTopDesc == null) {
			throw missingView(root, ViewIds.otpTopDesc);
		}
		LinearLayout skip = (LinearLayout) ViewBindings.findChildViewById(root, ViewIds.skip);
		if (skip == null) {
			throw missingView(root, ViewIds.skip);
		}
		LinearLayout submitBtn = (LinearLayout) ViewBindings.findChildViewById(root, ViewIds.submitBtn);
		if (submitBtn == null) {
			throw missingView(root, ViewIds.submitBtn);
		}
		TextView txtPhoneNumber = (TextView) ViewBindings.findChildViewById(root, ViewIds.txtPhoneNumber);
		if (txtPhoneNumber == null) {
			throw missingView(root, ViewIds.txtPhoneNumber);
		}

		// The root is cast to ConstraintLayout, so a layout whose root is another type throws
		// ClassCastException; argument order must match the binding constructor.
		this.binding = new QuestionPaperBinding((ConstraintLayout) root, backTV, codeSentDescriptionTv,
				countryCodePicker, etOTP, etPhoneNumber, loginBtn, loginLayout, lyCountryPicker, lyNoCode,
				otpLayout, otpTopDesc, skip, submitBtn, txtPhoneNumber);
		QuestionPaperBinding inflatedBinding = this.getBinding();
		int variant = inflatedBinding.variant;
		ViewGroup rootGroup = inflatedBinding.root;
		ConstraintLayout contentView;
		// Both branches cast the same root, so the variant value does not change what is shown.
		switch (variant) {
			case 1:
				contentView = (ConstraintLayout) rootGroup;
				break;
			default:
				contentView = (ConstraintLayout) rootGroup;
				break;
		}
		this.setContentView(contentView);
		// Initial state: phone entry and skip are visible, and the OTP block is GONE, so it takes
		// no space.
		this.getBinding().loginLayout.setVisibility(View.VISIBLE);
		this.getBinding().skip.setVisibility(View.VISIBLE);
		this.getBinding().otpLayout.setVisibility(View.GONE);

		// Any exception from the login check is caught, and the login screen then stays up as if
		// the user were not logged in.
		try {
			Config config = Config.INSTANCE;

			// Redirects only when the stored number is non-empty and isLogin is true;
			// fromSplash=true goes to MainActivity, otherwise to RemoveAdsActivity.
			if (!Intrinsics.areEqual(config.getNumber(this), "") && config.isLogin(this)) {
				Intent intent;
				if (this.getIntent().getBooleanExtra("fromSplash", false)) {
					intent = new Intent(this, MainActivity.class);
					this.startActivity(intent);
				} else {
					intent = new Intent(this, RemoveAdsActivity.class);
					// CLEAR_TOP drops any activities above an existing RemoveAdsActivity in the
					// task; NEW_TASK starts it in its own task where needed.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					this.startActivity(intent);
				}

				// finish() only schedules teardown, so onCreate still runs below and attaches the
				// listeners.
				this.finish();
			}
		} catch (Exception ignored) {
		}

		EditText phoneNumberInput = this.getBinding().etPhoneNumber;
		// Throws an exception carrying the given expression text if the phone field is null.
		Intrinsics.checkNotNullExpressionValue(phoneNumberInput, "binding.etPhoneNumber");
		// Index 0 is login, 1 submit, 2 back and 3 skip; each listener instance receives this
		// activity.
		this.getBinding().loginBtn.setOnClickListener(new LoginClickListener(this, 0));
		this.getBinding().submitBtn.setOnClickListener(new LoginClickListener(this, 1));
		this.getBinding().backTV.setOnClickListener(new LoginClickListener(this, 2));
		this.getBinding().skip.setOnClickListener(new LoginClickListener(this, 3));
	}
}
