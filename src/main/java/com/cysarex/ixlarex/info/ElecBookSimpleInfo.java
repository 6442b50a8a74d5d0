/*
 * Carries a book's name, cover image and whole-number price as public fields that callers set
 * directly; it implements Serializable.
 */
package com.cysarex.ixlarex.info;

import java.io.Serializable;

/**
 * What a list row already knows of a book, shown by the detail page before its request returns.
 */
public class ElecBookSimpleInfo implements Serializable {
    public String bookName;
    public String img;
    public int price;
}
