/*
 * Opens PictureSelector galleries for either a multi-image pick or a single image-or-video pick,
 * and the result goes to the activity's onActivityResult under PictureConfig.CHOOSE_REQUEST. Both
 * pickers load thumbnails through GlideEngine and copy each picked file into the app sandbox
 * through SandboxTransformUtils. They hand compression to Luban through the two private compress
 * methods, whose parameter lists match what the cast to CompressFileEngine needs.
 */
package com.talrera.util;

import android.app.Activity;
import android.content.Context;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class PictureSelectorConfig {

    private static void compressForSingle(Context context, ArrayList source, OnKeyValueResultCallbackListener listener) {
        // ignoreBy(100) tells Luban to leave files below the 100 KB threshold uncompressed. launch
        // starts the work, and results arrive through the listener below.
        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String source, File compressFile) {
                // With a null listener the results are dropped.
                if (listener != null) {

                    // Each file reports once, keyed by its source string so the selector can pair
                    // the compressed path with the input.
                    listener.onCallback(source, compressFile.getAbsolutePath());
                }
            }

            @Override
            public void onError(String source, Throwable e) {
                if (listener != null) {
                    // On failure the source is still reported, with a null value in place of a
                    // compressed path.
                    listener.onCallback(source, null);
                }
            }

        }).launch();
    }

    private static void compressForMulti(Context context, ArrayList source, OnKeyValueResultCallbackListener listener) {
        // Runs the same Luban sequence as compressForSingle, with the same 100 KB threshold and
        // callbacks.
        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String source, File compressFile) {
                if (listener != null) {

                    listener.onCallback(source, compressFile.getAbsolutePath());
                }
            }

            @Override
            public void onError(String source, Throwable e) {
                if (listener != null) {
                    listener.onCallback(source, null);
                }
            }

        }).launch();
    }

    /**
     * 选择多张图片
     *
     * @param activity             activity
     * @param total                最大选择数量
     */
    public static void initMultiConfig(Activity activity, int total) {
        // Multi-select of images only: up to total items, none required, four per row, image and
        // video preview on, and the camera button shown.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .setImageEngine(GlideEngine.createGlideEngine())//外部传入图片加载引擎，必传项
                .setMaxSelectNum(total)// 最大图片选择数量 int
                .setMinSelectNum(0)// 最小选择数量 int
                .setImageSpanCount(4)// 每行显示个数 int
                .setSelectionMode(SelectModeConfig.MULTIPLE)// 多选
                .isPreviewImage(true)// 是否可预览图片 true or false
                .isPreviewVideo(true)// 是否可预览视频 true or false
                .isPreviewAudio(false) // 是否可播放音频 true or false
                .isDisplayCamera(true)// 是否显示拍照按钮 true or false

                .setCompressEngine((CompressFileEngine) PictureSelectorConfig::compressForMulti)
                .setSandboxFileEngine(new UriToFileTransformEngine() {
                    @Override
                    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                        if (call != null) {
                            // The copied sandbox path is reported under the original srcPath, and
                            // the null check skips the copy when there is no callback.
                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                        }
                    }
                })

                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * 选择单个视频或图片,
     *
     * @param activity     activity
     */
    public static void startSingleVideoOrPicture(Activity activity) {
        // Single-select of any media type with no camera button. Images and videos can be mixed,
        // only video or audio up to 120 seconds is listed, an empty pick still returns, and items
        // with zero size or duration are filtered out.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofAll())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .setImageEngine(GlideEngine.createGlideEngine())//外部传入图片加载引擎，必传项
                .setMaxSelectNum(1)// 最大图片选择数量 int
                .setImageSpanCount(4)// 每行显示个数 int
                .setSelectionMode(SelectModeConfig.SINGLE)// 单选
                .isPreviewImage(true)// 是否可预览图片 true or false
                .isPreviewVideo(true)// 是否可预览视频 true or false
                .isPreviewAudio(false) // 是否可播放音频 true or false
                .isDisplayCamera(false)// 是否显示拍照按钮 true or false
                .isWithSelectVideoImage(true)// 视频和图片可以一起选择 true or false
                .isAutomaticTitleRecyclerTop(true)//相册标题点击自动滚动列表到顶部

                .setSelectMaxDurationSecond(60 * 2)//显示多少秒以内的视频or音频也可适用 int
                .isEmptyResultReturn(true)//未选择时也返回结果
                .isFilterSizeDuration(true)//过滤大小或时长为0的资源

                .setCompressEngine((CompressFileEngine) PictureSelectorConfig::compressForSingle)
                .setSandboxFileEngine(new UriToFileTransformEngine() {
                    @Override
                    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                        if (call != null) {
                            // Same sandbox copy as the multi picker, keyed by srcPath.
                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                        }
                    }
                })
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }
}
