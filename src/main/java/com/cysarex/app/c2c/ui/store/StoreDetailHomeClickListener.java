/*
 * The phone number is read straight from the fragment's phoneView on every click, so the number
 * dialed is whatever text that view holds at that moment.
 */
package com.cysarex.app.c2c.ui.store;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

/**
 * Opens the dialer with the store's phone number as shown; does nothing before the number is loaded.
 */
class StoreDetailHomeClickListener implements View.OnClickListener {

    final StoreInfoFragment fragment;

    StoreDetailHomeClickListener(StoreInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CharSequence phone = fragment.phoneView.getText();
        // isEmpty is true for null as well as for zero length. For the text 123 the uri is
        // tel:123, and ACTION_DIAL opens the dialer with the number filled in but does not place
        // the call.
        if (!TextUtils.isEmpty(phone)) {
            fragment.activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        }
    }
}
