/*
 * Turns a string into a 16-character hex token by digesting its bytes, hex-encoding the digest and
 * keeping a middle slice; null or empty input gives null.
 */
package com.quavivik.nskp1.login;

import java.security.MessageDigest;

public final class HashUtil {

	public static String hashToken(String text) {
		return digestHex(text);
	}

	private static String digestHex(String text) {
		if (text == null || "".equals(text))
			return null;
		String sTempStr = null;
		try {
			MessageDigest messagedigest = MessageDigest.getInstance("");
			messagedigest.update(text.getBytes());
			byte[] bytes = messagedigest.digest();
			StringBuffer stringbuffer = new StringBuffer("");
			for (int i = 0; i < bytes.length; i++) {
				int j = bytes[i];
				// Bytes are signed, so -1 becomes 255 ("ff"), and 10 is padded to "0a"; every byte
				// yields exactly two characters.
				if (j < 0) {
					j += 256;
				}
				if (j < 16) {
					stringbuffer.append("0");
				}
				stringbuffer.append(Integer.toHexString(j));
			}

			// Keeps hex characters 8 to 23; any exception leaves the result null.
			sTempStr = stringbuffer.toString().substring(8, 24);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sTempStr;
	}
}
