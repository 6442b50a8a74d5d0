/*
 * Pairs a File with a selection flag that starts false; both this class and java.io.File are
 * Serializable, so instances can be serialized.
 */
package com.cysarex.base.book.model;

import java.io.File;
import java.io.Serializable;

public class LocalFileBean implements Serializable {
    private File    file;
    private boolean isSelect;


    public File getFile() {
        return file;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
