/*
 * Serves row clicks for several adapters from one class. The kind field chooses which adapter type
 * owner is cast to and what happens, and position indexes that adapter's data. Kind 0 toggles a
 * position in a set and redraws, and kind 1 opens a link. Kinds 2 to 4 and the default start a
 * class or subject screen with extras read from the item at that position.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.branovik.assamboardsolutions.activities.ShowSubjectsActivity;
import com.branovik.assamboardsolutions.activities.additional_q_a.FentaVikSubjectActivity;
import com.branovik.assamboardsolutions.activities.beldeFen.BeldeFenSubjectActivity;
import com.branovik.assamboardsolutions.activities.premium.PremiumSubjectActivity;
import com.branovik.assamboardsolutions.activities.questionpaper.ShowQuestionsActivity;
import com.branovik.assamboardsolutions.models.additional_q_a_class.Data;
import com.branovik.assamboardsolutions.utils.AdsConfig;
import com.branovik.assamboardsolutions.utils.Config;
import com.branovik.assamboardsolutions.utils.Type;

import java.util.Set;

import premium.PremiumSubjectAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter owner;
    /**
     * Fixed when the listener is built, so it indexes whatever list the adapter holds at click
     * time.
     */
    public final int position;

    public ItemClickListener(RecyclerView.Adapter owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        RecyclerView.Adapter owner = this.owner;
        switch (kind) {
            case 0:
                AdAdapter adAdapter = (AdAdapter) owner;
                Intrinsics.checkNotNullParameter(adAdapter, "this$0");
                // data is used as a Set of positions. The int is boxed to Integer, so remove
                // deletes that value, not an element at an index.
                if (((Set) adAdapter.data).contains(position)) {
                    ((Set) adAdapter.data).remove(position);
                } else {
                    ((Set) adAdapter.data).add(position);
                }
                // Redraws every row rather than only the toggled one.
                adAdapter.notifyDataSetChanged();
                return;
            case 1:
                NoticeAdapter noticeAdapter = (NoticeAdapter) owner;
                Intrinsics.checkNotNullParameter(noticeAdapter, "this$0");
                try {
                    // Opens the item's link with ACTION_VIEW. A bad link or no app to handle it
                    // throws, and the exception is swallowed, so the tap does nothing.
                    noticeAdapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(noticeAdapter.data.get(position).getLink())));
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 2:
                ClassYearAdapter classYearAdapter = (ClassYearAdapter) owner;
                Intrinsics.checkNotNullParameter(classYearAdapter, "this$0");
                Context context = classYearAdapter.context;
                Intent intent = new Intent(context, ShowQuestionsActivity.class);
                // Sends the year at this position, the adapter's selectedIndex as type and
                // itemLayout as option, then starts through the ad flow.
                intent.putExtra("year", (String) classYearAdapter.items.get(position));
                intent.putExtra("type", classYearAdapter.selectedIndex);
                intent.putExtra("option", classYearAdapter.itemLayout);
                AdsConfig.INSTANCE.showAds(context, intent);
                return;
            case 3:
                ContentAdapter fentaVikAdapter = (ContentAdapter) owner;
                Intrinsics.checkNotNullParameter(fentaVikAdapter, "this$0");
                Context context2 = fentaVikAdapter.context;
                Intent intent2 = new Intent(context2, FentaVikSubjectActivity.class);
                // Casts the item to the additional Q&A Data model and passes only its class name.
                intent2.putExtra("class", ((Data) fentaVikAdapter.items.get(position)).getClass_name().getName());
                context2.startActivity(intent2);
                return;
            case 4:
                ContentAdapter beldeFenAdapter = (ContentAdapter) owner;
                Intrinsics.checkNotNullParameter(beldeFenAdapter, "this$0");
                // First saves the class name through Config.setClass, then also passes it as the
                // class extra.
                Config.INSTANCE.setClass(beldeFenAdapter.context, ((com.branovik.assamboardsolutions.models.chapter_summary_class.Data) beldeFenAdapter.items.get(position)).getClass_name().getName());
                Context context3 = beldeFenAdapter.context;
                Intent intent3 = new Intent(context3, BeldeFenSubjectActivity.class);
                intent3.putExtra("class", ((com.branovik.assamboardsolutions.models.chapter_summary_class.Data) beldeFenAdapter.items.get(position)).getClass_name().getName());
                context3.startActivity(intent3);
                return;
            default:
                // Every kind other than 0 to 4 lands here. owner is treated as a
                // PremiumSubjectAdapter, and its loadingHandle is used as the Context.
                PremiumSubjectAdapter premiumSubjectAdapter = (PremiumSubjectAdapter) owner;
                Intrinsics.checkNotNullParameter(premiumSubjectAdapter, "this$0");
                Config.INSTANCE.setClass((Context) premiumSubjectAdapter.loadingHandle, ((com.branovik.assamboardsolutions.models.premium_class.Data) premiumSubjectAdapter.items.get(position)).getClass_name().getName());
                // PREMIUM_CONTENT and QUIZ go to PremiumSubjectActivity; every other type goes to
                // ShowSubjectsActivity. Both carry the type extra.
                int value = Type.PREMIUM_CONTENT.getValue();
                int type = premiumSubjectAdapter.type;
                if (value == type || Type.QUIZ.getValue() == type) {
                    Intent intent4 = new Intent((Context) premiumSubjectAdapter.loadingHandle, PremiumSubjectActivity.class);
                    intent4.putExtra("type", type);
                    ((Context) premiumSubjectAdapter.loadingHandle).startActivity(intent4);
                    return;
                }
                Intent intent5 = new Intent((Context) premiumSubjectAdapter.loadingHandle, ShowSubjectsActivity.class);
                intent5.putExtra("type", type);
                ((Context) premiumSubjectAdapter.loadingHandle).startActivity(intent5);
                return;
        }
    }
}
