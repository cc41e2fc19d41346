/*
 * Loads and stores images for views through two libraries. Glide requests mostly take URLs
 * resolved by APPUtils.getImgUrl, while Universal Image Loader display calls reuse option presets
 * built once in the static block. Elsewhere, relative URLs are made absolute by prefixing
 * App.LOADIMAGE_URL when they do not start with "http". Photo capture and bitmap saving share
 * createImageFile, which names files from the clock under App.SAVE_PIC_PATH, and compressImage
 * rewrites a file in place through BitmapUtil. Asynchronous results reach callers through
 * DownOnlyListener and GifListener.
 */
package com.talrera.util.image;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.valvilix.dajiale.R;
import com.talrera.compose.util.LogUtil;
import com.talrera.module.app.App;
import com.talrera.util.APPUtils;
import com.talrera.util.QrCodeUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * 图片加载和处理
 */
public class ImageUtil {
    /**
     * Preset for both loadRoundImg overloads: a rounded displayer with radius 180, memory and disk
     * caching, and RGB_565 decoding at an integer sample size.
     */
    private static DisplayImageOptions roundImageOptions;
    /**
     * Used by loadNoCacheImg. Both caches are off, so each display fetches the image again.
     */
    private static DisplayImageOptions noCacheImageOptions;
    private static DisplayImageOptions defaultImageOptions;
    /**
     * Used by loadOverShapeImg. It matches the round preset except for a corner radius of 20.
     */
    private static DisplayImageOptions overShapeImageOptions;

    /**
     * Receives the outcome of the bitmap-only loads. failed or success is called from the Glide
     * target's failure and ready callbacks, and a null listener is simply skipped.
     */
    public interface DownOnlyListener {
        void failed();

        void success(Bitmap bitmap);
    }

    /**
     * Called by loadOneTimeGif once the single playback and the caller's extra delay have elapsed.
     */
    public interface GifListener {
        void gifPlayComplete();
    }

    public static int SQUARE_IMAGE = 1000001;
    public static int ROUND_IMAGE = 1000000;

    static {
        roundImageOptions = new DisplayImageOptions.Builder()
                .displayer(new RoundedBitmapDisplayer(180)).cacheInMemory(true)
                .cacheOnDisk(true).imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565).delayBeforeLoading(0).build();

