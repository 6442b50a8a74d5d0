/*
 * A Robolectric test that comments on the goods of an order built by Mall.order with status 5. The
 * comment screen first refuses an empty submit. Then two generated PNG files are returned as the
 * photo picker's result, text and a 5-star rating are set, and the comment is saved. Afterwards
 * the goods detail counts one comment, whose row shows the text and two images.
 */
package com.cysarex.app.c2c.ui.mine.comment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.RatingBar;

import com.cysarex.app.c2c.Mall;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.ui.goods.GoodsCommentsActivity;
import com.cysarex.app.c2c.ui.goods.GoodsDetailActivity;
import com.cysarex.ixlarex.splash.StartTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A received goods is commented with two photos, after being told to write something first. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest extends Mall {
    @Test
    public void aGoodsCommentWithPhotosShowsUnderTheGoods() throws Exception {
        JsonObject received = order(2, 5);
        CommentGoodsActivity goods = open(CommentGoodsActivity.class, new Intent().putExtra("order_id", received.get("order_id").getAsInt()));
        waitForText(goods.getWindow().getDecorView(), "按动中性笔");
        // The comment button on the order's first goods row opens the comment screen.
        row(goods.findViewById(R.id.rcv_c2c_comment_goods), 0, R.id.tv_comment_btn).performClick();
        C2CPushCommentActivity push = next(goods, C2CPushCommentActivity.class);
        Toolbar toolbar = push.findViewById(R.id.toolbar);
        // Submitting with no text is answered by the prompt toast, which toastOf waits for.
        assertEquals("请填写评价内容", toastOf(() -> toolbar.getMenu().performIdentifierAction(R.id.action_add, 0)));

        // two photos picked from the picker
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // With the permissions granted, calling the add-photo handler directly starts the picker
        // for a result, and its intent is caught next.
        push.onClickAddNinePhotoItem(push.photoLayout, null, 0, push.photoLayout.getData());
        Intent picker = shadowOf(push).getNextStartedActivityForResult().intent;
        ArrayList<String> photos = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Each photo is a real 40 × 30 PNG in a temp file, so its path points to a readable
            // image.
            File file = File.createTempFile("photo", ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            photos.add(file.getPath());
        }
        // The picker's result is delivered as OK, with both paths under the EXTRA_SELECTED_IMAGES
        // key.
        shadowOf(push).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("EXTRA_SELECTED_IMAGES", photos));
        ((EditText) push.findViewById(R.id.edt_comment_content)).setText("笔芯顺滑");
        ((RatingBar) push.findViewById(R.id.rb_comment_start)).setRating(5);
        toolbar.getMenu().performIdentifierAction(R.id.action_add, 0);
        // Saving goes through the server; the screen finishing marks that the save succeeded.
        StartTest.waitFor(push::isFinishing);
        assertTrue(push.isFinishing());

        // the goods' comments show it with its two photos
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, new Intent().putExtra("goods_id", 2));
        // The count text shows the comment was stored for goods 2.
        waitForText(detail.getWindow().getDecorView(), "共 1 条评论");
        detail.findViewById(R.id.tv_comment_total).performClick();
        GoodsCommentsActivity comments = next(detail, GoodsCommentsActivity.class);
        waitForText(comments.getWindow().getDecorView(), "笔芯顺滑");
        RecyclerView list = comments.findViewById(R.id.rcv_goods_comment);
        assertTrue(texts(row(list, 0, 0)).toString().endsWith("笔芯顺滑]"));
        // The comment row's image list holds one entry per photo returned from the picker, so its
        // count is 2.
        assertEquals(2, ((RecyclerView) row(list, 0, R.id.rcv_comment_img)).getAdapter().getItemCount());
    }
}
