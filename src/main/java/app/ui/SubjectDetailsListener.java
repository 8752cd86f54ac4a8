/*
 * Serves one SubjectDetailsActivity both as its pull-to-refresh listener and as the Volley error
 * listener for its requests. A refresh reloads the chapters, and an error leaves the screen in an
 * empty, idle state.
 */
package app.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branovik.assamboardsolutions.activities.SubjectDetailsActivity;

import databinding.AdditionalQABinding;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectDetailsListener implements SwipeRefreshLayout.OnRefreshListener, Response.ErrorListener {
    public final SubjectDetailsActivity activity;

    public SubjectDetailsListener(SubjectDetailsActivity subjectDetailsActivity) {
        this.activity = subjectDetailsActivity;
    }

    @Override
    public final void onRefresh() {
        SubjectDetailsActivity subjectDetailsActivity = this.activity;
        Intrinsics.checkNotNullParameter(subjectDetailsActivity, "this$0");
        // A swipe triggers fetchChapters again, so a failed fetch can be retried from the same
        // gesture.
        subjectDetailsActivity.fetchChapters();
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        SubjectDetailsActivity subjectDetailsActivity = this.activity;
        Intrinsics.checkNotNullParameter(subjectDetailsActivity, "this$0");
        // On error, the no-data view is shown and the chapters list is cleared, so stale items are
        // not kept behind the message.
        subjectDetailsActivity.getNoData().setVisibility(View.VISIBLE);
        subjectDetailsActivity.chapters.clear();
        AdditionalQABinding binding = subjectDetailsActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Stops the refresh spinner, which otherwise stays visible until setRefreshing(false) is
        // called, and then dismisses the loading dialog.
        binding.refreshLayout.setRefreshing(false);
        subjectDetailsActivity.dismissLoadingDialog();
    }
}
