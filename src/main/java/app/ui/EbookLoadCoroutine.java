/*
 * Turns a finished e-book request into the activity's list. invokeSuspend requires a non-null
 * body, collects each entry's title and PDF link into two parallel lists, and picks the adapter
 * variant from the launching intent's type extra. It then wraps that adapter in an AdAdapter
 * configured with NATIVE_ADS_INTERVAL and installs it. A null data list only dismisses the loading
 * dialog and shows noDataView. create copies the three captured values into a fresh instance, and
 * invoke starts each run on that copy.
 */
package app.ui;

import retrofit2.Response;

import android.os.BaseBundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.branovik.assamboardsolutions.activities.EbookActivity;
import com.branovik.assamboardsolutions.models.ebook.Data;
import com.branovik.assamboardsolutions.models.ebook.EbookModel;
import com.branovik.assamboardsolutions.utils.AdsConfig;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import adapters.QuestionPaperAdapter;
import adapters.AdAdapter;
import app.resources2.StringIds;
import databinding.AdditionalQABinding;

/** Shows the loaded e-books in the list with native ads mixed in, or the empty view when there are none. */
public final class EbookLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Response result;
    public final EbookActivity activity;
    public final String pdfLink;

    public EbookLoadCoroutine(Response result, EbookActivity activity, String pdfLink, Continuation continuation) {
        super(2, continuation);
        this.result = result;
        this.activity = activity;
        this.pdfLink = pdfLink;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EbookLoadCoroutine(result, this.activity, pdfLink, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((EbookLoadCoroutine)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // throwOnFailure rethrows if the resumed value is a failure; otherwise the value is
        // ignored, because this body has no suspension points and runs to the end in one call.
        ResultKt.throwOnFailure(object);
        ArrayList titles = new ArrayList();
        ArrayList pdfs = new ArrayList();
        Object body = result.body();
        // A null body makes checkNotNull throw NullPointerException before either branch runs, so
        // neither dismissLoadingDialog nor the empty view is reached.
        Intrinsics.checkNotNull(body);

        // An empty but non-null list still takes this branch; it shows the empty view over the
        // empty list.
        if (((EbookModel)body).getData() != null) {
            Object data = result.body();

            Log.d("TAG", "getData: " + data);

            // The loading dialog is dismissed in both branches before any view is changed.
            this.activity.dismissLoadingDialog();
            AdditionalQABinding binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // With a data list of size 0, the empty view becomes visible and the loop below adds
            // nothing; with one or more entries the empty view is hidden.
            binding.noDataView.setVisibility(((EbookModel) data).getData().isEmpty() ? View.VISIBLE : View.GONE);
            Intrinsics.checkNotNull(data);
            // titles and pdfs stay index-aligned: the title at position i belongs to the PDF
            // at position i.
            for (Data d : ((EbookModel)data).getData()) {
                titles.add(d.getEbook_title());
                pdfs.add(d.getPdf());
            }

            Log.d("ALEX", "getData: " + titles);
            BaseBundle extras = this.activity.getIntent().getExtras();
            // The launching intent must carry extras, or checkNotNull throws. A missing type key
            // reads as 0, which selects the false variant below.
            Intrinsics.checkNotNull(extras);

            QuestionPaperAdapter adapter;
            // Type 2 passes true as the adapter's last argument, and every other type, 0 included,
            // passes false.
            if (extras.getInt("type") == 2) {
                adapter = new QuestionPaperAdapter(this.activity, titles, pdfs, this.pdfLink, true);

            } else {
                adapter = new QuestionPaperAdapter(this.activity, titles, pdfs, this.pdfLink, false);
            }

            // The native ad unit id comes from the ads_m_native_id string resource, and the
            // builder is given the question-paper adapter to wrap.
            AdAdapter.Builder nativeAdLoader = AdAdapter.Builder.create(this.activity.getResources().getString(StringIds.ads_m_native_id), adapter);
            nativeAdLoader.setAdInterval(AdsConfig.INSTANCE.getNATIVE_ADS_INTERVAL());
            AdAdapter adsAdapter = nativeAdLoader.build();
            binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Only this branch stops the refreshLayout spinner; the null-data branch leaves its
            // state unchanged.
            binding.refreshLayout.setRefreshing(false);
            binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
            binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.recyclerView.setAdapter(adapter);
            binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The RecyclerView keeps adsAdapter, because it is set last.
            binding.recyclerView.setAdapter(adsAdapter);
        } else {
            // When getData() is null, the list and its adapter are left untouched; only the dialog
            // and noDataView change.
            this.activity.dismissLoadingDialog();
            AdditionalQABinding binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.noDataView.setVisibility(View.VISIBLE);
        }

        return Unit.INSTANCE;
    }
}
