package com.talrera.module.main;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.valvilix.dajiale.R;
import com.talrera.bean.main.ConvertDollInnerInfo;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.LoopAdapter;

public class ExchangeAdapter extends LoopAdapter<ConvertDollInnerInfo> {

	public ExchangeAdapter(Context ctx) {
		super(ctx);
	}

	public ExchangeAdapter(Context ctx, int max) {
		super(ctx, max);
	}

	@Override
	protected void bindView(View v, final int position) {

		ImageView imageView = (ImageView) v.findViewById(R.id.tj);
		// Each bind replaces the image and the click listener, so a reused view never keeps the
		// previous item's picture or target.
		ImageUtil.loadInto(c, getItem(position).goodsPic, imageView);

		// Open the goods detail page for this item
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The item is looked up at click time, so the link uses whatever data sits at this
				// position then.
				APPUtils.jumpUrl(c, "app://goodDetail?spuId=" + getItem(position).goodsId);
			}
		});

	}

}
