/*
 * Shows the about-us screen and wires its link texts to click handlers. onCreate inflates the
 * layout and looks up every child view the binding needs, one at a time. If one is missing, it
 * fails with the resource name of the first one absent. Only when all are found does it build the
 * binding, show its root and attach eight AboutUsClickListener instances numbered 0 to 7. The link
 * strings are fixed in the constructor, and openLink opens any link string through a view intent.
 */
package com.branovik.assamboardsolutions.activities;

import app.resources2.ViewIds;
import app.resources2.LayoutIds;

import app.ui.AboutUsClickListener;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import databinding.QuestionPaperBinding;
import kotlin.jvm.internal.Intrinsics;


public final class AboutUsActivity extends AppCompatActivity {
    /**
     * Set only by onCreate once every required view is found; read it through getBinding, which
     * throws instead of returning null.
     */
    public QuestionPaperBinding binding;
    /**
     * Each link is assigned once in the constructor and cannot change for the life of the
     * activity.
     */
    public final String youtubeUrl;
    public final String instagramUrl;
    public final String devInstagramUrl;
    public final String facebookUrl;
    public final String telegramUrl;
    public final String devYoutubeUrl;
    /** devYoutubeUrl and youtubeUrl, by the names AboutUsClickListener reads (rows 6 and 7) */
    public final String devWAUrl;
    /**
     * Holds the same string as youtubeUrl, since the constructor assigns it from that field.
     */
    public final String tAUrl;

    public AboutUsActivity() {
        youtubeUrl = "https://www.youtube.com/ExampleChannel";
        instagramUrl = "https://instagram.com/exampleapp";
        devInstagramUrl = "https://www.instagram.com/example_developer";
        facebookUrl = "https://www.facebook.com/examplepage";
        telegramUrl = "https://telegram.im/@examplegroup";
        devYoutubeUrl = "https://www.youtube.com/@examplevideos";
        // These two copies must stay after the assignments they read: in Java, reading a blank
        // final field before it is definitely assigned is a compile error.
        devWAUrl = devYoutubeUrl;
        tAUrl = youtubeUrl;
    }

    /**
     * Returns the binding or throws UninitializedPropertyAccessException naming binding, so a call
     * before onCreate finishes its lookups fails loudly; the throw null is never reached because
     * the call before it always throws.
     */
    public final QuestionPaperBinding getBinding() {
        QuestionPaperBinding questionPaperBinding = this.binding;
        if (questionPaperBinding != null) {
            return questionPaperBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates without a parent and without attaching, so the layout root is a standalone view
        // that the binding wraps and setContentView later shows.
        View view = getLayoutInflater().inflate(LayoutIds.activity_about_us, null, false);
        // Holds the id being looked up, so a missing view can be reported by name
        int id = ViewIds.gmailGoTxt;
        // Each lookup below runs only if the previous one succeeded and sets id first, so when the
        // chain breaks id names exactly the first missing view; for example, if profile_image is
        // absent, the error message names profile_image even though later views were never
        // checked.
        TextView gmailGoTxt = (TextView) ViewBindings.findChildViewById(view, id);
        if (gmailGoTxt != null) {
            id = ViewIds.instaGoTxt;
            TextView instaGoTxt = (TextView) ViewBindings.findChildViewById(view, id);
            if (instaGoTxt != null) {
                id = ViewIds.profile_image;
                CircleImageView profileImage = (CircleImageView) ViewBindings.findChildViewById(view, id);
                if (profileImage != null) {
                    id = ViewIds.queryFbGoTxt;
                    TextView queryFbGoTxt = (TextView) ViewBindings.findChildViewById(view, id);
                    if (queryFbGoTxt != null) {
                        id = ViewIds.queryGmailGoTxt;
                        TextView queryGmailGoTxt = (TextView) ViewBindings.findChildViewById(view, id);
                        if (queryGmailGoTxt != null) {
                            id = ViewIds.queryInstaGoTxt;
                            TextView queryInstaGoTxt = (TextView) ViewBindings.findChildViewById(view, id);
                            if (queryInstaGoTxt != null) {
                                id = ViewIds.queryTelegramGoTxt;
                                TextView queryTelegramGoTxt = (TextView) ViewBindings.findChildViewById(view, id);
                                if (queryTelegramGoTxt != null) {
                                    id = ViewIds.queryYtGoTxt;
                                    TextView queryYtGoTxt = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (queryYtGoTxt != null) {
                                        // textView through textViewsdf get no listeners here but
                                        // are still required, because the binding is built only
                                        // when every one of them is found.
                                        id = ViewIds.textView;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView != null) {
                                            id = ViewIds.textView12;
                                            TextView textView12 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView12 != null) {
                                                id = ViewIds.textView14;
                                                TextView textView14 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView14 != null) {
                                                    id = ViewIds.textView2;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView2 != null) {
                                                        id = ViewIds.textViewsdf;
                                                        TextView textViewsdf = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (textViewsdf != null) {
                                                            id = ViewIds.ytGoTxt;
                                                            TextView ytGoTxt = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (ytGoTxt != null) {
                                                                // The root is cast to NestedScrollView, so a layout
                                                                // with a different root type throws
                                                                // ClassCastException here.
                                                                binding = new QuestionPaperBinding((NestedScrollView) view,
                                                                        gmailGoTxt, instaGoTxt, profileImage, queryFbGoTxt,
                                                                        queryGmailGoTxt, queryInstaGoTxt, queryTelegramGoTxt,
                                                                        queryYtGoTxt, textView, textView12, textView14,
                                                                        textView2, textViewsdf, ytGoTxt);
                                                                setContentView(getBinding().root);

                                                                // Each listener is built with this activity and an
                                                                // index, 0 for gmailGoTxt up to 7 for ytGoTxt; the
                                                                // index is the only argument that differs between
                                                                // them, so swapping numbers swaps what two texts
                                                                // pass to their listeners.
                                                                getBinding().gmailGoTxt.setOnClickListener(new AboutUsClickListener(this, 0));

                                                                getBinding().instaGoTxt.setOnClickListener(new AboutUsClickListener(this, 1));

                                                                getBinding().queryFbGoTxt.setOnClickListener(new AboutUsClickListener(this, 2));

                                                                getBinding().queryGmailGoTxt.setOnClickListener(new AboutUsClickListener(this, 3));

                                                                getBinding().queryInstaGoTxt.setOnClickListener(new AboutUsClickListener(this, 4));

                                                                getBinding().queryTelegramGoTxt.setOnClickListener(new AboutUsClickListener(this, 5));

                                                                getBinding().queryYtGoTxt.setOnClickListener(new AboutUsClickListener(this, 6));

                                                                getBinding().ytGoTxt.setOnClickListener(new AboutUsClickListener(this, 7));
                                                                // Returning here skips the error path below, which
                                                                // is reached only when some lookup returned null.
                                                                return;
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
        // id still holds the failing lookup's id; getResourceName turns it into a
        // package:type/name string for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Wraps the string in an ACTION_VIEW intent; Uri.parse does no validation, and startActivity
     * throws ActivityNotFoundException when no installed app handles the URI.
     */
    public final void openLink(String link) {
        // Throws when link is null, before any intent is built.
        Intrinsics.checkNotNullParameter(link, "link");
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
    }
}
