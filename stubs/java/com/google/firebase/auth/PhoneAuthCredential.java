// Stand-in for com.google.firebase.auth (Firebase Authentication): PhoneAuthCredential, a verification id with the SMS code.
package com.google.firebase.auth;

/** A phone credential: the verification id of a sent code and the code the user entered. Made by PhoneAuthProvider.getCredential. */
public class PhoneAuthCredential extends AuthCredential {
    final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
