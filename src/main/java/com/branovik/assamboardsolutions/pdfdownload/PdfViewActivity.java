/*
 * Displays a downloaded PDF whose path arrives in the "localPath" intent extra. onCreate binds the
 * layout, blocks screenshots, shows a loading dialog and hides the banner through AdsConfig. It
 * then hands the file to the PDFView with load, page-error and render listeners. A path to a
 * missing file ends the screen with a toast. A missing extra only attaches a callback to the
 * interstitial in the ad field, if one is set.
 */
package com.branovik.assamboardsolutions.pdfdownload;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import layouts.CardBinding;

import app.resources2.ViewIds;
import app.resources2.LayoutIds;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdView;
import com.branovik.assamboardsolutions.utils.AdsConfig;
import com.branovik.assamboardsolutions.utils.ProgressDialogUtil;

import java.io.File;


import pdflisteners.PdfListener;
import pdfrender.PdfRenderListener;

import pdfdownload.InterstitialCallback;
import kotlin.jvm.internal.Intrinsics;

public final class PdfViewActivity extends AppCompatActivity {
	public InterstitialAd ad;
	public final String adNetwork = "ADMOB";
	public CardBinding binding;
	public Dialog loadingDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = getLayoutInflater().inflate(LayoutIds.activity_pdf_view, null, false);
		// Look up each required child view; a missing one ends in the exception below
		int id = ViewIds.linearLayout;
		LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
		if (linearLayout != null) {
			id = ViewIds.pdfView;
			PDFView pdfView = (PDFView) ViewBindings.findChildViewById(view, id);
			if (pdfView != null) {
				ConstraintLayout constraintLayout = (ConstraintLayout) view;
				this.binding = new CardBinding(constraintLayout, linearLayout, pdfView, 12, 0);
				setContentView(constraintLayout);
				// FLAG_SECURE stops screenshots and screen recording of this window and blanks it
				// in the recent-apps view.
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
				// Cancels a dialog that is still showing before the field is overwritten, so no
				// earlier dialog is left open without a reference.
				Dialog dialog = this.loadingDialog;
				if (dialog != null && dialog.isShowing()) {
					dialog.cancel();
				}
				this.loadingDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(this);
				View adView = findViewById(ViewIds.adView);
				Intrinsics.checkNotNullExpressionValue(adView, "adView");
				// setBanner only hides this view; no banner is requested.
				AdsConfig.INSTANCE.setBanner(this, (AdView) adView);
				String localPath = getIntent().getStringExtra("localPath");
				if (localPath != null) {
					File file = new File(localPath);
					// For example, a path to a download that has since been deleted fails this
					// check and leads to the toast and finish below instead of a load.
					if (file.exists()) {
						CardBinding cardBinding = this.binding;
						if (cardBinding == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						PDFView documentView = (PDFView) cardBinding.pdfView;
						PDFView.Configurator configurator = documentView.fromFile(file);
						// The two PdfListener instances differ only in their constructor argument;
						// one is registered for load completion, the other for page errors.
						configurator.onLoad(new PdfListener(12));
						configurator.onPageError(new PdfListener(13));
						configurator.onRender(new PdfRenderListener(this));
						// Nothing is rendered until load is called, after every listener has been
						// registered on the configurator.
						configurator.load();
						return;
					}
					Toast.makeText(this, "File not found", Toast.LENGTH_SHORT).show();
					// The dialog is dismissed before finish so it is not left attached to a
					// closing activity's window.
					this.loadingDialog.dismiss();
					finish();
					return;
				}
				// Reached only when no path was passed; the callback is attached only if an
				// interstitial has already been stored in ad.
				InterstitialAd interstitialAd = this.ad;
				if (interstitialAd != null) {
					interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this));
				}
				return;
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}
}
