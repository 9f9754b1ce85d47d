package com.quavivik.nskp1.util;

import com.quavivik.reader.module.TextSegment;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads an .lrc file: each "[mm:ss.xx]text" line becomes a TextSegment whose startTime is in
 * milliseconds and whose head and tail come from TextSegment.split. Tags that are not
 * times ([ti:...] and the like) are skipped; a line with several times gives one segment per time.
 */
public final class ExerciseParser {
	private static final Pattern TIME = Pattern.compile("\\[(\\d+):(\\d+)(?:[.:](\\d+))?\\]");

	public Vector entries = new Vector();

	public void parse(BufferedReader reader) throws IOException {
		String line;
		while ((line = reader.readLine()) != null) {
			Matcher m = TIME.matcher(line);
			Vector times = new Vector();
			int end = 0;
			// Only time tags at the start of the line count. A non-time tag such as [ti:x] stops
			// the loop, so that line adds no segment.
			while (m.find() && m.start() == end) {
				int ms = Integer.parseInt(m.group(1)) * 60000 + Integer.parseInt(m.group(2)) * 1000;
				String fraction = m.group(3);
				if (fraction != null) {
					// 两位为百分之一秒，三位为毫秒
					ms += Integer.parseInt((fraction + "00").substring(0, 3));
				}
				times.add(Integer.valueOf(ms));
				end = m.end();
			}
			// Lines without a leading time produce no segment, whatever text they hold.
			String text = line.substring(end).trim();
			for (int i = 0; i < times.size(); i++) {
				TextSegment segment = new TextSegment();
				segment.setStartTime(((Integer) times.get(i)).intValue());
				segment.split(text);
				entries.add(segment);
			}
		}
		// Sorting is needed because a line with several times puts later times next to earlier
		// ones.
		Collections.sort(entries, new Comparator() {
			public int compare(Object a, Object b) {
				return ((TextSegment) a).getStartTime() - ((TextSegment) b).getStartTime();
			}
		});
	}
}
