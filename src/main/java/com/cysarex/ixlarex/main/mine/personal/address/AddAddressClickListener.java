/*
 * Debounced Butter Knife listener on the default-address toggle that passes the clicked view to
 * AddAddressActivity.onViewClicked. Taps arriving before the main thread re-enables clicks are
 * ignored.
 */
package com.cysarex.ixlarex.main.mine.personal.address;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAddressClickListener extends DebouncingOnClickListener {
    final AddAddressActivity_ViewBinding binding;
    final AddAddressActivity target;

    AddAddressClickListener(AddAddressActivity_ViewBinding addaddressactivity_viewbinding, AddAddressActivity addaddressactivity) {
        binding = addaddressactivity_viewbinding;
        target = addaddressactivity;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
