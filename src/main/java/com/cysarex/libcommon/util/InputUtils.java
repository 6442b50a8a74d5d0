/*
 * Static helpers that show or hide the soft keyboard through InputMethodManager and switch an
 * EditText between masked and plain text.
 */
package com.cysarex.libcommon.util;

import android.app.Activity;
import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Soft keyboard and password visibility helpers.
 */
public class InputUtils {

    public static void openInput(EditText editText) {
        // The field takes focus first because the keyboard is shown for the focused view.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT marks the request as not made explicitly by the user.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void closeInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs a window token from the focused view, so with nothing focused the keyboard
        // is left as it is.
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Hides the text as a password when hide is true, else shows it; the cursor stays at the end.
     */
    public static void showOrHidePasswd(EditText editText, boolean hide) {
        editText.setTransformationMethod(hide ? PasswordTransformationMethod.getInstance()
                : HideReturnsTransformationMethod.getInstance());
        editText.setSelection(editText.getText().length());
    }
}
