package errors;

/** The error listener of the home tab's api/artical-list request: ErrorListener of that kind (11). */
public final class RequestErrorHandler extends ErrorListener {
    public RequestErrorHandler(int kind) {
        super(kind);
    }
}
