// Stand-in for com.google.firebase.auth (Firebase Authentication): FirebaseAuth, signs in with a phone credential.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

/** Authentication of the default app: phone sign-in against the codes PhoneAuthProvider issued. */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /**
     * Signs in. A phone credential succeeds when its code is the one issued for its verification
     * id; otherwise the task fails with a FirebaseException.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential instanceof PhoneAuthCredential) {
            PhoneAuthCredential phone = (PhoneAuthCredential) credential;
            String issued = PhoneAuthProvider.codeFor(phone.verificationId);
            if (issued != null && issued.equals(phone.getSmsCode())) {
                return Tasks.forResult(new AuthResult() {
                });
            }
        }
        // Firebase fails a wrong code with FirebaseAuthInvalidCredentialsException; this stub
        // fails with a plain FirebaseException, so a catch for that subclass never matches.
        return Tasks.forException(new FirebaseException("The sms verification code used to create the phone auth credential is invalid. Please resend the verification code sms and be sure to use the verification code provided by the user."));
    }

    /** Signs the current user out. */
    public void signOut() {
    }
}
