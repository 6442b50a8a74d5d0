/*
 * Robolectric tests of the after-sale screens. The first test opens an order through the detail
 * page and applies for a return, checking that a missing reason is refused before the request is
 * sent. It then follows the request into the list of returns and into its detail page. A second
 * test opens the application form on an order not yet received, and a third makes the list
 * endpoint throw, checking the error view and the toast.
 */
package com.cysarex.app.c2c.ui.mine.aftersale;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.cysarex.app.c2c.Mall;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.ui.mine.orders.AfterSaleManagerActivity;
import com.cysarex.app.c2c.ui.mine.orders.C2CAfterSaleDetailActivity;
import com.cysarex.app.c2c.ui.mine.orders.C2COrderDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A received order's goods are returned: a reason is asked for first, then the request shows its counts; a list of returns that fails to load says so. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest extends Mall {
    @Test
    public void aReturnNeedsAReasonAndShowsTheBoughtAndReturnedCounts() throws Exception {
        // The order helper gives goods 2 in the state whose detail page offers 去评价 and whose
        // application form shows 已收货.
        JsonObject received = order(2, 5);
        C2COrderDetailActivity detail = open(C2COrderDetailActivity.class, new Intent().putExtra("order_id", received.get("order_id").getAsInt()));
        waitForText(detail.getWindow().getDecorView(), "去评价");
        // On this order, the first gray button opens the after-sale application.
        detail.findViewById(R.id.tv_order_gray_btn_1).performClick();
        ApplyAfterSaleActivity apply = next(detail, ApplyAfterSaleActivity.class);
        View page = apply.getWindow().getDecorView();
        waitForText(page, "已收货");
        // tv_application_return picks a return, which shows the goods list with quantity controls.
        apply.findViewById(R.id.tv_application_return).performClick();
        RecyclerView goods = apply.findViewById(R.id.rcv_return);
        // the goods row shows what was bought, with no stock warning
        assertEquals("[按动中性笔 12支装, 购买数量: 1, ￥18.00, -, 1, +]", texts(row(goods, 0, 0)).toString());
        // The goods row has to be selected and an amount given, or the reason check would not be
        // the one reached.
        row(goods, 0, R.id.iv_cart_child_select).performClick();
        ((EditText) apply.findViewById(R.id.edt_drawback_price)).setText("18");
        // With no reason chosen, submitting only raises a toast, and the form stays open for the
        // next step.
        assertEquals("请选择售后原因", toastOf(apply.findViewById(R.id.tv_submit_application)::performClick));
        apply.findViewById(R.id.ll_select_apply_reason).performClick();
        // The first reason in the dialog is the one the detail page later shows.
        dialog().findViewById(R.id.tv_reason_1).performClick();
        assertEquals("申请已提交", toastOf(apply.findViewById(R.id.tv_submit_application)::performClick));
        // A successful submit finishes the form.
        assertTrue(apply.isFinishing());

        AfterSaleManagerActivity sales = open(AfterSaleManagerActivity.class, new Intent());
        waitForText(sales.getWindow().getDecorView(), "按动中性笔");
        assertTrue(texts(sales.getWindow().getDecorView()).toString().contains("审核中, 退货, 按动中性笔 12支装, ￥18.00"));
        // Tapping the item's container, not the row itself, opens the request's detail.
        tap(row(sales.findViewById(R.id.rcv_after_sale_manager), 0, R.id.ll_item_after_sale));
        C2CAfterSaleDetailActivity sale = next(sales, C2CAfterSaleDetailActivity.class);
        waitForText(sale.getWindow().getDecorView(), "退货数量");
        // The empty description and reply render as blanks, and both counts are 1, as chosen in
        // the form.
        assertTrue(texts(sale.getWindow().getDecorView()).toString().endsWith("商品质量有问题, 售后描述:   , 客服回复:   , 按动中性笔 12支装, ￥18.00, 购买数量:  1, 退货数量:  1]"));
    }

    @Test
    public void anOrderNotYetShippedOffersARefundOnly() throws Exception {
        // An order whose state shows 未收货 on the form.
        JsonObject paid = order(2, 2);
        ApplyAfterSaleActivity apply = open(ApplyAfterSaleActivity.class, new Intent().putExtra("order_id", paid.get("order_id").getAsInt()));
        View page = apply.getWindow().getDecorView();
        waitForText(page, "未收货");
        // Exact equality shows that no return choice and no goods list appear, only refund, the
        // paid amount and the submit button.
        assertEquals("[申请售后, 仅退款, 未收货, 退款原因, 实付金额: ￥26.00, 售后服务协议, 提交申请]", texts(page).toString());
        // an amount of only a decimal point is taken as none
        ((EditText) apply.findViewById(R.id.edt_drawback_price)).setText(".");
        // The missing-reason toast is the one raised, so "." passed the amount step without a
        // message of its own.
        assertEquals("请选择售后原因", toastOf(apply.findViewById(R.id.tv_submit_application)::performClick));
    }

    @Test
    public void aListThatFailsToLoadSaysSo() throws Exception {
        server.register("/b2b2c/app_return/yz_getReturnList.do", call -> {
            // The thrown Failure makes the server answer the list request with an error carrying
            // this message.
            throw new BackendServer.Failure("服务器繁忙");
        });
        AfterSaleManagerActivity sales = open(AfterSaleManagerActivity.class, new Intent());
        View page = sales.getWindow().getDecorView();
        waitForText(page, "加载失败");
        // the list's error view replaces the loading state, and the server's message is toasted
        assertTrue(texts(page).toString(), texts(page).contains("加载失败，下拉重试"));
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
    }
}
