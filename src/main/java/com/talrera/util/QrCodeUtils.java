package com.talrera.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws QR codes with zxing. The codes use error correction level H, so a logo over the middle
 * fifth still scans.
 */
public class QrCodeUtils {

    private static final QrCodeUtils INSTANCE = new QrCodeUtils();

    private QrCodeUtils() {
    }

    public static QrCodeUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Black modules on white; null for empty content or a size under 1.
     */
    public Bitmap getQrCodeBitmapNoLogo(String content, int width, int height) {
        BitMatrix matrix = encode(content, width, height);
        if (matrix == null) {
            return null;
        }
        return render(matrix, Color.WHITE);
    }

    /**
     * A QR code over the drawable backRes (scaled to the code's size; 0 for plain white), with
     * foregroundImage (may be null) drawn at a fifth of the width in the middle.
     */
    public Bitmap getQrCodeBitmap(String content, int width, int height, Bitmap foregroundImage, Resources resources, int backRes) {
        BitMatrix matrix = encode(content, width, height);
        if (matrix == null) {
            return null;
        }
        Bitmap background = backRes != 0 && resources != null ? BitmapFactory.decodeResource(resources, backRes) : null;
        Bitmap code = render(matrix, background != null ? Color.TRANSPARENT : Color.WHITE);
        Bitmap result = Bitmap.createBitmap(code.getWidth(), code.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Rect full = new Rect(0, 0, result.getWidth(), result.getHeight());
        if (background != null) {
            canvas.drawBitmap(background, null, full, null);
        }
        canvas.drawBitmap(code, 0, 0, null);
        if (foregroundImage != null) {
            int logoW = result.getWidth() / 5;
            int logoH = foregroundImage.getWidth() == 0 ? logoW : logoW * foregroundImage.getHeight() / foregroundImage.getWidth();
            int left = (result.getWidth() - logoW) / 2;
            int top = (result.getHeight() - logoH) / 2;
            canvas.drawBitmap(foregroundImage, null, new Rect(left, top, left + logoW, top + logoH), null);
        }
        return result;
    }

    private BitMatrix encode(String content, int width, int height) {
        if (content == null || content.isEmpty() || width < 1 || height < 1) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            return new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    private Bitmap render(BitMatrix matrix, int lightColor) {
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : lightColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
