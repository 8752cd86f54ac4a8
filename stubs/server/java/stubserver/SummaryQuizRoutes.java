// Part of the stub server: chapter summaries, additional Q&A, premium content and quizzes.
// The class and subject lists are answered whole (the app keeps the language, board and
// class it wants itself); chapters, premium files and quiz questions are those of the id sent.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class SummaryQuizRoutes {
    private SummaryQuizRoutes() {
    }

    static void register(StubServer s) {
        // Chapter summaries: classes, subjects, and the chapters of subject `id` (status 0 when none).
        s.route("api/chapter-class", r -> StubServer.ok(s.array("summary_classes")));
        s.route("api/chapter-subject", r -> StubServer.ok(s.array("summary_subjects")));
        s.route("api/chapter-summary", r -> chaptersOf(s.array("summary_chapters"), r.param("id")));
        // Additional Q&A: the same three lists.
        s.route("api/additional-class", r -> StubServer.ok(s.array("additional_classes")));
        s.route("api/additional-subject", r -> StubServer.ok(s.array("additional_subjects")));
        s.route("api/additional-qa", r -> chaptersOf(s.array("additional_chapters"), r.param("id")));
        // Premium content: classes, subjects, and the files of subject {id} (a path parameter, so one
        // route per subject that the data names).
        s.route("api/premiumclass", r -> StubServer.ok(s.array("premium_classes")));
        s.route("api/premiumsubject", r -> StubServer.ok(s.array("premium_subjects")));
        for (JsonElement e : s.array("premium_subjects")) {
            String id = e.getAsJsonObject().get("id").getAsString();
            s.route("api/premium/" + id, r -> chaptersOf(s.array("premium_chapters"), id));
        }
        // Quizzes: classes and subjects (premium models), every sector (the app matches language,
        // board, class and subject itself), and the questions of sector_id (an empty list when none).
        s.route("api/quizclass", r -> StubServer.ok(s.array("quiz_classes")));
        s.route("api/quizsubject", r -> StubServer.ok(s.array("quiz_subjects")));
        s.route("api/quizsector", r -> StubServer.ok(s.array("quiz_sectors")));
        s.route("api/quiz", r -> StubServer.ok(StubServer.where(s.array("quiz_questions"), "sector_id", r.param("sector_id"))));
    }

    /** The chapters of one subject; status 0 with no data when it has none, as the loaders expect. */
    private static JsonObject chaptersOf(JsonArray chapters, String subjectId) {
        JsonArray items = StubServer.where(chapters, "subject_id", subjectId);
        return items.size() == 0 ? StubServer.fail("No data found") : StubServer.ok(items);
    }
}
