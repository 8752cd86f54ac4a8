/*
 * Mutable holder for the nonce placed into an integrity token request.
 */
package app.integrity;

public final class NonceHolder {
    public String nonce;
}
