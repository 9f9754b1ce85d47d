/*
 * Reads the books_frame.xml asset into a BooksFrame. Attributes of a books element give the name,
 * page type and language, and every book element below the root becomes a BookItem in document
 * order. Parse errors are printed rather than thrown; if one happens before a books element is
 * read, the method returns null.
 */
package com.quavivik.reader.module;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public final class BooksFrame {

	private List books;
	private String bookName;
	private String pageBookType;
	private String language;

	public BooksFrame() {
		// Starts non-null, so getBooks gives an empty list for a frame built directly.
		books = new ArrayList();
	}

	public static BooksFrame loadBooksFrame(Context context) {
		InputStream xmlStream = null;
		BooksFrame booksFrame = null;
		List bookList = new ArrayList();
		try {
			xmlStream = context.getResources().getAssets()
					.open("books_frame.xml");

		} catch (IOException e) {
			e.printStackTrace();
		}
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try {
			DocumentBuilder builder = factory.newDocumentBuilder();

			Document document = builder.parse(xmlStream);
			Element rootElement = document.getDocumentElement();

			NodeList booksXml = document.getElementsByTagName("books");
			// Each books element makes a new frame, so with several of them only the last one's
			// attributes survive.
			for (int i = 0; i < booksXml.getLength(); i++) {
				booksFrame = new BooksFrame();
				Element e = (Element) booksXml.item(i);
				booksFrame.bookName = e.getAttribute("book_name");
				booksFrame.pageBookType = e.getAttribute("page_book_type");
				booksFrame.language = e.getAttribute("language");
			}

			// getElementsByTagName searches all descendants, so book elements nested at any depth
			// are included, not only direct children.
			NodeList booksListXml = rootElement.getElementsByTagName("book");
			for (int i = 0; i < booksListXml.getLength(); i++) {
				BookItem bookitem = new BookItem();
				Element book = (Element) booksListXml.item(i);
				bookitem.setName(book.getAttribute("name"));
				bookitem.setDownloadUrl(book.getAttribute("download_url"));
				bookitem.setNeedLogin(book.getAttribute("need_login"));
				bookitem.setStatus(book.getAttribute("status"));
				bookitem.setContentName(book.getAttribute("content_name"));
				bookitem.setBookSize(book.getAttribute("book_size"));
				bookitem.setBookBg(book.getAttribute("book_bg"));
				bookitem.setBookBgGray(book.getAttribute("book_bg_gray"));
				bookList.add(bookitem);
			}
			booksFrame.books = bookList;

		} catch (ParserConfigurationException e1) {
			e1.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Closed after the parse, including after a caught parse error.
		if (xmlStream != null) {
			try {
				xmlStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return booksFrame;
	}

	public final String getBookName() {
		return bookName;
	}

	public final String getPageBookType() {
		return pageBookType;
	}

	public final List getBooks() {
		return books;
	}

	public final String getLanguage() {
		return language;
	}

}
