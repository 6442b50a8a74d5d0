/*
 * Shows province entries on a wheel, using each entry's local name as the item text and the list
 * size as the item count; the caller's list is kept, not copied.
 */
package com.example.addresspicker.adapters;

import android.content.Context;

import com.example.addresspicker.addressdata.ProvinceInfo;

import java.util.List;

public class ProvinceAdapter extends AbstractWheelTextAdapter {

    List<ProvinceInfo.ResultBean> data;

    @Override
    protected CharSequence getItemText(int index) {
        return data.get(index).getLocal_name();
    }

    @Override
    public int getItemsCount() {
        return data.size();
    }

    public ProvinceAdapter(Context context, List<ProvinceInfo.ResultBean> data) {
        super(context);

        this.data = data;
    }
}
