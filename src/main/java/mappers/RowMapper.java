/*
 * Routes two unrelated callbacks through one class whose three untyped slots are cast per role.
 * The first is a Volley string response that turns chapter-list JSON into SubjectDetailsModel
 * rows, filtered by the stored board and class. The second is a rewarded-ad reward that hands the
 * slots on to AdsConfig. The response path resets the activity's list and views, then parses, and
 * only then installs an adapter, with or without native ads depending on Config's status.
 */
package mappers;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.branovik.assamboardsolutions.activities.SubjectDetailsActivity;
import databinding.AdditionalQABinding;
import com.branovik.assamboardsolutions.models.SubjectDetailsModel;
import com.branovik.assamboardsolutions.utils.AdsConfig;
import com.branovik.assamboardsolutions.utils.Config;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import adapters.AdAdapter;
import adapters.ContentAdapter;
import app.resources2.StringIds;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback group; kind picks the role and what first, second and third hold.
 * Kind 5: the chapter-list response of SubjectDetailsActivity (first = the activity, second = the
 * stored board, third = the stored class). Kind 6: the reward of a rewarded ad (first = the ad,
 * second = the context, third = the intent to start).
 */
public final class RowMapper implements Response.Listener<String>, OnUserEarnedRewardListener {
    public final int kind;
    /**
     * Untyped slots: each callback casts them to its own types, so an object built for the other
     * role fails with ClassCastException when that callback runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public RowMapper(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fills the chapter list with the chapters of the stored board and class. The list is emptied
     * first, so a refresh replaces the earlier chapters.
     */
    @Override
    public final void onResponse(String response) {
        SubjectDetailsActivity activity = (SubjectDetailsActivity) this.first;
        String board = (String) this.second;
        String schoolClass = (String) this.third;
        // The reset happens before parsing: the placeholder shows and the list empties, so every
        // early return below leaves an empty screen with the no-data view.
        activity.getNoData().setVisibility(View.VISIBLE);
        activity.chapters.clear();
        AdditionalQABinding binding = activity.binding;
        // binding is a late-initialised property; reading it before the activity set it throws
        // UninitializedPropertyAccessException here.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The refresh spinner and the loading dialog are stopped for every response, including
        // ones that fail to parse.
        binding.refreshLayout.setRefreshing(false);
        activity.dismissLoadingDialog();
        Log.d("TAG", "onCreateView: " + response);
        try {
            // Status 0 means no chapters: only a toast, and the no-data view stays.
            if (((JSONObject) new JSONTokener(response).nextValue()).getInt("status") == 0) {
                Toast.makeText(activity, "No Data", Toast.LENGTH_SHORT).show();
                return;
            }
            // The body is parsed a second time as an object to reach its data array; a missing
            // data key throws into the outer catch.
            JSONArray data = new JSONObject(response).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject chapter = data.getJSONObject(i);
                // A malformed entry shows a toast and is skipped; the others still load.
                try {
                    String boardName = chapter.getJSONObject("board_name").getString("name");
                    String className = chapter.getJSONObject("class_name").getString("name");
                    // Only chapters whose nested board_name.name and class_name.name equal the
                    // stored board and class are kept; a chapter of another class is dropped
                    // without a toast. areEqual also treats two nulls as equal.
                    if (Intrinsics.areEqual(boardName, board) && Intrinsics.areEqual(className, schoolClass)) {
                        activity.chapters.add(new SubjectDetailsModel(chapter.getString("chapter_no"), chapter.getString("chapter_title"),
                                chapter.getString("chapter_image"), chapter.getString("chapter_pdf")));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            // A whole-response failure toasts and returns with the list empty and the no-data view
            // shown.
            e.printStackTrace();
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // When every chapter was filtered out or malformed, this returns before any adapter is
        // made and the placeholder stays.
        if (activity.chapters.isEmpty()) {
            return;
        }
        activity.getNoData().setVisibility(View.GONE);
        // A new adapter is created on each successful response.
        ContentAdapter contentAdapter = new ContentAdapter(activity, activity.chapters, 4);
        // A subscribed user gets the plain list; others get native ads between the rows.
        if (Config.INSTANCE.getStatus(activity)) {
            activity.recyclerView.setAdapter(contentAdapter);
        } else {
            AdAdapter.Builder nativeAdLoader = AdAdapter.Builder.create(activity.getString(StringIds.native_id), contentAdapter);
            // The spacing between native ads comes from AdsConfig rather than from this class.
            nativeAdLoader.setAdInterval(AdsConfig.INSTANCE.getNATIVE_ADS_INTERVAL());
            activity.recyclerView.setAdapter(nativeAdLoader.build());
        }
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Casts the three slots back to the ad, context and intent and passes them with the reward
        // to AdsConfig.onRewardEarned.
        AdsConfig.onRewardEarned((RewardedInterstitialAd) this.first, (Context) this.second, (Intent) this.third, rewardItem);
    }
}
