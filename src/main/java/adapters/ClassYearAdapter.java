/*
 * Adapter that serves two kinds of list from one class: a list of year strings and a list of
 * ClassModel items. The constructor used decides which, and stores the choice in viewType. Both
 * onCreateViewHolder and onBindViewHolder switch on that field rather than on RecyclerView's view
 * type argument, so every row of one adapter gets the same holder kind. Year rows get a random
 * circle tint and open through ItemClickListener. Class rows show a 1-based number and open
 * through MultiActionClickListener with the row's model.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;
import app.resources2.MultiActionClickListener;
import com.branovik.assamboardsolutions.databinding.ClassBinding;
import holders.ClassViewHolder;

import com.branovik.assamboardsolutions.models.ClassModel;
import com.branovik.assamboardsolutions.utils.AdsConfig;

import java.util.ArrayList;
import java.util.List;

import soup.neumorphism.NeumorphTextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

// Класс для адаптера списка классов
public final class ClassYearAdapter extends RecyclerView.Adapter {
    /**
     * 0 means the year list and any other value means the class list. The constructor fixes it and
     * it never changes.
     */
    public final int viewType;
    public final Context context;
    public final int itemLayout;
    public final List items;
    public final int selectedIndex;

    /**
     * Year-list constructor: sets viewType 0 and requires a non-null list. The fifth int is not
     * stored; having it selects this overload instead of the four-argument one.
     */
    public ClassYearAdapter(Context context, ArrayList years, int selectedIndex, int itemLayout, int ignored) {
        this.viewType = 0;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(years, "mList");
        this.context = context;
        this.items = years;
        this.selectedIndex = selectedIndex;
        this.itemLayout = itemLayout;
    }

    /**
     * Class-list constructor: sets viewType 1. Unlike the year constructor, it does not null-check
     * the list.
     */
    public ClassYearAdapter(Context context, ArrayList mList, int selectedIndex, int itemLayout) {
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = mList;
        this.selectedIndex = selectedIndex;
        this.itemLayout = itemLayout;
    }

    @Override
    public final int getItemCount() {
        int count;
        switch (this.viewType) {
            case 0:
                count = this.items.size();
                break;
            default:
                count = this.items.size();
        }
        return count;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                YearViewHolder yearViewHolder = (YearViewHolder) holder;
                Intrinsics.checkNotNullParameter(yearViewHolder, "holder");
                // The same year string fills both yearText and year1.
                yearViewHolder.yearText.setText((CharSequence) this.items.get(position));
                yearViewHolder.year1.setText((CharSequence) this.items.get(position));
                Random randomSource = Random.Default;
                // A new colour is drawn on every bind, so a recycled row changes colour when it
                // scrolls back in. Alpha 255 keeps it opaque, and each channel is 0 to 255 because
                // nextInt(256) excludes 256.
                yearViewHolder.circleBg.setColorFilter(Color.argb(
                        255,
                        randomSource.nextInt(256),
                        randomSource.nextInt(256),
                        randomSource.nextInt(256)
                ));
                // Ad loading is triggered on every year-row bind, not once per adapter.
                AdsConfig.INSTANCE.loadAds(this.context);
                // The listener captures the position at bind time.
                yearViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 2));
                break;
            default:
                ClassViewHolder classViewHolder = (ClassViewHolder) holder;
                Intrinsics.checkNotNullParameter(classViewHolder, "holder");
                Object item = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "list[position]");
                ClassModel model = (ClassModel) item;

                ((NeumorphTextView) classViewHolder.binding.nameText).setText(model.getName());
                // Numbers are 1-based: position 0 shows "1" and position 4 shows "5".
                classViewHolder.binding.numberText.setText(String.valueOf((position + 1))); // определяет номера_х классов
                View arrow = classViewHolder.binding.arrow;
                Intrinsics.checkNotNullExpressionValue(arrow, "holder.binding.arw");
                // The values are raw pixels, not dp, and are reapplied on every bind.
                arrow.setPadding(12, 12, 12, 12);
                classViewHolder.itemView.setOnClickListener(new MultiActionClickListener(13, this, model));
            }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The switch reads the adapter's mode field; the viewType parameter is ignored.
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.layout_year_item, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new YearViewHolder(view);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Inflated with no parent, unlike the year branch, which inflates against parent
                // with attachToRoot false.
                ClassBinding binding = ClassBinding.inflate(LayoutInflater.from(this.context));
                return new ClassViewHolder(binding);
        }
    }
}
