/*
 * Session provider that stands in front of a provider delivered later. Reads go through the atomic
 * delegate, while opening a session is queued on the deferred value.
 */
package crashlytics.bridge;

import callbacks.DeferredCallback;

import holders.SessionFiles;

import android.util.Log;

import providers.DeferredProvider;

import java.util.concurrent.atomic.AtomicReference;

import tasks.IndexedTask;

import common.SessionData;

import components.DeferredValue;

import kotlin.jvm.internal.Intrinsics;

// Answers with empty defaults until the real provider is delivered, then forwards every call to it.
public final class CrashlyticsSessionBridge implements SessionProvider {

    /**
     * Returned by findSession while no delegate is set; built with a null argument.
     */
    public static final SessionFiles EMPTY_RESULT = new SessionFiles((Object) null);
    public final DeferredValue deferred;
    /**
     * Read once per call into a local, so a provider stored between the null check and the call
     * cannot cause a null dereference.
     */
    public final AtomicReference<SessionProvider> delegate = new AtomicReference<>(null);

    public CrashlyticsSessionBridge(DeferredValue deferredValue) {
        this.deferred = deferredValue;
        ((DeferredProvider) deferredValue).whenAvailable(new DeferredCallback(this, 13));
    }

    @Override
    public final SessionFiles findSession(String sessionId) {
        SessionProvider sessionProvider = delegate.get();
        return sessionProvider == null ? EMPTY_RESULT : sessionProvider.findSession(sessionId);
    }

    @Override
    public final boolean hasSessionFor(String sessionId) {
        SessionProvider sessionProvider = delegate.get();
        // Without a provider, both checks answer false rather than throwing.
        return sessionProvider != null && sessionProvider.hasSessionFor(sessionId);
    }

    @Override
    public final boolean isReady() {
        SessionProvider sessionProvider = delegate.get();
        return sessionProvider != null && sessionProvider.isReady();
    }

    @Override
    public final void openSession(String sessionId, String generator, long startedAt, SessionData sessionData) {
        // Opening is never passed to the delegate, even once it is set; it is always queued on the
        // deferred value as a task carrying all four arguments.
        String message = Intrinsics.stringPlus("Deferring native open session: ", sessionId);
        // The message above is built even when it is not logged.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        ((DeferredProvider) this.deferred).whenAvailable(new IndexedTask(sessionId, generator, startedAt, sessionData, 3));
    }
}
