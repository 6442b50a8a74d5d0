/*
 * Immutable except for the select flag, which the category list reads on bind; start and end are
 * character offsets that PageLoader passes straight to substring, so they need 0 <= start <= end
 * <= text length.
 */
package com.cysarex.base.book.widget.page;

/**
 * A chapter of the opened text: its title, the range [start, end) of the text it covers, and
 * whether the category list highlights it.
 */
public class TxtChapter {
    private String title;
    private int start;
    private int end;
    private boolean select;

    public TxtChapter(String title, int start, int end) {
        this.title = title;
        this.start = start;
        this.end = end;
    }

    public String getTitle() {
        return title;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
