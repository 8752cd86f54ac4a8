/*
 * Click handler for the More screen, where a fixed actionId picks what a tap does. onClick starts
 * an in-app activity, opens a web page with a VIEW intent, opens the app's store page or a
 * publisher search, or shares the app's store link through a chooser. Case 0 reads
 * Config.getStatus and opens SubscribedActivity when it is true and RemoveAdsActivity otherwise.
 * The store and share links are built from the running package name.
 */
package app.home.loader;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.branovik.assamboardsolutions.activities.AboutUsActivity;
import com.branovik.assamboardsolutions.activities.DisclaimerActivity;
import com.branovik.assamboardsolutions.activities.SubscribedActivity;
import com.branovik.assamboardsolutions.activities.UpdateProfileActivity;
import com.branovik.assamboardsolutions.activities.UserFilterActivity;
import com.branovik.assamboardsolutions.fragments.MoreFragment;
import com.branovik.assamboardsolutions.payment.RemoveAdsActivity;
import com.branovik.assamboardsolutions.utils.Config;
import kotlin.text.StringsKt;


public final class MoreClickListener implements View.OnClickListener {
    /**
     * Set once at construction; values 0 to 8 have their own case, and every other value runs the
     * publisher search in the default.
     */
    public final int actionId;
    public final MoreFragment fragment;

    public MoreClickListener(MoreFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                {
                    // getStatus is read on every tap, so a change to it shows the next time the
                    // row is pressed.
                    if (Config.INSTANCE.getStatus(fragment.requireContext())) {
                        fragment.startActivity(new Intent(fragment.requireContext(), SubscribedActivity.class));
                    } else {
                        fragment.startActivity(new Intent(fragment.requireContext(), RemoveAdsActivity.class));
                    }
                    return;
                }
            case 1:
                {
                    fragment.startActivity(new Intent(fragment.requireContext(), UpdateProfileActivity.class));
                    return;
                }
            case 2:
                {
                    fragment.startActivity(new Intent(fragment.requireContext(), DisclaimerActivity.class));
                    return;
                }
            case 3:
                {
                    fragment.startActivity(new Intent(fragment.requireContext(), AboutUsActivity.class));
                    return;
                }
            case 4:
                {
                    // Cases 4 and 5 hand a web page to whichever app handles VIEW intents for it.
                    fragment.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://sampleapps.example/privacy-policy-assam-board-solutions/")));
                    return;
                }
            case 5:
                {
                    fragment.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://sampleapps.example/terms-and-conditions/")));
                    return;
                }
            case 6:
                {
                    fragment.startActivity(new Intent(fragment.requireContext(), UserFilterActivity.class));
                    return;
                }
            case 7:
                {
                    // Falls back to the web store when no installed app handles market: links.
                    try {
                        // Example: for package app.x, both the market link and the web fallback
                        // carry id=app.x.
                        fragment.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("market://details?id=" + fragment.requireContext().getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        // Only ActivityNotFoundException leads here; if this fallback also fails,
                        // its exception leaves onClick.
                        fragment.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.requireContext().getPackageName())));
                    }
                    return;
                }
            case 8:
                {
                    // Share the store link of this app.
                    try {
                        // ACTION_SEND with text/plain lets any text-sharing app take the link from
                        // EXTRA_TEXT, with EXTRA_SUBJECT as a title for apps that use one.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.SUBJECT", "My application name");
                        intent.putExtra("android.intent.extra.TEXT",
                                StringsKt.trimIndent("https://play.google.com/store/apps/details?id="
                                        + fragment.requireContext().getApplicationContext().getPackageName()));
                        // createChooser makes the system show the app picker every time instead of
                        // reusing a default app.
                        fragment.startActivity(Intent.createChooser(intent, "Select"));
                    } catch (Exception e) {}
                    return;
                }
            default:
                {
                    // Fall back to the web store when no market app is installed.
                    try {
                        // The catch covers only a missing market app, as in case 7.
                        fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Sample+Apps")));
                    } catch (ActivityNotFoundException e) {
                        fragment.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Apps")));
                    }
                    return;
                }
        }
    }
}
