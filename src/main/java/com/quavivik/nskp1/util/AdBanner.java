package com.quavivik.nskp1.util;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavivik.nskp1.R;

import java.util.Date;

/**
 * The ad bar on the shelf: hidden for the rest of the day once closed (MainActivity.closeAd),
 * otherwise shown with a plain view standing in for the ad network's banner.
 */
public final class AdBanner {

	public AdBanner(RelativeLayout rl_ad, RelativeLayout container, Context context) {
		// Same yyyyMMdd form as the date AdStatusStore keeps.
		String today = DateUtil.format(new Date(), "yyyyMMdd");
		// Only a close made today matches, so the bar comes back on the next day.
		if (today.equals(AdStatusStore.getClosedDate(context))) {
			rl_ad.setVisibility(View.GONE);
			return;
		}
		TextView ad = new TextView(context);
		ad.setText(R.string.ad);
		container.addView(ad);
		rl_ad.setVisibility(View.VISIBLE);
	}
}
