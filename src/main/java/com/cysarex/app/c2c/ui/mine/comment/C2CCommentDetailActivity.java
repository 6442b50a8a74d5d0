/*
 * Shows one existing comment in read-only form. initViews binds the views, reads the comment id
 * from the launching intent and asks the presenter for the detail. The reply arrives through
 * showDetail, the contract's view callback, which fills in the goods image, the date, four star
 * ratings with their score labels, the text and the photo grid. Tapping a photo opens a preview
 * pager. The add and delete callbacks are empty, so the grid can only be viewed here.
 */
package com.cysarex.app.c2c.ui.mine.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseActivity;
import com.cysarex.app.c2c.info.C2CCommentDetailInfo;
import com.cysarex.app.c2c.ui.mine.comment.contract.CommentDetailContract;
import com.cysarex.app.c2c.ui.mine.comment.presenter.CommentDetailPresenterImpl;
import com.cysarex.app.c2c.util.DateUtils;
import com.cysarex.app.c2c.util.GlideImageLoader;

import java.util.ArrayList;
import java.util.Date;

public class C2CCommentDetailActivity extends BaseActivity<CommentDetailPresenterImpl> implements CommentDetailContract.CommentDetailView, BGASortableNinePhotoLayout.Delegate {

    /**
     * Intent extra key for the comment id. CommentItemClickListener puts the comment_id of an
     * already commented goods row under this key.
     */
    public static final String EXTRA_COMMENT_ID = "comment_id";

    private ImageView goodsImage;
    private TextView dateText;
    private RatingBar commentRating;
    private TextView commentGradeText;
    private RatingBar descripRating;
    private TextView descripGradeText;
    private RatingBar serviceRating;
    private TextView serviceGradeText;
    private RatingBar logisticsRating;
    private TextView logisticsGradeText;
    private TextView contentText;
    private BGASortableNinePhotoLayout photoLayout;

    /**
     * Taken from the intent in initViews. It is 0 when the extra is absent, and it is sent to the
     * presenter as is.
     */
    private int commentId;

    /**
     * Binds every view field. It must run before anything touches photoLayout or showDetail fills
     * the views, because all of these fields stay null until then.
     */
    private void initViews2() {
        goodsImage = findViewById(R.id.iv_goods_img);
        dateText = findViewById(R.id.tv_date);
        commentRating = findViewById(R.id.rb_comment_start);
        commentGradeText = findViewById(R.id.tv_comment_grade);
        descripRating = findViewById(R.id.rb_descrip_start);
        descripGradeText = findViewById(R.id.tv_descrip_grade);
        serviceRating = findViewById(R.id.rb_service_start);
        serviceGradeText = findViewById(R.id.tv_service_grade);
        logisticsRating = findViewById(R.id.rb_logistics_start);
        logisticsGradeText = findViewById(R.id.tv_logistics_grade);
        contentText = findViewById(R.id.tv_comment_content);
        photoLayout = findViewById(R.id.snpl_moment_add_photos);
    }

    @Override
    public void showDetail(C2CCommentDetailInfo info) {
        GlideImageLoader.loadSquareImage(this, info.getResult().getComment().getImg()).into(goodsImage);
        // The dateline is in seconds, so it is scaled to the milliseconds that Date expects. The
        // long literal makes the product a long, so a seconds value such as 1500000000 does not
        // overflow int when multiplied by 1000.
        dateText.setText(DateUtils.formatDate(new Date(info.getResult().getComment().getDateline() * 1000L), "yyyy-MM-dd"));
        // The grade is shown as the rating, so a grade of 3 fills three stars.
        commentRating.setRating(info.getResult().getComment().getGrade());
        // The label is the raw grade followed by the score unit, so a grade of 4 shows as "4 分".
        commentGradeText.setText(info.getResult().getComment().getGrade() +" 分");
        descripRating.setRating(info.getResult().getComment().getStore_desccredit());
        descripGradeText.setText(info.getResult().getComment().getStore_desccredit() +" 分");
        serviceRating.setRating(info.getResult().getComment().getStore_servicecredit());
        serviceGradeText.setText(info.getResult().getComment().getStore_servicecredit() +" 分");
        logisticsRating.setRating(info.getResult().getComment().getStore_deliverycredit());
        logisticsGradeText.setText(info.getResult().getComment().getStore_deliverycredit() +" 分");
        contentText.setText(info.getResult().getComment().getContent());
        photoLayout.addMoreData(info.getResult().getImages());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_c2c_comment_detail;
    }

    @Override
    public void initViews() {
        // Must come first, since the next lines use photoLayout and the other view fields.
        initViews2();
        commentId = getIntent().getIntExtra(EXTRA_COMMENT_ID, 0);
        photoLayout.setDelegate(this);
        // Only one request is made per initViews. Nothing is drawn until showDetail is called with
        // the result.
        presenter.requestDetail(commentId);
    }

    @Override
    public void initListeners() {
        setToolbar("评价详情");
    }

    @Override
    protected CommentDetailPresenterImpl createPresenter() {
        return new CommentDetailPresenterImpl(this);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens the preview on the tapped photo, passing the whole list as both the images and the
        // selection, with a limit of 5. It is started without a result, so nothing chosen in the
        // preview comes back to this screen.
        startActivity(BGAPhotoPickerPreviewActivity.newIntent(this, 5, models, models, position, true));
    }

    /**
     * Left empty because this grid only displays existing photos, so taps on the add cell do
     * nothing.
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {

    }

    /**
     * Also empty, so the delete control never removes a photo from a posted comment.
     */
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

    }
}
