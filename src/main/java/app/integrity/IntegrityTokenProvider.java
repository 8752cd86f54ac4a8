/*
 * Gathers what the integrity continuations read when they request and deliver Play Integrity
 * tokens. It holds the cloud project number from the app options, an IntegrityManager created for
 * the app context, a TokenHelper, a TokenState and two executors that the caller supplies.
 */
package app.integrity;

import core.AppInstance;

import tokens.TokenHelper;
import tokens.TokenState;

import provider.IntegrityTokenSource;

import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityManagerFactory;

import java.util.concurrent.Executor;

public final class IntegrityTokenProvider implements IntegrityTokenSource {
    public final String cloudProjectNumber;
    public final Executor backgroundExecutor;
    public final IntegrityManager integrityManager;
    public final Executor callbackExecutor;
    public final TokenHelper tokenHelper;
    public final TokenState tokenState;

    public IntegrityTokenProvider(AppInstance firebaseApp, Executor backgroundExecutor, Executor callbackExecutor) {
        // ensureInitialized runs before each read of the app's options and of its context. The
        // project number is kept as a string and is parsed only when a request is built.
        firebaseApp.ensureInitialized();
        String projectNumber = firebaseApp.options.projectNumber;
        firebaseApp.ensureInitialized();
        IntegrityManager integrityManager = IntegrityManagerFactory.create(firebaseApp.context);
        TokenHelper tokenHelper = new TokenHelper(firebaseApp);
        TokenState tokenState = new TokenState();
        this.tokenState = tokenState;
        this.cloudProjectNumber = projectNumber;
        this.integrityManager = integrityManager;
        this.tokenHelper = tokenHelper;
        this.backgroundExecutor = backgroundExecutor;
        this.callbackExecutor = callbackExecutor;
    }
}
