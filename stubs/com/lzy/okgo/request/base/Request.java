// Stand-in for OkGo 3.x (not served here): real HTTP through okhttp, only the members this app calls.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.ResponseBody;

/**
 * Common part of GET and POST requests: tag, parameters and execution. When the system property
 * "app.server" is set (e.g. http://127.0.0.1:8089), every URL's scheme, host and port become its own.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    protected final LinkedHashMap<String, List<String>> params = new LinkedHashMap<>();
    protected Callback<T> callback;

    public Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** okhttp tag of the call; OkGo.cancelTag(tag) cancels it. */
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Null keys and values are skipped; isReplace (default true) replaces earlier values of the key. */
    public R params(String key, String value, boolean... isReplace) {
        if (key == null || value == null) return (R) this;
        List<String> values = params.get(key);
        if (values == null) params.put(key, values = new ArrayList<>());
        else if (isReplace == null || isReplace.length == 0 || isReplace[0]) values.clear();
        values.add(value);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, long value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, float value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, double value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, char value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, boolean value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(Map<String, String> params, boolean... isReplace) {
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) params(e.getKey(), e.getValue(), isReplace);
        }
        return (R) this;
    }

    /** Builder with URL, method and body; the URL passed in is already rewritten for app.server. */
    protected abstract okhttp3.Request.Builder generateRequestBuilder(HttpUrl url);

    public okhttp3.Request generateRequest() {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) throw new IllegalArgumentException("unexpected url: " + url);
        // OkGo reads no such system property. The scheme, host and port rewrite happens only in
        // this stub.
        String server = System.getProperty("app.server");
        if (server != null && !server.trim().isEmpty()) {
            HttpUrl target = HttpUrl.parse(server.trim());
            if (target == null) throw new IllegalArgumentException("unexpected app.server: " + server);
            httpUrl = httpUrl.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        }
        return generateRequestBuilder(httpUrl).tag(tag).build();
    }

    public Call getRawCall() {
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest());
    }

    /**
     * onStart here, then the call on okhttp's threads with convertResponse there; onSuccess or onError,
     * then onFinish, are posted to OkGo.getDelivery(). A non-2xx code, an IOException or anything thrown
     * by convertResponse goes to onError. Cancelled calls report nothing.
     */
    public void execute(Callback<? extends T> cb) {
        final Callback<T> callback = (Callback<T>) cb;
        this.callback = callback;
        callback.onStart(this);
        final Call call;
        try {
            call = getRawCall();
        } catch (RuntimeException e) {
            deliver(callback, Response.<T>error(e, null));
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (!c.isCanceled()) deliver(callback, Response.<T>error(e, null));
            }

            @Override
            public void onResponse(Call c, okhttp3.Response raw) {
                Response<T> result;
                ResponseBody body = raw.body();
                try {
                    if (!raw.isSuccessful()) {
                        result = Response.error(new IOException("HTTP " + raw.code() + " " + raw.message()), raw);
                    } else {
                        result = Response.success(callback.convertResponse(raw), raw);
                    }
                } catch (Throwable t) {
                    result = Response.error(t, raw);
                } finally {
                    if (body != null) body.close();
                }
                if (!c.isCanceled()) deliver(callback, result);
            }
        });
    }

    private static <T> void deliver(final Callback<T> callback, final Response<T> response) {
        OkGo.getInstance().getDelivery().post(() -> {
            if (response.isSuccessful()) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }
}
