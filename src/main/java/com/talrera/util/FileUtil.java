package com.talrera.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves pictures and videos where the gallery finds them.
 */
public class FileUtil {

    /**
     * Writes the bitmap into the app's pictures folder (the files folder when no external storage
     * is mounted) under the current time in ms, hands the file to the media scanner and returns
     * its path; null when writing fails.
     */
    public static String saveBitmap(Activity activity, Bitmap bitmap, Bitmap.CompressFormat format) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String suffix = format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File file = new File(dir, System.currentTimeMillis() + suffix);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, 100, out)) {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        scan(activity, file);
        return file.getAbsolutePath();
    }

    /**
     * Asks the media scanner to index a saved video so that the gallery lists it.
     */
    public static void updateMovieAlbum(Context context, File file) {
        scan(context, file);
    }

    private static void scan(Context context, File file) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{file.getAbsolutePath()}, null, null);
    }
}
