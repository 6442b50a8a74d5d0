/*
 * Converts an OkGo response into a typed result. The JSON body's status must be 1, otherwise an
 * IllegalStateException is thrown so the request fails. On success the whole body is parsed with
 * Gson into the class given to the constructor.
 */
package com.example.addresspicker.Base;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.Type;

import org.json.JSONObject;

public abstract class AddressJsonCallback<T> extends AbsCallback<T> {

    private Type type;
    /**
     * Target class for Gson; when it is null, convertResponse skips parsing.
     */
    private Class<T> clazz;

    public AddressJsonCallback() {
    }

    public AddressJsonCallback(Type type) {
        this.type = type;
    }

    public AddressJsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // The body can be read only once, so it is kept as a string for both the status check and
        // the parse.
        final String json = response.body().string();
        Log.d("JsonCallback", json);

        if(TextUtils.isEmpty(json)){
            throw new IllegalStateException("服务器很忙");
        }else {
            JSONObject jsonobject = new JSONObject(json);
            // A default of -1 marks a missing or non-numeric status. For example,
            // {"status":5,"message":"x"} throws with "x".
            final int code = jsonobject.optInt("status", -1);
            final String message = jsonobject.optString("message", "");
            if (code == -1) {
                throw new IllegalStateException("no key of status");
            }else {
                switch (code){
                    case 1:
                        break;
                    case 2:
                    case 3:
                        throw new IllegalStateException("你未登录");
                    default:
                        throw new IllegalStateException(message);
                }
            }


            try {
                if (clazz != null) {
                    // The whole body, not a nested field, is mapped onto clazz.
                    T data = new Gson().fromJson(json,clazz);
                    return data;
                }
            } catch (Exception e) {
                throw new IllegalStateException(e.getMessage());
            }
            // 通过 Handler 投递到其线程显示提示
            OkGo.getInstance().getDelivery().post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(OkGo
                            .getInstance().getContext(), "错误代码：" + code + "，错误信息："
                            + message, Toast.LENGTH_SHORT).show();

                }
            });
        }


        return null;
    }

    @Override
    public void onError(Response<T> info) {
        super.onError(info);
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
    }
}
