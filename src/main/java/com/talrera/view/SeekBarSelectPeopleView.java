/*
 * Builds a people-count picker in code: a SeekBar spanning the width, with a row of equal-width
 * labels beneath it from seekMin人 to seekMax人. Attribute values set the range and the drawables,
 * text sizes and colors. buildViews creates the children, and the change listener restyles the
 * label for the current value and forwards the chosen count to an optional SeekBarChangeListener.
 * The range setters only store values, so handle_invalidate must be called after them to rebuild
 * the views.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valvilix.dajiale.R;
import com.talrera.util.LogUtil;

import java.util.ArrayList;

/**
 *
 * 选择人数自定义View
 */
public class SeekBarSelectPeopleView extends ConstraintLayout {

    /**
     * The count reported to callers. It starts at 2 and is updated only from the seek bar's change
     * callback.
     */
    private int selectedPeople=2;
    public SeekBarChangeListener seekBarChangeListener;
    private AppCompatSeekBar seekBar;
    private ArrayList<TextView> textViews = new ArrayList<>();

    private int seekMax;
    private int seekMin;
    private int seekStep;


    private int thumbDrawableRes;
    private int progressDrawableRes;

    private int normalTextColor;

    private float selectedTextSize;
    private int selectedTextColor;
    private float normalTextSize;

    public SeekBarSelectPeopleView(@NonNull Context context) {
        this(context, null);
    }

