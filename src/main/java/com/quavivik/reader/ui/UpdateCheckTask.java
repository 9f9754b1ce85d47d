/*
 * Checks for a newer app build and offers it. In the background, checkVersion fetches the update
 * JSON, reads the installed versionCode, and parses ver, url and desc. On the UI thread a dialog
 * appears only when parsing succeeded and the remote version is higher. The confirm button hands
 * this task to UpdateConfirmListener, which reads latestVersion and updateUrl from its fields.
 */
package com.quavivik.reader.ui;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;

import com.quavivik.nskp1.AppConstants;
import com.quavivik.nskp1.R;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateCheckTask extends AsyncTask<Void, Integer, Integer> {

	final MainActivity activity;

	public UpdateCheckTask(final MainActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * currentVersion holds the integer versionCode as a float so it can be compared with the
	 * server's ver; both stay 0 when never set.
	 */
	float currentVersion, latestVersion;
	String updateUrl = "";
	String updateDesc = "";
	
	private Integer checkVersion() {
		// read network json
		URL url = null;
		URI uri = null;
		try {
			url = new URL(AppConstants.updateUrl);
			uri = new URI(url.getProtocol(), url.getHost(),
					url.getPath(), url.getQuery(), null);
		} catch (MalformedURLException | URISyntaxException e) {}
		HttpGet httpGet = new HttpGet(uri);

		String data = "";
		HttpParams params;
		Integer result = 0;
		try {
			params = new BasicHttpParams();
			// Only connecting is limited, to 3000 ms.
			params.setIntParameter(
					HttpConnectionParams.CONNECTION_TIMEOUT, 3000);

			DefaultHttpClient httpClient = new DefaultHttpClient(params);
			HttpResponse httpResponse = httpClient.execute(httpGet);
			// Any status other than 200 leaves data empty, which makes the result 0 below.
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				data = EntityUtils.toString(httpResponse.getEntity());
			}
			httpClient.getConnectionManager().shutdown();

			// The installed version is read after the request, so if the request throws,
			// currentVersion stays 0.
			PackageInfo pi = activity.getPackageManager().getPackageInfo(
					activity.getPackageName(), 0);
			currentVersion = pi.versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// parse json 
		if (data == null || "".equals(data)) {
			result = 0;
		} else {
			try {
				JSONObject obj = new JSONObject(data);
				latestVersion = Float.parseFloat(obj
						.getString("ver"));
				updateUrl = obj.getString("url");
				updateDesc = obj.getString("desc");
				result = 1;
			} catch (JSONException e) {
				e.printStackTrace();
				result = 0;
			}
		}
		
		return result;
	}
	
	@Override
	protected final Integer doInBackground(final Void... params) {
		
		return checkVersion();
	}

	@Override
	protected final void onPostExecute(final Integer result) {
		// For example, installed versionCode 12 with ver "13" shows the dialog because 13 > 12,
		// while ver "12" shows nothing.
		if (!(result == 0) && !(latestVersion <= currentVersion)) {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
			builder.setTitle(activity.getResources().getString(
					R.string.update_avaliable));
			// A blank desc leaves the dialog with only its title.
			if (updateDesc != null && !updateDesc.trim().equals("")) {
				builder.setMessage(updateDesc);
			}

			builder.setPositiveButton(R.string.update, new UpdateConfirmListener(this));
			builder.setNegativeButton(R.string.cancel, new DismissDialogListener(this));
			builder.show();
			
			super.onPostExecute(result);
		}
	}

}
