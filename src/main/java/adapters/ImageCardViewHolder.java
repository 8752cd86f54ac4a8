/*
 * Row holder that builds its YearBinding by hand from the item view. It finds the notImgView child
 * and wraps it together with the item view, which must be a MaterialCardView. If the child is
 * absent, construction fails with a NullPointerException naming the resource.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;
import bindings.YearBinding;

import com.google.android.material.card.MaterialCardView;

public final class ImageCardViewHolder extends RecyclerView.ViewHolder {
    public final YearBinding binding;

    public ImageCardViewHolder(View view) {
        super(view);
        int notImgView = ViewIds.notImgView;
        ImageView imageView = ViewBindings.findChildViewById(view, notImgView);
        if (imageView != null) {
            this.binding = new YearBinding(28, (MaterialCardView) view, imageView);
            return;
        }
        // The resource name is looked up only on failure, to make the error message readable.
        String resourceName = view.getResources().getResourceName(notImgView);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
