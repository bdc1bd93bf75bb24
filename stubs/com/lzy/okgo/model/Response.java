package com.lzy.okgo.model;

/**
 * Stand-in for OkGo's result: the converted body, or the exception that the request failed with.
 */
public class Response<T> {

    private final T body;
    private final Throwable exception;

    public Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }
}
