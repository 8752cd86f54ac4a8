/*
 * Keeps the type and subject id captured when the listener was made and replays them into
 * EbookActivity.fetchData on every swipe.
 */
package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branovik.assamboardsolutions.activities.EbookActivity;

/**
 * Pull-to-refresh of EbookActivity: loads the list again with the type and subject of the first load.
 */
public final class EbookRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int type;
    public final EbookActivity activity;
    public final String subjectId;

    public EbookRefreshListener(int type, EbookActivity activity, String subjectId) {
        this.type = type;
        this.activity = activity;
        this.subjectId = subjectId;
    }

    @Override
    public final void onRefresh() {
        // Each swipe starts a new request with unchanged arguments.
        this.activity.fetchData(this.type, this.subjectId);
    }
}
