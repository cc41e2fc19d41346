package com.talrera.view.span;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * Draws its text at its own size (px) and colour ("#RRGGBB" or "#AARRGGBB"), centred on the
 * line's vertical middle rather than sitting on the shared baseline.
 */
public class CustomVerticalCenterSpan extends ReplacementSpan {

    private final float fontSizePx;
    private final int color;

    public CustomVerticalCenterSpan(float fontSizePx, String color) {
        this.fontSizePx = fontSizePx;
        this.color = Color.parseColor(color);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) getCustomTextPaint(paint).measureText(text.subSequence(start, end).toString());
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        TextPaint p = getCustomTextPaint(paint);
        Paint.FontMetricsInt lineFm = paint.getFontMetricsInt();
        Paint.FontMetricsInt fm = p.getFontMetricsInt();
        // Middle of the line's own text, then the baseline that puts this text's middle there.
        float lineMiddle = y + (lineFm.descent + lineFm.ascent) / 2f;
        float baseline = lineMiddle - (fm.descent + fm.ascent) / 2f;
        canvas.drawText(text.subSequence(start, end).toString(), x, baseline, p);
    }

    private TextPaint getCustomTextPaint(Paint srcPaint) {
        TextPaint paint = new TextPaint(srcPaint);
        paint.setTextSize(fontSizePx);
        paint.setColor(color);
        return paint;
    }
}
