/*
 * Opens the coupon list of store 1 and taps the first coupon's button twice, reading the toast
 * each tap raises. The user's own coupon list then shows the taken coupon with its store's name
 * and dates.
 */
package com.cysarex.app.c2c.ui.store;

import android.content.Intent;
import android.view.View;

import com.cysarex.app.c2c.Mall;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.ui.mine.coupon.MyCouponsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A store's coupon is taken once, up to its limit, and then listed among the user's coupons. */
@RunWith(RobolectricTestRunner.class)
public class CouponTakenTest extends Mall {
    @Test
    public void aStoresCouponIsTakenOnceAndListedAsMine() throws Exception {
        GetStoreCouponActivity store = open(GetStoreCouponActivity.class, new Intent().putExtra(GetStoreCouponActivity.STORE_ID, 1));
        View page = store.getWindow().getDecorView();
        waitForText(page, "满100减15");
        assertTrue(texts(page).toString().startsWith("[领取优惠券, 5, 满50减5, 2023.11.14 - 2030.01.01"));
        View take = row(store.findViewById(R.id.rcv_c2c_get_store_coupon), 0, R.id.tv_c2c_coupon_option);
        // The same view is tapped both times. The first tap takes the coupon. The second hits the
        // per-user limit, so it answers 已达到领取上限 instead of taking a second one.
        assertEquals("领取成功", toastOf(() -> tap(take)));
        assertEquals("已达到领取上限", toastOf(() -> tap(take)));

        MyCouponsActivity mine = open(MyCouponsActivity.class, new Intent());
        waitForText(mine.getWindow().getDecorView(), "满50元可用");
        assertTrue(texts(mine.getWindow().getDecorView()).toString().contains("5, 满50元可用, 青禾文具馆, 2023.11.14至2030.01.01, 立即使用"));
    }
}
