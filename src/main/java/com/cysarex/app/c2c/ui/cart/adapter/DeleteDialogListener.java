/*
 * Sets up the delete confirmation dialog when CommonDialog hands over its root view, writing the
 * prompt and wiring the cancel and confirm buttons. It holds the child adapter and the item to
 * delete. Both button listeners read those two fields through it: cancel only uses the adapter's
 * dialog, and confirm uses the adapter's presenter and the item's id.
 */
package com.cysarex.app.c2c.ui.cart.adapter;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.C2CCartListInfo;
import com.cysarex.dialog.CommonDialog;

class DeleteDialogListener implements CommonDialog.Builder.OnDialogActionListener {
    final C2CCartChildAdapter adapter;
    final C2CCartListInfo.ResultBean.GoodslistBean bean;

    DeleteDialogListener(C2CCartChildAdapter adapter, C2CCartListInfo.ResultBean.GoodslistBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onDialogActionlistener(View viewRoot, Bundle arguments, DialogFragment dialogFragment) {
        ((TextView) viewRoot.findViewById(R.id.tv_check_content)).setText("确定删除购物车中该商品?");
        // The two ids must exist in dialog_c2c_alert_no_title, or findViewById returns null and
        // setOnClickListener throws.
        viewRoot.findViewById(R.id.btn_check_cancel).setOnClickListener(new DialogCancelClickListener(this));
        viewRoot.findViewById(R.id.btn_check_enter).setOnClickListener(new DeleteConfirmClickListener(this));
    }
}
