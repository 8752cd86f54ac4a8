/*
 * Retrofit callback that fills the coupon picker. A successful response with a coupon list gets a
 * CouponAdapter bound to the given RecyclerView, and the bottom sheet is shown. A body without a
 * list shows the server's message, and anything else shows a fixed failure toast. The caller
 * supplies the page, list view and dialog, and the page and dialog are also passed on to the
 * adapter's item callback.
 */
package app.ui;

import android.widget.Toast;

import app.callbacks.MultiplexCallback;
import adapters.CouponAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.branovik.assamboardsolutions.activities.SubscriptionDetailPage;
import com.branovik.assamboardsolutions.models.coupponmodel.CouponDataModel;
import com.branovik.assamboardsolutions.models.coupponmodel.Data;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CouponListCallback implements Callback {
    public final SubscriptionDetailPage page;
    public final RecyclerView recyclerView;
    public final BottomSheetDialog dialog;

    public CouponListCallback(SubscriptionDetailPage page, RecyclerView recyclerView, BottomSheetDialog dialog) {
        this.page = page;
        this.recyclerView = recyclerView;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        boolean successful = response.isSuccessful();
        SubscriptionDetailPage page = this.page;
        if (successful) {
            Object body = response.body();
            if (body != null) {
                List<Data> data = ((CouponDataModel) body).getData();
                // Only a null list is rejected here. An empty list still reaches the adapter and
                // opens a sheet with no rows.
                if (data == null) {
                    Toast.makeText(page, ((CouponDataModel) body).getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                CouponAdapter adapter = new CouponAdapter(data, new MultiplexCallback(6, page, this.dialog));
                this.recyclerView.setAdapter(adapter);
                this.dialog.show();
                return;
            }
        }
        // Reached for a non-2xx status or a null body.
        Toast.makeText(page, "Failed to fetch coupon", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Network or conversion failures show the throwable's localized message, and the sheet
        // stays closed.
        String message = "Error: " + t.getLocalizedMessage();
        Toast.makeText(page, message, Toast.LENGTH_SHORT).show();
    }
}
