/*
 * Wraps the outcome of a network call in one of three states: Success carries data with no
 * message, Loading carries neither, and Error carries a message plus optional data. getData and
 * getMessage read the shared fields whatever the state is, returning null for the parts that state
 * does not set.
 */
package com.branovik.assamboardsolutions.utils;
import kotlin.jvm.internal.DefaultConstructorMarker;


public abstract class NetworkResult<T> {
    private final T data;
    private final String message;

    private NetworkResult(T data, String message) {
        this.data = data;
        this.message = message;
    }

    public final T getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public static final class Success<T> extends NetworkResult<T> {
        public Success(T data) {
            super(data, null);
        }
    }

    public static final class Loading<T> extends NetworkResult<T> {
        public Loading() {
            super(null, null);
        }
    }

    public static final class Error<T> extends NetworkResult<T> {
        public Error(String message, T data) {
            super(data, message);
        }

        public Error(String message, T data, int mask, DefaultConstructorMarker marker) {
            // The mask chooses which arguments take their default: if the bit with value 2 is set,
            // data becomes null, so an error can be built from a message alone.
            this(message, (mask & 2) != 0 ? null : data);
        }
    }

    public NetworkResult(Object data, String message, int mask, DefaultConstructorMarker marker) {
        // The bit with value 1 nulls data and the bit with value 2 nulls message before delegating
        // to the private constructor.
        this((mask & 1) != 0 ? null : data, (mask & 2) != 0 ? null : message, null);
    }

    public NetworkResult(Object data, String message, DefaultConstructorMarker marker) {
        this((T) data, message);
    }
}
