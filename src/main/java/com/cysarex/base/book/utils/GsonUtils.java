/*
 * Helpers that convert between JSON text and Java objects with Gson, plus a single-key lookup
 * through org.json. Parse errors that the helpers catch are printed and reported as a null or
 * empty-string result instead of being passed on to the caller.
 */
package com.cysarex.base.book.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GsonUtils {


    /**
     * 转成json
     *
     * @param object
     * @return
     */
    public static String toJson(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    public static <T> T parseJsonToBean(String json, Class<T> cls) {
        // Stays null if fromJson throws, so malformed input reaches the caller as null.
        T t = null;
        Gson gson = new Gson();
        try {
            t = gson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * json字符串转成对象数组
     *
     * @param gsonString
     * @param cls
     * @param <T>
     * @return
     */
    public static <T> List<T> fromJsonArray(String gsonString, Class<T> cls) {
        List<T> list = null;
        try {
            // The list exists before parsing starts, yet a parse error returns null instead of a
            // partial list. "[]" yields an empty list.
            list = new ArrayList<T>();
            // 获取Json中的字段
            JsonArray arry = new JsonParser().parse(gsonString)
                    .getAsJsonArray();
            // 遍历集合
            for (JsonElement jsonElement : arry) {
                list.add(new Gson().fromJson(jsonElement, cls));
            }
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
        return list;
    }

    /**
     * 从json字符串获取指定key的值
     *
     * @param json json字符串
     * @param key  json的名称
     */
    public static String getFieldValue(String json, String key) {
        // Null or empty json gives null, while a key whose text does not occur anywhere in json
        // gives "".
        if (TextUtils.isEmpty(json))
            return null;
        // This is a plain substring test, so a key that appears only inside some value still
        // passes and goes on to the real lookup.
        if (!json.contains(key))
            return "";
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A missing key makes getString throw JSONException, which ends in the "" below.
            return jsonObject.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

}
