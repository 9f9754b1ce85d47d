package com.quavivik.reader.module;

import java.io.Serializable;

/**
 * Serializable holder of one page (fragment) of a topic, as the toc file and the database give it.
 */
public final class ShareInfo implements Serializable
{
    private String fragmentType;

    private String content;

    /**
     * The file type has a setter but no getter here, so it is never read through this class.
     */
    private String fileType;

    private String headerImg;

    private String colorTransLines;

    private String sound;

    private String title;


    public final String getFragmentType()
    {
        return fragmentType;
    }

    public final void setFragmentType(String fragmentType)
    {
        this.fragmentType = fragmentType;
    }

    public final String getContent()
    {
        return content;
    }

    public final void setContent(String content)
    {
        this.content = content;
    }

    public final String getColorTransLines()
    {
        return colorTransLines;
    }

    public final void setFileType(String fileType)
    {
        this.fileType = fileType;
    }

    public final String getHeaderImg()
    {
        return headerImg;
    }

    public final void setColorTransLines(String colorTransLines)
    {
        this.colorTransLines = colorTransLines;
    }

    public final String getSound()
    {
        return sound;
    }

    public final void setHeaderImg(String headerImg)
    {
        this.headerImg = headerImg;
    }

    public final String getTitle()
    {
        return title;
    }

    public final void setSound(String sound)
    {
        this.sound = sound;
    }

    public final void setTitle(String title)
    {
        this.title = title;
    }

}
