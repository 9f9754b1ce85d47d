/*
 * Sorts one UTF-16 char into a CharType by fixed Unicode ranges. CJK ideographs are CHINESE; ASCII
 * and fullwidth Latin letters and digits are LETTER or NUM; the rest of printable ASCII, the
 * fullwidth block and Latin-1 is DELIMITER; anything else, including the space 0x20, is OTHER.
 */
package com.hj.library.wordsearcher;

public final class CharClassifier {
    public static CharType classify(char c) {
    	if (c >= 0x4E00 && c <= 0x9FBB) {
    		return CharType.CHINESE;
    	} else if (c >= 0xFF00 && c <= 0xFFEF) {
    		if ((c >= 0xFF21 && c <= 0xFF3A) || (c >= 0xFF41 && c <= 0xFF5A)) {
    			return CharType.LETTER;
    		} else if (c >= 0xFF10 && c <= 0xFF19) {
    			return CharType.NUM;
    		} else {
    			return CharType.DELIMITER;
    		}
    	} else if (c >= 0x21 && c <= 0x7E) {
    		if (c >= 0x30 && c <= 0x39) {
    			return CharType.NUM;
    		} else if ((c >= 0x41 && c <= 0x5A) || (c >= 0x61 && c <= 0x7A)) {
    			return CharType.LETTER;
    		} else {
    			return CharType.DELIMITER;
    		}
    	} else if (c >= 0xA1 && c <= 0xFF) {
    		// The upper Latin-1 half from 0xC0 counts as LETTER, so a word containing é is not
    		// split when bounds are scanned.
    		if (c >= 0xC0 && c <= 0xFF) {
    			return CharType.LETTER;
    		} else {
    			return CharType.DELIMITER;
    		}
    	} else {
    		return CharType.OTHER;
    	}
    }
}
