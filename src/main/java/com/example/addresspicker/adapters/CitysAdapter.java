/*
 * Shows city entries on a wheel by their local name; the list is kept by reference, so empty()
 * also clears the caller's list before signalling observers through the invalidated event.
 */
package com.example.addresspicker.adapters;

import android.content.Context;

import com.example.addresspicker.addressdata.ProvinceInfo;

import java.util.List;

public class CitysAdapter extends AbstractWheelTextAdapter {

    private List<ProvinceInfo.ResultBean> data;

    @Override
    protected CharSequence getItemText(int index) {
        return data.get(index).getLocal_name();
    }

    @Override
    public int getItemsCount() {
        return data.size();
    }

    public CitysAdapter(Context context, List<ProvinceInfo.ResultBean> data) {
        super(context);
        this.data = data;
    }

    public void empty(){
        data.clear();
        notifyDataInvalidatedEvent();
    }
}
