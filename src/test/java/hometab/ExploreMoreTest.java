/*
 * Robolectric tests of the explore-more flow: the home screen's view-more link, the category list
 * and one category's PDF list. The flow also covers downloading a PDF, opening it again and
 * deleting the local copy. hometab.Views supplies rows, used here as a row count, and texts, which
 * gives a list's texts. Screens are built from captured or hand-made Intents. Request counts from
 * the base class's server show whether a PDF was fetched again.
 */
package hometab;

import static hometab.Views.rows;
import static hometab.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resources2.ViewIds;

import com.branovik.assamboardsolutions.MainActivity;
import com.branovik.assamboardsolutions.R;
import com.branovik.assamboardsolutions.activities.MoreDetailsActivity;
import com.branovik.assamboardsolutions.activities.exploremore.ExploreMoreActivity;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;

/** Explore-more PDF categories: home "view more" → categories → a category's PDFs. */
@RunWith(RobolectricTestRunner.class)
public class ExploreMoreTest extends AppTest {

    private static MoreDetailsActivity category(String id, String name) {
        // Category ids are passed as Strings, matching the String extra the category list puts on
        // its Intent.
        Intent intent = new Intent(context(), MoreDetailsActivity.class)
                .putExtra("categoryId", id).putExtra("categoryName", name);
        return Robolectric.buildActivity(MoreDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void viewMoreListsEveryCategoryAndATapOpensItsPdfs() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home list must have rows before view-more is tapped.
        await(() -> rows(home.findViewById(ViewIds.recycler_view)) > 0);
        home.findViewById(ViewIds.viewMore).performClick();
        Intent viewMore = shadowOf(home).getNextStartedActivity();
        ExploreMoreActivity explore = Robolectric.buildActivity(ExploreMoreActivity.class, viewMore).setup().get();
        View list = explore.findViewById(ViewIds.recycler_view);
        // Exact names in exact order, read without waiting, so the category list is complete after
        // setup.
        assertEquals(Arrays.asList("General Knowledge", "Previous Year Papers", "Biographies", "Career Guides"), texts(list));

        ((ViewGroup) list).getChildAt(1).performClick();
        Intent open = shadowOf(explore).getNextStartedActivity();
        assertEquals(MoreDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2", open.getStringExtra("categoryId"));
        assertEquals("Previous Year Papers", open.getStringExtra("categoryName"));
    }

    @Test
    public void theCategoryScreenHoldsOnlyThatCategorysPdfs() {
        MoreDetailsActivity screen = category("1", "General Knowledge");
        View list = screen.findViewById(ViewIds.recycler_view);
        // Exactly 3 rows, waited for because they arrive from the server.
        await(() -> rows(list) == 3);
        List<String> shown = texts(list);
        assertTrue(shown.containsAll(Arrays.asList("Assam at a Glance", "Indian Constitution Basics", "World Geography Facts")));
        // Titles from other categories must be absent, showing the list is filtered by categoryId.
        assertTrue(!shown.contains("HSLC 2023 General Science") && !shown.contains("Lachit Borphukan"));
        assertEquals("General Knowledge", screen.getSupportActionBar().getTitle());
        assertEquals(View.GONE, screen.getNoData().getVisibility());
    }

    @Test
    public void aCategoryWithoutPdfsShowsTheNoDataView() {
        MoreDetailsActivity screen = category("4", "Career Guides");
        // Waits until the list request is recorded and the loading dialog exists and is dismissed.
        // The null check comes before isShowing, and && stops at it while the dialog is not yet
        // created.
        await(() -> server.requests.stream().anyMatch(r -> r.contains("api/addpdf-list")) && screen.loadingDialog != null
                && !screen.loadingDialog.isShowing());
        assertEquals(0, rows(screen.findViewById(ViewIds.recycler_view)));
        assertEquals(View.VISIBLE, screen.getNoData().getVisibility());
    }

    @Test
    public void aDownloadedPdfOpensWithoutASecondDownload() {
        MoreDetailsActivity screen = category("3", "Biographies");
        View list = screen.findViewById(ViewIds.recycler_view);
        await(() -> rows(list) == 1);
        ((ViewGroup) list).getChildAt(0).performClick();
        Intent first = awaitStarted(screen);
        assertEquals("com.branovik.assamboardsolutions.pdfdownload.PdfViewActivity", first.getComponent().getClassName());
        // The first tap downloads the PDF and starts the viewer with a local path that must
        // already exist on disk.
        assertTrue(new File(first.getStringExtra("localPath")).exists());
        long downloads = pdfRequests();
        // Exactly one request for this PDF's file has been recorded after the first tap.
        assertEquals(1, downloads);

        ((ViewGroup) list).getChildAt(0).performClick();
        Intent second = awaitStarted(screen);
        assertEquals(first.getStringExtra("localPath"), second.getStringExtra("localPath"));
        // A second tap opens the same local path without any new request for the file.
        assertEquals(downloads, pdfRequests());

        // The circle turns visible only after the download. Tapping it removes the file and hides
        // the circle again.
        await(() -> circle(list).getVisibility() == View.VISIBLE);
        circle(list).performClick();
        await(() -> !new File(first.getStringExtra("localPath")).exists() && circle(list).getVisibility() == View.GONE);
        TextView count = ((ViewGroup) list).getChildAt(0).findViewById(ViewIds.count);
        // After deletion the row's count text must no longer use the pdf_card colour.
        assertNotEquals(screen.getColor(R.color.pdf_card), count.getCurrentTextColor());
    }

    /** The row's circle, shown for a downloaded PDF: its delete control. */
    private static View circle(View list) {
        // Always reads the first row, which is the only row in the tests that use it.
        return ((ViewGroup) list).getChildAt(0).findViewById(ViewIds.circleBg);
    }

    private static long pdfRequests() {
        // Counts recorded requests whose path ends with this PDF's file path; the total shows how
        // many times the file was fetched.
        return server.requests.stream().filter(r -> r.endsWith("public/pdf/addPdf/lachit-borphukan.pdf")).count();
    }

    private static Intent awaitStarted(MoreDetailsActivity screen) {
        Intent[] started = new Intent[1];
        // The started Intent is consumed when read, so the value from the call that found it is
        // kept in the array cell.
        await(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return started[0];
    }
}
