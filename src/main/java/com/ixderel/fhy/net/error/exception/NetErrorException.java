package com.ixderel.fhy.net.error.exception;

/**
 * A failed call: the server's message and code, or the cause with a code for its kind.
 */
public class NetErrorException extends Exception {
    private final int errorType;

    public NetErrorException(String message, int errorType) {
        super(message);
        this.errorType = errorType;
    }

    public NetErrorException(Throwable cause, int errorType) {
        super(cause == null ? null : cause.getMessage(), cause);
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}
