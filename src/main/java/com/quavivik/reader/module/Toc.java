/*
 * Parses a table-of-contents XML asset into a Toc. Its title comes from a content element, and its
 * chapters are Section objects, each carrying a title, subtitle, description and a list of
 * ShareInfo fragments. Every fragment copies its content, type, file type, header image, sound,
 * title and colour-line attributes, which BookPages later uses to locate each fragment's files.
 * Parse errors are printed, and the method returns whatever Toc was made before them, possibly
 * null.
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

public final class Toc {

	private List chapters;
	private String tocTitle;

	public static Toc loadToc(Context context, String xmlName) {
		Toc toc = null;
		List sections = new ArrayList();

		InputStream tocXml = null;
		try {
			tocXml = context.getResources().getAssets().open(xmlName);

		} catch (IOException e) {
			e.printStackTrace();
		}
		DocumentBuilderFactory factory = DocumentBuilderFactory
				.newInstance();
		DocumentBuilder builder;
		Element root;
		try {
			builder = factory
					.newDocumentBuilder();
			Document document = builder.parse(tocXml);
			// The stream is closed as soon as the DOM is built, since the tree walk below needs
			// only the parsed document.
			tocXml.close();
			root = document.getDocumentElement();
			NodeList contentNodes = document
					.getElementsByTagName("content");
			for (int i = 0; i < contentNodes.getLength(); i++) {
				// A new Toc is made per content element, so with several of them only the last
				// one's title is kept.
				toc = new Toc();
				Element contentElement = (Element) contentNodes.item(i);
				toc.tocTitle = contentElement.getAttribute("toc_title");
			}

			NodeList sectionNodes = root.getElementsByTagName("");
			for (int j = 0; j < sectionNodes.getLength(); j++) {
				Section section = new Section();
				List fragments = new ArrayList();
				Element sectionElement = (Element) sectionNodes.item(j);

				section.setTitle(sectionElement.getAttribute("title"));
				section.setSubtitle(sectionElement
						.getAttribute("translate"));
				section.setDescription(sectionElement
						.getAttribute("description"));
				section.setItems(fragments);

				NodeList fragmentNodes = sectionElement
						.getElementsByTagName("fragment");
				for (int k = 0; k < fragmentNodes.getLength(); k++) {
					ShareInfo fragment = new ShareInfo();
					Element fragmentElement = (Element) fragmentNodes.item(k);

					fragment.setContent(fragmentElement
							.getAttribute("content"));
					fragment.setFragmentType(fragmentElement
							.getAttribute("fragment_type"));
					fragment.setFileType(fragmentElement
							.getAttribute("file_type"));
					fragment.setHeaderImg(fragmentElement
							.getAttribute("header_img"));
					fragment.setSound(fragmentElement
							.getAttribute("sound"));
					fragment.setTitle(fragmentElement
							.getAttribute("title"));
					fragment.setColorTransLines(fragmentElement
							.getAttribute("color_trans_lines"));
					fragments.add(fragment);
				}
				sections.add(section);
			}
			toc.chapters = sections;

		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return toc;
	}

	public final List getChapters() {
		return chapters;
	}

}
