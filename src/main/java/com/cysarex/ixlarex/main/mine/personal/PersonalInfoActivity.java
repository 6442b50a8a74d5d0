/*
 * Shows the user's profile and lets the user change the avatar, sex, birthday and signature. The
 * presenter loads the profile into the views. Every edit goes through submitInfo to
 * presenter.uploadAvatar with a type code, and showResult then shows the result message and
 * reloads the profile. For the avatar, a picked image goes to ClipPhotoActivity, and the clipped
 * file is uploaded and added to the gallery, each step chained through onActivityResult request
 * codes. Row taps do nothing until a profile has loaded.
 */
package com.cysarex.ixlarex.main.mine.personal;

import android.Manifest;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.UserInfo;
import com.cysarex.ixlarex.main.mine.personal.address.AddressActivity;
import com.cysarex.ixlarex.main.mine.personal.contract.UserInfoContract;
import com.cysarex.ixlarex.main.mine.personal.presenter.PersonalPresenter;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.dialog.CommonDialog;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 类名称：个人信息界面
 */
public class PersonalInfoActivity extends BaseActivity<PersonalPresenter> implements UserInfoContract.UserInfoView, CommonDialog.Builder.OnDialogActionListener, View.OnClickListener {

    /**
     * Request codes checked in onActivityResult; REQUEST_UPLOAD (5) is not used to start an
     * activity but is passed as the type for the clipped avatar upload.
     */
    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_SIGN = 2;
    public static final int REQUEST_IMAGE_PICK = 3;

    public static final int REQUEST_CLIP = 4;

    public static final int REQUEST_UPLOAD = 5;

    @BindView(R.id.circleIv)
    CircleImageView mCircleIv;
    @BindView(R.id.tv_personal_nickname)
    TextView mTvPersonalNickname;
    @BindView(R.id.tv_personal_name)
    TextView mTvPersonalName;
    @BindView(R.id.tv_personal_sex)
    TextView mTvPersonalSex;
    @BindView(R.id.tv_personal_birthday)
    TextView mTvPersonalBirthday;
    @BindView(R.id.tv_personal_sign)
    TextView mTvPersonalSign;
    @BindView(R.id.tv_personal_card_number)
    TextView mTvPersonalCardNumber;
    @BindView(R.id.tv_personal_phone)
    TextView mTvPersonalPhone;
    @BindView(R.id.tv_personal_recommd)
    TextView mTvPersonalRecommd;
    @BindView(R.id.tv_personal_card_recommd_card)
    TextView mTvPersonalCardRecommdCard;

    /**
     * The profile on screen, null until showUserInfo receives one; onClick and the sign row read
     * it.
     */
    private UserInfo.ResultBean userInfoResult;
    /**
     * Kept so onClick can close the sex dialog after a choice is made.
     */
    private CommonDialog sexDialog;
    /**
     * Aliases of the request codes: requestPhoto (1) tags the permission request, requestSign (2)
     * is the sign edit's type, requestSex (3) is the sex update's type, and requestBirthday (4) is
     * the code that starts ClipPhotoActivity, so its result lands in the REQUEST_CLIP branch.
     */
    private final int requestAvatar = REQUEST_CAMERA;
    private final int requestSign = REQUEST_SIGN;
    private final int requestSex = REQUEST_IMAGE_PICK;
    private final int requestBirthday = REQUEST_CLIP;
    private final int requestPhoto = REQUEST_CAMERA;

    private boolean userLoaded = true;
    private String imagePath = "";
    private String clipPath = "";

    /**
     * All three are requested together each time the head row is tapped.
     */
    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    /**
     * Rationale and result listeners for the permission request in pickAvatar, both built with
     * this activity.
     */
    private com.yanzhenjie.permission.RationaleListener permissionCallback = new PermissionRationaleHandler(this);

    private com.yanzhenjie.permission.PermissionListener permissionDenied = new PhotoPermissionCallback(this);

    /**
     * Returns the ixlarex/cache/image directory under external storage, the same folder
     * ClipPhotoActivity saves clipped images in.
     */
    final File createImageFile() {

        String timeStamp = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
        File storageDir = new File(Environment.getExternalStorageDirectory(), "/ixlarex/cache/image");

        return storageDir;
    }


