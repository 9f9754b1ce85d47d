// Stand-in for the Weibo sign-in SDK: an error of the Weibo service.
package com.weibo.sdk.android;

public class WeiboException extends Exception {

	public WeiboException(String message) {
		super(message);
	}
}
