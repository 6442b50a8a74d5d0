/*
 * Forwards each click that gets past the debounce of DebouncingOnClickListener to
 * AddressActivity.onViewClicked; the clicked view is ignored, so every view bound to this listener
 * triggers the same handler.
 */
package com.cysarex.ixlarex.main.mine.personal.address;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressActivityClickListener extends DebouncingOnClickListener {
    final AddressActivity_ViewBinding binding;
    final AddressActivity activity;
    AddressActivityClickListener(AddressActivity_ViewBinding addressActivity_viewBinding, AddressActivity addressActivity) {
        super();
        binding = addressActivity_viewBinding;
        activity = addressActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
