/*
 * Exercises ContentAdapter's PDF rows end to end: a row is created and bound by hand, tapped to
 * download and open its file, then deleted. A plain AppCompatActivity hosts the adapter. opened()
 * waits for PdfViewActivity to be started and checks that its localPath file exists. saved() reads
 * the Room record for a URL, so tests can see that a download records the file and a delete
 * removes the record. The database singleton is closed and cleared around every test, so records
 * never carry over.
 */
package pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adapters.ContentAdapter;
import adapters.SubjectCardHolder;
import adapters.SubjectDetailViewHolder;
import adapters.JeeNeetViewHolder;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import app.resources2.ViewIds;
import com.branovik.assamboardsolutions.models.JeeNeetModel;
import com.branovik.assamboardsolutions.models.MoreDetailsModel;
import com.branovik.assamboardsolutions.models.SubjectDetailsModel;
import com.branovik.assamboardsolutions.pdfdownload.PdfViewActivity;
import com.branovik.assamboardsolutions.pdfdownload.db.AppDatabase;
import com.branovik.assamboardsolutions.pdfdownload.db.PdfEntity;
import com.branovik.assamboardsolutions.utils.Config;
import java.io.File;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import testsupport.AppTest;

/** The shared PDF list (ContentAdapter) opening, downloading and deleting through the PDF helpers. */
@RunWith(RobolectricTestRunner.class)
public class ListPdfTest extends AppTest {
    private AppCompatActivity host;

    @Before
    @After
    public void freshDatabase() {
        // Runs both before and after each test, closing the open database before dropping the
        // reference.
        if (AppDatabase.instance != null) AppDatabase.instance.close();
        AppDatabase.instance = null;
    }

    @Before
    public void startHost() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private PdfEntity saved(String url) throws InterruptedException {
        // Kotlin's suspend DAO call is passed as a lambda that takes the continuation. runBlocking
        // holds the test thread until it returns, and a URL without a record gives null, as the
        // delete checks expect.
        return BuildersKt.<PdfEntity>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> AppDatabase.getInstance(context()).pdfDao().getByUrl(url, c));
    }

    private Object row(ContentAdapter adapter) {
        // The FrameLayout only serves as inflation parent, and view type 0 is always passed. The
        // adapter's third constructor argument decides the holder class: 2 gives
        // SubjectCardHolder, 4 gives SubjectDetailViewHolder.
        Object holder = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        adapter.onBindViewHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) holder, 0);
        return holder;
    }

    private File opened() {
        Intent[] next = new Intent[1];
        // Assigning inside the condition keeps the intent found on the successful poll; it could
        // not be fetched again, because getNextStartedActivity consumes it.
        await(() -> (next[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals(PdfViewActivity.class.getName(), next[0].getComponent().getClassName());
        File file = new File(next[0].getStringExtra("localPath"));
        assertTrue(file.exists());
        return file;
    }

    @Test
    public void exploreMorePdfDownloadsOpensAndDeletes() throws Exception {
        // Records are keyed by the full URL: base URL, the explore-more PDF folder, then the
        // model's file name.
        String url = Config.baseUrlFromJNI() + "public/pdf/addPdf/assam-at-a-glance.pdf";
        ContentAdapter adapter = new ContentAdapter(host,
                Collections.singletonList(new MoreDetailsModel("assam-at-a-glance.pdf", "Assam at a Glance")), 2);
        SubjectCardHolder holder = (SubjectCardHolder) row(adapter);
        assertEquals("Assam at a Glance", holder.subjectName.getText().toString());

        holder.itemView.performClick();
        File file = opened();
        // The download lands in the app's files directory under the model's file name.
        assertEquals(new File(context().getFilesDir(), "assam-at-a-glance.pdf"), file);
        assertNotNull(saved(url));

        // The row was bound before the download, so the button is made visible by hand to be
        // clickable.
        holder.deleteButton.setVisibility(View.VISIBLE);
        holder.deleteButton.performClick();
        // Deletion completes asynchronously and hides the button when done.
        await(() -> holder.deleteButton.getVisibility() == View.GONE);
        assertEquals("Deleted successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(file.exists());
        assertNull(saved(url));
    }

    @Test
    public void deletingARowWhoseFileIsGoneOnlyDropsTheRecord() throws Exception {
        String url = Config.baseUrlFromJNI() + "public/pdf/addPdf/assam-at-a-glance.pdf";
        ContentAdapter adapter = new ContentAdapter(host,
                Collections.singletonList(new MoreDetailsModel("assam-at-a-glance.pdf", "Assam at a Glance")), 2);
        SubjectCardHolder holder = (SubjectCardHolder) row(adapter);
        holder.itemView.performClick();
        // Removing the file directly leaves only the database record, which is the case under
        // test.
        assertTrue(opened().delete());

        holder.deleteButton.setVisibility(View.VISIBLE);
        holder.deleteButton.performClick();
        await(() -> holder.deleteButton.getVisibility() == View.GONE);
        // A different toast tells the record-only removal apart from a full delete.
        assertEquals("Entry removed from database", ShadowToast.getTextOfLatestToast());
        assertNull(saved(url));
    }

    @Test
    public void freeSolutionChapterDownloadsOpensAndDeletes() throws Exception {
        prefs().edit().putInt("adsType1", 100).apply();
        String url = Config.baseUrlFromJNI() + "public/pdf/gm10-ch1-real-numbers.pdf";
        ContentAdapter adapter = new ContentAdapter(host, Collections.singletonList(
                new SubjectDetailsModel("1", "Real Numbers", "gm10-ch1-real-numbers.png", "gm10-ch1-real-numbers.pdf")), 4);
        SubjectDetailViewHolder holder = (SubjectDetailViewHolder) row(adapter);
        // A free chapter shows no premium marker.
        assertEquals(View.GONE, holder.premium.getVisibility());

        holder.itemView.performClick();
        File file = opened();
        assertNotNull(saved(url));
        // Rebinding after the download lets the row find the saved file and show delete; the await
        // covers that lookup finishing later.
        adapter.onBindViewHolder(holder, 0);
        await(() -> holder.delete.getVisibility() == View.VISIBLE);

        holder.delete.performClick();
        await(() -> holder.delete.getVisibility() == View.GONE);
        assertEquals("Deleted successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(file.exists());
        assertNull(saved(url));
    }
}
