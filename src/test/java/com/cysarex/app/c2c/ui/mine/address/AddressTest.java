/*
 * A Robolectric test of adding an address. From the list, the add screen first refuses a save with
 * no phone. It then takes a phone number and a region from the picker popup and saves, after which
 * the list grows to three with the new entry last.
 */
package com.cysarex.app.c2c.ui.mine.address;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cysarex.app.c2c.Mall;
import com.cysarex.app.c2c.R;
import com.cysarex.ixlarex.splash.StartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An address is added from the address list: a missing field is asked for first, the region comes from the picker. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends Mall {
    @Test
    public void anAddressIsAddedOnceItsFieldsAreFilled() throws Exception {
        C2CAddressActivity list = open(C2CAddressActivity.class, new Intent());
        // This is one of the existing addresses; waiting for it means the list has loaded.
        waitForText(list.getWindow().getDecorView(), "浦东新区");
        list.findViewById(R.id.btn_address_add).performClick();
        C2CAddAddressActivity add = next(list, C2CAddAddressActivity.class);
        Toolbar toolbar = add.findViewById(R.id.toolbar);
        ((EditText) add.findViewById(R.id.edt_address_name)).setText("李四");
        ((EditText) add.findViewById(R.id.edt_address_more)).setText("文三路 1 号");
        ShadowToast.reset();
        toolbar.getMenu().performIdentifierAction(R.id.action_add, 0);
        // The toast is read without waiting, since it is already there when the action returns.
        assertEquals("请输入正确的联系电话", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.edt_address_phone)).setText("13900000002");
        add.findViewById(R.id.ll_address_province).performClick();
        // The region picker opens as a popup window, which is found through the application's
        // shadow.
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // the wheels fill province, city and district from the server, each its first
        waitForText(picker, "朝阳区");
        picker.findViewById(com.example.addresspicker.R.id.btn_myinfo_sure).performClick();
        // The picker's province, city and district are joined with dashes in the region field.
        assertEquals("北京市-北京市-朝阳区", ((TextView) add.findViewById(R.id.tv_address_province)).getText().toString());
        toolbar.getMenu().performIdentifierAction(R.id.action_add, 0);
        StartTest.waitFor(add::isFinishing);
        // Two addresses were listed before, so a size of three means the new one has loaded.
        StartTest.waitFor(() -> list.adapter.getData().size() == 3);
        // Row 2, the last row, is the new address; region and detail are shown run together
        // without a separator.
        assertTrue(texts(row(list.findViewById(R.id.rcv_c2c_address), 2, 0)).toString().startsWith("[李四, 13900000002, 北京市北京市朝阳区文三路 1 号, 设为默认"));
    }
}
