/*
 * Collects a comment for one ordered item and submits it through the presenter. bindListeners
 * reads the goods, order and list position from the starting intent and shows the item's image and
 * name. The toolbar action sends the text, the photo paths and the main rating. On success,
 * showResult hands the position and page index back and closes the screen. The photo grid asks for
 * storage and camera permission before adding, opens a preview on tap, and accepts picked photos
 * back through onActivityResult.
 */
package com.cysarex.ixlarex.main.mine.comment;

import android.Manifest.permission;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.CommentDetailInfo;
import com.cysarex.ixlarex.info.CommetListInfo;
import com.cysarex.ixlarex.info.GoodsCommentListInfo;
import com.cysarex.ixlarex.main.mine.comment.contract.CommentContract;
import com.cysarex.ixlarex.main.mine.comment.presenter.CommentPresenter;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.ArrayList;

/**
 * Screen for posting a comment on one ordered item. On success it returns the list position and
 * page index to the caller and closes.
 */
public class PushCommentActivity extends BaseActivity<CommentPresenter> implements Toolbar.OnMenuItemClickListener,
        BGASortableNinePhotoLayout.Delegate, CommentContract.CommentView {
    @BindView(R.id.iv_comment_img)
    ImageView mIvCommentImg;
    @BindView(R.id.tv_comment_name)
    TextView mTvCommentName;
    @BindView(R.id.rb_comment_start)
    RatingBar mRbCommentStart;
    @BindView(R.id.edt_comment_content)
    EditText mEdtCommentContent;
    @BindView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout mSnplMomentAddPhotos;
    @BindView(R.id.rb_comment_describe)
    RatingBar mRbCommentDescribe;
    @BindView(R.id.tv_comment_describe_grade)
    TextView mTvCommentDescribeGrade;
    @BindView(R.id.rb_comment_service)
    RatingBar mRbCommentService;
    @BindView(R.id.tv_comment_service_grade)
    TextView mTvCommentServiceGrade;
    @BindView(R.id.rb_comment_logist)
    RatingBar mRbCommentLogist;
    @BindView(R.id.tv_comment_logist_grade)
    TextView mTvCommentLogistGrade;
    @BindView(R.id.ll_c2c_comment)
    LinearLayout mLlC2cComment;

    /**
     * onActivityResult appends photos only for results that carry this request code.
     */
    private final int REQUEST_CODE_PHOTOS = 2;      //图片请求码
    /**
     * AndPermission reports the outcome under this code to mPermissionListener.
     */
    private final int REQUEST_CODE_PERMISSION = 3;  //权限请求码
    /**
     * Storage and camera permissions are requested together in a single call.
     */
    private String[] mPermissions = new String[]{permission.WRITE_EXTERNAL_STORAGE,
            permission.READ_EXTERNAL_STORAGE, permission.CAMERA};
    private final int MAX_PHOTO_COUNT = 6;        //最大的图片选择数量

    /**
     * These three codes choose which grade label updateRatingGrade writes.
     */
    private final int RATING_DESCRIBE = 1;//描述相符评分
    private final int RATING_SERVICE = 2; //服务态度评分
    private final int RATING_LOGISTICS = 3; //物流服务评分

    private int mGoodsId;
    private int mOrderId;
    //列表中的position
    private int mPosition;
    /**
     * Permission results go to PushCommentPhotoPermission, which is given this activity.
     */
    private PermissionListener mPermissionListener = new PushCommentPhotoPermission(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_comment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        setToolbar("发表评价");
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public void bindListeners() {
        // Missing ids default to 0.
        mGoodsId = getIntent().getIntExtra("id", 0);
        mOrderId = getIntent().getIntExtra("order_id", 0);
        // mPosition is still 0 here, so a missing extra yields position 0.
        mPosition = getIntent().getIntExtra("position", mPosition);
        String goodName = getIntent().getStringExtra("goods_name");
        String goodImg = getIntent().getStringExtra("goods_face");
        GlideImageLoader.loadRectangleVerRequest(activity, goodImg).into(mIvCommentImg);
        mTvCommentName.setText(goodName);

        // The presenter exists only after this runs, so the toolbar action must not fire earlier.
        presenter = new CommentPresenter(this);

        // Add, delete and tap events from the photo grid arrive at the three delegate methods
        // below.
        mSnplMomentAddPhotos.setDelegate(this);
    }

    private void requestPermissions() {
        AndPermission.with(activity)
                .requestCode(REQUEST_CODE_PERMISSION)
                .permission(mPermissions)
                .callback(mPermissionListener)
                .start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_right_icon, menu);
        // Reuses the shared menu but turns the action item into a text-only publish button.
        menu.findItem(R.id.action_add).setTitle("发表").setIcon(null);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each tap submits again with the current text, photos and rating. Returning false leaves
        // the click unconsumed.
        String content = mEdtCommentContent.getText().toString().trim();
        ArrayList<String> data = mSnplMomentAddPhotos.getData();
        // The rating is truncated to an int, so 3.5 stars is sent as 3.
        int commenttype = (int) mRbCommentStart.getRating();
        presenter.submitComment(data, content, commenttype, mGoodsId, mOrderId);
        return false;
    }


    @Override
    public void showCommentList(CommetListInfo info, boolean isLoadMoreFinish) {

    }

    @Override
    public void showCommentDetail(CommentDetailInfo detailInfo) {

    }

    @Override
    public void showGoodsComments(GoodsCommentListInfo info, int itemPosition) {

    }

    @Override
    public void showResult(BaseResultInfo info) {
        // The caller reads "position" and "page_index" to drop the item that was just commented on.
        showMessage(info.getMessage());
        Intent intent = new Intent();
        intent.putExtra("position", mPosition);
        // The page index is copied from the starting intent, defaulting to 0, so the caller can
        // find the page that holds the row.
        intent.putExtra("page_index", getIntent().getIntExtra("page_index", 0));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position,
                                        ArrayList<String> models) {
        // The add tile only starts the permission request; anything after that happens in the
        // permission callback.
        requestPermissions();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position,
                                           String model, ArrayList<String> models) {
        // Removes the tapped photo by its index in the grid.
        sortableNinePhotoLayout.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position
            , String model, ArrayList<String> models) {
        // Opens the preview on the tapped photo, passing the current list as both the selected and
        // the previewed images, with request code 1.
        startActivityForResult(BGAPhotoPickerPreviewActivity.newIntent(this,
                mSnplMomentAddPhotos.getMaxItemCount(), models, models, position, true)
                , 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PHOTOS && resultCode == Activity.RESULT_OK) {
            // The picked paths are appended to the grid's existing photos, not used to replace
            // them.
            ArrayList<String> selectedPhotos = data.getStringArrayListExtra("EXTRA_SELECTED_IMAGES");
            mSnplMomentAddPhotos.addMoreData(selectedPhotos);
        }
    }

    /**
     * Maps a change on one rating bar to the grade label chosen by its rating-type code.
     */
    class PushCommentRatingListener implements RatingBar.OnRatingBarChangeListener {

        private int mRatingType;

        public PushCommentRatingListener(int ratingType) {
            mRatingType = ratingType;
        }

        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            // Reads the bar's own rating rather than the rating argument and truncates it to an
            // int before showing it.
            updateRatingGrade((int) ratingBar.getRating(), mRatingType);
        }
    }

    /**
     * Any other type code leaves all labels unchanged. For example, (4, RATING_SERVICE) sets the
     * service label to "4分".
     */
    private void updateRatingGrade(int rating, int ratingType) {
        if (ratingType == RATING_DESCRIBE) {
            mTvCommentDescribeGrade.setText(rating + "分");
        } else if (ratingType == RATING_SERVICE) {
            mTvCommentServiceGrade.setText(rating + "分");
        } else if (ratingType == RATING_LOGISTICS) {
            mTvCommentLogistGrade.setText(rating + "分");
        }
    }
}
