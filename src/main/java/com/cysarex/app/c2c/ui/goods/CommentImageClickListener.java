/*
 * Opens the image preview for one comment. The listener holds the comment bean it was built for,
 * and when an image in that comment's grid is tapped it starts the photo preview activity. The
 * preview gets that comment's image list and the tapped position, and it is started with the outer
 * adapter's context.
 */
package com.cysarex.app.c2c.ui.goods;

import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.CommentBean;

class CommentImageClickListener extends OnItemChildClickListener {


        final C2CGoodsCommentAdapter adapter;
        final CommentBean bean;

        CommentImageClickListener(C2CGoodsCommentAdapter adapter,CommentBean bean) {
            this.adapter = adapter;
            this.bean = bean;
        }

        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Only taps on the image view act; position is the index within this comment's own
            // image list.
            if (view.getId() == R.id.iv_goods_img) {
                this.adapter.getItemContext().startActivity(BGAPhotoPickerPreviewActivity.newIntent(this.adapter.getItemContext(), 5, bean.getCommentImages(), bean.getCommentImages(), position, true));
            }
        }
}
