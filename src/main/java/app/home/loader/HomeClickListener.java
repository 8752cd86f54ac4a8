/*
 * Click handler shared by the home screen's cards, where each instance gets an actionId that picks
 * one destination. onClick switches on actionId and starts an activity from the fragment: profile
 * update, class lists with a type extra and sometimes an option extra, premium content, quizzes,
 * the JEE/NEET selection, explore-more, or a VIEW intent for an outside web address. Cases 1, 2, 7
 * and 11 first check Config.isLogin and send a user who is not logged in to LoginActivity instead.
 */
package app.home.loader;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.branovik.assamboardsolutions.activities.SelectJeeNeetActivity;
import com.branovik.assamboardsolutions.activities.UpdateProfileActivity;
import com.branovik.assamboardsolutions.activities.additional_q_a.FentaVikClassActivity;
import com.branovik.assamboardsolutions.activities.beldeFen.BeldeFenClassActivity;
import com.branovik.assamboardsolutions.activities.exploremore.ExploreMoreActivity;
import com.branovik.assamboardsolutions.activities.premium.PremiumClassActivity;
import com.branovik.assamboardsolutions.authentication.LoginActivity;
import com.branovik.assamboardsolutions.classes.ClassesActivity;
import com.branovik.assamboardsolutions.fragments.HomeFragment;
import com.branovik.assamboardsolutions.utils.Config;
import com.branovik.assamboardsolutions.utils.Type;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Set once at construction; each value from 0 to 15 has its own case, and every other value,
     * negative ones included, falls to the default.
     */
    public final int actionId;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // actionId tells which home card was tapped.
        switch (this.actionId) {
            case 0:
                {
                    // Uses requireContext, so the fragment must be attached; most other cases
                    // build the intent from getActivity.
                    fragment.startActivity(new Intent(fragment.requireContext(), UpdateProfileActivity.class));
                    return;
                }
            case 1:
                {
                    // Login is checked on every tap, so a user who logs in later reaches the
                    // classes screen on the next tap without a new listener.
                    if (Config.INSTANCE.isLogin(fragment.requireContext())) {
                        Intent intent = new Intent(fragment.getActivity(), ClassesActivity.class);
                        // Type 1 with option 2 here, while case 15 sends type 1 with option 1;
                        // both open ClassesActivity and differ only in option.
                        intent.putExtra("type", 1);
                        intent.putExtra("option", 2);
                        fragment.startActivity(intent);
                    } else {
                        fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
                    }
                    return;
                }
            case 2:
                {
                    if (Config.INSTANCE.isLogin(fragment.requireContext())) {
                        Intent intent = new Intent(fragment.getActivity(), ClassesActivity.class);
                        intent.putExtra("type", Type.MODEL_Q_P.getValue());
                        // Unlike case 1, this pairs option -1 with a Type value instead of the
                        // literal type 1.
                        intent.putExtra("option", -1);
                        fragment.startActivity(intent);
                    } else {
                        fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
                    }
                    return;
                }
            case 3:
                {
                    // The system picks the app for this VIEW intent; startActivity throws
                    // ActivityNotFoundException if no app can handle it.
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/@sampleapps")));
                    return;
                }
            case 4:
                {
                    // Premium content opens with no login check, while case 7 sends the quiz to
                    // the same activity only after one.
                    Intent intent = new Intent(fragment.getActivity(), PremiumClassActivity.class);
                    intent.putExtra("type", Type.PREMIUM_CONTENT.getValue());
                    fragment.startActivity(intent);
                    return;
                }
            case 5:
                {
                    fragment.startActivity(new Intent(fragment.getActivity(), BeldeFenClassActivity.class));
                    return;
                }
            case 6:
                {
                    fragment.startActivity(new Intent(fragment.getActivity(), FentaVikClassActivity.class));
                    return;
                }
            case 7:
                {
                    if (Config.INSTANCE.isLogin(fragment.requireContext())) {
                        Intent intent = new Intent(fragment.getActivity(), PremiumClassActivity.class);
                        // Same PremiumClassActivity as case 4; only the Type value in the type
                        // extra tells the two apart.
                        intent.putExtra("type", Type.QUIZ.getValue());
                        fragment.startActivity(intent);
                    } else {
                        fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
                    }
                    return;
                }
            case 8:
                {
                    // Cases 8, 9 and 10 differ only in their Type value, and none of them checks
                    // login.
                    Intent intent = new Intent(fragment.getActivity(), ClassesActivity.class);
                    intent.putExtra("type", Type.SOLUTION.getValue());
                    fragment.startActivity(intent);
                    return;
                }
            case 9:
                {
                    Intent intent = new Intent(fragment.getActivity(), ClassesActivity.class);
                    intent.putExtra("type", Type.TEXT_BOOK.getValue());
                    fragment.startActivity(intent);
                    return;
                }
            case 10:
                {
                    Intent intent = new Intent(fragment.getActivity(), ClassesActivity.class);
                    intent.putExtra("type", Type.SYLLABUS.getValue());
                    fragment.startActivity(intent);
                    return;
                }
            case 11:
                {
                    if (Config.INSTANCE.isLogin(fragment.requireContext())) {
                        Intent intent = new Intent(fragment.getActivity(), ClassesActivity.class);
                        intent.putExtra("type", Type.IMPORTANT_NOTES.getValue());
                        fragment.startActivity(intent);
                    } else {
                        fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
                    }
                    return;
                }
            case 12:
                {
                    fragment.startActivity(new Intent(fragment.getActivity(), SelectJeeNeetActivity.class));
                    return;
                }
            case 13:
                {
                    // Cases 3, 13 and 14 are the only cases that leave the app, each through a
                    // VIEW intent for a web address.
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://store.sampleapps.example")));
                    return;
                }
            case 14:
                {
                    fragment.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://whatsapp.com/channel/EXAMPLE_CHANNEL_ID")));
                    return;
                }
            case 15:
                {
                    Intent intent = new Intent(fragment.getActivity(), ClassesActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("option", 1);
                    fragment.startActivity(intent);
                    return;
                }
            default:
                {
                    // Any actionId without its own case lands here, so an unexpected id still
                    // opens ExploreMoreActivity.
                    fragment.startActivity(new Intent(fragment.requireContext(), ExploreMoreActivity.class));
                    return;
                }
        }
    }
}
