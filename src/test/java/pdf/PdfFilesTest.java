/*
 * Tests QuestionPaperAdapter's download, open and delete cycle, and both PDF viewer screens,
 * against the test server. A question-paper row is bound by hand in a plain activity. Tapping its
 * container downloads the paper into the files directory, records it in Room and starts
 * PdfViewActivity, or opens the saved copy when one exists. The database singleton is reset around
 * every test, and saved() reads a record through the suspend DAO with runBlocking. Viewer checks
 * count the page objects in the downloaded file and compare that with what PDFView loaded.
 */
package pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adapters.QuestionPaperAdapter;
import adapters.QuestionPaperViewHolder;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import app.resources2.ViewIds;
import com.branovik.assamboardsolutions.pdfdownload.PdfViewActivity;
import com.branovik.assamboardsolutions.pdfdownload.db.AppDatabase;
import com.branovik.assamboardsolutions.pdfdownload.db.PdfEntity;
import com.branovik.assamboardsolutions.utils.Config;
import com.github.barteksc.pdfviewer.PDFView;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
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

/** Download, open and delete PDFs: PdfDownloader, PdfDao, the PDF screens, the delete helpers. */
@RunWith(RobolectricTestRunner.class)
public class PdfFilesTest extends AppTest {
    private static final String PAPER = "gm10-ch1-real-numbers.pdf";

    private AppCompatActivity host;

    @Before
    @After
    public void freshDatabase() {
        // Runs both before and after each test, so no test sees records another test saved.
        if (AppDatabase.instance != null) AppDatabase.instance.close();
        AppDatabase.instance = null;
    }

    @Before
    public void startHost() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static String link() {
        // Record URLs are this folder URL followed by the file name, as the saved() lookups below
        // show.
        return Config.baseUrlFromJNI() + "public/pdf/";
    }

