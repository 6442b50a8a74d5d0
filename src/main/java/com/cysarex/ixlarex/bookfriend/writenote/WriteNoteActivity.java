/*
 * Screen for writing a note with text, up to six photos and a category, then publishing it. Photos
 * come from the add cell, through a permission request and PhotoPickPermissionListener, to the
 * picker under request code 2, and back through onActivityResult. The category list is cached in
 * the static BookFriendActivity.plateBeans, loaded in bindListeners when that cache is null, and
 * shown in a dialog where a pick sets catId. A toolbar click sends the photos, catId and trimmed
 * text to presenter.publish; a result posts two EventBus events and closes the screen.
 */
package com.cysarex.ixlarex.bookfriend.writenote;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.bookfriend.BookFriendActivity;
import com.cysarex.ixlarex.bookfriend.writenote.contract.WriteNoteContract;
import com.cysarex.ixlarex.bookfriend.writenote.presenter.WriteNotePresenter;
import com.cysarex.ixlarex.event.MineNoteEvent;
import com.cysarex.ixlarex.event.NoteHomeEvent;
import com.cysarex.ixlarex.info.PlateInfo;
import com.cysarex.dialog.CommonDialog;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WriteNoteActivity extends BaseActivity<WriteNotePresenter> implements BGASortableNinePhotoLayout.Delegate, CommonDialog.Builder.OnDialogActionListener, WriteNoteContract.View2, BaseQuickAdapter.OnItemClickListener, Toolbar.OnMenuItemClickListener {
    @BindView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout mSnplMomentAddPhotos;
    @BindView(R.id.tv_kind_name)
    TextView mTvKindName;
    @BindView(R.id.edt_note_content)
    EditText mEdtNoteContent;
    private CommonDialog dialog;
    /**
     * Stays empty until a category is picked in the dialog, so publishing without a pick sends the
     * empty string.
     */
    private String catId = "";
    private final int permissionRequestCode = 1;
    private String[] permissions = new String[]{
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA
    };
    private final int maxPhotoCount = 6;
    /**
     * Built during field initialisation with this activity, so the listener reads the photo layout
     * when it fires, not when it is created.
     */
    private PermissionListener permissionListener = new PhotoPickPermissionListener(this);

    /**
     * Runs the AndPermission request with request code 1 for storage and camera; the listener
     * opens the picker on a grant and does nothing on a denial.
     */
    private void pickPhotoWithPermission() {
        AndPermission.with(activity)
                .requestCode(permissionRequestCode)
                .permission(permissions)
                .callback(permissionListener)
                .start();
    }

    /**
     * Keeps the shown dialog in the field so onItemClick can dismiss it; passing this as the
     * action listener makes the dialog call onDialogActionlistener to fill its grid.
     */
    private void showKindDialog() {
        dialog = new CommonDialog.Builder()
                .setCancelable2(true)
                .setOnDialogActionListener(this)
                .setLayoutId(R.layout.dialog_write_note)
                .setStyleType(1)
                .setWidthMode(2)
                .createDialog()
                .show(getFragmentManager());
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        pickPhotoWithPermission();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removal goes straight to the layout, so the list that onMenuItemClick later reads
        // through getData no longer contains that photo.
        sortableNinePhotoLayout.removeItem(position);
    }

    @Override
    public void finish() {
        super.finish();
        // Must come after super.finish(): a value of 0 gives the incoming screen no animation,
        // while this screen leaves with push_bottom_out.
        overridePendingTransition(0, R.anim.push_bottom_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's result under request code 2 with RESULT_OK is read; the paths under
        // EXTRA_SELECTED_IMAGES are appended to the photos already shown.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // 获取选择的照片
            ArrayList<String> photosPath = data.getStringArrayListExtra("EXTRA_SELECTED_IMAGES");
            mSnplMomentAddPhotos.addMoreData(photosPath);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding through WriteNoteActivity_ViewBinding fills the three view fields and wires
        // ll_note_kind to onViewClicked; a required view missing from the layout makes it throw.
        ButterKnife.bind(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_right_icon, menu);
        // Reuses the generic right-icon menu and turns its add item into the publish button with
        // its own icon and title.
        menu.findItem(R.id.action_add).setIcon(R.mipmap.ic_book_friend_push_note).setTitle("发布");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDialogActionlistener(View view, Bundle bundle, DialogFragment dialogFragment) {
        // Fills the dialog's recycler with the cached categories in three columns; if plateBeans
        // is still null, the adapter starts with an empty list and the grid shows nothing.
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        List<String> data = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            data.add("");
        }
        BaseQuickAdapter<PlateInfo.ResultBean, BaseViewHolder> adapter = new NoteKindAdapter(BookFriendActivity.plateBeans);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        NoteKindAdapter adapter = (NoteKindAdapter) baseQuickAdapter;
        // The category id and name come from the tapped bean: catId is what publish sends, and the
        // name is only displayed.
        catId = adapter.getData().get(position).getCat_id();
        String catName = adapter.getData().get(position).getName();
        mTvKindName.setText(catName);
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // No item id is checked, so a click on a toolbar item publishes; the content is trimmed
        // before it is sent with the current photo paths and catId.
        String title = mEdtNoteContent.getText().toString().trim();
        presenter.publish(mSnplMomentAddPhotos.getData(), catId, title);
        return false;
    }

    @OnClick(R.id.ll_note_kind)
    public void onViewClicked() {
        showKindDialog();
    }

    @Override
    public void bindListeners() {
        // Needs the ButterKnife fields already bound. The keyboard opens after 500 ms through a
        // Handler on the current thread, and plates are requested only when the static cache is
        // null.
        fullScreen = false;
        mSnplMomentAddPhotos.setDelegate(this);
        new Handler().postDelayed(new KeyboardOpenTask(this), 500);
        mSnplMomentAddPhotos.setDelegate(this);
        // The presenter is created here, so publish and loadPlates can be used only after
        // bindListeners has run.
        presenter = new WriteNotePresenter(this);
        if (BookFriendActivity.plateBeans == null)
            presenter.loadPlates();
        mEdtNoteContent.setOnTouchListener(new NoteContentTouchListener(this));
    }

    @Override
    public void initViews() {
        setToolbar(getString(R.string.book_friend_write_note));
        // Registering this listener is what sends the publish menu click to onMenuItemClick.
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_write_note;
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens a preview of the current photos starting at the tapped one, under request code 1,
        // which onActivityResult does not read.
        Intent photoPickerPreviewIntent = BGAPhotoPickerPreviewActivity.newIntent(this, mSnplMomentAddPhotos.getMaxItemCount(), models, models, position, true);
        startActivityForResult(photoPickerPreviewIntent, 1);
    }

    @Override
    public void showPlates(PlateInfo bean) {
        List<PlateInfo.ResultBean> beans = bean.getResult();
        // Only a non-empty list replaces the static cache; an empty or null result leaves the
        // cache unchanged.
        if (beans != null && beans.size() > 0) {
            BookFriendActivity.plateBeans = beans;
        }
    }

    @Override
    public void showPublishResult(BaseResultInfo bean) {
        // Both events are posted before finish, so EventBus subscribers of both event types are
        // notified before this screen closes; the server's message is shown after that.
        EventBus.getDefault().post(new MineNoteEvent(2, 0));
        EventBus.getDefault().post(new NoteHomeEvent(2, 0));
        showMessage(bean.getMessage());
        finish();
    }
}
