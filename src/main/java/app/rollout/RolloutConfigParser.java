/*
 * Builds a RolloutAssignment from a JSON string and keeps a static f_2 instance made once in a
 * static initializer. The initializer registers RolloutAssignmentEncoder for both this class and
 * RolloutAssignment in an EncoderRegistry, then passes the registry to f_2.
 */
package app.rollout;

import encoding.EncoderRegistry;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RolloutConfigParser {
    public static final com.google.android.play.core.appupdate.f_2 jsonSerializer;

    static {
        EncoderRegistry registry = new EncoderRegistry();
        RolloutAssignmentEncoder encoder = RolloutAssignmentEncoder.INSTANCE;
        registry.register(RolloutConfigParser.class, encoder);
        registry.register(RolloutAssignment.class, encoder);
        jsonSerializer = new com.google.android.play.core.appupdate.f_2(registry);
    }

    public static RolloutAssignment fromJson(String json) throws JSONException {
        final JSONObject jsonObject = new JSONObject(json);
        // getString and getLong throw JSONException when a key is missing, so all five fields are
        // required.
        String rolloutId = jsonObject.getString("rolloutId");
        String parameterKey = jsonObject.getString("parameterKey");
        String parameterValue = jsonObject.getString("parameterValue");
        String variantId = jsonObject.getString("variantId");
        long templateVersion = jsonObject.getLong("templateVersion");

        // Truncate parameterValue if its length is over 256 characters.
        parameterValue = parameterValue.length() > 256 ? parameterValue.substring(0, 256) : parameterValue;

        return new RolloutAssignment(rolloutId, parameterKey, parameterValue, variantId, templateVersion);
    }
}
