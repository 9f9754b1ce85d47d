/*
 * Holds one book entry as plain strings. BooksFrame fills each field from the matching attribute
 * of a book element in the books XML, and BookPages uses the name as the folder under res that
 * holds that book's files.
 */
package com.quavivik.reader.module;

public final class BookItem {

	private String name;
	private String downloadUrl;
	/**
	 * Stored as raw attribute text, not parsed into a boolean or number; an absent attribute gives
	 * an empty string.
	 */
	private String needLogin;
	private String status;
	private String contentName;
	private String bookSize;
	private String bookBg;
	private String bookBgGray;
	
	public final String getBookSize() {
		return bookSize;
	}

	public final void setBookSize(String bookSize) {
		this.bookSize = bookSize;
	}
	
	public final String getBookBg() {
		return bookBg;
	}

	public final void setBookBg(String bookBg) {
		this.bookBg = bookBg;
	}
	
	public final String getBookBgGray() {
		return bookBgGray;
	}
	
	public final void setBookBgGray(String bookBgGray) {
		this.bookBgGray = bookBgGray;
	}
	
	public final String getContentName() {
		return contentName;
	}
	
	public final void setContentName(String contentName) {
		this.contentName = contentName;
	}
	
	public final String getName() {
		return name;
	}
	
	public final void setName(String name) {
		this.name = name;
	}
	
	public final String getDownloadUrl() {
		return downloadUrl;
	}
	
	public final void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}
	
	public final String getNeedLogin() {
		return needLogin;
	}
	
	public final void setNeedLogin(String needLogin) {
		this.needLogin = needLogin;
	}
	
	public final String getStatus() {
		return status;
	}
	
	public final void setStatus(String status) {
		this.status = status;
	}

}
