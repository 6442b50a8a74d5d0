/*
 * Checks the team management screen opened from the mine tab. It checks that the toolbar's parent
 * carries the primary colour and that the team's name is shown. It then checks that the
 * ll_team_or_ticket views of home list rows 1 and 2 open the members screen and the activities
 * screen, and that each of those loads rows.
 */
package com.cysarex.ixlarex.main.mine.teammanage;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.main.mine.MineScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Team management: its title readable on the header, the team's members and the team's activities. */
@RunWith(RobolectricTestRunner.class)
public class TeamManageTest extends MineScreens {
    @Test
    public void theTeamAndItsActivitiesAreListed() throws Exception {
        TeamManageActivity team = open(mineTab(), R.id.tv_mine_team_manage);
        Toolbar toolbar = team.findViewById(R.id.toolbar);
        // The toolbar's parent's background is read as a ColorDrawable and compared with
        // colorPrimary from the resources.
        int ground = ((ColorDrawable) ((View) toolbar.getParent()).getBackground()).getColor();
        // the transparent toolbar's white title lies on the header's ground
        assertEquals(ContextCompat.getColor(team, R.color.colorPrimary), ground);
        assertTrue(texts(team).contains("张三"));
        RecyclerView home = list(team, l -> count(l) == 3);
        assertEquals(3, count(home));

        // Row 1's view opens the members list and row 2's view opens the activities list; both are
        // opened from the team screen.
        MineTeamActivity members = open(team, row(home, 1).findViewById(R.id.ll_team_or_ticket));
        list(members, l -> count(l) > 0);
        assertTrue(texts(members).toString(), texts(members).contains("李四"));

        TicketSumActivity activities = open(team, row(home, 2).findViewById(R.id.ll_team_or_ticket));
        assertTrue(count(list(activities, l -> count(l) > 0)) > 0);
    }
}
