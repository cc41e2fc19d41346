package com.talrera.compose.util;

import com.google.gson.Gson;

/**
 * Gson in and out. parseObject returns null for text that does not parse.
 */
public class JsonUtils {

    private static final Gson gson = new Gson();

    public static <T> T parseObject(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            LogUtil.d("JsonUtils parse error: " + e.getMessage());
            return null;
        }
    }

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }
}
