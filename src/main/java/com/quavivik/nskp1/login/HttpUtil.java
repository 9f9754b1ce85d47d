/*
 * Sends a form-encoded POST and returns the response body as text, or null for a null or empty URL
 * or any failure. Each call builds a fresh client with 20-second connect and read timeouts and
 * redirects enabled, and turns the map into UTF-8 form pairs. It shuts the client down in the
 * finally block, so no connection is kept between calls. The static useProxy flag is shared by all
 * callers and is read anew at each call.
 */
package com.quavivik.nskp1.login;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public final class HttpUtil {
	/** 是否使用代理 */
	public static boolean useProxy = false;

	/**
	 * http post 提交, 失败时返回 null
	 */
	public static String post(String url, Map params) {
		String result;

		DefaultHttpClient defaulthttpclient;
		HttpPost httppost;

		result = null;
		if (url != null && (!("".equals(url)))) {
			defaulthttpclient = null;
			httppost = null;

			try {
				BasicHttpParams httpParams = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(httpParams, 20*1000);
				HttpConnectionParams.setSoTimeout(httpParams, 20*1000);
				HttpConnectionParams.setSocketBufferSize(httpParams, 8192);

				HttpClientParams.setRedirecting(httpParams, true);

				String userAgent = "Mozilla/5.0 "
						+ "(Windows; U; Windows NT 5.1; zh-CN; rv:" + "1.9.2)"
						+ " Gecko/20100115 Firefox/" + "3.6";

				HttpProtocolParams.setUserAgent(httpParams, userAgent);
				defaulthttpclient = new DefaultHttpClient(httpParams);

				if (useProxy) {
					HttpHost proxy = new HttpHost("", 80);
					defaulthttpclient.getParams().setParameter(
							ConnRoutePNames.DEFAULT_PROXY, proxy);
				}
				httppost = new HttpPost(url);

				List list = toNameValuePairs(params);
				httppost.setEntity(new UrlEncodedFormEntity(list, HTTP.UTF_8));
				HttpResponse response = defaulthttpclient.execute(httppost);
				// The body must be read into a string here, before the finally block aborts the
				// request and shuts down the connection manager.
				result = EntityUtils.toString(response.getEntity(), HTTP.UTF_8);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				closeQuietly(httppost, defaulthttpclient);
			}
		}

		return result;
	}

	private static List toNameValuePairs(Map params) {
		List urlParameters = new ArrayList();
		// A null or empty map gives an empty list, so the post goes out with an empty form body.
		if (params == null || params.size() == 0)
			return urlParameters;
		for (Iterator iterator = params.entrySet().iterator(); iterator
				.hasNext();) {
			Map.Entry entry = (Map.Entry) iterator.next();
			// Keys and values are cast to String; any other type throws ClassCastException, which
			// post catches and turns into a null result.
			String key = (String) entry.getKey();
			String val = (String) entry.getValue();
			urlParameters.add(new BasicNameValuePair(key, val));
		}

		return urlParameters;
	}

	private static void closeQuietly(HttpRequestBase httpPost,
			HttpClient defaultHttpClient) {
		// Each cleanup step swallows its own exception, so a failed abort still lets the client
		// shut down.
		if (httpPost != null) {
			try {
				httpPost.abort();
			} catch (Exception e) {
			}
		}
		if (defaultHttpClient != null) {
			try {
				defaultHttpClient.getConnectionManager().shutdown();
			} catch (Exception e) {
			}
		}
	}
}
