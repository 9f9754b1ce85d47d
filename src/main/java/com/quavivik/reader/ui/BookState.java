package com.quavivik.reader.ui;

/**
 * Download and reading state of a book on the shelf.
 */
public enum BookState {
	ready,		// 可以点击进入
	unready,	// 未开始下载
	importing,  // 导入中
	downloading, // 下载中
	pause		// 暂停中
}
