/*
 * Event carrying the search keyword string given at construction.
 */
package com.cysarex.app.c2c.event;

public class SearchEvent {
    public String keyword;
    public SearchEvent(String k){
        keyword = k;
    }
}
