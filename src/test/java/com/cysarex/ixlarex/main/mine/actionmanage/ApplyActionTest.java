/*
 * Checks the seller's running activity in action management, then the apply form's checks in
 * order: the name first, then the poster.
 */
package com.cysarex.ixlarex.main.mine.actionmanage;

import android.widget.EditText;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.main.mine.MineScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Action management: the seller's running activity, and an application without a name refused. */
@RunWith(RobolectricTestRunner.class)
public class ApplyActionTest extends MineScreens {
    @Test
    public void anApplicationNeedsItsNameThenItsPoster() throws Exception {
        ActionManageActivity manage = open(mineTab(), R.id.tv_mine_action_manage);
        list(manage, l -> count(l) > 0);
        assertTrue(texts(manage).toString(), texts(manage).contains("读书分享会"));

        ApplyActionActivity apply = open(manage, R.id.fab);
        // With nothing filled in, the first refusal is for the missing name.
        tap(apply.findViewById(R.id.btn_action_up));
        assertEquals("请输入活动名称", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.edt_action_name)).setText("周末读书会");
        // Once the name is set, the refusal moves on to the missing poster.
        tap(apply.findViewById(R.id.btn_action_up));
        assertEquals("请上传活动海报", ShadowToast.getTextOfLatestToast());
    }
}
