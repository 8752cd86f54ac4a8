// Stand-in for com.google.firebase.auth (Firebase Authentication): PhoneAuthProvider, issues a local SMS code.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Phone number verification. No SMS is sent: verifyPhoneNumber issues a random 6-digit code for
 * the number, logs it (tag "PhoneAuthProvider") and reports onCodeSent on the main thread.
 * FirebaseAuth.signInWithCredential succeeds only with the code issued for the credential's
 * verification id.
 */
public class PhoneAuthProvider {
    private static final String TAG = "PhoneAuthProvider";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> codesByVerificationId = new HashMap<>();
    private static final Map<String, String> lastCodeByPhone = new HashMap<>();

    private PhoneAuthProvider() {
    }

    /** Starts the verification of options' phone number: issues a code and reports onCodeSent. */
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        String verificationId = UUID.randomUUID().toString();
        synchronized (codesByVerificationId) {
            // Entries are never removed, so every issued code stays valid for the life of the
            // process and the maps grow with each call; Firebase sessions expire.
            codesByVerificationId.put(verificationId, code);
            lastCodeByPhone.put(options.phoneNumber, code);
        }
        Log.i(TAG, "Verification code for " + options.phoneNumber + ": " + code + " (verification id " + verificationId + ")");
        ForceResendingToken token = new ForceResendingToken();
        OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        // Only onCodeSent is ever called, even for a malformed or null number;
        // onVerificationCompleted and onVerificationFailed never run here, while Firebase reports
        // bad numbers through onVerificationFailed.
        new Handler(Looper.getMainLooper()).post(() -> callbacks.onCodeSent(verificationId, token));
    }

    /** A credential from the verification id that onCodeSent reported and the code the user entered. */
    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** The code issued for the verification id, or null. */
    static String codeFor(String verificationId) {
        synchronized (codesByVerificationId) {
            return codesByVerificationId.get(verificationId);
        }
    }

    /**
     * Test-only helper (not in the real SDK): the code last issued for the phone number as passed to
     * setPhoneNumber (e.g. "+919876543210"), or null. It stands in for reading the SMS.
     */
    public static String lastCodeFor(String phoneNumber) {
        synchronized (codesByVerificationId) {
            return lastCodeByPhone.get(phoneNumber);
        }
    }

    /** Lets a later verifyPhoneNumber call resend the code; the stand-in issues a new code either way. */
    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    /** Receives the outcome of verifyPhoneNumber. */
    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken forceResendingToken) {
        }
    }
}
