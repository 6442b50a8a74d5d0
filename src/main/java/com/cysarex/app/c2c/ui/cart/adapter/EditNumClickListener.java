/*
 * Opens a dialog for typing a new quantity when the row's quantity label is tapped. The input is
 * filled with the label's current text. The positive button hands the input to
 * EditConfirmListener, which reads this listener's bean, numView and adapter. The chain then
 * passes to EditCountCallback, which updates the label on success.
 */
package com.cysarex.app.c2c.ui.cart.adapter;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.C2CCartListInfo;

class EditNumClickListener implements View.OnClickListener {
    final C2CCartChildAdapter adapter;
    final C2CCartListInfo.ResultBean.GoodslistBean bean;
    final TextView numView;

    EditNumClickListener(C2CCartChildAdapter adapter, C2CCartListInfo.ResultBean.GoodslistBean bean, TextView numView) {
        this.adapter = adapter;
        this.bean = bean;
        this.numView = numView;
    }

    @Override
    public void onClick(View v) {
        // Items with zero stock get no dialog at all, the same limit the plus button uses.
        if (bean.enable_store == 0) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.getContext());
        builder.setTitle("修改数量");
        View view = LayoutInflater.from(adapter.getContext()).inflate(R.layout.dialog_c2c_edittext, null);
        EditText input = view.findViewById(R.id.edt_c2c_buy_num);
        // Starts from the label's text rather than bean.num; the two only differ if the label was
        // changed elsewhere.
        input.setText(numView.getText().toString());
        builder.setView(view);
        // CancelClickListener has an empty body; AlertDialog dismisses on either button.
        builder.setNegativeButton("取消", new CancelClickListener(this));
        builder.setPositiveButton("确定", new EditConfirmListener(this, input));
        builder.show();
    }
}