    private PdfEntity saved(String url) throws InterruptedException {
        return BuildersKt.<PdfEntity>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> AppDatabase.getInstance(context()).pdfDao().getByUrl(url, c));
    }

    /** A question-paper row of the shared list, bound as the list binds it. */
    private QuestionPaperViewHolder row(QuestionPaperAdapter adapter) {
        QuestionPaperViewHolder holder = (QuestionPaperViewHolder) adapter.onCreateViewHolder(new FrameLayout(host), 0);
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    private QuestionPaperAdapter adapter(String title, String file) {
        // Titles and file names are parallel lists, matched index for index; here each holds one
        // entry.
        return new QuestionPaperAdapter(host, new ArrayList<>(Arrays.asList((CharSequence) title)),
                new ArrayList<>(Arrays.asList(file)), link(), false);
    }

    private Intent nextStarted() {
        Intent[] next = new Intent[1];
        // Blocks until something has been started; the intent is consumed by the read.
        await(() -> (next[0] = shadowOf(host).getNextStartedActivity()) != null);
        return next[0];
    }

    private static int pagesIn(File file) throws Exception {
        // ISO-8859-1 maps every byte to one char, so binary PDF content decodes without loss or
        // errors. The trailing space in the pattern matches page objects but not "/Type /Pages"
        // tree nodes.
        Matcher m = Pattern.compile("/Type /Page ").matcher(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1));
        int n = 0;
        while (m.find()) n++;
        return n;
    }

    @Test
    public void downloadOpenAndDeleteAPaper() throws Exception {
        QuestionPaperAdapter adapter = adapter("Real numbers", PAPER);
        QuestionPaperViewHolder holder = row(adapter);
        holder.container.performClick();
        Intent open = nextStarted();
        assertEquals(PdfViewActivity.class.getName(), open.getComponent().getClassName());
        File file = new File(context().getFilesDir(), PAPER);
        // The viewer receives the absolute path of the local copy, not the URL.
        assertEquals(file.getAbsolutePath(), open.getStringExtra("localPath"));
        assertTrue(file.exists());
        PdfEntity entity = saved(link() + PAPER);
        assertNotNull(entity);
        assertEquals(PAPER, entity.getFileName());
        // The recorded request shows the file was fetched from the PDF folder path.
        assertTrue(server.requests.contains("GET /public/pdf/" + PAPER));

        // The viewer is started with the very intent the adapter produced.
        PdfViewActivity viewer = Robolectric.buildActivity(PdfViewActivity.class, open).setup().get();
        PDFView pdfView = viewer.findViewById(ViewIds.pdfView);
        await(() -> pdfView.getPageCount() > 0);
        assertEquals(pagesIn(file), pdfView.getPageCount());
        // FLAG_SECURE on the viewer's window keeps its pages out of screenshots and screen
        // recordings.
        assertTrue((viewer.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        // The loading dialog must be closed once the pages have loaded.
        assertFalse(viewer.loadingDialog.isShowing());

        // Rebinding lets the row find the saved file and show its delete button.
        adapter.onBindViewHolder(holder, 0);
        await(() -> holder.deleteButton.getVisibility() == View.VISIBLE);
        holder.deleteButton.performClick();
        await(() -> holder.deleteButton.getVisibility() == View.GONE);
        // The toast names the paper by its title.
        assertEquals("Deleted: Real numbers", ShadowToast.getTextOfLatestToast());
        assertFalse(file.exists());
        assertNull(saved(link() + PAPER));
    }

    @Test
    public void aSavedPaperOpensWithoutDownloadingAgain() throws Exception {
        QuestionPaperAdapter adapter = adapter("Real numbers", PAPER);
        row(adapter).container.performClick();
        nextStarted();
        // Clearing the log leaves only the second tap's requests for the check below.
        server.requests.clear();

        row(adapter).container.performClick();
        Intent open = nextStarted();
        assertEquals(new File(context().getFilesDir(), PAPER).getAbsolutePath(), open.getStringExtra("localPath"));
        // With no new request, the second open must have used the saved file.
        assertFalse(server.requests.contains("GET /public/pdf/" + PAPER));
    }

    @Test
    public void aRowWhoseFileIsGoneShowsNoDelete() throws Exception {
        QuestionPaperAdapter adapter = adapter("Real numbers", PAPER);
        row(adapter).container.performClick();
        nextStarted();
        // The file is gone but its record stays.
        assertTrue(new File(context().getFilesDir(), PAPER).delete());

        QuestionPaperViewHolder holder = row(adapter);
        // The bind's file check finishes after this line and hides the button because the file is
        // missing; forcing it visible first proves that hiding happens.
        holder.deleteButton.setVisibility(View.VISIBLE);
        await(() -> holder.deleteButton.getVisibility() == View.GONE);
        // Only the button reacts to the missing file; the record is kept.
        assertNotNull(saved(link() + PAPER));
    }

    @Test
    public void aFailedDownloadSaysSoAndRecordsNothing() throws Exception {
        // The server has no file of this name, so the download fails.
        QuestionPaperViewHolder holder = row(adapter("Missing", "no-such-paper.pdf"));
        holder.container.performClick();
        await(() -> "Download failed".equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog is the download progress, which must be closed after the failure.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertFalse(progress.isShowing());
        assertNull(shadowOf(host).getNextStartedActivity());
        // A failed download leaves no partial file and writes no record.
        assertFalse(new File(context().getFilesDir(), "no-such-paper.pdf").exists());
        assertNull(saved(link() + "no-such-paper.pdf"));
    }

    @Test
    public void aMissingFileSaysFileNotFoundAndCloses() {
        // The path points at a file that was never created.
        Intent intent = new Intent(context(), PdfViewActivity.class)
                .putExtra("localPath", new File(context().getFilesDir(), "gone.pdf").getAbsolutePath());
        PdfViewActivity viewer = Robolectric.buildActivity(PdfViewActivity.class, intent).setup().get();
        assertEquals("File not found", ShadowToast.getTextOfLatestToast());
        // The viewer finishes itself instead of staying open empty.
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void theLinkViewerShowsThePagesOfAnHttpsLink() {
        // This is a different PdfViewActivity, from the activities package, which takes a remote
        // link rather than a local path. It is given the test server's HTTPS URL.
        String link = server.httpsBaseUrl() + "public/pdf/" + PAPER;
        Intent intent = new Intent(context(), com.branovik.assamboardsolutions.activities.PdfViewActivity.class).putExtra("link", link);
        com.branovik.assamboardsolutions.activities.PdfViewActivity viewer = Robolectric.buildActivity(
                com.branovik.assamboardsolutions.activities.PdfViewActivity.class, intent).setup().get();
        PDFView pdfView = viewer.findViewById(ViewIds.pdfView);
        await(() -> pdfView.getPageCount() > 0);
        // A nonzero page count shows it loaded; the request shows the pages were fetched from the
        // link.
        assertTrue(server.requests.contains("GET /public/pdf/" + PAPER));
    }
}
