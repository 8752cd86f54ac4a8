// Stand-in for the PhonePe Intent SDK's obfuscated internal class, named as the app imports it (jmjou.jmjou_2); type only.
package jmjou;

/** An SDK-internal request type; nothing makes one here. */
public final class jmjou_2 {
    private jmjou_2() {
    }
}
