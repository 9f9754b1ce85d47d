/*
 * The categories that a character can be sorted into.
 */
package com.hj.library.wordsearcher;

/** 字符类型 */
public enum CharType {
	CHINESE, LETTER, NUM, DELIMITER, OTHER
}
