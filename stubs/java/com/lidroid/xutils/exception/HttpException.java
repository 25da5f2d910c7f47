package com.lidroid.xutils.exception;

/**
 * Stand-in for xUtils' HttpException (not served by any registry): why a request failed - an HTTP
 * status code with its message, or the I/O error.
 */
public class HttpException extends Exception {
    private final int exceptionCode;

    public HttpException(int exceptionCode, String message) {
        super(message);
        this.exceptionCode = exceptionCode;
    }

    public HttpException(Throwable cause) {
        super(cause);
        exceptionCode = 0;
    }

    @Override
    public String toString() {
        return "HttpException(" + exceptionCode + "): " + getMessage();
    }
}
