/*
 * Holds a single title string, set once in the constructor.
 */
package com.cyvinex.mobile.widget;

public class WidgetGridItem {

    private String title;

    public WidgetGridItem(final String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
