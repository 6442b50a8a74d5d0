/*
 * Serializable holder of an image, title, double price and content text.
 */
package com.cysarex.ixlarex.info;

import java.io.Serializable;

public class BookDetailInfo implements Serializable{
    public String img;
    public String title;

    public double price;

    public String content;
}
