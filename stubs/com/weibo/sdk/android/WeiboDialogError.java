// Stand-in for the Weibo sign-in SDK: an error of the authorisation dialog.
package com.weibo.sdk.android;

public class WeiboDialogError extends Exception {

	public WeiboDialogError(String message) {
		super(message);
	}
}
