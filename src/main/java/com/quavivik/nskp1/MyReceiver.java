/*
 * Logs each broadcast it receives together with all its extras, then compares the action with
 * constants on d. Two actions only log one string extra. A third action carries a JSON string, and
 * when its type field is 1 the title, content and url fields become a notification that opens the
 * url when tapped. Any other action is logged as unhandled.
 */
package com.quavivik.nskp1;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import cn.jpush.android.api.d;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
	/**
	 * The key equal to d.u is read with getInt and every other key with getString; a value of
	 * another type gives 0 or null rather than failing.
	 */
	private static String bundleToString(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals(d.u)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		Log.d("MyReceiver", "onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));
		if (d.a_3.equals(intent.getAction())) {
			Log.d("MyReceiver", "接收Registration Id : " + bundle.getString(d.k));
		} else if (d.b.equals(intent.getAction())) {
			Log.d("MyReceiver", "接收UnRegistration Id : " + bundle.getString(d.k));

		} else if (d.e.equals(intent.getAction())) {
			String message = bundle.getString(d.q_2);
			try {
				// 解析自定义字段
				JSONObject jsonObj = new JSONObject(message);
				// A missing or non-numeric type throws JSONException, caught by the outer handler,
				// so no notification is made; types other than 1 are ignored.
				switch (jsonObj.getInt("type")) {
					case 1:
						// This inner handler covers a type-1 message that lacks content, title or
						// url.
						try {
							String content = jsonObj.getString("content");
							String title = jsonObj.getString("title");
							String url = jsonObj.getString("url");
							// 通知
							NotificationCompat.Builder builder = new NotificationCompat.Builder(
									context).setSmallIcon(R.drawable.ic_launcher)
									.setContentTitle(title)
									.setContentText(content);

							Intent i = new Intent(Intent.ACTION_VIEW);
							i.setData(Uri.parse(url));
							PendingIntent pi = PendingIntent.getActivity(context,
									0, i, PendingIntent.FLAG_ONE_SHOT);
							builder.setContentIntent(pi);
							builder.setAutoCancel(true);
							NotificationManager nm = (NotificationManager) context
									.getSystemService(Context.NOTIFICATION_SERVICE);
							// The fixed id 1 makes each new type-1 notification replace one that
							// is still shown.
							nm.notify(1, builder.getNotification());
						} catch (JSONException e) {
							e.printStackTrace();
						}
						break;

					default:
						break;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}else {
			Log.d("MyReceiver", "Unhandled intent - " + intent.getAction());
		}
	}
}
