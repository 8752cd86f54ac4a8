package cards;

/**
 * Placeholder for the fourth value of ResponseHandler.apply's datatransport query (a cast only;
 * nothing makes one).
 */
public final class CardStyleBinding {
    private CardStyleBinding() {
    }
}
