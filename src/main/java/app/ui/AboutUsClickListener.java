/*
 * Turns a click into an outgoing link chosen by the type code fixed at construction. Types 0 and 1
 * start a VIEW intent on a mail URI, while 2 and 3 start one on the activity's telegramUrl or
 * devInstagramUrl. Types 4 to 6, and any other value, pass facebookUrl, instagramUrl, devWAUrl or
 * tAUrl to the activity's openLink. The clicked view is never read, so one class serves every
 * button, each with its own type.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.branovik.assamboardsolutions.activities.AboutUsActivity;

import kotlin.jvm.internal.Intrinsics;

/** Opens the mail, social and web links of the about screen. */
public final class AboutUsClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;
    public final int type;

    public AboutUsClickListener(AboutUsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Any type outside 0 to 6, negative values included, falls to the default and opens tAUrl,
        // so an unknown code still opens a link rather than doing nothing.
        switch (type) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    // If no installed app handles a mailto VIEW intent, startActivity throws
                    // ActivityNotFoundException, which propagates out of onClick.
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mailto:developer@mail.example")));
                    break;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mailto:contact@mail.example")));
                    break;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    // Cases 2 and 3 build the intent in this class from the activity's fields, so
                    // a null telegramUrl or devInstagramUrl makes Uri.parse throw
                    // NullPointerException.
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.activity.telegramUrl)));
                    break;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.activity.devInstagramUrl)));
                    break;
                }
            case 4:
                {
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    // From type 4 onward the URL string is handed to the activity's openLink
                    // instead of being turned into an intent here.
                    this.activity.openLink(this.activity.facebookUrl);
                    break;
                }
            case 5:
                {
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    this.activity.openLink(this.activity.instagramUrl);
                    break;
                }
            case 6:
                {
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    this.activity.openLink(this.activity.devWAUrl);
                    break;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    this.activity.openLink(this.activity.tAUrl);
                    break;
                }
        }

        return ;
    }
}
