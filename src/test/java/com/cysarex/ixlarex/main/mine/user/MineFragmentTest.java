package com.cysarex.ixlarex.main.mine.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.main.MainActivity;
import com.cysarex.ixlarex.main.mine.MineScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab, logged in: the member's name, sign, beans, message icon and the seller's and checker's entries. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends MineScreens {
    @Test
    public void theMineTabShowsTheMembersSignAndTheirActivityEntries() throws Exception {
        MainActivity main = MineScreens.mineTab();
        assertEquals("爱读书, 爱生活", ((TextView) main.findViewById(R.id.tv_mine_sign)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_mine_action_manage).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_mine_action_check).getVisibility());
        // no new message (newpm 0): the plain message icon
        ImageView message = main.findViewById(R.id.iv_mine_message);
        assertEquals(R.mipmap.ic_mine_message_no, shadowOf(message.getDrawable()).getCreatedFromResId());
    }
}
