// Part of the stub server: users, settings and subscription status, and the registry of the other
// routes. Each area of the app adds its endpoints in a Routes class of its own, registered here.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.LocalDate;

final class CoreRoutes {
    private CoreRoutes() {
    }

    static void register(StubServer s) {
        // a user looked up by mobile number
        s.route("api/user-check", r -> {
            JsonObject user = user(s, r.param("mobile"));
            if (user == null) return StubServer.fail("User not registered");
            JsonObject o = StubServer.ok(user);
            o.addProperty("message", "User found");
            return o;
        });
        // ad shares (group_1..3: the percentage of each list that is free) and the premium option
        s.route("api/Settings", r -> StubServer.ok(s.array("settings")));
        // the user's subscription: none unless a test's own call set one, directly or by a captured payment
        s.route("api/subscription-check", r -> {
            int userId = r.intParam("user_id", -1);
            Integer days = s.subscriptions.get(userId);
            if (days == null) {
                JsonObject o = StubServer.fail("No active subscription");
                o.add("data", JsonNull.INSTANCE);
                return o;
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("id", userId);
            detail.addProperty("user_id", userId);
            detail.addProperty("subscription_validity_days", String.valueOf(days));
            JsonObject data = new JsonObject();
            data.addProperty("remaining_days", days);
            data.addProperty("used_days", 0);
            data.addProperty("subscription_validity_days", days);
            data.addProperty("valid_till", LocalDate.now().plusDays(days).toString());
            data.add("subscription_detail", detail);
            return StubServer.ok(data);
        });
        HomeRoutes.register(s);
        ContentRoutes.register(s);
        AuthRoutes.register(s);
        SummaryQuizRoutes.register(s);
    }

    /** The user with this mobile number, or null. */
    static JsonObject user(StubServer s, String mobile) {
        if (mobile == null) return null;
        for (JsonElement e : s.array("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("mobile").getAsString().equals(mobile.trim())) return u;
        }
        return null;
    }

    /** Adds a user (registration) and returns it with its new id. */
    static JsonObject addUser(StubServer s, JsonObject user) {
        JsonArray users = s.array("users");
        int id = 1;
        for (JsonElement e : users) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
        user.addProperty("id", id);
        users.add(user);
        if (!s.data.has("users")) s.data.add("users", users);
        return user;
    }
}
