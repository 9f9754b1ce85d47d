/*
 * Plain holder for a section's text fields and item list; each field is set and read only through
 * its own setter and getter, with no checks, and stays null until set.
 */
package com.quavivik.reader.module;

import java.util.List;

/**
 * Holds a section's title, subtitle, description and an untyped list of items.
 */
public final class Section
{
    private String title;

    private String subtitle;

    private String description;

    private List items;
    
    
    /**
     * Returns the stored list itself, so a caller's changes show in this section.
     */
    public final List getItems() {
		return items;
	}

    public final void setItems(List items)
    {
        this.items = items;
    }

    public final void setTitle(String title)
    {
        this.title = title;
    }

    public final String getTitle()
    {
        return this.title;
    }

    public final void setSubtitle(String subtitle)
    {
        this.subtitle = subtitle;
    }

    public final String getSubtitle()
    {
        return this.subtitle;
    }

    public final void setDescription(String description)
    {
        this.description = description;
    }

    public final String getDescription()
    {
        return this.description;
    }
}