    private void pickAvatar() {
        // The request is tagged with requestPhoto (1); what happens after it is left to
        // permissionDenied and permissionCallback.
        com.yanzhenjie.permission.AndPermission.with(activity).requestCode(requestPhoto).permission(permissions).callback(permissionDenied).rationale(permissionCallback).start();
    }

    private void showBirthdayDialog() {
        // BirthdayDialogListener, built with this activity, handles the dialog's content.
        new CommonDialog.Builder().setStyleType(1).setLayoutId(R.layout.dialog_perosnal_birthday).setCanceledOnTouchOutside2(false)
                .setWidthMode(2).setOnDialogActionListener(new BirthdayDialogListener(this)).createDialog().show(getFragmentManager());
    }

    private void showSexDialog() {
        // This activity is the dialog's action listener, so onDialogActionlistener wires its three
        // choices to onClick; the dialog that show returns is kept in sexDialog.
        sexDialog = new CommonDialog.Builder().setStyleType(2).setLayoutId(R.layout.dialog_personal_sex).setWidthMode(1).setOnDialogActionListener(PersonalInfoActivity.this).createDialog().show(getFragmentManager());
    }

    private void insertImageToGallery() {
        try {
            // Adds the clipped file to the media store under its own file name; if the file is
            // missing, the error is only logged.
            MediaStore.Images.Media.insertImage(getContentResolver(), clipPath, FileUtils.getFileName(clipPath), null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        //更新图库
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(imagePath)));
        sendBroadcast(intent);
    }

    private void startClipActivity(String filePath) {
        Intent intent = new Intent(activity, ClipPhotoActivity.class);
        intent.putExtra(ClipPhotoActivity.EXTRA_FILE_PHOTO, filePath);
        // Started with requestBirthday (4), which equals REQUEST_CLIP, so the clipped path comes
        // back through that branch below.
        startActivityForResult(intent, requestBirthday);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs RESULT_OK, so a cancelled pick, edit or clip changes nothing. A
        // RESULT_OK reply must carry data, and the pick reply must list at least one path under
        // EXTRA_SELECTED_IMAGES; only the first path is used.
        if (requestCode == REQUEST_IMAGE_PICK && resultCode == RESULT_OK) {
            List<String> stringArrayListExtra = data.getStringArrayListExtra("EXTRA_SELECTED_IMAGES");
            imagePath = stringArrayListExtra.get(0);
            startClipActivity(imagePath);
        } else if (requestCode == REQUEST_SIGN && resultCode == RESULT_OK) {
            // The type comes back from EditPersonalSignActivity, which returns the requestSign (2)
            // it was given.
            submitInfo(data.getStringExtra("content"), null, data.getIntExtra("type", 0));
        } else if (requestCode == REQUEST_CLIP && resultCode == RESULT_OK) {
            // clipPath must be set here, before insertImageToGallery reads it.
            clipPath = data.getStringExtra(ClipPhotoActivity.EXTRA_FILE_PHOTO);
            // The avatar upload sends an empty value with the file and type REQUEST_UPLOAD (5).
            submitInfo("", new File(clipPath), REQUEST_UPLOAD);
            insertImageToGallery();
        }
    }

