/*
 * Robolectric tests for the mall's MainActivity, using the Mall base's helpers and server. One
 * enters the mall from the app's own main screen, started by StartTest, by tapping row 4 of its
 * kind list. It then checks the hot-store and hot-sale rows of the mall home, opens the first hot
 * store and follows it. The other replaces the category endpoint with a one-branch tree and reads
 * the category tab.
 */
package com.cysarex.app.c2c.ui.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cysarex.app.c2c.Mall;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.ui.main.MainActivity;
import com.cysarex.app.c2c.ui.store.StoreDetailActivity;
import com.cysarex.ixlarex.splash.StartTest;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The mall from the app's home menu: its home fills from the server and a hot store opens; its category tab lists a category's children. */
@RunWith(RobolectricTestRunner.class)
public class MallHomeTest extends Mall {
    @Test
    public void theHomeMenuOpensTheMallWhoseHotStoreOpens() throws Exception {
        com.cysarex.ixlarex.main.MainActivity app = StartTest.startToMain();
        View content = app.findViewById(com.cysarex.ixlarex.R.id.fl_main_container);
        waitForText(content, "约惠帮");
        RecyclerView kinds = content.findViewById(com.cysarex.ixlarex.R.id.recycler_kind);
        // Row 4 of the home's kind list is the entry that starts the mall's MainActivity.
        tap(row(kinds, 4, 0));
        MainActivity mall = next(app, MainActivity.class);
        View home = mall.findViewById(R.id.fl_main_container);
        waitForText(home, "家居手作");
        RecyclerView list = home.findViewById(R.id.rcv_c2c_home);
        // Row 3 of the mall home is the hot-store section: its header, a more link and three store
        // names in order.
        assertEquals("[热搜店铺, 更多, 青禾文具馆, 拾光书屋, 木木手作]", texts(row(list, 3, 0)).toString());
        assertTrue(texts(row(list, 5, 0)).toString().startsWith("[热卖推荐, 更多, 入门钢笔 EF尖, ￥39.9"));
        // Giving a view id instead of 0 takes the nested RecyclerView inside row 3, the horizontal
        // list of stores.
        RecyclerView stores = row(list, 3, R.id.rcv_c2c_home_style_store);
        tap(row(stores, 0, 0));
        StoreDetailActivity store = next(mall, StoreDetailActivity.class);
        View page = store.getWindow().getDecorView();
        waitForText(page, "按动中性笔 12支装");
        List<String> shown = texts(page);
        // The message passes the full text list, so a failed containsAll shows what was on the
        // page; the store starts with 12 followers.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("青禾文具馆", "关注12", "关注", "最近上新", "店铺首页", "全部商品")));
        // following the store counts one more follower
        store.findViewById(R.id.tv_c2c_shop_detail_collect).performClick();
        waitForText(page, "已关注");
        // Following adds one to the count shown: 12 + 1 = 13.
        assertTrue(texts(page).contains("关注13"));
    }

    @Test
    public void theCategoryTabShowsTheChildrenOfACategoryTreeWithoutAnAdvert() throws Exception {
        // Replaces the endpoint's reply for this test with one parent category holding a single
        // childless child, and no advert field.
        server.register("/b2b2c/app/cat_list.do", call -> JsonParser.parseString(
                "{\"cat_tree\": [{\"cat_id\": 1, \"cat_name\": \"文具办公\", \"children\": [{\"cat_id\": 11, \"cat_name\": \"书写工具\", \"children\": []}]}]}"));
        MainActivity mall = open(MainActivity.class, new Intent());
        // rbtn_2 is the category tab of the mall's bottom bar.
        mall.findViewById(R.id.rbtn_2).performClick();
        View content = mall.findViewById(R.id.fl_main_container);
        waitForText(content, "书写工具");
        // Exact equality shows that no advert text sits between the search box and the categories.
        assertEquals("[返回, 搜索商品, 文具办公, 书写工具]", texts(content).toString());
    }
}
