// Stand-in for com.google.firebase.messaging (Firebase Cloud Messaging): accepts topic subscriptions, answers a fixed local token.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;

/** Messaging of the default app. Subscriptions are kept in memory; the token is a fixed local string. */
public class FirebaseMessaging {
    /** The registration token that getToken() answers. */
    public static final String LOCAL_TOKEN = "local-fcm-registration-token";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final Set<String> topics = new LinkedHashSet<>();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** Subscribes to the topic; the task succeeds at once. */
    public Task<Void> subscribeToTopic(String topic) {
        synchronized (topics) {
            // Any string, even an empty one, is accepted; Firebase rejects topic names outside its
            // allowed pattern.
            topics.add(topic);
        }
        return Tasks.forResult(null);
    }

    /** The registration token (LOCAL_TOKEN). */
    public Task<String> getToken() {
        return Tasks.forResult(LOCAL_TOKEN);
    }
}
