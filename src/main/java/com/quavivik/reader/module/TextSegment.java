/*
 * Splits a line of text into a head and a tail, and keeps a start time for it. split cuts at the
 * first ^ if there is one. Otherwise it cuts before the first character from a CJK or punctuation
 * Unicode block, and it leaves the whole text in head when neither is found.
 */
package com.quavivik.reader.module;

import java.io.Serializable;

public final class TextSegment implements Serializable
{

    private int marker = 0;

    private int startTime = 0;

    // 分割点之前的部分
    private String head = "";

    // 分割点之后的部分
    private String tail = "";

    public final String getHead()
    {
        return this.head;
    }

    /**
     * @param text 要分割的text 分割后head、tail成员变量被赋值
     */
    public final void split(String text)
    {
        boolean found = false;
        // A caret wins over the block scan: ab^cd gives head ab and tail cd, and only the first
        // caret is dropped.
        int index = text.indexOf("^");
        if (index == -1)
        {
            int i;

            // For Hello 你好 the scan stops at index 6, giving head Hello with its space and tail
            // 你好.
            for (i = 0; i < text.length(); i++)
            {
                Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.of(text
                        .charAt(i));
                if (unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                        || unicodeBlock == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                        || unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                        || unicodeBlock == Character.UnicodeBlock.GENERAL_PUNCTUATION
                        || unicodeBlock == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                        || unicodeBlock == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS)

                {
                    this.head = text.substring(0, i);
                    // The head is empty when i is 0.
                    if (this.head.endsWith("^"))
                    {
                        this.head = this.head.substring(0, this.head.length() - 1);
                    }
                    tail = text.substring(i, text.length());
                    found = true;
                    break;
                }

            }

        }
        else
        {
            this.head = text.substring(0, index);
            tail = text.substring((index + 1));
            found = true;
        }
        // With no split point, tail keeps what an earlier split left, or its empty starting value.
        if (!found)
        {
            this.head = text;
        }
    }

    public final void setStartTime(int startTime)
    {
        this.startTime = startTime;
    }

    public final int getStartTime()
    {
        return this.startTime;
    }
}
