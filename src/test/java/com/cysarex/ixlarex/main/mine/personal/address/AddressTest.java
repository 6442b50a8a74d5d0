/*
 * Adds and deletes an address through the screens under personal info. After the address list
 * shows its two existing entries, the add screen is filled in and its region is chosen in the
 * province, city and district wheel popup. The address is saved through the menu action, and the
 * list then shows a third row with the region joined to the detail text. Deleting that row through
 * its delete view and a confirmation brings the list back to two.
 */
package com.cysarex.ixlarex.main.mine.personal.address;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.main.mine.MineScreens;
import com.cysarex.ixlarex.main.mine.personal.PersonalInfoActivity;
import com.cysarex.ixlarex.splash.StartTest;
import com.example.addresspicker.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The addresses behind personal info: one added with its region from the picker, then deleted. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends MineScreens {
    @Test
    public void anAddressIsAddedWithItsRegionAndDeleted() throws Exception {
        PersonalInfoActivity info = open(mineTab(), R.id.circleIv);
        // the screen takes taps once the user's info has come
        StartTest.waitFor(() -> "男".equals(((TextView) info.findViewById(R.id.tv_personal_sex)).getText().toString()));
        AddressActivity addresses = open(info, R.id.tv_personal_address);
        RecyclerView list = addresses.findViewById(R.id.recycler);
        // Two addresses already exist for the logged-in user before anything is added.
        StartTest.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());

        AddAddressActivity add = open(addresses, R.id.btn_address_add);
        ((EditText) add.findViewById(R.id.edt_address_name)).setText("王五");
        ((EditText) add.findViewById(R.id.edt_address_phone)).setText("13900000009");
        ((EditText) add.findViewById(R.id.edt_address_more)).setText("人民路 1 号");
        add.findViewById(R.id.ll_address_province).performClick();
        // The picker is a PopupWindow rather than a dialog, so it is found through the application
        // shadow's latest popup window.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        WheelView districts = picker.getContentView().findViewById(R.id.districtView);
        // Wheels are turned only once the district wheel has items, which shows that the first
        // region data has loaded.
        StartTest.waitFor(() -> districts.getViewAdapter() != null && districts.getViewAdapter().getItemsCount() > 0);
        // a district is turned before the new province's cities arrive: they still come
        ((WheelView) picker.getContentView().findViewById(R.id.provinceView)).setCurrentItem(2);
        districts.setCurrentItem(1);
        // The wait ends when the district wheel holds the single district of the newly chosen
        // province's city, not the count left over from the earlier province.
        StartTest.waitFor(() -> districts.getViewAdapter().getItemsCount() == 1);
        picker.getContentView().findViewById(R.id.btn_myinfo_sure).performClick();
        // The picker writes the region as province-city-district, three parts joined by hyphens.
        String region = ((TextView) add.findViewById(R.id.tv_address_province)).getText().toString();
        assertEquals(3, region.split("-").length);
        assertEquals("广东省-广州市-天河区", region);
        menu(add, R.id.action_add);
        // The add screen finishes once the save succeeds, and only then is its result handed back
        // to the list.
        StartTest.waitFor(add::isFinishing);
        returnResult(add, addresses);
        StartTest.waitFor(() -> list.getAdapter().getItemCount() == 3);
        View added = row(list, 2);
        assertEquals("王五", ((TextView) added.findViewById(R.id.tv_address_name)).getText().toString());
        // A row shows the region with its hyphens removed, directly followed by the detail text.
        assertEquals(region.replace("-", "") + "人民路 1 号",
                ((TextView) added.findViewById(R.id.tv_address_more)).getText().toString());

        added.findViewById(R.id.tv_address_delete).performClick();
        confirm();
        StartTest.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        // After the delete, the first of the two original rows is still first.
        assertEquals("张三", ((TextView) row(list, 0).findViewById(R.id.tv_address_name)).getText().toString());
    }
}
