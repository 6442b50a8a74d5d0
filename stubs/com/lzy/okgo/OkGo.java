// Stand-in for OkGo 3.x (not served here): real HTTP through okhttp, only the members this app calls.
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    private Handler delivery;
    private OkHttpClient okHttpClient;

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    /** The Application given to init, else the current one found through ActivityThread. */
    public Context getContext() {
        // This stub falls back to the current Application through ActivityThread when init was not
        // called; OkGo instead fails with an exception asking for init to be called first.
        if (context != null) return context;
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /** Handler on the main looper; callbacks are posted through it. */
    public synchronized Handler getDelivery() {
        if (delivery == null || delivery.getLooper() != Looper.getMainLooper()) {
            delivery = new Handler(Looper.getMainLooper());
        }
        return delivery;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .cookieJar(new MemoryCookieJar())
                    .build();
        }
        return okHttpClient;
    }

    /** Cancels queued and running calls whose okhttp tag equals the given tag. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        List<Call> calls = new ArrayList<>(getOkHttpClient().dispatcher().queuedCalls());
        calls.addAll(getOkHttpClient().dispatcher().runningCalls());
        for (Call call : calls) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    /** In-memory cookies, so a session cookie from one response goes with later requests to its host. */
    private static final class MemoryCookieJar implements CookieJar {
        private final List<Cookie> cookies = new ArrayList<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
            for (Cookie c : received) {
                for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
                    Cookie old = it.next();
                    if (old.name().equals(c.name()) && old.domain().equals(c.domain()) && old.path().equals(c.path())) {
                        it.remove();
                    }
                }
                if (c.expiresAt() > System.currentTimeMillis()) cookies.add(c);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
                Cookie c = it.next();
                if (c.expiresAt() <= now) it.remove();
                else if (c.matches(url)) result.add(c);
            }
            return result;
        }
    }
}
