/*
 * Walks through personal info opened from the mine tab's avatar. It waits for the user's data,
 * then picks the sex through the dialog that the sex row opens, and then edits the sign in
 * EditPersonalSignActivity. An empty sign must raise a toast and keep the editor open. A non-empty
 * sign is saved through the menu action, its result is returned to the info screen, and that
 * screen then shows it.
 */
package com.cysarex.ixlarex.main.mine.personal;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.main.mine.MineScreens;
import com.cysarex.ixlarex.splash.StartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Personal info from the mine tab's head: the sex picked in its dialog and a new sign are stored. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest extends MineScreens {
    /**
     * Reads a TextView's text by id; a view of another type throws ClassCastException, and a
     * missing id throws NullPointerException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void sexAndSignAreStoredAndAnEmptySignIsRefused() throws Exception {
        PersonalInfoActivity info = open(mineTab(), R.id.circleIv);
        // The sex row is clicked only after the loaded sex, 男, has replaced the layout's initial
        // text.
        StartTest.waitFor(() -> text(info, R.id.tv_personal_sex).equals("男"));
        assertEquals("爱读书, 爱生活", text(info, R.id.tv_personal_sign));

        info.findViewById(R.id.ll_personal_sex).performClick();
        StartTest.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv3) != null);
        TextView secret = ShadowDialog.getLatestDialog().findViewById(R.id.tv3);
        assertEquals("保密", secret.getText().toString());
        secret.performClick();
        StartTest.waitFor(() -> text(info, R.id.tv_personal_sex).equals("保密"));
        assertEquals("保密", text(info, R.id.tv_personal_sex));

        EditPersonalSignActivity edit = open(info, R.id.rl_personal_sign);
        ((EditText) edit.findViewById(R.id.edt_personal_sign)).setText("");
        menu(edit, R.id.action_add);
        // With an empty sign the menu action only shows a toast, so the editor is not finishing.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        ((EditText) edit.findViewById(R.id.edt_personal_sign)).setText("每天读一点");
        menu(edit, R.id.action_add);
        // The editor's result reaches the info screen, which shows the new sign once the wait sees
        // it.
        returnResult(edit, info);
        StartTest.waitFor(() -> text(info, R.id.tv_personal_sign).equals("每天读一点"));
        assertEquals("每天读一点", text(info, R.id.tv_personal_sign));
    }
}
