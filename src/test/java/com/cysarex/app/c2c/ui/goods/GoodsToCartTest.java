/*
 * Robolectric tests that drive the mall's goods detail and cart screens through the Mall base's
 * helpers and test server, asserting on the rendered text lists. The first test goes from the
 * detail page through the quantity dialog into the cart. On the way it checks that an overlong
 * quantity becomes detail.enableStore, and that a cleared field followed by one tap on add makes
 * two. The other tests put a goods in the cart with a direct HTTP call on OkGo's client, open the
 * cart alone, or open the detail of a goods id the server lacks.
 */
package com.cysarex.app.c2c.ui.goods;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.cysarex.app.c2c.Mall;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.ui.cart.CartActivity;
import com.cysarex.app.c2c.ui.cart.CartFragment;
import com.cysarex.ixlarex.splash.StartTest;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A goods detail shows the goods and its store; two of it go to the cart, which lists them. */
@RunWith(RobolectricTestRunner.class)
public class GoodsToCartTest extends Mall {
    @Test
    public void twoOfTheGoodsGoToTheCart() throws Exception {
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, new Intent().putExtra("goods_id", 2));
        View page = detail.getWindow().getDecorView();
        // The store name appears only after the detail request returns; asserting before this
        // would read the empty layout.
        waitForText(page, "青禾文具馆");
        // startsWith pins the order name, price, then a comment count of 0, and leaves the rest of
        // the page unchecked.
        assertTrue(texts(page).toString().startsWith("[按动中性笔 12支装, ￥18.00, 共 0 条评论"));
        detail.findViewById(R.id.tv_add_car).performClick();
        // The add-to-cart click opens the quantity dialog, so its fields are looked up on the
        // dialog and not on the activity.
        Dialog count = dialog();
        // a quantity too long for an int is cut to the stock
        ((EditText) count.findViewById(R.id.edt_count)).setText("123456789012");
        // 123456789012 is larger than Integer.MAX_VALUE (2147483647), so the field's text has to
        // be replaced by enableStore as a string, read from the activity when the assertion runs.
        assertEquals(String.valueOf(detail.enableStore), ((EditText) count.findViewById(R.id.edt_count)).getText().toString());
        // a cleared quantity counts as 1
        ((EditText) count.findViewById(R.id.edt_count)).setText("");
        // The cleared field counts as 1, so one add makes 2, which the cart later shows as X2 for
        // a total of 2 × 18.00 = 36.00.
        count.findViewById(R.id.tv_count_add).performClick();
        // toastOf runs the enter click and returns the text of the toast it raised.
        assertEquals("加入购物车成功", toastOf(count.findViewById(R.id.tv_count_enter)::performClick));
        detail.findViewById(R.id.ll_car).performClick();
        // next() takes the activity the detail started when the cart link was clicked.
        CartActivity cart = next(detail, CartActivity.class);
        View shown = cart.getWindow().getDecorView();
        waitForText(shown, "按动中性笔");
        // contains, because the header row is checked only as far as the store, its edit label and
        // the one goods row with stock, price and quantity.
        assertTrue(texts(shown).toString().contains("青禾文具馆, 编辑, 按动中性笔 12支装, 库存: 100, ￥18.00, X2"));
        // The footer is last, and its total is 2 × ￥18.00 = ￥36.00.
        assertTrue(texts(shown).toString().endsWith("全选, ￥36.00, 结算]"));
    }

    @Test
    public void aStoreBeingEditedStaysInEditWhenSelectAllRedrawsTheCart() throws Exception {
        // Puts one of goods 2 into the cart through the server endpoint with OkGo's shared client,
        // so the cart has a row without the detail screen; close() releases the response.
        OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(server.url() + "/b2b2c//app_cart/yz_add_goods.do?num=1&goodsid=2").build()).execute().close();
        CartActivity cart = open(CartActivity.class, new Intent().putExtra(CartFragment.IS_NEW_ACTIVITY, true));
        View shown = cart.getWindow().getDecorView();
        waitForText(shown, "按动中性笔");
        RecyclerView stores = cart.findViewById(R.id.rcv_c2c_cart);
        // Switches the store into edit mode, so its label becomes 完成 and the row gets quantity
        // controls.
        cart.findViewById(R.id.tv_c2c_cart_group_edited).performClick();
        // unchecking all redraws the store's row, which keeps the quantity controls of its edit mode
        cart.findViewById(R.id.cb_c2c_cart_select_all).performClick();
        // The ￥0.00 total shows that unchecking all has redrawn the cart before the row is read.
        waitForText(shown, "￥0.00");
        // The -, 1, + and 删除 controls stand where the non-edit row shows X1.
        assertEquals("[青禾文具馆, 完成, 按动中性笔 12支装, 库存: 100, ￥18.00, -, 1, +, 删除]", texts(row(stores, 0, 0)).toString());
    }

    @Test
    public void theEmptyCartsLinkClosesACartOpenedOnItsOwn() throws Exception {
        // With IS_NEW_ACTIVITY set and nothing in the cart, the empty view with its link is shown.
        CartActivity cart = open(CartActivity.class, new Intent().putExtra(CartFragment.IS_NEW_ACTIVITY, true));
        waitForText(cart.getWindow().getDecorView(), "去逛逛");
        cart.findViewById(R.id.tv_message).performClick();
        assertTrue(cart.isFinishing());
    }

    @Test
    public void theCommentCountOfAGoodsNotLoadedOpensNothing() throws Exception {
        // The server has no goods 999, so loading fails with a toast and the detail stays
        // unfilled.
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, new Intent().putExtra("goods_id", 999));
        StartTest.waitFor(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The toast is asserted again after waitFor, so that a timeout still reports the actual
        // text.
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.tv_comment_total).performClick();
        // Without loaded goods, the comment count's click must start no activity.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
