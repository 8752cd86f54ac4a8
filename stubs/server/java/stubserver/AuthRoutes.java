// Part of the stub server: log in with a phone OTP, sign up, the profile, the plans, coupons and
// payment logs, FAQ and notifications, and the billing stand-in for Razorpay's order and payment APIs
// (an order is made for what the app asks; a payment exists only when a test's own call made it).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AuthRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private AuthRoutes() {
    }

    static void register(StubServer s) {
        // keeps a new 6-digit code for the number (the message that would carry it is only logged)
        s.route("api/send-otp", r -> {
            String mobile = text(r.param("mobile"));
            if (!mobile.matches("\\d{10}")) return StubServer.fail("Please enter a valid 10 digit mobile number");
            String otp = String.format("%06d", RANDOM.nextInt(1_000_000));
            s.otps.put(mobile, otp);
            System.out.println("stub server: OTP for " + mobile + " is " + otp);
            JsonObject o = new JsonObject();
            o.addProperty("status", 1);
            o.addProperty("message", "OTP sent on Whatsapp");
            return o;
        });
        // logs in only with the code kept for the number; a number seen for the first time becomes
        // a user with an empty profile (already_registered false)
        s.route("api/otp-login", r -> {
            String mobile = text(r.param("mobile"));
            String kept = s.otps.get(mobile);
            if (kept == null || !kept.equals(text(r.param("otp")))) return StubServer.fail("Invalid OTP");
            s.otps.remove(mobile);
            boolean registered = CoreRoutes.user(s, mobile) != null;
            if (!registered) CoreRoutes.addUser(s, newUser(mobile, "", "", "", "", "", "", "", "", "", null));
            JsonObject data = new JsonObject();
            data.addProperty("already_registered", registered);
            JsonObject o = StubServer.ok(data);
            o.addProperty("message", "Login successful");
            return o;
        });
        s.route("api/user-register", r -> {
            String mobile = text(r.param("mobile"));
            if (!mobile.matches("\\d{10}")) return fail("Please enter a valid 10 digit mobile number");
            if (CoreRoutes.user(s, mobile) != null) return fail("User already registered in this number.");
            Integer pincode = number(r.param("pincode"));
            CoreRoutes.addUser(s, newUser(mobile, text(r.param("name")), text(r.param("email")), text(r.param("class")),
                    text(r.param("board")), text(r.param("medium")), text(r.param("address")), text(r.param("city")),
                    text(r.param("state")), text(r.param("college")), pincode));
            return message(1, "Registered successfully");
        });
        s.route("api/update-token", r -> {
            JsonObject user = CoreRoutes.user(s, r.param("mobile"));
            if (user == null) return fail("User not registered");
            user.addProperty("fcm_token", text(r.param("fcm_token")));
            JsonObject o = new JsonObject();
            o.addProperty("message", "Token updated");
            return o;
        });
        // the user of user_id gets the fields sent (the ids are the names the app shows)
        s.route("api/profile-update", r -> {
            JsonObject user = userById(s, r.intParam("user_id", -1));
            if (user == null) return StubServer.fail("User not found");
            put(user, "name", r.param("name"));
            put(user, "mobile", r.param("mobile"));
            put(user, "email", r.param("email"));
            put(user, "classe", r.param("class_id"));
            put(user, "country", r.param("country_id"));
            put(user, "state", r.param("state_id"));
            put(user, "city", r.param("city_id"));
            put(user, "town", r.param("city_id"));
            put(user, "address", r.param("address"));
            put(user, "board", r.param("board_id"));
            put(user, "college", r.param("college"));
            put(user, "stream", r.param("medium"));
            Integer pincode = number(r.param("pin_code"));
            if (pincode != null) user.addProperty("pincode", pincode);
            JsonObject o = StubServer.ok(user);
            o.addProperty("message", "Profile updated");
            return o;
        });
        // the active questions
        s.route("api/faq-list", r -> {
            JsonArray faqs = StubServer.where(s.array("faqs"), "status", 1);
            return faqs.size() == 0 ? StubServer.fail("No FAQ found") : StubServer.ok(faqs);
        });
        // the notifications sent to the number
        s.route("api/user-notify", r -> {
            JsonArray items = StubServer.where(s.array("notifications"), "mobile", text(r.param("mobile")));
            return items.size() == 0 ? StubServer.fail("No notification found") : StubServer.ok(items);
        });
        // the active plans
        s.route("api/subscription-list", r -> StubServer.ok(StubServer.where(s.array("plans"), "status", 1)));
        // the active coupons, or the one of coupon_code (any case)
        s.route("api/coupon-list", r -> {
            JsonArray active = StubServer.where(s.array("coupons"), "status", 1);
            String code = r.param("coupon_code");
            if (code == null) return StubServer.ok(active);
            JsonArray found = new JsonArray();
            for (JsonElement e : active) {
                if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code.trim())) found.add(e);
            }
            if (found.size() > 0) return StubServer.ok(found);
            JsonObject o = StubServer.fail("Invalid coupon code");
            o.add("data", new JsonArray());
            return o;
        });
        // what the app posts before and after a payment; api/subscribe gives the user the plan's
        // days only for a payment that the gateway stand-in holds as captured (a test's own call)
        s.route("api/paymentlog", r -> {
            String problem = paymentProblem(s, r);
            s.paymentLogs.add(log("paymentlog", r));
            JsonObject o = new JsonObject();
            o.addProperty("message", problem != null ? problem : "Payment log saved");
            o.addProperty("status", problem == null);
            return o;
        });
        s.route("api/subscribe", r -> {
            String problem = paymentProblem(s, r);
            s.paymentLogs.add(log("subscribe", r));
            if (problem != null) return message(0, problem);
            if (s.capturedPayments.contains(text(r.param("transaction_id")))) {
                JsonObject plan = StubServer.where(s.array("plans"), "id", r.intParam("subscription_id", -1)).get(0).getAsJsonObject();
                s.subscriptions.put(r.intParam("user_id", -1), plan.get("validity_days").getAsInt());
            }
            return message(1, "Subscription saved");
        });
        // Razorpay's order API: an order for the amount asked (in paise)
        s.route("v1/orders", r -> {
            // Razorpay's order API wants the key id and secret as basic auth, but this handler
            // reads no credentials, and an empty body still makes an order.
            JsonObject asked = r.body.isEmpty() ? new JsonObject() : JsonParser.parseString(r.body).getAsJsonObject();
            // Razorpay rejects an amount under 100 paise or with a fraction; here "250.7" becomes
            // 250, and a missing or zero amount still makes an order of 0.
            int amount = asked.has("amount") ? (int) Double.parseDouble(asked.get("amount").getAsString()) : 0;
            JsonObject order = new JsonObject();
            order.addProperty("id", "order_" + Long.toString(Math.abs(RANDOM.nextLong()), 36));
            order.addProperty("entity", "order");
            order.addProperty("amount", amount);
            order.addProperty("amount_paid", 0);
            order.addProperty("amount_due", amount);
            order.addProperty("currency", asked.has("currency") ? asked.get("currency").getAsString() : "INR");
            // Razorpay echoes the receipt and notes the request sent; here receipt is always null
            // and notes always an empty array.
            order.add("receipt", JsonNull.INSTANCE);
            order.add("offer_id", JsonNull.INSTANCE);
            order.addProperty("status", "created");
            order.addProperty("attempts", 0);
            order.add("notes", new JsonArray());
            order.addProperty("created_at", System.currentTimeMillis() / 1000);
            return order;
        });
    }

    /**
     * Test-only: Razorpay's payment API answers this payment as captured (GET v1/payments/{id});
     * any other payment id is unknown to it.
     */
    public static void capturePayment(StubServer s, String paymentId, int amountInPaise) {
        s.capturedPayments.add(paymentId);
        s.route("v1/payments/" + paymentId, r -> {
            // Razorpay reports a payment's real method, order and fee; this one always says upi,
            // INR and no order, whatever was paid.
            JsonObject payment = new JsonObject();
            payment.addProperty("id", paymentId);
            payment.addProperty("entity", "payment");
            payment.addProperty("amount", amountInPaise);
            payment.addProperty("currency", "INR");
            payment.addProperty("status", "captured");
            payment.add("order_id", JsonNull.INSTANCE);
            payment.addProperty("method", "upi");
            return payment;
        });
    }

    private static JsonObject newUser(String mobile, String name, String email, String classe, String board, String stream,
            String address, String city, String state, String college, Integer pincode) {
        JsonObject user = new JsonObject();
        user.addProperty("name", name);
        user.addProperty("email", email);
        user.addProperty("mobile", mobile);
        user.addProperty("board", board);
        user.addProperty("city", city);
        user.addProperty("state", state);
        user.addProperty("status", 1);
        user.addProperty("timedate", "");
        user.addProperty("classe", classe);
        user.addProperty("town", city);
        user.addProperty("address", address);
        if (pincode != null) user.addProperty("pincode", pincode);
        user.addProperty("college", college);
        user.addProperty("stream", stream);
        user.addProperty("created_at", LocalDateTime.now().format(TIME));
        return user;
    }

    static JsonObject userById(StubServer s, int id) {
        for (JsonElement e : s.array("users")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** Why a payment log can't be kept (unknown plan or user), or null. */
    private static String paymentProblem(StubServer s, StubServer.Request r) {
        if (StubServer.where(s.array("plans"), "id", r.intParam("subscription_id", -1)).size() == 0) return "Subscription not found";
        if (userById(s, r.intParam("user_id", -1)) == null) return "User not found";
        return null;
    }

    private static Map<String, String> log(String endpoint, StubServer.Request r) {
        Map<String, String> entry = new LinkedHashMap<>(r.params);
        entry.put("endpoint", endpoint);
        return entry;
    }

    private static void put(JsonObject user, String field, String value) {
        if (value != null) user.addProperty(field, value.trim());
    }

    private static String text(String value) {
        return value == null ? "" : value.trim();
    }

    private static Integer number(String value) {
        try {
            return Integer.valueOf(value.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject message(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.addProperty("status", status);
        return o;
    }

    private static JsonObject fail(String message) {
        return message(0, message);
    }
}
