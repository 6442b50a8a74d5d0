/*
 * Fills in the off-shelf dialog's layout when the dialog shows it. It sets the notice text and the
 * confirm label, and hides the cancel button. The confirm click is handed to DismissClickListener,
 * which closes the dialog and the detail screen.
 */
package com.cysarex.app.c2c.ui.goods;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cysarex.app.c2c.R;
import com.cysarex.dialog.CommonDialog.Builder.OnDialogActionListener;

class OffShelfDialogListener implements OnDialogActionListener {
    final GoodsDetailActivity activity;

    OffShelfDialogListener(GoodsDetailActivity goodsDetailActivity) {
        this.activity = goodsDetailActivity;
    }

    @Override
    public void onDialogActionlistener(View view, Bundle bundle, DialogFragment dialogFragment) {
        ((TextView) view.findViewById(R.id.tv_check_content)).setText("该商品已下架");
        TextView textView = view.findViewById(R.id.btn_check_enter);
        textView.setText("我知道了");
        // Only one button is left visible, so the confirm action is the single way out, and it
        // always leaves the screen.
        view.findViewById(R.id.btn_check_cancel).setVisibility(View.GONE);
        // The listener gets this object so that it can reach the activity's dialog and finish the
        // activity.
        textView.setOnClickListener(new DismissClickListener(this));
    }
}
