package com.quavivik.reader.module;

import java.io.Serializable;

/**
 * Serializable holder of strings for a share action.
 */
public final class ShareInfo implements Serializable
{
    private String titleText;

    private String nameText;

    private String caption;

    /**
     * Caption has a setter but no getter here, so it is never read through this class.
     */
    private String detail;

    private String summary;

    private String extra;

    private String footer;


    public final String getTitleText()
    {
        return titleText;
    }

    public final void setTitleText(String titleText)
    {
        this.titleText = titleText;
    }

    public final String getNameText()
    {
        return nameText;
    }

    public final void setNameText(String nameText)
    {
        this.nameText = nameText;
    }

    public final String getSummary()
    {
        return summary;
    }

    public final void setCaption(String caption)
    {
        this.caption = caption;
    }

    public final String getDetail()
    {
        return detail;
    }

    public final void setSummary(String summary)
    {
        this.summary = summary;
    }

    public final String getExtra()
    {
        return extra;
    }

    public final void setDetail(String detail)
    {
        this.detail = detail;
    }

    public final String getFooter()
    {
        return footer;
    }

    public final void setExtra(String extra)
    {
        this.extra = extra;
    }

    public final void setFooter(String footer)
    {
        this.footer = footer;
    }

}
