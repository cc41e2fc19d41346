/*
 * Holds one shared Gson built with NullAdapterFactory, so quoted numbers, null numbers and null
 * strings parse to values or defaults. Parse errors print a stack trace and yield false or null
 * instead of throwing, and toJson maps null to null.
 */
package com.talrera.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

public class JsonUtils {

    private static Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullAdapterFactory()).create();

    public static boolean isValidArray(String json) {
        try {
            List list = gson.fromJson(json, List.class);
            return list != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static <T> T parseObject(String jsonstr, Class<T> clazz) {
        try {
            return gson.fromJson(jsonstr, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String toJson(Object obj) {

        return obj == null ? null : gson.toJson(obj);
    }
}
