package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.branovik.assamboardsolutions.activities.AboutUsActivity;

import k4.W_2;

/** Opens the mail, social and web links of the about screen. */
public final class AboutUsClickListener implements View.OnClickListener {
    public final AboutUsActivity view;
    public final int i;

    public AboutUsClickListener(AboutUsActivity layoutInflaterView, int type) {
        this.i = type;
        this.view = layoutInflaterView;
    }

    /**
     * Types 0 to 3 start a VIEW intent directly and throw ActivityNotFoundException if no app
     * handles the link; 4 and up go through openLink.
     */
    @Override
    public final void onClick(View it) {
        switch (i) {
            case 0:
                {
                    int defCode = AboutUsActivity.defaultCode;
                    W_2.h(this.view, "this$0");
                    // The mailto scheme opens a mail app addressed to this recipient.
                    this.view.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mailto:developer@mail.example")));
                    break;
                }
            case 1:
                {
                    int defCode = AboutUsActivity.defaultCode;
                    W_2.h(this.view, "this$0");
                    this.view.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mailto:contact@mail.example")));
                    break;
                }
            case 2:
                {
                    int defCode = AboutUsActivity.defaultCode;
                    W_2.h(this.view, "this$0");
                    this.view.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.view.telegramUrl)));
                    break;
                }
            case 3:
                {
                    int defCode = AboutUsActivity.defaultCode;
                    W_2.h(this.view, "this$0");
                    this.view.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.view.devInstagramUrl)));
                    break;
                }
            case 4:
                {
                    int defCode = AboutUsActivity.defaultCode;
                    W_2.h(this.view, "this$0");
                    this.view.openLink(this.view.facebookUrl);
                    break;
                }
            case 5:
                {
                    int defCode = AboutUsActivity.defaultCode;
                    W_2.h(this.view, "this$0");
                    this.view.openLink(this.view.instagramUrl);
                    break;
                }
            case 6:
                {
                    int defCode = AboutUsActivity.defaultCode;
                    W_2.h(this.view, "this$0");
                    this.view.openLink(this.view.devWAUrl);
                    break;
                }
            // Every type above 6 opens tAUrl.
            default:
                {
                    int defCode = AboutUsActivity.defaultCode;
                    W_2.h(this.view, "this$0");
                    this.view.openLink(this.view.tAUrl);
                    break;
                }
        }

        return ;
    }
}
