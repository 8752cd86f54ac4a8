/*
 * Volley delivers the answer as a raw String. onResponse first picks the activity's dialog,
 * binding, list and wanted category by kind, and any kind other than 21 is read as ResultActivity.
 * It then cancels a showing progress dialog and refills the activity's own list in place. Finally
 * it either reveals the no-data view, or builds the ad-wrapped adapter, stores it on the activity
 * and installs it on the recycler.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;

import com.android.volley.Response;

import adapters.AdAdapter;
import adapters.NoticeAdapter;

import app.resources2.StringIds;

import com.branovik.assamboardsolutions.activities.NoticeActivity;
import com.branovik.assamboardsolutions.activities.ResultActivity;
import databinding.ToolbarRecyclerBinding;
import com.branovik.assamboardsolutions.models.NoticeModel;
import com.branovik.assamboardsolutions.utils.AdsConfig;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The api/artical-list answer of the two article screens; kind selects which. 21 (NoticeActivity)
 * keeps the articles of the screen's cat_id, 22 (ResultActivity) the results (category_id 1, as the
 * home screen sorts them). The articles are read as the home screen reads them, shown in a
 * NoticeAdapter inside the native-ad adapter, or the no-data animation when none is left.
 */
public final class ResponseListener implements Response.Listener<String> {
    public final AppCompatActivity activity;
    public final int kind;

    public ResponseListener(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onResponse(String response) {
        Dialog progressDialog;
        ToolbarRecyclerBinding binding;
        ArrayList<NoticeModel> list;
        String category;
        // The activity must match the kind, or the cast throws ClassCastException.
        if (kind == 21) {
            NoticeActivity notice = (NoticeActivity) activity;
            progressDialog = notice.progressDialog;
            binding = notice.getBinding();
            list = notice.notices;
            category = notice.catId;
        } else {
            ResultActivity result = (ResultActivity) activity;
            progressDialog = result.progressDialog;
            binding = result.getBinding();
            list = result.results;
            category = "1";
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        // Clearing the activity's list before parsing means a second answer replaces the first
        // instead of appending to it; the NoticeAdapter later receives this same list object.
        list.clear();
        try {
            JSONObject obj = (JSONObject) new JSONTokener(response).nextValue();
            // A status of 0 skips parsing entirely, leaving the list empty and leading to the
            // no-data view.
            if (obj.getInt("status") != 0) {
                JSONArray data = obj.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject item = data.getJSONObject(i);
                    int categoryId = item.getInt("category_id");
                    // Ids are compared as text: category_id 1 becomes "1" and matches
                    // ResultActivity's filter, while a catId of "01" would match nothing.
                    if (String.valueOf(categoryId).equals(category)) {
                        // getString throws JSONException when a key is missing, and that exception
                        // is rethrown below, so one incomplete item stops the whole list.
                        list.add(new NoticeModel(categoryId, item.getString("title"), item.getString("link"),
                                item.getString("image"), item.getString("description"), item.getString("created_at")));
                    }
                }
            }
        } catch (JSONException e) {
            // A malformed body or a missing key ends in IllegalStateException rather than a
            // partial list.
            throw new IllegalStateException(e);
        }
        // When the list is empty no adapter is installed, so the recycler keeps whatever adapter
        // it already had.
        if (list.isEmpty()) {
            binding.noDataView.setVisibility(View.VISIBLE);
            return;
        }
        // The ad interval comes from AdsConfig and the ad unit id from the native_id string
        // resource.
        AdAdapter adapter = AdAdapter.Builder.create(activity.getString(StringIds.native_id), new NoticeAdapter(activity, list))
                .setAdInterval(AdsConfig.INSTANCE.getNATIVE_ADS_INTERVAL())
                .build();
        // The same kind-21 test as above picks which activity field keeps the adapter, in addition
        // to setting it on the recycler.
        if (kind == 21) {
            ((NoticeActivity) activity).adAdapter = adapter;
        } else {
            ((ResultActivity) activity).adAdapter = adapter;
        }
        binding.recyclerView.setAdapter(adapter);
    }
}
