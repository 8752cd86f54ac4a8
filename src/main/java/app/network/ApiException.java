package app.network;

public final class ApiException extends Exception {

    /**
     * Status code kept beside the wrapped cause; it is set once, at construction.
     */
    public final int statusCode;

    // Constructor with status code and exception
    public ApiException(int statusCode, Exception exception) {
        super(exception);  // Call the super constructor to pass the exception
        this.statusCode = statusCode;  // Set the status code
    }
}
