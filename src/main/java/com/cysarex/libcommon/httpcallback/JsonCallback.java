/*
 * Runs as OkGo's callback. convertResponse turns the raw response into T, and a Throwable thrown
 * there becomes the exception that onError passes on, while a parsed value reaches onSuccess. Both
 * outcomes are forwarded to the optional BaseCallback.
 */
package com.cysarex.libcommon.httpcallback;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import okhttp3.ResponseBody;

/**
 * Parses the reply into T. The server answers {"status":1,"message":..,"result":..}; any other
 * status fails with the server's message, and status 3 (balance or membership to be charged)
 * marks the message with "status3" for BasePresenter.checkChargeState.
 */
public class JsonCallback<T> extends AbsCallback<T> {
    public static final int STATUS_OK = 1;
    public static final int STATUS_CHARGE = 3;
    /**
     * One Gson instance is shared, since Gson instances are thread-safe.
     */
    private static final Gson GSON = new Gson();

    private final Class<T> clazz;
    private final BaseCallback<T> callback;

    public JsonCallback(Class<T> clazz) {
        this(clazz, null);
    }

    public JsonCallback(Class<T> clazz, BaseCallback<T> callback) {
        this.clazz = clazz;
        this.callback = callback;
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            // A missing body yields a null value for onSuccess.
            return null;
        }
        JsonElement json = JsonParser.parseString(body.string());
        // A reply that is not an object, such as an array, skips the status check and is parsed as
        // it is.
        if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            // A reply with no status field counts as success.
            int status = object.has("status") ? object.get("status").getAsInt() : STATUS_OK;
            if (status != STATUS_OK) {
                String message = object.has("message") && !object.get("message").isJsonNull()
                        ? object.get("message").getAsString() : "";
                // Status 3 with message "m" throws "status3m", while status 2 throws just "m"; a
                // missing or null message gives an empty one.
                throw new IllegalStateException(status == STATUS_CHARGE ? "status3" + message : message);
            }
        }
        return GSON.fromJson(json, clazz);
    }

    @Override
    public void onSuccess(Response<T> response) {
        if (callback != null) {
            callback.onSuccess(response.body());
        }
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        if (callback != null) {
            callback.onError(response.getException());
        }
    }
}
