/*
 * Turns a Uri into a path string for images. convertUriToPath returns the path for Uris with no
 * scheme or a file scheme, and the whole string for http. For a content Uri it queries the DATA
 * column, then falls back to looking up the external images table by the id taken from the last
 * path segment. Any other scheme, or a null Uri, gives null. getImagePath runs a selection
 * supplied by the caller against a Uri and reads DATA from the first row.
 */
package com.talrera.module.wawajiLive;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

/**
 * Uri 工具类
 */
public class UriUtil {
    /**
     * 根据URI获取图片的绝对路径
     *
     * @param context the context
     * @param uri     the uri
     * @return 返回绝对路径
     */
    public static String convertUriToPath(Context context, Uri uri) {
        String filePath = null;
        if (null == uri) {
            return null;
        }

        final String scheme = uri.getScheme();
        // data starts empty rather than null, so a content Uri that neither query resolves returns
        // an empty string.
        String data = "";
        if (TextUtils.isEmpty(scheme)) {
            filePath = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            filePath = uri.getPath();
        } else if ("http".equals(scheme)) {
            filePath = uri.toString();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = null;
            String[] projection = new String[]{MediaStore.Images.ImageColumns.DATA};
            try {
                // Errors from the first query are caught, so the fallback lookup below still runs.
                cursor = context.getContentResolver().query(uri, projection, null, null, null);
                if (null != cursor) {
                    if (cursor.moveToFirst()) {
                        int index = cursor.getColumnIndex(projection[0]);
                        data = cursor.getString(index);
                    }
                }
            } catch (Exception ignore) {
            } finally {
                if (null != cursor) {
                    try {
                        cursor.close();
                    } catch (Exception ignore) {
                    }
                }
            }
            if (TextUtils.isEmpty(data)) {
                try {
                    ContentResolver cr = context.getContentResolver();
                    String imagePath = uri.getLastPathSegment();
                    if (!TextUtils.isEmpty(imagePath)) {
                        // Keeps the part after the first colon as the _ID, e.g. "image:42" gives
                        // "42".
                        if (imagePath.contains(":")) {
                            imagePath = imagePath.split(":")[1];
                        }
                    }
                    cursor = cr.query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            projection,
                            MediaStore.Images.Media._ID + "= ?", new String[]{imagePath},
                            null);

                    if (cursor.moveToFirst()) {
                        data = cursor.getString(0);
                    }

                    cursor.close();

                } catch (Exception ignore) {
                } finally {
                    if (null != cursor) {
                        try {
                            cursor.close();
                        } catch (Exception ignore) {
                        }
                    }
                }
            }
            filePath = data;
        }
        return filePath;
    }

    /**
     * 通过URI和selection来获取真实的图片路径
     *
     * @param context   the context
     * @param uri       the uri
     * @param selection the selection
     * @return the image path
     */
    public static String getImagePath(Context context, Uri uri, String selection) {
        String path = null;
        // No projection is given, so all columns come back; the method returns null when the
        // cursor is null or has no rows.
        Cursor cursor = context.getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }
}
