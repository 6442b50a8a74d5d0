// Stand-in for OkGo 3.x (not served here): real HTTP through okhttp, only the members this app calls.
package com.lzy.okgo.model;

import okhttp3.Headers;

/** Result handed to a callback: the converted body or the failure, with the raw okhttp response if any. */
public final class Response<T> {
    private final T body;
    private final Throwable exception;
    private final okhttp3.Response rawResponse;

    private Response(T body, Throwable exception, okhttp3.Response rawResponse) {
        this.body = body;
        this.exception = exception;
        this.rawResponse = rawResponse;
    }

    public static <T> Response<T> success(T body, okhttp3.Response rawResponse) {
        return new Response<>(body, null, rawResponse);
    }

    public static <T> Response<T> error(Throwable exception, okhttp3.Response rawResponse) {
        return new Response<>(null, exception, rawResponse);
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }

    /** Headers of the raw response; empty when there was none. */
    public Headers headers() {
        return rawResponse == null ? Headers.of() : rawResponse.headers();
    }

    /** HTTP status code, or -1 when there was no response. */
    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    public boolean isSuccessful() {
        return exception == null;
    }

}
