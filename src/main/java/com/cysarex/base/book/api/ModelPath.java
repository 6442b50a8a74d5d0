/*
 * Builds route prefixes by nesting: books and user each extend the api prefix.
 */
package com.cysarex.base.book.api;

/**
 * des:模块Path
 */
public class ModelPath {
    public static final String API  = "/api";
    public static final String BOOKS = API + "/books";
    public static final String USER = API + "/user";
}
