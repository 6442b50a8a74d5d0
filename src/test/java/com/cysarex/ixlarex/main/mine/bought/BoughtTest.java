/*
 * Opens the bought screen from the mine tab and checks that its first list holds exactly the one
 * lesson this user has bought.
 */
package com.cysarex.ixlarex.main.mine.bought;

import android.support.v7.widget.RecyclerView;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.main.mine.MineScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Purchases from the mine tab: the bought video lesson in the study orders' first tab. */
@RunWith(RobolectricTestRunner.class)
public class BoughtTest extends MineScreens {
    @Test
    public void theStudyOrdersListTheBoughtLesson() throws Exception {
        BoughtActivity bought = open(mineTab(), R.id.tv_mine_top_bought);
        // Waits for any row, then asserts exactly one, so a second purchase would fail the test.
        RecyclerView videos = list(bought, l -> count(l) > 0);
        assertEquals(1, count(videos));
        assertTrue(texts(bought).toString(), texts(bought).contains("摄影基础"));
    }
}
