// Stand-in for a third-party native-ad list adapter library: AdViewHolder, the holder of an ad row.
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * The ad row of an AdAdapter: three templates, all hidden until a native ad is bound to the one
 * that the adapter's uiMode picks. adLoaded is set once an ad has been bound.
 */
public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final TemplateView primaryTemplate;
    public final TemplateView secondaryTemplate;
    public final TemplateView fallbackTemplate;
    public boolean adLoaded;

    public AdViewHolder(Context context) {
        this(new LinearLayout(context));
    }

    private AdViewHolder(LinearLayout root) {
        super(root);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.primaryTemplate = addTemplate(root);
        this.secondaryTemplate = addTemplate(root);
        this.fallbackTemplate = addTemplate(root);
    }

    private static TemplateView addTemplate(LinearLayout root) {
        TemplateView template = new TemplateView(root.getContext());
        template.setVisibility(View.GONE);
        root.addView(template, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return template;
    }
}