    public SeekBarSelectPeopleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekBarSelectPeopleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Values are read by raw index into this styleable array, so each index has to match the
        // attribute order in that declaration.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.talrera.voicebroadcast.R.styleable.SeekBarSelectPeopleView);
        seekMax = typedArray.getInt(0, 8);
        seekMin = typedArray.getInt(1, 2);
        seekStep = typedArray.getInt(3, 2);
        progressDrawableRes = typedArray.getResourceId(2, com.valvilix.dajiale.R.drawable.eq);
        thumbDrawableRes = typedArray.getResourceId(8, com.valvilix.dajiale.R.drawable.ip);
        normalTextSize= typedArray.getDimension(6, getResources().getDimension(com.valvilix.dajiale.R.dimen.ql));
        selectedTextSize= typedArray.getDimension(5, getResources().getDimension(com.valvilix.dajiale.R.dimen.qx));
        // The colors are kept as resource ids rather than color values and are resolved in
        // setTextViewStyle.
        selectedTextColor= typedArray.getResourceId(4, com.valvilix.dajiale.R.color.gf);
        normalTextColor= typedArray.getResourceId(7, com.valvilix.dajiale.R.color.bv);
        typedArray.recycle();
        buildViews();
    }

    private void buildViews() {
        // Clears earlier children, so calling this again replaces the bar and labels instead of
        // adding a second set.
        removeAllViews();
        seekBar = new AppCompatSeekBar(getContext());
        LayoutParams seekBarParams = new LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // The fixed id lets the label row below constrain its top, left and right to the bar.
        seekBar.setId(R.id.a7w);
        seekBar.setSplitTrack(false);
        seekBar.setMax(seekMax);
        // setMin exists only from API 26. There, progress runs from seekMin to seekMax, while
        // older versions keep a minimum of 0 and start at 2.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            seekBar.setMin(seekMin);
        }else {
            seekBar.setProgress(2);
        }

        seekBarParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        seekBarParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        seekBarParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        seekBar.setProgressDrawable(getResources().getDrawable(progressDrawableRes));
        seekBar.setThumb(getResources().getDrawable(thumbDrawableRes));
        addView(seekBar, seekBarParams);

        LinearLayout llay_span = new LinearLayout(getContext());
        // A zero width with left and right constraints makes the label row exactly as wide as the
        // bar.
        LayoutParams llay_spanParams = new LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        llay_spanParams.topToBottom = R.id.a7w;
        llay_spanParams.leftToLeft = R.id.a7w;
        llay_spanParams.rightToRight = R.id.a7w;
        llay_spanParams.topMargin = (int)getResources().getDimension(com.valvilix.dajiale.R.dimen.pa);
        llay_span.setOrientation(LinearLayout.HORIZONTAL);

        textViews.clear();
        // One label per value, counting up from seekMin. The count runs from seekMin to seekMax:
        // with the defaults 8 and 2, that is seven labels, 2人 to 8人.
        for (int i = 0; i < seekMax - seekMin + 1; i++) {
            TextView textView = new TextView(getContext());
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            textParams.weight = 1;
            textView.setText((seekMin+i) + "人");
            //加粗
            TextPaint tp = textView.getPaint();
            tp.setFakeBoldText(true);
            // With three labels or fewer, the outer labels hug the row's ends and the middle one
            // is centered. With more, every label is centered in its equal share.
            if ((seekMax-seekMin+1)<=3){
                if (i == 0) {//从左到右，展示人数。
                    textView.setGravity(Gravity.LEFT);
                } else if (i == seekMax - seekMin) {
                    textView.setGravity(Gravity.RIGHT);
                } else {
                    textView.setGravity(Gravity.CENTER);
                }
            }else {
                textView.setGravity(Gravity.CENTER);
            }

            llay_span.addView(textView, textParams);
            textViews.add(textView);
        }
        // The first label is highlighted at build time, whatever the bar's current progress is.
        setTextViewStyle(0);
        addView(llay_span, llay_spanParams);
        bindSeekBarListener();
    }


    /**
     * Highlights the label at index and resets all the others. For example, progress 5 with
     * seekMin 2 gives index 3, which is the 5人 label. An index outside the list leaves every label
     * normal.
     */
    private void setTextViewStyle(int index) {
        for (int i = 0; i < textViews.size(); i++) {
            TextView textView = textViews.get(i);
            if (index == i) {
                textView.setTextColor(getResources().getColor(selectedTextColor));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,selectedTextSize);
            } else {
                textView.setTextColor(getResources().getColor(normalTextColor));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,normalTextSize);
            }
        }
    }

    private void bindSeekBarListener() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                LogUtil.i("选中人数："+progress);
                // From API 26 the bar cannot go below seekMin, so progress − seekMin is always a
                // valid label index there.
                if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) {
                    setTextViewStyle(progress - seekMin);
                    selectedPeople = progress;
                } else {
                    // Before API 26, the progress can drop below seekMin. For example, progress 1
                    // reports 2 and highlights the first label.
                    selectedPeople = Math.max(progress, 2);
                    int styleIndex = progress - seekMin;
                    if (styleIndex < 0) {
                        styleIndex = 0;
                    }
                    setTextViewStyle(styleIndex);
                }
                if (seekBarChangeListener != null) {
                    // The listener gets selectedPeople, not the raw progress, so it receives the
                    // value after the pre-API-26 clamping.
                    seekBarChangeListener.onProgressChanged(seekBar, selectedPeople, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Only stores the value. The bar and labels keep the old range until handle_invalidate
     * rebuilds them.
     */
    public void setSeek_max(int seek_max) {
        this.seekMax = seek_max;
    }

    public void setSeekBarChangeListener(SeekBarChangeListener seekBarChangeListener) {
        this.seekBarChangeListener = seekBarChangeListener;
    }

    public int getmSelectPeople() {
        return selectedPeople;
    }

    /**
     * Rebuilds the whole view from the current fields. It has to follow any call to setSeek_max,
     * setSeek_min or setSeek_step for the change to show.
     */
    public void handle_invalidate() {
        buildViews();
    }


    public void setSeek_min(int seek_min) {
        this.seekMin = seek_min;
    }


    public void setSeek_step(int seek_step) {
        this.seekStep = seek_step;
    }

    /**
     * If the value changes, the bar calls the change listener with fromUser false, which updates
     * the labels and selectedPeople as well.
     */
    public void setProgress(int progress){
        seekBar.setProgress(progress);
    }

    public interface SeekBarChangeListener {
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);
    }


}
