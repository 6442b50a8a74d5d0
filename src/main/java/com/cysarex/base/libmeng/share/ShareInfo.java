/*
 * Plain public fields set by callers; ShareUtils reads them unchanged when it builds the shared
 * link.
 */
package com.cysarex.base.libmeng.share;

import java.io.Serializable;

/**
 * What ShareUtils shares: a web link with its title, description text and thumbnail image URL.
 */
public class ShareInfo implements Serializable {
    public String url;
    public String title;
    public String text;
    /** Thumbnail URL; empty or null shares without one. */
    public String img;
}
