/*
 * Debounced Butter Knife listener on the province row that forwards the clicked view to
 * AddAddressActivity.onViewClicked, where its id opens the address picker.
 */
package com.cysarex.ixlarex.main.mine.personal.address;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAddressProvinceClickListener extends DebouncingOnClickListener {
    final AddAddressActivity_ViewBinding binding;
    final AddAddressActivity target;

    AddAddressProvinceClickListener(AddAddressActivity_ViewBinding addaddressactivity_viewbinding, AddAddressActivity addaddressactivity) {
        binding = addaddressactivity_viewbinding;
        target = addaddressactivity;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
