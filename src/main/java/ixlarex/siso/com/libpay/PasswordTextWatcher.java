/*
 * Reports a finished password entry by calling the PayEditText's listener with its text after any
 * edit that leaves that text exactly six characters long, provided the edited content is not
 * empty.
 */
package ixlarex.siso.com.libpay;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class PasswordTextWatcher implements TextWatcher {

    final PayEditText editText;

    /**
     * Holds the input view whose text and listener are checked after each change.
     */
    PasswordTextWatcher(PayEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        //输入完成回调
        if (editText.listener != null && editText.text != null && editText.text.toString().length() == 6
                && !TextUtils.isEmpty(s.toString())) {
            editText.listener.onInputFinished(editText.text.toString());
        }
    }
}
