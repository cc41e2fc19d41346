/*
 * Binds chat Message items to one TextView per row. The sender's masked nick and the body are
 * joined as "name:body", and the name part gets its own colour. Rows with showAll get a second
 * colour span between two marker characters. The background is chosen after layout by line count,
 * and clicks and long clicks on the text are forwarded as child events.
 */
package com.talrera.module.wawajiLive;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvilix.dajiale.R;
import com.talrera.bean.im.Message;
import com.talrera.util.APPUtils;

import java.util.List;

public class WawaMessageAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

    private Context context;

    public WawaMessageAdapter(Context context, @Nullable List<Message> data) {
        super(R.layout.i8, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        String userName = APPUtils.hideUserNick(item.from, item.nick);
        // A masked name longer than five characters is cut, so "abcdefgh" becomes "abcde..."; the
        // catch covers hideUserNick returning null.
        try {
            if (!item.showAll && userName.length() > 5) {
                userName = userName.substring(0, 5) + "...";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String body = item.body;
        String content = userName + ":" + body;
        helper.setText(R.id.alm, content);
        int name = 0;
        if (!TextUtils.isEmpty(userName)) {
            name = userName.length();
        }

        String messageColor;
        String nameColor;
        // colorAlpha selects the same two colours with 0x99 alpha.
        if (item.colorAlpha) {
            messageColor = "#99FFEE68";
            nameColor = "#99FFFFFF";
        } else {
            messageColor = "#FFEE68";
            nameColor = "#FFFFFF";
        }
        helper.setTextColor(R.id.alm, Color.parseColor(nameColor));
        helper.getView(R.id.alm).setActivated(item.showBg);
        SpannableString msp = new SpannableString(content);
        // The span runs from 0 to name + 1, covering the name and its colon; "abcde...:hi" gives
        // name 8 and colours "abcde...:", while the body keeps the base colour set above.
        msp.setSpan(new ForegroundColorSpan(Color.parseColor(messageColor)), 0, name + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.alm, msp);

        helper.addOnLongClickListener(R.id.alm);
        helper.addOnClickListener(R.id.alm);

        if (item.showAll) {
            int stl, edl;
            // Expects content to contain "名" before "进": colouring starts two characters after "名"
            // and ends at "进".
            if (content.endsWith(":")) {
                content = content.substring(0, content.length() - 1);
            }
            stl = content.indexOf("名") + 2;
            edl = content.indexOf("进");
            SpannableString sp = new SpannableString(content);
            sp.setSpan(new ForegroundColorSpan(item.colorAlpha ? ContextCompat.getColor(context, R.color.d7) : ContextCompat.getColor(context, R.color.hm)), stl, edl, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            helper.setTextColor(R.id.alm, item.colorAlpha ? ContextCompat.getColor(context, R.color.d6) : ContextCompat.getColor(context, R.color.h2));
            helper.setText(R.id.alm, sp);
        } else if (TextUtils.isEmpty(userName)) {
            helper.setText(R.id.alm, body);
        }

        final TextView textView = helper.getView(R.id.alm);
        // The line count is only known after layout, so the background choice is posted to the
        // view.
        textView.post(new Runnable() {
            @Override
            public void run() {
                int lines = textView.getLineCount();
                textView.setBackgroundResource(lines > 1 ? R.drawable.cd : R.drawable.cc);
            }
        });
    }

}
