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

	private java.util.List chapters;
	private String tocTitle;

	public static Toc loadToc(Context paramContext, String xmlName) {
		Toc localToc = null;
		List localArrayList = new ArrayList();

		InputStream tocXml = null;
		try {
			tocXml = paramContext.getResources().getAssets().open(xmlName);

		} catch (IOException e) {
			e.printStackTrace();
		}
		DocumentBuilderFactory localDocumentBuilderFactory = DocumentBuilderFactory
				.newInstance();
		DocumentBuilder localDocumentBuilder;
		Element localElement;
		try {
			localDocumentBuilder = localDocumentBuilderFactory
					.newDocumentBuilder();
			Document localDocument = localDocumentBuilder.parse(tocXml);
			tocXml.close();
			localElement = localDocument.getDocumentElement();
			NodeList localNodeList2 = localDocument
					.getElementsByTagName("content");
			for (int i = 0; i < localNodeList2.getLength(); i++) {
				localToc = new Toc();
				Element localElement2 = (Element) localNodeList2.item(i);
				localToc.tocTitle = localElement2.getAttribute("toc_title");
			}

			NodeList localNodeList3 = localElement.getElementsByTagName("");
			for (int j = 0; j < localNodeList3.getLength(); j++) {
				Section localSection = new Section();
				java.util.List localList = new ArrayList();
				Element localElement4 = (Element) localNodeList3.item(j);

				localSection.setTitle(localElement4.getAttribute("title"));
				localSection.setSubtitle(localElement4
						.getAttribute("translate"));
				localSection.setFooter(localElement4
						.getAttribute("description"));
				localSection.setItems(localList);

				NodeList localNodeList4 = localElement4
						.getElementsByTagName("fragment");
				for (int k = 0; k < localNodeList4.getLength(); k++) {
					ShareInfo localShareInfo1 = new ShareInfo();
					Element localElement6 = (Element) localNodeList4.item(k);

					localShareInfo1.setNameText(localElement6
							.getAttribute("content"));
					localShareInfo1.setTitleText(localElement6
							.getAttribute("fragment_type"));
					localShareInfo1.setCaption(localElement6
							.getAttribute("file_type"));
					localShareInfo1.setDetail(localElement6
							.getAttribute("header_img"));
					localShareInfo1.setExtra(localElement6
							.getAttribute("sound"));
					localShareInfo1.setFooter(localElement6
							.getAttribute("title"));
					localShareInfo1.setSummary(localElement6
							.getAttribute("color_trans_lines"));
					localList.add(localShareInfo1);
				}
				localArrayList.add(localSection);
			}
			localToc.chapters = localArrayList;

		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return localToc;
	}

	public final java.util.List getChapters() {
		return chapters;
	}

}
