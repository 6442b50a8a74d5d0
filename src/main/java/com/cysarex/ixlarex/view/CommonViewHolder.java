/*
 * setText turns null or empty text into an empty string before the base holder sets it, and
 * returns this holder so calls can be chained.
 */
package com.cysarex.ixlarex.view;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class CommonViewHolder extends BaseViewHolder {

    public CommonViewHolder(View view) {
        super(view);
    }

    @Override
    public BaseViewHolder setText(int viewId, CharSequence value) {
        super.setText(viewId, TextUtils.isEmpty(value) ? "" : value);
        return this;
    }
}
