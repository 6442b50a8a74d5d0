/*
 * Toggles one store group between normal and edit mode when its header label is tapped. The flag
 * is kept in the group bean so C2CCartAdapter.convert restores it on rebind, while the child
 * adapter switches its rows right away.
 */
package com.cysarex.app.c2c.ui.cart.adapter;

import android.view.View;
import android.widget.TextView;

import com.cysarex.app.c2c.info.C2CCartListInfo;

class GroupEditClickListener implements View.OnClickListener {
    final C2CCartAdapter adapter;
    final C2CCartListInfo.ResultBean bean;
    final C2CCartChildAdapter childAdapter;
    final TextView textView;

    GroupEditClickListener(C2CCartAdapter adapter, C2CCartListInfo.ResultBean bean, C2CCartChildAdapter childAdapter, TextView textView) {
        this.adapter = adapter;
        this.bean = bean;
        this.childAdapter = childAdapter;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        // The bean flag is flipped first, because both the child adapter and the label below read
        // the new value.
        bean.isEdite = !bean.isEdite;
        childAdapter.setEditMode(bean.isEdite);
        textView.setText(bean.isEdite ? "完成" : "编辑");
    }
}
