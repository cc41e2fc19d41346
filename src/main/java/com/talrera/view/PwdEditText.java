package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.talrera.voicebroadcast.R;

/**
 * A PIN field drawn as textLength boxes in a row, one character per box. Typed characters show as
 * dots (isPwd, dot radius circle) or as themselves. Box borders: defaultColor when empty,
 * checkedColor when filled, waitInputColor for the next box to fill (with isWaitInput). The
 * listener gets the whole text on every change.
 */
public class PwdEditText extends AppCompatEditText {

    private final int backColor;
    private final int checkedColor;
    private final int defaultColor;
    private final int waitInputColor;
    private final int textColor;
    private final float circle;
    private final float round;
    private final float space;
    private final float strokeWidth;
    private final float textSize;
    private final boolean isPwd;
    private final boolean isWaitInput;
    private final int textLength;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private OnTextChangeListener onTextChangeListener;

    public PwdEditText(Context context) {
        this(context, null);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PwdEditText);
        backColor = a.getColor(R.styleable.PwdEditText_backColor, Color.WHITE);
        checkedColor = a.getColor(R.styleable.PwdEditText_checkedColor, 0xFF333333);
        defaultColor = a.getColor(R.styleable.PwdEditText_defaultColor, 0xFFCCCCCC);
        waitInputColor = a.getColor(R.styleable.PwdEditText_waitInputColor, 0xFFFF6A3C);
        textColor = a.getColor(R.styleable.PwdEditText_textColor, 0xFF333333);
        circle = a.getDimension(R.styleable.PwdEditText_circle, 6 * density);
        round = a.getDimension(R.styleable.PwdEditText_round, 4 * density);
        space = a.getDimension(R.styleable.PwdEditText_space, 12 * density);
        strokeWidth = a.getDimension(R.styleable.PwdEditText_strokeWidth, 1 * density);
        textSize = a.getDimension(R.styleable.PwdEditText_textSize, 20 * density);
        isPwd = a.getBoolean(R.styleable.PwdEditText_isPwd, true);
        isWaitInput = a.getBoolean(R.styleable.PwdEditText_isWaitInput, true);
        textLength = a.getInt(R.styleable.PwdEditText_textLength, 4);
        a.recycle();

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(strokeWidth);
        fillPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setTextIsSelectable(false);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(textLength)});
    }

    public int getTextLength() {
        return textLength;
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called from the super constructor, before the listener field exists.
        if (onTextChangeListener != null) {
            onTextChangeListener.onTextChange(text.toString());
        }
        invalidate();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The caret always stays at the end.
        CharSequence text = getText();
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float boxWidth = (width - space * (textLength - 1)) / textLength;
        float boxSize = Math.min(boxWidth, height);
        float top = getPaddingTop() + (height - boxSize) / 2f;
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        float half = strokeWidth / 2f;

        for (int i = 0; i < textLength; i++) {
            float left = getPaddingLeft() + i * (boxWidth + space) + (boxWidth - boxSize) / 2f;
            rect.set(left + half, top + half, left + boxSize - half, top + boxSize - half);
            fillPaint.setColor(backColor);
            canvas.drawRoundRect(rect, round, round, fillPaint);
            if (i < length) {
                borderPaint.setColor(checkedColor);
            } else if (isWaitInput && i == length && hasFocus()) {
                borderPaint.setColor(waitInputColor);
            } else {
                borderPaint.setColor(defaultColor);
            }
            canvas.drawRoundRect(rect, round, round, borderPaint);

            if (i < length) {
                float cx = rect.centerX();
                float cy = rect.centerY();
                if (isPwd) {
                    fillPaint.setColor(textColor);
                    canvas.drawCircle(cx, cy, circle, fillPaint);
                } else {
                    Paint.FontMetrics fm = textPaint.getFontMetrics();
                    canvas.drawText(String.valueOf(text.charAt(i)), cx, cy - (fm.ascent + fm.descent) / 2f, textPaint);
                }
            }
        }
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }
}
