package com.cysarex.base.book.widget.page;

/**
 * One character of a display line (see ShowLineInfo).
 */
public class ShowChar {
}
