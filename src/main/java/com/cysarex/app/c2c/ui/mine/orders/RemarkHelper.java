/*
 * Inflates the remark footer of the order-creation screen and exposes the typed remark. getView
 * returns the root for the caller to attach. getRemark reads the edit box at the moment it is
 * called.
 */
package com.cysarex.app.c2c.ui.mine.orders;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.cysarex.app.c2c.R;

public class RemarkHelper {
    private EditText remarkEdit;
    private Activity activity;
    private View headerView;

    public RemarkHelper(Activity activity){
        this.activity = activity;
        // The footer layout is inflated here with no parent.
        headerView = LayoutInflater.from(activity).inflate(R.layout.footer_c2c_create_order, null);
        initViews();
    }

    private void initViews(){
        remarkEdit = headerView.findViewById(R.id.edt_c2c_create_order_remark);
    }

    public String getRemark(){
        // Leading and trailing spaces are removed, so a remark made only of spaces becomes an
        // empty string.
        return remarkEdit.getText().toString().trim();
    }

    public View getView(){
        return headerView;
    }
}
