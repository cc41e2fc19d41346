/*
 * Static helpers that read image files through BitmapFactory and write bitmaps back out. Three
 * methods decode only the bounds, either to compare sizes or to pick a sample factor, one decodes
 * a downsampled bitmap, and one writes a bitmap as JPEG to a URI. They share no state.
 * ImageUtil.compressImage chains the orientation check, the downsampled decode and the JPEG write.
 */
package com.talrera.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.OutputStream;

public class BitmapUtil {


    /**
     * Opens the URI through the content resolver and writes JPEG at quality 95. The
     * try-with-resources closes the stream before gc runs, and any failure is only logged.
     */
    public static void compressBitmap(Context context, Bitmap bitmap, Uri path) {
        try {
            try (OutputStream outputStream = context.getContentResolver().openOutputStream(path)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, outputStream);
            }
            System.gc();
        } catch (Exception e) {
            Log.e("Error", "exception while writing image" + e);
            System.gc();
        }
    }

    public static Bitmap getResizeBitmap(String picturePath, int width, int height) {
        Bitmap bitmap = null;

        File temFile = new File(picturePath);
        long temFilelength = temFile.length();
        // A missing or zero-length file returns null without any decoding.
        if (!temFile.exists() || temFilelength <= 0) {
            System.gc();
            return bitmap;
        }

        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(picturePath, options);

            int heightRatio = 1;
            int widthRatio = 1;
            // Downsampling happens only when a side exceeds its bound. Integer division rounds
            // each ratio down and the larger ratio wins. For example, 3000x4000 against 768x1280
            // gives 3 and 3, so inSampleSize is 3.
            if (options.outWidth > width || options.outHeight > height) {
                heightRatio = options.outHeight / height;
                widthRatio = options.outWidth / width;
            }
            options.inSampleSize = Math.max(widthRatio, heightRatio);
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(picturePath, options);
        } catch(OutOfMemoryError outOfMemoryError) {
            outOfMemoryError.printStackTrace();
        }

        System.gc();
        return bitmap;
    }


    public static boolean isBitmapSmallerThanRequest(String path, int width, int height) {
        boolean isSmaller = false;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        File file = new File(path);
        if (file.exists()) {
            try {
                BitmapFactory.decodeFile(file.getPath(), options);
            } catch (Exception e) {
                e.printStackTrace();
                System.gc();
                return isSmaller;
            }
        }

        // Only the bounds are decoded, so the size is read from the options
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return isSmaller;
        }

        int bmpWidth = options.outWidth;
        int bmpHeight = options.outHeight;

        // The image counts as smaller when either side is below its bound. For example, 800x600
        // against 1000x500 is true because 800 < 1000.
        if (bmpWidth < width || bmpHeight < height) {
            isSmaller = true;
        }

        return isSmaller;
    }

    public static boolean isBitmapWidthGreaterThanHeight(String path) {
        boolean result = false;

        int width = 0, height = 0;

        File temFile = new File(path);
        long temFilelength = temFile.length();
        if (!temFile.exists() || temFilelength <= 0) {
            System.gc();
            return result;
        }

        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            width = options.outWidth;
            height = options.outHeight;
        } catch(Exception e){
            e.printStackTrace();
            System.gc();
            return result;
        }

        // A square image gives false, as does any image whose bounds could not be read.
        if (width > height) {
            result = true;
        }

        System.gc();
        return result;
    }

}
