/*
 * Holds one line's ShowChar items in a public, initially empty list.
 */
package com.cysarex.base.book.info;

import com.cysarex.base.book.widget.page.ShowChar;

import java.util.ArrayList;
import java.util.List;

public class ShowLineInfo {

    public List<ShowChar> mShowChar = new ArrayList<>();

}
