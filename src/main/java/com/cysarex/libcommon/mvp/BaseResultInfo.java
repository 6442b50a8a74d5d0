/*
 * A plain bean with getters and setters, plus a public bd field read directly. When it is parsed
 * by JsonCallback, status is already 1, because any other status throws before parsing.
 */
package com.cysarex.libcommon.mvp;

/**
 * The plain reply of the server: a message and a status; bd is the balance that some replies
 * carry. type tells callers which request the reply belongs to.
 */
public class BaseResultInfo {
    private String message;
    private int status;
    private int type;
    public String bd;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
