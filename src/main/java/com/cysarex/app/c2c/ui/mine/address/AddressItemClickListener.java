/*
 * Turns taps on address-list rows into actions for C2CAddressActivity. The delete and set-default
 * buttons open the activity's confirmation dialog with the row's address id and an action code.
 * The edit button copies the row into a C2CAddAddressInfo and opens C2CAddAddressActivity in edit
 * mode. A tap on the row itself does something only in select mode: it posts the chosen row on
 * EventBus and closes the list.
 */
package com.cysarex.app.c2c.ui.mine.address;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.event.SelectedAddressEvent;
import com.cysarex.app.c2c.info.C2CAddAddressInfo;
import com.cysarex.app.c2c.info.MyAddressListInfo;

import org.greenrobot.eventbus.EventBus;

class AddressItemClickListener extends SimpleClickListener {

    final C2CAddressActivity activity;

    AddressItemClickListener(C2CAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The id is read for every child click, before the button is known. The position indexes
        // the adapter's current data, so it must match the rows being shown.
        int id = activity.adapter.getData().get(position).getAddr_id();
        if (view.getId() == R.id.tv_address_delete) {
            //删除
            activity.showConfirmDialog("确定删除该地址?", C2CAddressActivity.DELETE_ACTION, id);
        } else if (view.getId() == R.id.tv_address_default) {
            //设置默认值
            activity.showConfirmDialog("确定设置该地址为默认地址?", C2CAddressActivity.SET_DEFAULT_ACTION, id);
        } else if (view.getId() == R.id.tv_address_edit) {
            //跳转到地址修改界面
            MyAddressListInfo.ResultBean item = activity.adapter.getData().get(position);
            Intent intent = new Intent(activity, C2CAddAddressActivity.class);
            // False makes the form load this info from the ADDRESS extra instead of starting
            // empty.
            intent.putExtra(C2CAddAddressActivity.IS_ADD, false);
            C2CAddAddressInfo info = new C2CAddAddressInfo();
            info.is_default = item.getDef_addr();
            info.address = item.getAddr();
            info.phone = item.getMobile();
            info.contacts = item.getName();
            info.address_id = id;
            // The parts are joined with commas, so province P, city C and region R give "P,C,R".
            // The form swaps the commas for hyphens to display it and keeps this string in the
            // info it passes to saveAddress.
            info.citys = item.getProvince() + "," + item.getCity() + "," + item.getRegion();
            intent.putExtra(C2CAddAddressActivity.ADDRESS, info);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Outside select mode a row tap does nothing; a selected address is handed back only
        // through the SelectedAddressEvent.
        if (activity.selectMode) {
            MyAddressListInfo.ResultBean item = activity.adapter.getData().get(position);
            EventBus.getDefault().post(new SelectedAddressEvent(item));
            activity.finish();
        }
    }

    @Override
    public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