        overShapeImageOptions = new DisplayImageOptions.Builder()
                .displayer(new RoundedBitmapDisplayer(20)).cacheInMemory(true)
                .cacheOnDisk(true).imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565).delayBeforeLoading(0).build();

        defaultImageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565).delayBeforeLoading(0)
                .resetViewBeforeLoading(false).build();

        noCacheImageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(false).cacheOnDisk(false)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565).delayBeforeLoading(0)
                .resetViewBeforeLoading(false)
                .build();

    }

    /**
     * Loading is blocked by a destroyed Activity context or a detached fragment. Any other
     * context, including null, allows it.
     */
    private static boolean canLoadImage(Context context, Fragment fragment) {
        boolean result = true;

        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            result = !activity.isDestroyed();
        }

        if (fragment != null && fragment.isDetached())
            result = false;

        return result;
    }

    private static String generateFileName() {
        String fileName;
        long currentTime = System.currentTimeMillis();
        fileName = String.valueOf(currentTime);
        // Keeps the last ten digits of the millisecond clock, so a 13-digit value loses its first
        // three. Two calls in the same millisecond produce the same name.
        fileName = fileName.substring(fileName.length() - 10, fileName.length())
                + ".png";
        return fileName;
    }

    private static File createImageFile() throws IOException {
        File appDir = new File(App.SAVE_PIC_PATH);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        File file = new File(appDir, generateFileName());
        // An existing file with the same name is reused as is, not replaced.
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    public static File compressImage(Context context, String filepath) {
        // Landscape images get a 1280x768 bound; portrait and square images get 768x1280.
        boolean width = BitmapUtil.isBitmapWidthGreaterThanHeight(filepath);

        int requestWidth = 768, requestHeight = 1280;
        if (width) {
            requestWidth = 1280;
            requestHeight = 768;
        }

        File temFile = new File(filepath);
        long temFilelength = temFile.length();

        if (temFile.exists() && temFilelength > 0) {
            Bitmap resizeBitmap = BitmapUtil.getResizeBitmap(filepath, requestWidth, requestHeight);

            // Writes back to the same path, so the original file is replaced by the downsampled
            // JPEG. The returned File is always the input, whether or not it was rewritten.
            BitmapUtil.compressBitmap(context, resizeBitmap, Uri.fromFile(temFile));
        }

        return temFile;
    }

    public static void loadGifInto(Context ctx, String url, ImageView iv) {
        Glide.with(ctx).load(APPUtils.getImgUrl(url)).into(iv);
    }

    public static void loadImg(ImageView v, String url) {
        if (url == null) {
            return;
        }
        try {
            // Anything starting with "http", including https, is used as is. Other values are
            // treated as paths under App.LOADIMAGE_URL.
            if (!url.startsWith("http")) {
                url = App.LOADIMAGE_URL + url;
            }
            // Glide.with(View) ties the request to the lifecycle of the view's host.
            Glide.with(v).load(url).into(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadInto(Context ctx, ImageView iv, String url, boolean isLocal) {
        // Local paths and empty URLs pass through unchanged; only remote relative paths get the
        // prefix.
        if (!isLocal && !TextUtils.isEmpty(url) && !url.startsWith("http")) {
            url = App.LOADIMAGE_URL + url;
        }

        Glide.with(ctx).load(url).into(iv);
    }

    public static void loadIntoWithPlace(Context ctx, String url, ImageView iv) {
        // The view's current drawable becomes the placeholder, so the old image stays visible
        // until the new one arrives.
        RequestOptions options = new RequestOptions()
                .placeholder(iv.getDrawable())
                .priority(Priority.HIGH)
                .error(R.drawable.mt);

        Glide.with(ctx).load(APPUtils.getImgUrl(url)).apply(options).into(iv);
    }

    /**
     * A null url throws inside the try and is only printed.
     */
    public static void loadNoCacheImg(ImageView v, String url) {
        try {
            if (url.startsWith("http")) {
                ImageLoader.getInstance().displayImage(url, v, noCacheImageOptions);
            } else {
                ImageLoader.getInstance().displayImage(App.LOADIMAGE_URL + url, v,
                        noCacheImageOptions);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays a GIF once, then calls gifListener after its total frame time plus delay, or after delay
     * alone when the frame time cannot be read. Caching is off, so each call decodes a new drawable
     * from the source.
     */
    public static void loadOneTimeGif(Context context,
                                      Object model,
                                      final ImageView view,
                                      final long delay,
                                      final GifListener gifListener) {
        Glide.with(context).asGif().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).load(model).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                // On failure gifListener is never called. Returning false leaves the failure to
                // Glide's normal error handling.
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // Reflection walks from the drawable through field "a", then frameLoader and
                // gifDecoder, to call getDelay for each frame. If any step fails, the exception is
                // only printed and gifListener is called after delay plus the frame time read so far.
                int totalDelay = 0;
                try {
                    Field fieldState = GifDrawable.class.getDeclaredField("a");
                    fieldState.setAccessible(true);
                    Class classGifState = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState");
                    Field fieldFrameLoader = classGifState.getDeclaredField("frameLoader");
                    fieldFrameLoader.setAccessible(true);
                    Class classGifFrameLoader = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader");
                    Field fieldDecoder = classGifFrameLoader.getDeclaredField("gifDecoder");
                    fieldDecoder.setAccessible(true);
                    Object gifDecoder = fieldDecoder.get(fieldFrameLoader.get(fieldState.get(resource)));
                    Method getDelay = GifDecoder.class.getDeclaredMethod("getDelay", int.class);
                    getDelay.setAccessible(true);

                    //设置只播放一次
                    resource.setLoopCount(1);
                    //获得总帧数
                    int count = resource.getFrameCount();
                    // Each getDelay result is in milliseconds. For example, 10 frames of 100 ms
                    // with delay 500 call the listener after 1500 ms.
                    for (int i = 0; i < count; i++) {
                        //计算每一帧所需时间进行累加
                        totalDelay += (int) getDelay.invoke(gifDecoder, i);
                    }
                    LogUtil.d("--delay--" + totalDelay);
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
                // Timing runs on the view's message queue and starts when the resource is ready,
                // not when the first frame is drawn.
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (gifListener != null){
                            gifListener.gifPlayComplete();
                        }
                    }
                }, totalDelay + delay);
                // Returning false lets Glide still set the drawable on the view target, which
                // starts playback.
                return false;
            }
        }).into(view);
    }

    public static void loadOnly(Activity context, String url, final DownOnlyListener downListener) {
        // Turns off animation and raises priority. The no-argument SimpleTarget requests the
        // bitmap at its original size, not fitted to any view.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .priority(Priority.HIGH);

        Glide.with(context).asBitmap().load((APPUtils.getImgUrl(url))).apply(options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (downListener != null) {
                    downListener.failed();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (downListener != null) {
                    downListener.success(resource);
                }
            }
        });
    }

    public static void loadOnlyForHtmlSupport(Context context, String url, final DownOnlyListener downListener) {
        RequestOptions options = new RequestOptions()
                .dontAnimate();

        // Works like the Activity overload of loadOnly but adds fitCenter and keeps normal
        // priority.
        Glide.with(context).asBitmap().load((APPUtils.getImgUrl(url))).fitCenter().apply(options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (downListener != null) {
                    downListener.failed();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (downListener != null) {
                    downListener.success(resource);
                }
            }
        });
    }

    /**
     * Only the context check applies here, because a null fragment is passed.
     */
    public static Bitmap loadOnlySync(Context context, String url) {
        if (!canLoadImage(context, null)) {
            return null;
        }

        Bitmap bitmap = null;

        try {
            FutureTarget<Bitmap> futureTarget = Glide.with(context)
                    .asBitmap()
                    .load(APPUtils.getImgUrl(url))
                    .submit();
            // get blocks the calling thread until the load finishes. Any exception, including a
            // failed load or an interruption, is printed and null is returned.
            bitmap = futureTarget.get();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    public static void loadOverShapeImg(ImageView v, String url) {
        try {
            if (url.startsWith("http")) {
                ImageLoader.getInstance().displayImage(url, v, overShapeImageOptions);
            } else {
                ImageLoader.getInstance().displayImage(App.LOADIMAGE_URL + url, v,
                        overShapeImageOptions);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadRoundImg(ImageView v, String url) {
        try {
            if (url.startsWith("http")) {
                ImageLoader.getInstance().displayImage(url, v, roundImageOptions);
            } else {
                ImageLoader.getInstance().displayImage(App.LOADIMAGE_URL + url, v,
                        roundImageOptions);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always prefixes App.LOADIMAGE_URL, even for absolute URLs. The options are built fresh with
     * only the corner radius, so none of the presets' caching or RGB_565 settings apply.
     */
    public static void loadSmallRoundImg(ImageView v, String url, int roundValue) {
        try {
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .displayer(new RoundedBitmapDisplayer(roundValue))
                    .build();
            ImageLoader.getInstance().displayImage(App.LOADIMAGE_URL + url, v, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 stores two bytes per pixel instead of four, halving memory for opaque images.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;

        InputStream is = context.getResources().openRawResource(resId);
        try {
            // The stream is closed in finally whether decoding returns a bitmap, returns null or
            // throws.
            return BitmapFactory.decodeStream(is, null, opt);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void saveListPictureToLocal(final Context context, List<String> url) {
        // A null or empty list does nothing. Each entry goes to the single-URL overload, in list
        // order.
        if (url != null && url.size() > 0) {
            for (String item : url) {
                savePictureToLocal(context, item);
            }
        }
    }

    public static void savePictureToLocal(final Context context, String url) {
    }

    public static String savePictureToLocal(Context context, Bitmap bm) throws IOException {
        File file = createImageFile();
        // The stream is closed in finally even if compress throws. IOExceptions from creating or
        // writing the file reach the caller.
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
        try {
            // PNG is lossless, so the quality value 80 has no effect.
            bm.compress(Bitmap.CompressFormat.PNG, 80, bos);
            bos.flush();
        } finally {
            bos.close();
        }
        // The broadcast asks the media scanner to index the new file so that galleries can list
        // it.
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        scannerIntent.setData(uri);
        context.sendBroadcast(scannerIntent);
        return file.getAbsolutePath();
    }

    public static void selectPicture(Activity activity, int requestCode) {
        try {
            // Picks from external image storage inside a chooser with no title. A null activity
            // skips the launch.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");

            Intent chooserIntent = Intent.createChooser(intent, null);

            if (activity != null)
                activity.startActivityForResult(chooserIntent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static File takePhoto(Activity activity, int requestCode) {
        File file = null;
        try {
            file = createImageFile();
            Uri uri;
            // Below API 24 the camera gets a file URI. From 24 on, passing file URIs to other apps
            // throws FileUriExposedException, so a MediaStore row pointing at the file supplies a
            // content URI instead.
            if (Build.VERSION.SDK_INT < 24) {
                uri = Uri.fromFile(file);
            } else {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            }

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

            if (activity != null)
                activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the created file even if the launch failed, or null when the file could not be
        // created. The caller reads the photo from this file after the activity result.
        return file;
    }

    public static void loadGifInto(Context ctx, String url, ImageView iv, int round) {
        // The RoundedCorners radius is in pixels and is applied as a bitmap transform.
        Glide.with(ctx).load(APPUtils.getImgUrl(url)).apply(RequestOptions.bitmapTransform(new RoundedCorners(round))).into(iv);
    }

    /**
     * Shared by loadInto(Context, String, ImageView) and loadLocal. It sets an error drawable and
     * disk-caches both the source and the transformed results.
     */
    public static RequestOptions glideOption = new RequestOptions()
            .error(R.drawable.mt)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    /**
     * Used by loadIntoV2. centerInside only scales down, never up, so the whole image stays
     * visible.
     */
    public static RequestOptions glideOption2 = new RequestOptions()
            .centerInside()
            .diskCacheStrategy(DiskCacheStrategy.ALL);


    public static void loadInto(Context context, String url, ImageView iv) {
        Glide.with(context).load(APPUtils.getImgUrl(url)).apply(glideOption).into(iv);
    }

    public static void loadGifInto(Context context, String url, ImageView iv, RequestListener<GifDrawable> requestListener) {
        // A destroyed Activity returns early; other contexts go straight to Glide.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed())
                return;
        }

        RequestOptions options = new RequestOptions()
                .placeholder(iv.getDrawable())
                .priority(Priority.HIGH);
        Glide.with(context).asGif().load((APPUtils.getImgUrl(url))).apply(options).listener(requestListener).into(iv);
    }

    public static void loadImg(ImageView v, Integer resourceId) {
        try {
            String url = "drawable://" + resourceId;
            ImageLoader.getInstance().displayImage(url, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadInto(Fragment fragment, String url, ImageView iv) {
        // A fragment without a context is not attached, so nothing is requested.
        if (fragment == null || fragment.getContext() == null) {
            return;
        }

        try {
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.a8y);
            Glide.with(fragment).load(APPUtils.getImgUrl(url)).apply(options).into(iv);
        } catch (Exception e) {
        }
    }

    public static void loadOnly(Fragment fragment, String url, final DownOnlyListener downListener) {
        // The request is tied to the fragment's lifecycle and uses no extra options.
        Glide.with(fragment).asBitmap().load((APPUtils.getImgUrl(url))).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (downListener != null) {
                    downListener.failed();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (downListener != null) {
                    downListener.success(resource);
                }
            }
        });
    }

    public static void loadRoundImg(ImageView v, Integer resourceId) {
        try {
            String url = "drawable://" + resourceId;
            ImageLoader.getInstance().displayImage(url, v, roundImageOptions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String url = "http://www.2cto.com/uploadfile/Collfiles/20140615/20140615094106112.jpg";

    public static String getRealUrl(String fileId) {
        // Prepends the scheme without checking whether one is already present.
        return "http://" + fileId;
    }

    public static boolean isUiThread() {
        // True only when called on the main thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void loadIntoUseFitWidth(final ImageView imageView, final String imageUrl) {
        ImageLoader.getInstance().displayImage(imageUrl, imageView, new ImageLoadingListener() {

            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (imageView == null) {
                    return;
                }

                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // Compares the view's content width, with padding removed, to the bitmap's
                // intrinsic width. For example, 1040 px of content against a 720 px image gives
                // 1.44, so FIT_CENTER is set; otherwise the scale type is left alone.
                float imageViewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                float loadedImageWidth = new BitmapDrawable(App.mContext.getResources(), loadedImage).getIntrinsicWidth();
                if (imageViewWidth / loadedImageWidth > 1) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                // Setting the same params object again requests a new layout pass.
                imageView.setLayoutParams(params);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }
        });
    }

    public static void loadIntoV2(Context context, String url, ImageView iv) {
        Glide.with(context).load(APPUtils.getImgUrl(url)).apply(glideOption2).into(iv);
    }

    public static void loadLocal(Context context, String url, ImageView iv) {
        // The string is used as given, without URL resolution, so it suits local paths and URIs.
        Glide.with(context).load(url).apply(glideOption).into(iv);
    }

    public static Bitmap loadQrCode(String content, int desiredWidth, int desiredHeight, Bitmap foregroundImage, Resources resouces, int backRes) {
        // Delegates to the QrCodeUtils singleton with all arguments unchanged.
        return QrCodeUtils.getInstance().getQrCodeBitmap(content, desiredWidth, desiredHeight, foregroundImage, resouces, backRes);
    }

}
