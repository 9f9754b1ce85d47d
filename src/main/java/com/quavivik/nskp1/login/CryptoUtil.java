package com.quavivik.nskp1.login;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * The preference cipher: the text's UTF-8 bytes XORed with the key's bytes (repeated), then
 * Base64. decrypt undoes encrypt for the same key; an empty key leaves the bytes as they are.
 */
public final class CryptoUtil {

	public static String encrypt(String text, String key) throws UnsupportedEncodingException {
		// XOR works on the UTF-8 bytes, so non-ASCII text round-trips. NO_WRAP keeps the Base64 on
		// one line.
		byte[] data = xor(text.getBytes("UTF-8"), key.getBytes("UTF-8"));
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	public static String decrypt(String text, String key) throws UnsupportedEncodingException {
		byte[] data = xor(Base64.decode(text, Base64.NO_WRAP), key.getBytes("UTF-8"));
		return new String(data, "UTF-8");
	}

	/**
	 * Overwrites data in place and returns the same array.
	 */
	private static byte[] xor(byte[] data, byte[] key) {
		if (key.length > 0) {
			for (int i = 0; i < data.length; i++) {
				// The key repeats, e.g. with a 3-byte key, data byte 4 uses key byte 1 (4 % 3).
				data[i] = (byte) (data[i] ^ key[i % key.length]);
			}
		}
		return data;
	}
}
