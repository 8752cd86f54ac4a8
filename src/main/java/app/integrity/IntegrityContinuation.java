/*
 * Continuation for the Play Integrity token flow, with the id choosing the step. Any id other than
 * 0 takes a nonce holder and starts a token request through the provider's IntegrityManager. Id 0
 * takes the token response, wraps its token in a TokenPayload and runs work on the provider's
 * callback executor. The incoming result must be the type its branch casts to, or the cast throws.
 */
package app.integrity;

import payload.TokenPayload;

import com.airbnb.lottie.d_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

public final class IntegrityContinuation implements SuccessContinuation {
    public final int id;
    public final IntegrityTokenProvider provider;

    public IntegrityContinuation(IntegrityTokenProvider provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object result) {
        int id = this.id;
        IntegrityTokenProvider integrityTokenProvider = this.provider;
        // 0 wraps the received token response, any other id requests a token for the nonce
        switch (id) {
            case 0: {
                IntegrityTokenResponse response = (IntegrityTokenResponse) result;
                integrityTokenProvider.getClass();
                String token = response.token();
                TokenPayload payload = new TokenPayload(0);
                payload.token = token;
                // The callable gets both the provider and the payload, and Tasks.call runs it on
                // the callback executor.
                d_2 callable = new d_2(2, integrityTokenProvider, payload);
                return Tasks.call(integrityTokenProvider.callbackExecutor, callable);
            }
            default: {
                NonceHolder nonceHolder = (NonceHolder) result;
                integrityTokenProvider.getClass();
                IntegrityTokenRequest request = IntegrityTokenRequest.builder()
                        .setCloudProjectNumber(Long.parseLong(integrityTokenProvider.cloudProjectNumber)).setNonce(nonceHolder.nonce).build();
                return integrityTokenProvider.integrityManager.requestIntegrityToken(request);
            }
        }
    }
}
