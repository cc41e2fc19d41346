/*
 * Builds a toast with a custom layout showing a count prefixed with "x", plus a second VIP count
 * row shown only when that text is non-empty. The constructor also centers and shows the toast, so
 * both factory methods display it at once. The returned object's setGravity and show act on that
 * same Toast.
 */
package com.talrera.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valvilix.dajiale.R;

/*
自定义布局的toast，显示数量，可附带VIP数量
* */

public class ImageToast{
    /**
     * Set in the constructor; the methods below still check it for null.
     */
    private Toast toast;

    public static ImageToast makeText(Context context, CharSequence text, int duration){
        return new ImageToast(context,text,null,duration);
    }

    public static ImageToast makeText(Context context, CharSequence text, CharSequence vipText,int duration){
        return new ImageToast(context,text,vipText, duration);
    }

    private ImageToast(Context context,CharSequence text, CharSequence text2,int duration){
        View view = LayoutInflater.from(context).inflate(R.layout.qg,null);
        LinearLayout vipRoot = view.findViewById(R.id.xy);
        TextView textView = view.findViewById(R.id.agy);
        // Text "5" is shown as "x5".
        textView.setText("x"+text);
        TextView vipTextView = view.findViewById(R.id.ah3);
        // Null or empty VIP text hides the whole VIP row.
        if (TextUtils.isEmpty(text2)){
            vipRoot.setVisibility(View.GONE);
        }else{
            vipRoot.setVisibility(View.VISIBLE);
            vipTextView.setText("x"+text2);
        }
        toast = new Toast(context);
        toast.setDuration(duration);
        // Placement is set before the first show so it takes effect on that display.
        setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        // Calling show again on the returned object shows the same toast once more.
        show();
    }



    public void setGravity(int gravity, int xOffset, int yOffset) {
        if (toast != null) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
    }

    public void show() {
        if (toast != null) {
            toast.show();
        }
    }
}
