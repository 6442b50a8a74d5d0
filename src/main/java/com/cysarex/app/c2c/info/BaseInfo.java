/*
 * Common response shape: a numeric status plus a message string.
 */
package com.cysarex.app.c2c.info;

public class BaseInfo {


    public int status;
    public String message;
}
