/*
 * Renews a membership with beans while the user holds fewer beans than a year costs. The user's
 * server record is changed in place before any screen loads. The renewal screen is opened from the
 * renewal records screen, the bean payment is chosen, and six keys are pressed on the pay dialog's
 * keypad. The low-balance toast must appear, the screen must stay open, and the balance must stay
 * at 100.
 */
package com.cysarex.ixlarex.main.mine.renew;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.main.mine.MineScreens;
import com.cysarex.ixlarex.main.mine.renew.adapter.RenewMoneyRecordActivity;
import com.cysarex.ixlarex.splash.StartTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Renewing the membership with beans: the pay password is asked, and too few beans are refused. */
@RunWith(RobolectricTestRunner.class)
public class RenewTest extends MineScreens {
    @Test
    public void aBeanRenewalWithTooFewBeansIsRefused() throws Exception {
        // a member with a pay password and 100 beans, while a year costs 150
        JsonObject user = server.find("users", "username", "reader01");
        // find returns the JsonObject the server keeps, and the last assertion reads the balance
        // back from that same object.
        user.addProperty("pay_password", "123456");
        user.addProperty("bd", 100);
        RenewMoneyRecordActivity records = open(mineTab(), R.id.ll_mine_charge);
        RenewActivity renew = open(records, R.id.btn_next);
        // The bean row is tapped only once it is visible.
        StartTest.waitFor(() -> renew.findViewById(R.id.ll_bd).getVisibility() == View.VISIBLE);
        tap(renew.findViewById(R.id.ll_bd));
        tap(renew.findViewById(R.id.btn_pay));
        StartTest.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.pay_edit) != null);
        Dialog pay = ShadowDialog.getLatestDialog();
        RecyclerView keyboard = pay.findViewById(R.id.recycler);
        for (int key = 0; key < 6; key++) {
            // Keypad rows 0 to 5 are clicked, six keys in all, which fills the six-digit password
            // and leads to the low-balance toast.
            row(keyboard, key).performClick();
        }
        StartTest.waitFor(() -> "贝豆余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("贝豆余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(renew.isFinishing());
        // The server record's balance is unchanged, since 100 beans fall short of the 150 a year
        // costs.
        assertEquals(100, user.get("bd").getAsInt());
    }
}
