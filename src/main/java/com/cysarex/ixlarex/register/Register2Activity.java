/*
 * Second registration step. It collects a name, a card number, a referrer name, a referrer card
 * number, a chosen pathway and a cropped avatar, then hands them to the presenter together with
 * the username, password and phone from the launching intent. The avatar path runs from a
 * permission request (answered by PhotoPickerPermissionListener), through a pick result and a crop
 * in ClipPhotoActivity, to insertion into the gallery, and avatarPath holds the cropped file. A
 * TextWatcher on the four text fields enables the next button, while submitRegister separately
 * checks the pathway and the avatar. On a non-null register result the returned login data is
 * stored in SPUtils and the flow moves on to Register3Activity with the avatar path.
 */
package com.cysarex.ixlarex.register;

import android.Manifest;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.cysarex.ixlarex.App;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.RegisterInfo;
import com.cysarex.ixlarex.main.mine.personal.ClipPhotoActivity;
import com.cysarex.ixlarex.register.contract.RegisterContract;
import com.cysarex.ixlarex.register.presenter.RegisterPresenterImpl;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.utils.LoginUtils;
import com.cysarex.dialog.CommonDialog;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.util.InputUtils;
import com.umeng.message.PushAgent;
import com.yanzhenjie.permission.AndPermission;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Register2Activity extends BaseActivity<RegisterPresenterImpl> implements CommonDialog.Builder.OnDialogActionListener, View.OnClickListener, TextWatcher, RegisterContract.View2 {

    @BindView(R.id.circleIv)
    CircleImageView mCircleIv;
    @BindView(R.id.tv_edit_head)
    TextView mTvEditHead;
    @BindView(R.id.edt_register_name)
    EditText mEdtRegisterName;
    @BindView(R.id.edt_register_card_number)
    EditText mEdtRegisterCardNumber;
    @BindView(R.id.iv_hide_passwd)
    ImageView mIvHidePasswd;
    @BindView(R.id.edt_register_recommd_name)
    EditText mEdtRegisterRecommdName;
    @BindView(R.id.edt_register_recommd_card_number)
    EditText mEdtRegisterRecommdCardNumber;
    @BindView(R.id.tv_register_select_way)
    TextView mTvRegisterSelectWay;
    @BindView(R.id.btn_next_enter)
    TextView mBtnNextEnter;

    /**
     * Read from the launching intent in bindListeners; submitRegister does nothing while any of
     * the three is empty.
     */
    private String username;
    private String password;
    private String phone;

    /**
     * Path of the first image from the pick result; sent to ClipPhotoActivity as the file_photo
     * extra.
     */
    private String pickedImage;
    /**
     * Starts false and flips on every tap of the eye icon, after InputUtils.showOrHidePasswd has
     * received the old value; updatePasswordIcon picks the icon from it.
     */
    private boolean passwordHidden;
    /**
     * Labels for dialog rows tv1, tv2 and tv3 in that order; the chosen label becomes the pathway
     * text sent on submit.
     */
    private String[] selectWayOptions = {"会议上","朋友推荐","其他渠道"};

    /**
     * Request codes told apart in onActivityResult: 1 for the image pick result, 2 for the crop
     * result.
     */
    private final int requestPick = 1;
    private final int requestClip = 2;

    /**
     * Latest select-way dialog, kept so onClick can dismiss it; replaced each time the dialog is
     * shown.
     */
    private CommonDialog dialog4;

    private boolean enabled = true;
    /**
     * Cropped avatar file path; it stays empty until a crop result arrives, and submitRegister
     * stops with a message while it is empty.
     */
    private String avatarPath = "";

    /**
     * Storage and camera permissions requested together before an avatar is picked.
     */
    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    private com.yanzhenjie.permission.PermissionListener permissionListener = new PhotoPickerPermissionListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register2;
    }

    @Override
    public void bindListeners() {
        username = getIntent().getStringExtra("username");
        password = getIntent().getStringExtra("password");
        phone = getIntent().getStringExtra("phone");
        // One watcher serves all four edit texts, so an edit in any of them rechecks all four in
        // onTextChanged.
        mEdtRegisterCardNumber.addTextChangedListener(this);
        mEdtRegisterName.addTextChangedListener(this);
        mEdtRegisterRecommdCardNumber.addTextChangedListener(this);
        mEdtRegisterRecommdName.addTextChangedListener(this);

        presenter = new RegisterPresenterImpl(this);
    }

    @Override
    public void initViews() {
        setToolbar("注册账号");
    }

    private void requestAvatarPermission() {
        // Request code 1 identifies this permission request, and the outcome is delivered to
        // permissionListener.
        AndPermission.with(activity)
                .requestCode(1)
                .permission(permissions)
                .callback(permissionListener)
                .start();
    }

    private void updatePasswordIcon() {
        mIvHidePasswd.setImageResource(passwordHidden ? R.mipmap.ic_forgot_hide_passwd : R.mipmap.ic_forgot_show_passwd);
    }

    final File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = new File(Environment.getExternalStorageDirectory(), "/ixlarex/cache/image");
        return storageDir;
    }

    @OnClick({R.id.circleIv, R.id.iv_hide_passwd, R.id.ll_register_select_way, R.id.btn_next_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.circleIv:
                requestAvatarPermission();
                break;
            case R.id.iv_hide_passwd:
                // The field is toggled using the state before the flip, then the flag flips and
                // the icon is redrawn from the new value.
                InputUtils.showOrHidePasswd(mEdtRegisterCardNumber, passwordHidden);
                passwordHidden = !passwordHidden;
                updatePasswordIcon();
                break;
            case R.id.ll_register_select_way:
                showSelectWayDialog();
                break;
            case R.id.btn_next_enter:
                submitRegister();
                break;
        }
    }

    private void submitRegister() {
        // Missing intent extras end the method without any message to the user.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password) || TextUtils.isEmpty(phone)) {
            return;
        }
        String[] inputs = getInputTexts();
        // Index 4 is the pathway label; the four text fields are not checked here, because
        // onTextChanged covers them.
        if (TextUtils.isEmpty(inputs[4])) {
            showMessage("请选择途径");
            return;
        }
        if (TextUtils.isEmpty(avatarPath)) {
            showMessage("请选择头像");
            return;
        }
        // phone_type is fixed at 1, and app_version comes from the installed package's version
        // name.
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        map.put("name", inputs[0]);
        map.put("number", inputs[1]);
        map.put("parent_name", inputs[2]);
        map.put("parent_number", inputs[3]);
        map.put("phone", phone);
        map.put("pathway", inputs[4]);
        map.put("phone_type", "1");
        map.put("app_version", AppUtils.getAppVersionName());

        // The presenter receives both the form map and the cropped avatar's file path.
        presenter.uploadAvatar(map, avatarPath);
    }

    /**
     * Trimmed inputs in a fixed order: 0 name, 1 card number, 2 referrer name, 3 referrer card
     * number, 4 pathway label, so whitespace-only input counts as empty.
     */
    private String[] getInputTexts() {
        return new String[]{mEdtRegisterName.getText().toString().trim(),
                mEdtRegisterCardNumber.getText().toString().trim(),
                mEdtRegisterRecommdName.getText().toString().trim(),
                mEdtRegisterRecommdCardNumber.getText().toString().trim(),
                mTvRegisterSelectWay.getText().toString().trim()};
    }

    @Override
    public void showResult(BaseResultInfo info) {

    }

    @Override
    public void showImgCode(Bitmap data) {

    }

    /**
     * With isNew true the picked image goes to ClipPhotoActivity for cropping and returns under
     * requestClip; otherwise the existing avatarPath is loaded by Glide into a CircleImageTarget,
     * with one image as both placeholder and error image. Both branches hide the edit-avatar hint.
     */
    private void showAvatar(boolean isNew) {
        if (isNew) {
            Intent intent = new Intent(activity, ClipPhotoActivity.class);
            intent.putExtra("file_photo", pickedImage);
            startActivityForResult(intent, requestClip);
            mTvEditHead.setVisibility(View.GONE);
            return;
        }
        mTvEditHead.setVisibility(View.GONE);

        Glide.with(activity).load(new File(avatarPath))
                .error(R.mipmap.loading_img_rectangle_hor)
                .placeholder(R.mipmap.loading_img_rectangle_hor)
                .into(new CircleImageTarget(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == requestPick && resultCode == RESULT_OK) {
            // Only the first selected image is used.
            List<String> picked = data.getStringArrayListExtra("EXTRA_SELECTED_IMAGES");
            pickedImage = picked.get(0);
            showAvatar(true);
            return;
        }
        if (requestCode == requestClip && resultCode == RESULT_OK) {
            // The cropped path replaces any earlier avatar and is shown in the circle view before
            // it is added to the gallery.
            avatarPath = data.getStringExtra("file_photo");
            GlideImageLoader.loadFileImage(avatarPath, (Context) activity, (ImageView) mCircleIv);
            notifyGalleryScan();
            return;
        }
    }

    /**
     * A FileNotFoundException from the insert is printed, and the scan broadcast is still sent
     * afterwards.
     */
    private void notifyGalleryScan() {
        try {
            // 把文件插入到系统图库
            MediaStore.Images.Media.insertImage(getContentResolver(),
                    avatarPath, FileUtils.getFileName(avatarPath), null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(avatarPath))));
    }

    @Override
    public void onDialogActionlistener(View view, Bundle bundle, DialogFragment dialogFragment) {
        // All four rows of the dialog layout route their clicks to this activity's onClick.
        view.findViewById(R.id.tv1).setOnClickListener(this);
        view.findViewById(R.id.tv2).setOnClickListener(this);
        view.findViewById(R.id.tv3).setOnClickListener(this);
        view.findViewById(R.id.tv4).setOnClickListener(this);
    }

    private void showSelectWayDialog() {
        // The rows tv1 to tv4 of this layout get their listeners in onDialogActionlistener.
        dialog4 = new CommonDialog.Builder()
                .setStyleType(2)
                .setCancelable2(true)
                .setWidthMode(1)
                .setKeepOnBack(true)
                .setOnDialogActionListener(this)
                .setLayoutId(R.layout.dialog_reigister_select_way)
                .createDialog()
                .show(getFragmentManager());
    }

    @Override
    public void onClick(View v) {
        // Stays empty for tv4 or any id not matched below.
        String text = "";

        switch (v.getId()) {
            case R.id.tv1:
                text = selectWayOptions[0];
                break;
            case R.id.tv2:
                text = selectWayOptions[1];
                break;
            case R.id.tv3:
                text = selectWayOptions[2];
                break;
        }
        dialog4.dismiss();
        // tv4 only closes the dialog
        if (v.getId() != R.id.tv4) {
            mTvRegisterSelectWay.setText(text);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The button is enabled only when all four text fields are non-empty after trimming, and
        // the pathway is ignored here; for example, name "A", card "1" and a blank referrer name
        // leave it disabled.
        String[] inputs = getInputTexts();
        if (TextUtils.isEmpty(inputs[0])
                || TextUtils.isEmpty(inputs[1])
                || TextUtils.isEmpty(inputs[2])
                || TextUtils.isEmpty(inputs[3])) {
            mBtnNextEnter.setEnabled(false);
        } else {
            mBtnNextEnter.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void showRegisterResult(RegisterInfo info) {
        // A null result leaves the user on this screen.
        if (info != null) {
            saveLoginInfo(info.getResult());

            Intent intent = new Intent(activity, Register3Activity.class);
            // The cropped avatar path is passed on so Register3Activity can show it.
            intent.putExtra("user_face", avatarPath);
            startActivity(intent);
            exitAnimated = false;
            finish();
        }
    }

    private void handleCropResult(Uri output, int requestCode, File file) {

    }

    private void saveLoginInfo(RegisterInfo.ResultBean result) {
        // String fields pass through nullToEmpty before storage, while level and bd are stored as
        // returned.
        String token = nullToEmpty(result.getToken());
        String usernameStr = nullToEmpty(result.getUsername());
        String userface = nullToEmpty(result.getHeadImage());
        String phoneStr = nullToEmpty(result.getPhone());
        String payPasswd = nullToEmpty(result.getPay_password());

        // The redirect flag is set before the push alias and the preferences are written.
        LoginUtils.setRedirectPending(true);

        // 设置别名
        PushAgent.getInstance(App.getInstance().getCurrentActivity())
                .setAlias(token, "bww", new PushMessageCallback(this));

        // The same token is used as the push alias above and stored as the login token.
        SPUtils.getInstance().put("token", token);
        SPUtils.getInstance().put("username", usernameStr);
        SPUtils.getInstance().put("user_face", userface);
        SPUtils.getInstance().put("phone", phoneStr);
        SPUtils.getInstance().put("level1", result.getLevel());
        SPUtils.getInstance().put("bd", result.getBd());
        SPUtils.getInstance().put("pay_passwd", payPasswd);
    }
}
