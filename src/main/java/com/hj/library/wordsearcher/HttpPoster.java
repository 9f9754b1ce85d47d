/*
 * Sends a form-encoded POST with the Apache HttpClient 4 API and returns the response body as a
 * UTF-8 string, or null on a missing URL or any exception. post builds a fresh client on each call
 * with 20-second connect and read timeouts. It turns the parameter map into name-value pairs
 * through toNameValuePairs, and its finally block hands the request and client to releaseQuietly.
 * The static useProxy flag is shared by every caller and is read on each call.
 */
package com.hj.library.wordsearcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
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
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;

/** Poster with HTTP-encoded data */
public final class HttpPoster {

	/**
	 * Read inside every post call; when true, the new client is routed through a fixed proxy host.
	 */
	public static boolean useProxy = false; 								//是否使用代理

	/** 通过post访问一个url */
	public static String post(String url, Map paramMap) {
				String result = null;
				
				if (url == null || "".equals(url)) {
					return result;
				}
				
				HttpPost postMethod = null;
				
				DefaultHttpClient httpClient = null;
				try {			
					HttpParams httpParams = new BasicHttpParams();
					HttpConnectionParams.setConnectionTimeout(httpParams, 20000);
					HttpConnectionParams.setSoTimeout(httpParams, 20000);
					HttpConnectionParams.setSocketBufferSize(httpParams, 8192);
					HttpClientParams.setRedirecting(httpParams, true);
					HttpProtocolParams
							.setUserAgent(
									httpParams,
									"Mozilla/5.0 (Windows; U; Windows NT 5.1; zh-CN; rv:1.9.2) Gecko/20100115 Firefox/3.6");
					
					// 创建http客户端句柄
					httpClient = new DefaultHttpClient(httpParams);
					
					// 使用代理
					if (useProxy) {
						HttpHost proxy = new HttpHost("10.0.0.172", 80); // 设置ip和端口
						httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY,
										proxy);
					}
					
					// 创建http post
					postMethod = new HttpPost(url);
					
					// 设置http post 参数
					List paramLst = toNameValuePairs(paramMap);
					UrlEncodedFormEntity requestEntity = new UrlEncodedFormEntity(
							paramLst, "UTF-8");
					postMethod.setEntity(requestEntity);
					HttpResponse response = httpClient.execute(postMethod);
					result = EntityUtils.toString(response.getEntity(), "UTF-8");
				} catch (Exception ex) {
					// Any failure ends here, including a non-String key or value from
					// toNameValuePairs. result is still null because it is only assigned after the
					// body has been read.
					ex.printStackTrace();
					return result;
				} finally {
					releaseQuietly(postMethod, httpClient);
				}
				return result;
	}

	/**
	 * Keys and values are cast to String, so a map holding other types throws ClassCastException,
	 * which post catches. A null or empty map gives null rather than an empty list.
	 */
	private static List toNameValuePairs(Map paramMap) {
		if (paramMap == null || paramMap.size() == 0) {
			return null;
		}
		List paramLst = new ArrayList();
		for (Iterator iter = paramMap.entrySet().iterator(); iter.hasNext();) {
			Map.Entry element = (Map.Entry) iter.next();

			NameValuePair nvp = new BasicNameValuePair((String) element.getKey(),
					(String) element.getValue());
			paramLst.add(nvp);
		}
		return paramLst;
	}

	/** 关闭http请求 */
	private static void releaseQuietly(HttpRequestBase requestBase,
			HttpClient httpClient) {
		// Abort and shutdown sit in separate try blocks, so a failure in one still lets the other
		// run; both errors are swallowed.
		try {
			if (requestBase != null) {
				requestBase.abort();
			}

		} catch (Exception ex) {
		}

		try {
			if (httpClient != null) {
				httpClient.getConnectionManager().shutdown();
			}
		} catch (Exception ex) {

		}
	}

}
