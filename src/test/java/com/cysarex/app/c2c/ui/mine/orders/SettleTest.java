/*
 * Walks the buy-now path: goods detail, count dialog, cart, settle screen, address picker and pay
 * screen. Each new activity is taken with next(...) from the one that launched it. The settle
 * screen's adapter holds the address at position 0 and the store's goods block at 1, which the
 * coupon and address taps rely on. After paying is tried, the test reads the order row the server
 * saved to check its address, coupon and status. A second test covers only the pay screen's leave
 * dialog.
 */
package com.cysarex.app.c2c.ui.mine.orders;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cysarex.app.c2c.Mall;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.ui.cart.CartActivity;
import com.cysarex.app.c2c.ui.goods.GoodsDetailActivity;
import com.cysarex.app.c2c.ui.mine.address.C2CAddressActivity;
import com.cysarex.app.c2c.ui.pay.C2CPayActivity;
import com.cysarex.ixlarex.splash.StartTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods bought now are settled with a coupon to a picked address into an order left unpaid. */
@RunWith(RobolectricTestRunner.class)
public class SettleTest extends Mall {
    @Test
    public void anOrderWithACouponGoesToThePickedAddressAndStaysUnpaid() throws Exception {
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, new Intent().putExtra("goods_id", 4));
        waitForText(detail.getWindow().getDecorView(), "拾光书屋");
        detail.findViewById(R.id.tv_buy_now).performClick();
        // The count dialog's confirm leads on to the cart. That activity starts later, so the test
        // waits for it before next(...) takes it.
        dialog().findViewById(R.id.tv_count_enter).performClick();
        StartTest.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        CartActivity cart = next(detail, CartActivity.class);
        waitForText(cart.getWindow().getDecorView(), "月亮晚安绘本");
        cart.findViewById(R.id.tv_c2c_cart_close_list).performClick();
        C2CCreateOrderActivity settle = next(cart, C2CCreateOrderActivity.class);
        View page = settle.getWindow().getDecorView();
        waitForText(page, "月亮晚安绘本");
        assertTrue(texts(page).toString().contains("张三 13800000001, 北京市北京市朝阳区建国路 88 号 3 单元 501"));

        // the store's coupon first
        RecyclerView list = settle.findViewById(R.id.rcv_c2c_create_order);
        // Row 1 is the store block. Its coupon picker is a dialog that appears later, hence the
        // wait on ShadowDialog.
        tap(row(list, 1, R.id.ll_c2c_create_order_select_coupon));
        StartTest.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog coupons = dialog();
        assertEquals("[满20减3, 不使用优惠券, 确定]", texts(coupons.getWindow().getDecorView()).toString());
        // Row 0 is the only coupon listed. Ticking it and pressing 确定 applies it, and waitForText
        // confirms that the settle page shows its name.
        tap(row(coupons.findViewById(R.id.rcv_c2c_select_coupon), 0, 0));
        coupons.findViewById(R.id.tv_select_coupon).performClick();
        waitForText(page, "满20减3");

        // then another address: the coupon stays and the order goes there
        row(list, 0, R.id.ll_order_close_select_address).performClick();
        C2CAddressActivity addresses = next(settle, C2CAddressActivity.class);
        waitForText(addresses.getWindow().getDecorView(), "浦东新区");
        // The first row's data object is kept so that the wait below can tell, by identity rather
        // than by content, when the picked address has replaced it.
        Object shown = settle.adapter.getData().get(0);
        // Row 1 of the address list is the Shanghai address that the settle page is expected to
        // show next.
        tap(row(addresses.findViewById(R.id.rcv_c2c_address), 1, 0));
        StartTest.waitFor(() -> settle.adapter.getData().get(0) != shown);
        // Worked total: goods 22.00 plus freight 8.00 minus the 3.00 coupon gives 27.00. The pay
        // screen repeats this as the amount due.
        assertTrue(texts(page).toString().contains("张三(公司) 13800000001, 上海市上海市浦东新区世纪大道 100 号 12 层, 拾光书屋, 月亮晚安绘本, ￥22.00, x1, "
                + "优惠券, 满20减3, 商品金额, ￥22.00, 运费, ￥8.00, 优惠, ￥3.00, 小计, ￥27.00, 实付款: , ￥27.00"));

        settle.findViewById(R.id.tv_c2c_create_order_pay).performClick();
        StartTest.waitFor(() -> shadowOf(settle).peekNextStartedActivity() != null);
        C2CPayActivity pay = next(settle, C2CPayActivity.class);
        assertTrue(texts(pay.getWindow().getDecorView()).contains("应付金额: ￥27.00"));
        // The first row of the server's c2c_orders table is the order just created. It must carry
        // the picked address and the chosen coupon as bonus_id.
        JsonObject order = server.table("c2c_orders").get(0).getAsJsonObject();
        assertEquals("上海市上海市浦东新区世纪大道 100 号 12 层", order.get("ship_addr").getAsString());
        assertEquals(1, order.get("bonus_id").getAsInt());

        // Alipay answers unpaid: the order stays unpaid and the pay screen stays
        assertEquals("取消支付", toastOf(pay.findViewById(R.id.tv_c2c_pay)::performClick));
        assertFalse(pay.isFinishing());
        // The order row is the same object read above, so its status shows whether the refused
        // payment changed anything on the server.
        assertEquals(1, order.get("status").getAsInt());
    }

    @Test
    public void thePayScreensLeaveDialogStaysOnContinueAndLeavesOnLeave() throws Exception {
        // The pay screen is opened directly, with only an sn and a price in its intent, which is
        // all the leave dialog needs.
        C2CPayActivity pay = open(C2CPayActivity.class, new Intent().putExtra("sn", "C2C1").putExtra("price", 27.0));
        pay.findViewById(R.id.tv_c2c_pay_back).performClick();
        Dialog leave = dialog();
        assertEquals("继续支付", ((android.widget.Button) leave.findViewById(R.id.btn_check_enter)).getText().toString());
        // btn_check_enter, labelled 继续支付, only dismisses the dialog. btn_check_cancel, labelled
        // 离开, finishes the pay screen.
        leave.findViewById(R.id.btn_check_enter).performClick();
        assertFalse(pay.isFinishing());

        pay.findViewById(R.id.tv_c2c_pay_back).performClick();
        leave = dialog();
        assertEquals("离开", ((android.widget.Button) leave.findViewById(R.id.btn_check_cancel)).getText().toString());
        leave.findViewById(R.id.btn_check_cancel).performClick();
        assertTrue(pay.isFinishing());
    }
}
