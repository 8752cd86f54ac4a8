package app.ui;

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
        int i = SubjectDetailsActivity.$stable;
        SubjectDetailsActivity subjectDetailsActivity = this.activity;
        Intrinsics.checkNotNullParameter(subjectDetailsActivity, "this$0");
        subjectDetailsActivity.fetchChapters();
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        int i = SubjectDetailsActivity.$stable;
        SubjectDetailsActivity subjectDetailsActivity = this.activity;
        Intrinsics.checkNotNullParameter(subjectDetailsActivity, "this$0");
        subjectDetailsActivity.getNoData().setVisibility(0);
        subjectDetailsActivity.chapters.clear();
        AdditionalQABinding fentaVikBinding = subjectDetailsActivity.binding;
        if (fentaVikBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fentaVikBinding.refreshLayout.setRefreshing(false);
        subjectDetailsActivity.dismissLoadingDialog();
    }
}
