/*
 * Completes a QQ or Weibo login against the app's server. The caller passes the platform name, the
 * platform JSON and the platform user id, and the background step posts the platform and id and
 * reads a ret code. On success the returned uid and name are saved and the login screen closes. On
 * any other ret a bind screen opens with request code 3, carrying the platform and JSON.
 * Exceptions show a retry toast.
 */
package com.quavivik.reader.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.quavivik.nskp1.login.HttpUtil;
import com.quavivik.nskp1.login.LoginPrefs;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class ThirdPartyLoginTask extends AsyncTask<String, Integer, Integer> {

	final LoginActivity activity;
	
	public ThirdPartyLoginTask(LoginActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * return code for Task
	 */
	public final int successCode = 1;
	public final int failureCode = 0;
	
	/**
	 * These are written in doInBackground and read in onPostExecute; AsyncTask runs the two in
	 * that order and makes the writes visible.
	 */
	private String uid = "";
	private String userName = "";
	private String platform = "";
	private String platformData = "";
	
	@Override
	protected final void onPreExecute() {
		activity.progressDialog.show();
	}
	
	@Override
	protected final Integer doInBackground(final String... params) {
		return verifyThirdPartyLogin(params);
	}
	
	@Override
	protected final void onPostExecute(final Integer result) {
		activity.progressDialog.dismiss();
		if (result == successCode) {
			LoginPrefs.saveLogin(userName, uid, "", false, activity);
			LoginActivity.LOGIN_VERIFY = LoginActivity.LOGIN_VERIFY_SUCCESS;
			activity.finishWithResult();
		} else if (result == failureCode) {
			Intent intent = new Intent(activity, BindActivity.class);
			intent.putExtra("plat", platform);
			intent.putExtra("json", platformData);
			activity.startActivityForResult(intent, 3);
		} else {
			Toast.makeText(activity, "出错，稍后重试", Toast.LENGTH_SHORT).show();
		}
	}
	
	private Integer verifyThirdPartyLogin(final String... params) {
		String resp = "";
		Map<String, String> paramMap = new HashMap<String, String>();
		// There are three outcomes: 1 when ret is 0, 0 for any other ret, and 999 when the
		// request, the parsing or a missing field throws. For example, a body that isn't JSON
		// yields 999.
		Integer status = 0;
		
		try {
			platform = params[0];
			platformData = params[1];
			paramMap.put("plat", platform);
			paramMap.put("uid", params[2]);
			resp = HttpUtil.post("https://yz.app.examplesite.example/outapp/handle/mobile.ashx", paramMap);
			System.out.println("##" + (resp != null));
			JSONObject obj = new JSONObject(resp);
			int ret = obj.getInt("ret");
			
			if (ret == 0) {
				JSONObject data = obj.getJSONObject("data");
				uid = String.valueOf(data.getInt("uid"));
				userName = data.getString("uname");
				status = successCode;
			} else {
				status = failureCode;
			}
		} catch (final Exception e) {
			status = 999;
			e.printStackTrace();
		}
		
		return status;
	}
	
}
