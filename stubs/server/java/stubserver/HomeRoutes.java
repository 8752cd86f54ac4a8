// Part of the stub server: the home tab (explore-more categories, articles, banners) and the PDFs of
// the explore-more categories.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(StubServer s) {
        // the explore-more PDF categories (the home tab shows the first three)
        s.route("api/more-category", r -> list(s.array("moreCategories"), "No category found"));
        // notices (category 3), recent updates (9), results (1) and other articles
        s.route("api/artical-list", r -> list(s.array("articles"), "No article found"));
        // the home banners; their images are under Path
        s.route("api/Addbanner", r -> {
            JsonObject o = list(s.array("banners"), "No banner found");
            o.addProperty("Path", "public/images/banner");
            return o;
        });
        // the PDFs of the explore-more categories (the app keeps its category's own)
        s.route("api/addpdf-list", r -> list(s.array("addPdfs"), "No pdf found"));
    }

    /** The usual answer with these items, or status 0 when there are none. */
    private static JsonObject list(JsonArray items, String none) {
        return items.size() == 0 ? StubServer.fail(none) : StubServer.ok(items);
    }
}
