/*
 * Searches from the search screen into the result screen, whose ViewPager holds goods on page 0
 * and stores on page 1. It then opens the search screen again to read the history it kept.
 */
package com.cysarex.app.c2c.ui.search;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.cysarex.app.c2c.Mall;
import com.cysarex.app.c2c.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A keyword searched shows the goods and stores that match and is kept in the history. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends Mall {
    @Test
    public void aKeywordFindsGoodsAndStoresAndStaysInTheHistory() throws Exception {
        SearchActivity search = open(SearchActivity.class, new Intent());
        ((EditText) search.findViewById(R.id.edt_c2c_search_toolbar_search)).setText(" 笔 ");
        // The keyword was typed with spaces around it. The history at the end lists plain 笔, so it
        // is trimmed before it is stored.
        search.findViewById(R.id.tv_c2c_search).performClick();
        SearchResultActivity result = next(search, SearchResultActivity.class);
        View page = result.getWindow().getDecorView();
        waitForText(page, "按动中性笔");
        // The 全部加载完成 footer shows that both matching goods came in one page, with nothing left to
        // load.
        assertTrue(texts(page).toString().contains("入门钢笔 EF尖, ￥39.9, 按动中性笔 12支装, ￥18.0, 全部加载完成"));
        // a new keyword on the result screen searches the stores too
        ((EditText) result.findViewById(R.id.edt_c2c_search_result_toolbar_search)).setText("文具");
        result.findViewById(R.id.tv_c2c_search_result).performClick();
        ((android.support.v4.view.ViewPager) result.findViewById(R.id.vp_c2c_search_result)).setCurrentItem(1);
        // Page 1 of the result pager lists stores. The new keyword 文具 must reach it as well as the
        // goods page.
        waitForText(page, "青禾文具馆");
        assertTrue(texts(page).toString().contains("青禾文具馆, 近期销量0笔, 4.80分"));
        SearchActivity again = open(SearchActivity.class, new Intent());
        // The history holds only the keyword searched from the search screen. The one typed on the
        // result screen is not among its entries.
        assertEquals("[搜索, 历史搜索, 清空, 笔]", texts(again.getWindow().getDecorView()).toString());
    }
}
