/*
 * Pairs an int background colour value with a selection flag; isSelect starts false and nothing
 * here limits how many entries are selected.
 */
package com.cysarex.base.book.model;

/**
 * 阅读背景
 */
public class ReadBgBean {

    private int     bgColor;
    private boolean isSelect;

    public int getBgColor() {
        return bgColor;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
