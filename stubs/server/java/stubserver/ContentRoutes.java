// Part of the stub server: class subjects, chapters, textbooks, notes, syllabi, board / JEE / NEET
// question papers and JEE/NEET notes. Each answer is the
// data's list filtered by the parameters that the app sends.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ContentRoutes {
    private ContentRoutes() {
    }

    static void register(StubServer s) {
        // Subjects: SubjectPage sends language_id, board_id, class_id and the content block it lists
        // (chapterName, ebooks, syllabus, questionPapers, impNotes, modelPapers); the Volley lists send
        // nothing and filter by name themselves.
        s.route("api/subjects", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.array("subjects")) {
                JsonObject subject = e.getAsJsonObject();
                if (!matches(subject, "language_id", r.param("language_id"))) continue;
                if (!matches(subject, "board_id", r.param("board_id"))) continue;
                if (!matches(subject, "class_id", r.param("class_id"))) continue;
                String block = r.param("block");
                if (block != null && !block.isEmpty() && !contains(subject.getAsJsonArray("blocks"), block)) continue;
                out.add(subject);
            }
            return StubServer.ok(out);
        });
        // Chapters of a subject (solutions); status 0 when it has none.
        s.route("api/chapter-list", r -> listOrFail(StubServer.where(s.array("chapters"), "subject_id", r.param("subject_id")), "No chapters found"));
        // Textbooks and important notes of a subject; status 0 (no data) when there are none.
        s.route("api/ebook", r -> listOrFail(StubServer.where(s.array("ebooks"), "subject_id", r.param("subject_id")), "No ebook found"));
        s.route("api/notes", r -> listOrFail(StubServer.where(s.array("notes"), "subject_id", r.param("subject_id")), "No notes found"));
        // The syllabus PDF of a subject.
        s.route("api/syllabus", r -> listOrFail(StubServer.where(s.array("syllabus"), "subject_id", r.param("subject_id")), "No syllabus found"));
        // Question papers by paper_type (1 board, 2 JEE, 3 NEET); the app picks the year, class and
        // board itself, and reads the list even when it is empty.
        s.route("api/question-paper-list", r -> StubServer.ok(StubServer.where(s.array("question_papers"), "paper_type", r.param("paper_type"))));
        s.route("api/old-question-paper", r -> StubServer.ok(StubServer.where(s.array("old_question_papers"), "paper_type", r.param("paper_type"))));
        s.route("api/model-question-paper", r -> StubServer.ok(StubServer.where(s.array("model_question_papers"), "paper_type", r.param("paper_type"))));
        // JEE (note_type 2) or NEET (note_type 1) notes; the app keeps one subject_id.
        s.route("api/list-neet-ee-notes", r -> listOrFail(StubServer.where(s.array("jee_neet_notes"), "note_type", r.param("note_type")), "No notes found"));
    }

    /** Whether the object's field equals the parameter; an absent parameter matches everything. */
    private static boolean matches(JsonObject o, String field, String param) {
        if (param == null || param.isEmpty()) return true;
        JsonElement v = o.get(field);
        return v != null && !v.isJsonNull() && v.getAsString().equals(param);
    }

    private static boolean contains(JsonArray values, String value) {
        if (values == null) return false;
        for (JsonElement e : values) if (e.getAsString().equals(value)) return true;
        return false;
    }

    private static JsonObject listOrFail(JsonArray items, String message) {
        return items.size() == 0 ? StubServer.fail(message) : StubServer.ok(items);
    }
}