    @Override
    public void onClick(View view) {
        // The two arrays match by position, so tv2 gives 0, tv1 gives 1 and tv3 gives 2; for
        // example, tapping tv1 sets index 1 and sex 1.
        Integer ids[] = new Integer[]{R.id.tv2, R.id.tv1, R.id.tv3};
        Integer sexs[] = new Integer[]{0, 1, 2};
        int id = view.getId();
        // falls back to the first entry when the clicked view is not in the list
        int index = 0;
        for (int i = 0; i < ids.length; i++) {
            if (id == ids[i]) {
                index = i;
                break;
            }
        }

        // The update is sent only when the choice differs from the loaded sex, as a decimal string
        // with type requestSex (3). For example, if the current sex is 1, tapping tv3 sends "2".
        // The dialog closes either way.
        if (userInfoResult.getSexInt() != sexs[index]) {
            submitInfo(sexs[index] + "", null, requestSex);
        }

        if (sexDialog != null) {
            sexDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDialogActionlistener(View contentView, Bundle bundle, DialogFragment dialogFragment) {
        // Receives the sex dialog's content view, which must contain tv1, tv2 and tv3.
        View tv1 = contentView.findViewById(R.id.tv1);
        View tv2 = contentView.findViewById(R.id.tv2);
        View tv3 = contentView.findViewById(R.id.tv3);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
    }

    @OnClick({R.id.ll_personal_head, R.id.ll_personal_sex, R.id.ll_personal_birthday, R.id.rl_personal_sign, R.id.tv_personal_address})
    public void onViewClicked(View view) {
        // Taps are ignored until showUserInfo has set dataLoaded and userInfoResult.
        if (!dataLoaded || userInfoResult == null) return;
        switch (view.getId()) {
            case R.id.ll_personal_head:
                //头像
                pickAvatar();
                break;
            case R.id.ll_personal_sex:
                //性别
                showSexDialog();
                break;
            case R.id.ll_personal_birthday:
                //生日
                showBirthdayDialog();
                break;
            case R.id.rl_personal_sign:
                //签名
                Intent intent = new Intent(activity, EditPersonalSignActivity.class);
                // The current remark is passed so the editor starts from it and returns nothing if
                // it is left unchanged.
                intent.putExtra("content", userInfoResult.getRemark());
                intent.putExtra("type", requestSign);
                startActivityForResult(intent, REQUEST_SIGN);
                break;
            case R.id.tv_personal_address:
                //收货地址
                startActivity(new Intent(activity, AddressActivity.class));
                break;
            default:
                break;
        }
    }


    @Override
    public void bindListeners() {
        // The presenter is created here and the profile requested at once; submitInfo and
        // showResult use this same presenter.
        presenter = new PersonalPresenter(this);
        presenter.getUserInfo();
    }

    @Override
    public void initViews() {
        setToolbar("个人信息");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // A null profile or result leaves the views and dataLoaded as they were, so the rows stay
        // inactive.
        if (userInfo != null && userInfo.getResult() != null) {
            dataLoaded = true;
            this.userInfoResult = userInfo.getResult();
            //加载头像
            GlideImageLoader.loadHeadImage(userInfoResult.getHeadImage(), activity, mCircleIv);
            //设置昵称
            mTvPersonalNickname.setText(nullToEmpty(userInfoResult.getUsername()));
            //真实姓名
            mTvPersonalName.setText(nullToEmpty(userInfoResult.getName()));
            //性别
            mTvPersonalSex.setText(userInfoResult.getSex());
            //出生日期
            mTvPersonalBirthday.setText(nullToEmpty(userInfoResult.getBirthday()));
            //个人备注
            mTvPersonalSign.setText(TextUtils.isEmpty(userInfoResult.getRemark()) ? "这家伙很懒,什么也没写!" : userInfoResult.getRemark());
            //会员卡号
            mTvPersonalCardNumber.setText(nullToEmpty(userInfoResult.getNumber()));
            //手机号码
            mTvPersonalPhone.setText(nullToEmpty(userInfoResult.getPhone()));
            //推荐人
            mTvPersonalRecommd.setText(nullToEmpty(userInfoResult.getParent_name()));
            //推荐人会员卡号
            mTvPersonalCardRecommdCard.setText(nullToEmpty(userInfoResult.getParent_number()));
        }
    }

    private void handleUri(Uri uri, int type, File file) {

    }

    @Override
    public void showResult(BaseResultInfo baseResultInfo) {
        showMessage(baseResultInfo.getMessage());
        // Reloading after every result refreshes the rows with the saved values and renews
        // userInfoResult, which onClick compares against.
        presenter.getUserInfo();
    }

    /**
     * Every edit comes through here; the call sites tell the edits apart by type: 2 for the sign
     * text, 3 for sex, 5 for the clipped avatar file. finishWithResult is set before every upload.
     */
    void submitInfo(String value, File file, int type) {
        finishWithResult = true;
        presenter.uploadAvatar(value, file, type);
    }

}
