/*
 * Collects a new comment for one goods item and submits it. initViews reads the order, goods,
 * image, name and position from the intent, shows the goods, and attaches listeners that keep each
 * store score label in step with its stars. Adding a photo first asks for storage and camera
 * permission; PhotoPermissionListener then opens the picker, and the chosen paths come back
 * through onActivityResult into the photo grid. The toolbar menu tap packs the form into a string
 * map and hands it, with the grid's photo paths, to the presenter. Its success reply arrives in
 * showResult, which returns the row position to the caller.
 */
package com.cysarex.app.c2c.ui.mine.comment;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseActivity;
import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.ui.mine.comment.contract.CommentSubmitContract;
import com.cysarex.app.c2c.ui.mine.comment.presenter.CommentSubmitPresenterImpl;
import com.cysarex.app.c2c.util.GlideImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Form for commenting on one goods item of an order. On success it returns RESULT_OK with the
 * EXTRA_POSITION and the "page_index" it received.
 */
public class C2CPushCommentActivity extends BaseActivity<CommentSubmitPresenterImpl>
        implements Toolbar.OnMenuItemClickListener, BGASortableNinePhotoLayout.Delegate, CommentSubmitContract.CommentSubmitView {

    /**
     * The value is read into position and echoed back unchanged in showResult. It defaults to 0
     * when the launcher does not set it.
     */
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_GOODS_IMG = "goods_img";
    public static final String EXTRA_GOODS_NAME = "goods_name";
    public static final String EXTRA_ORDER_ID = "order_id";
    public static final String EXTRA_GOODS_ID = "goods_id";

    private int position;
    private String goodsImg;
    private String goodsName;
    private int orderId;
    private int goodsId;

    ImageView commentImage;
    TextView nameText;
    RatingBar commentRating;
    EditText contentEdit;
    /**
     * Package-private so that PhotoPermissionListener can read its item count when it sizes the
     * picker.
     */
    BGASortableNinePhotoLayout photoLayout;
    RatingBar describeRating;
    TextView describeGradeText;
    RatingBar serviceRating;
    TextView serviceGradeText;
    RatingBar logisticRating;
    TextView logisticGradeText;
    LinearLayout commentLayout;

    /**
     * onActivityResult handles only this code. PhotoPermissionListener starts the picker with its
     * own literal 2, so the two values must stay equal or picked photos will be dropped.
     */
    private final int REQUEST_CODE_PICK_PHOTO = 2;
    private final int REQUEST_CODE_PERMISSION = 3;
    private String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,};
    private final int MAX_PHOTO_COUNT = 5;

    /**
     * Tags that tell a RatingChangeListener which label to update. The overall commentRating gets
     * no listener, so it has no label that follows its stars.
     */
    private final int RATING_DESCRIBE = 1;
    private final int RATING_SERVICE = 2;
    private final int RATING_LOGISTICS = 3;

    private void initViews3() {
        commentImage = findViewById(R.id.iv_comment_img);
        nameText = findViewById(R.id.tv_comment_name);
        commentRating = findViewById(R.id.rb_comment_start);
        contentEdit = findViewById(R.id.edt_comment_content);
        photoLayout = findViewById(R.id.snpl_moment_add_photos);
        describeRating = findViewById(R.id.rb_comment_describe);
        describeGradeText = findViewById(R.id.tv_comment_describe_grade);
        serviceRating = findViewById(R.id.rb_comment_service);
        serviceGradeText = findViewById(R.id.tv_comment_service_grade);
        logisticRating = findViewById(R.id.rb_comment_logist);
        logisticGradeText = findViewById(R.id.tv_comment_logist_grade);

        commentLayout = findViewById(R.id.ll_c2c_comment);
    }

    /**
     * Asks for every permission in PERMISSIONS. When they are granted,
     * permissionListener.onSucceed opens the picker. Its onFailed is empty, so a denial leaves the
     * tap with no visible effect.
     */
    private void requestPermissions() {
        com.yanzhenjie.permission.AndPermission.with(this).requestCode(3).permission(PERMISSIONS).callback(permissionListener).start();
    }

    /**
     * Created in a field initializer, before initViews has run. Passing this is still fine here,
     * because the listener reads photoLayout only when onSucceed fires later.
     */
    private com.yanzhenjie.permission.PermissionListener permissionListener = new PhotoPermissionListener(this);

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removing the photo from the grid also drops it from getData, so it is not among the
        // paths sent on submit.
        sortableNinePhotoLayout.removeItem(position);
    }

    @Override
    public void showResult(BaseInfo info) {
        // Echoes back the position and page index from the launching intent so the caller can tell
        // which row was commented.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_POSITION, position);
        // page_index is read directly from the launching intent and is never stored. It is 0 when
        // absent.
        intent.putExtra("page_index", getIntent().getIntExtra("page_index", 0));
        setResult(RESULT_OK, intent);
        // setResult must come before finish so that the caller receives RESULT_OK along with the
        // extras.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_c2c_push_comment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the picker result is handled. The preview started with code 1 from
        // onClickNinePhotoItem falls through here, so changes made in the preview are not applied.
        if (requestCode == REQUEST_CODE_PICK_PHOTO) {
            if (resultCode == RESULT_OK) {
                // The picker returns the chosen paths under this key. addMoreData appends them to
                // the photos already in the grid, and the picker was limited to 5 minus the
                // current count.
                ArrayList<String> photos = intent.getStringArrayListExtra("EXTRA_SELECTED_IMAGES");
                photoLayout.addMoreData(photos);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.c2c_menu_right_icon, menu);
        // Reuses the shared right-icon menu but retitles its add item and clears the icon, so it
        // shows as a text button that publishes the comment.
        menu.findItem(R.id.action_add).setTitle("发表").setIcon(null);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        String content = contentEdit.getText().toString().trim();
        ArrayList<String> urls = photoLayout.getData();
        // RatingBar gives a float, and the cast truncates it, so 3.5 stars is sent as 3.
        int grade = (int) commentRating.getRating();
        int describeGrade = (int) describeRating.getRating();
        int serviceGrade = (int) serviceRating.getRating();
        int logisticGrade = (int) logisticRating.getRating();
        Map<String, String> map = new HashMap<>();
        // The map holds only strings, so each int is turned into text by concatenating it with an
        // empty string.
        map.put("order_id", "" + orderId);
        map.put("goods_id", "" + goodsId);
        map.put("content", content);
        map.put("grade", "" + grade);
        map.put("store_desccredit", "" + describeGrade);
        map.put("store_servicecredit", "" + serviceGrade);
        map.put("store_deliverycredit", "" + logisticGrade);
        // Empty content and zero ratings go out exactly as they are, together with whatever photo
        // paths the grid currently holds.
        presenter.submitComment(map, urls);
        return false;
    }

    @Override
    public void initViews() {
        initViews3();
        // Each int extra defaults to 0 and each string extra to null when the launching intent
        // does not set it.
        position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        orderId = getIntent().getIntExtra(EXTRA_ORDER_ID, 0);
        goodsId = getIntent().getIntExtra(EXTRA_GOODS_ID, 0);
        goodsImg = getIntent().getStringExtra(EXTRA_GOODS_IMG);
        goodsName = getIntent().getStringExtra(EXTRA_GOODS_NAME);
        GlideImageLoader.loadSquareImage(this, goodsImg).into(commentImage);
        nameText.setText(goodsName);
        photoLayout.setDelegate(this);
        commentLayout.setVisibility(View.VISIBLE);

        // Each store rating bar gets its own listener, tagged with the label it drives.
        describeRating.setOnRatingBarChangeListener(new RatingChangeListener(RATING_DESCRIBE));
        serviceRating.setOnRatingBarChangeListener(new RatingChangeListener(RATING_SERVICE));
        logisticRating.setOnRatingBarChangeListener(new RatingChangeListener(RATING_LOGISTICS));
    }

    @Override
    public void initListeners() {
        setToolbar("发表评价");
        // Taps on the publish item created in onCreateOptionsMenu are routed to onMenuItemClick.
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    protected CommentSubmitPresenterImpl createPresenter() {
        return new CommentSubmitPresenterImpl(this);
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Permission comes first; the picker itself is opened only from
        // PhotoPermissionListener.onSucceed.
        requestPermissions();
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The preview is capped at the grid's maximum item count and started with request code 1,
        // a code that onActivityResult does not act on.
        startActivityForResult(BGAPhotoPickerPreviewActivity.newIntent(this, photoLayout.getMaxItemCount(), models, models, position, true), 1);
    }

    /**
     * Binds one rating bar to a tag, so a single listener class can serve all three store ratings.
     */
    class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

        private int gradeType;

        public RatingChangeListener(int gradeType) {
            this.gradeType = gradeType;
        }

        @Override
        public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
            // Reads the rating back from the bar and truncates it, so 4.5 stars shows as 4.
            updateGradeText((int) ratingBar.getRating(), gradeType);
        }
    }

    /**
     * A tag that matches none of the three constants updates nothing.
     */
    private void updateGradeText(int grade, int gradeType) {
        if (gradeType == RATING_DESCRIBE) {
            describeGradeText.setText(grade + "分");
        } else if (gradeType == RATING_SERVICE) {
            serviceGradeText.setText(grade + "分");
        } else if (gradeType == RATING_LOGISTICS) {
            logisticGradeText.setText(grade + "分");
        }
    }
}
