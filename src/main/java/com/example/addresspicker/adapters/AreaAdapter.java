/*
 * Shows district entries on a wheel by their local name, reading the list it was given by
 * reference; empty() clears that shared list in place and then notifies the wheel's observers.
 */
package com.example.addresspicker.adapters;

import android.content.Context;

import com.example.addresspicker.addressdata.ProvinceInfo;

import java.util.List;

public class AreaAdapter extends AbstractWheelTextAdapter {

    private List<ProvinceInfo.ResultBean> data;

    @Override
    protected CharSequence getItemText(int index) {
        return data.get(index).getLocal_name();
    }

    @Override
    public int getItemsCount() {
        return data.size();
    }

    public AreaAdapter(Context context, List<ProvinceInfo.ResultBean> data) {
        super(context);
        this.data = data;
    }

    public void empty(){
        data.clear();
        notifyDataChangedEvent();
    }
}
