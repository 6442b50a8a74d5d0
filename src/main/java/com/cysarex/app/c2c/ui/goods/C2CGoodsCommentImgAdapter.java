/*
 * Shows one comment's image URLs as square thumbnails sized to a fixed fraction of the screen
 * width. Each image is registered as a child-click target so a listener on the nested list can
 * react to taps.
 */
package com.cysarex.app.c2c.ui.goods;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.util.GlideImageLoader;

import java.util.List;

public class C2CGoodsCommentImgAdapter extends BaseQuickAdapter<String,BaseViewHolder>{


    public C2CGoodsCommentImgAdapter(@Nullable List<String> data) {
        super(R.layout.item_c2c_goods_comment_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView imgView = helper.getView(R.id.iv_goods_img);
        // Width and height are both screen width divided by 7.5, e.g. 1080 px gives 144 px; the
        // cast needs the image's parent in the item layout to be a FrameLayout.
        ViewGroup.LayoutParams lp = imgView.getLayoutParams();
        ((FrameLayout.LayoutParams) lp).width = (int) (ScreenUtils.getScreenWidth() / 7.5F);
        ((FrameLayout.LayoutParams) lp).height = (int) (ScreenUtils.getScreenWidth() / 7.5F);

        GlideImageLoader.loadSquareImage(mContext,item).into(imgView);

        // Without this registration the item-child click listener gets no callback for the image.
        helper.addOnClickListener(R.id.iv_goods_img);

    }
}
