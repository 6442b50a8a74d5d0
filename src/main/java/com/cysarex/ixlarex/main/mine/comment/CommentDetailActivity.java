/*
 * Shows one comment in detail. bindListeners reads the comment id ("id") and order id ("order_id")
 * from the intent, creates the presenter and calls updateComment. The answer comes back through
 * showCommentDetail, which fills name, star rating, text and photos from the result, and the
 * avatar from stored preferences. Tapping a photo opens a preview; the other view callbacks do
 * nothing here.
 */
package com.cysarex.ixlarex.main.mine.comment;

import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.blankj.utilcode.util.SPUtils;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.CommentDetailInfo;
import com.cysarex.ixlarex.info.CommetListInfo;
import com.cysarex.ixlarex.info.GoodsCommentListInfo;
import com.cysarex.ixlarex.main.mine.comment.contract.CommentContract;
import com.cysarex.ixlarex.main.mine.comment.presenter.CommentPresenter;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class CommentDetailActivity extends BaseActivity<CommentPresenter> implements
        CommentContract.CommentView, BGASortableNinePhotoLayout.Delegate {

    @BindView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout mSnplMomentAddPhotos;
    @BindView(R.id.rb_comment_star)
    RatingBar mRbCommentStar;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.tv_comment_name)
    TextView mTvCommentName;
    @BindView(R.id.circleIv)
    CircleImageView mCircleIv;

    public static final String COMMENT_TAG = "C2C_COMMENT";
    private boolean enabled;
    /**
     * Both ids default to 0 when the intent lacks the extra.
     */
    private int orderId;
    private int commentId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void bindListeners() {
        // The presenter must exist before updateComment is called below.
        presenter = new CommentPresenter(this);
        commentId = getIntent().getIntExtra("id", 0);
        orderId = getIntent().getIntExtra("order_id", 0);
        // Without this delegate, taps on the photo grid would not reach onClickNinePhotoItem.
        mSnplMomentAddPhotos.setDelegate(this);
        presenter.updateComment(commentId, orderId);
    }

    @Override
    public void initViews() {
        setToolbar("评价详情");
    }

    @Override
    public void showCommentList(CommetListInfo list, boolean more) {

    }

    @Override
    public void showCommentDetail(CommentDetailInfo commentDetailInfo) {
        // A null detail leaves the screen unchanged.
        if (commentDetailInfo != null) {
            CommentDetailInfo.ResultBean result = commentDetailInfo.getResult();

            // The avatar is the one stored under "user_face" through SPUtils, not a value from the
            // comment result. The empty-string default is passed on when nothing is stored.
            String avatarUrl = SPUtils.getInstance().getString("user_face", "");
            GlideImageLoader.loadHeadImage(avatarUrl, activity, mCircleIv);

            mTvCommentName.setText(result.getName());

            // addMoreData appends, so a second detail response would add its images after the
            // first set. The raw cast requires getImages to return an ArrayList.
            mSnplMomentAddPhotos.addMoreData((ArrayList)result.getImages());

            mRbCommentStar.setRating(result.getScore());
            mTvComment.setText(result.getComment());
        }

    }

    @Override
    public void showGoodsComments(GoodsCommentListInfo info, int type) {

    }

    @Override
    public void showResult(BaseResultInfo resultInfo) {

    }

    /**
     * Delete and add taps on the grid are ignored on this screen.
     */
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }

    /**
     * Opens the photo library's preview at the tapped position, passing the grid's models as both
     * lists, with request code 1.
     */
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // 预览评价中的图片
        startActivityForResult(BGAPhotoPickerPreviewActivity.newIntent(this,
                mSnplMomentAddPhotos.getMaxItemCount(), models,
                models, position, true), 1);
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {

    }
}
