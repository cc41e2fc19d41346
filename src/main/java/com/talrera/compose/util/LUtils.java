package com.talrera.compose.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 * Small helpers of the compose module.
 */
public class LUtils {

    /**
     * Receives the url of a link the user tapped.
     */
    public interface DoNextListener {
        void doNext(String url);
    }

    public interface DownOnlyListener {
        void success(Bitmap resource);

        void failed(@Nullable Drawable errorDrawable);
    }

    /**
     * The non-null, non-static fields of obj and its superclasses as text, by field name; for a
     * query or a JSON body.
     */
    public static HashMap<String, String> toMap(Object obj) {
        HashMap<String, String> map = new HashMap<>();
        if (obj == null) return map;
        for (Class<?> c = obj.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) continue;
                if (map.containsKey(field.getName())) continue;
                try {
                    field.setAccessible(true);
                    Object value = field.get(obj);
                    if (value != null) map.put(field.getName(), String.valueOf(value));
                } catch (IllegalAccessException ignored) {
                }
            }
        }
        return map;
    }

    /**
     * PNG bytes of bmp; with needRecycle the bitmap is recycled afterwards.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /**
     * The application meta-data value under key, or "" when there is none.
     */
    public static String getMetaValue(Context context, String key) {
        if (context == null) return "";
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get(key);
                if (value != null) return String.valueOf(value);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "";
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetAvailable(context, false);
    }

    /**
     * With connectedOnly, a network that is still connecting does not count.
     */
    public static boolean isNetAvailable(Context context, boolean connectedOnly) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null) return false;
        return connectedOnly ? info.isConnected() : info.isConnectedOrConnecting();
    }

    /**
     * The value of query parameter name in url, or null.
     */
    public static String getValueByName(String url, String name) {
        if (url == null) return null;
        return Uri.parse(url).getQueryParameter(name);
    }

    /**
     * Loads the image at url for an html text, fitted into its bounds.
     */
    public static void loadOnlyForHtmlSupport(Context context, String url, final DownOnlyListener listener) {
        Glide.with(context).asBitmap().load(url).fitCenter().dontAnimate().into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (listener != null) listener.success(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (listener != null) listener.failed(errorDrawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
