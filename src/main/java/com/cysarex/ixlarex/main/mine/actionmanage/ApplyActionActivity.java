/*
 * Form screen for applying for, viewing or modifying an activity: it fills one ApplyActionNeedInfo
 * from its own fields, pickers and two sub-screens, then hands it to ActionManagePresenter. The
 * int extra "state" picks the mode. In detail and modify mode the presenter is called with the
 * activity id, and the view callback showActionDetail copies the server record into both the views
 * and actionInfo. Price and time are edited in SettingActionPriceActivity and
 * SettingActionTimeActivity, which receive actionInfo and send it back through onActivityResult,
 * where only their own fields are merged. The banner image goes through a permission request and
 * ClipPhotoActivity before its path is stored.
 */
package com.cysarex.ixlarex.main.mine.actionmanage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.example.addresspicker.addressdata.AddressPicker;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.ActionDetailInfo;
import com.cysarex.ixlarex.info.ActionManageListInfo;
import com.cysarex.ixlarex.info.ApplyActionNeedInfo;
import com.cysarex.ixlarex.main.mine.actionmanage.contract.ActionManageContract;
import com.cysarex.ixlarex.main.mine.actionmanage.presenter.ActionManagePresenter;
import com.cysarex.ixlarex.main.mine.personal.ClipPhotoActivity;
import com.cysarex.ixlarex.utils.ClipImageView;
import com.cysarex.ixlarex.utils.ClipView;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.util.InputUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 申请活动的主界面
 */
public class ApplyActionActivity extends BaseActivity<ActionManagePresenter>
        implements
        BGASortableNinePhotoLayout.Delegate,
        AddressPicker
                .OnAddressListener,
        ActionManageContract.ActionManageView {

    /**
     * Mode values carried in the "state" extra are modify 1, apply 2 and detail 3. Apply and
     * modify make the form editable, and detail makes it read-only.
     */
    public static final int STATE_MODIFY = 1;
    /**
     * The request codes are distinct so onActivityResult can tell which screen answered;
     * permissionRequestCode goes to AndPermission instead.
     */
    private final int permissionRequestCode = 1;// 权限请求码
    private final int selectPhotoRequestCode = 2;//选择图片请求码
    private final int priceRequestCode = 3;//选择价格请求码
    private final int timeRequestCode = 4;//选择时间请求码
    private final int clipPhotoRequestCode = 5;//剪裁图片
    @BindView(R.id.edt_action_name)
    EditText mEdtActionName;
    @BindView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout mSnplMomentAddPhotos;//上传ui
    @BindView(R.id.edt_action_content)
    EditText mEdtActionContent;
    @BindView(R.id.tv_action_province)
    TextView mTvActionProvince;
    @BindView(R.id.edt_action_address)
    EditText mEdtActionAddress;
    @BindView(R.id.tv_action_limit)
    TextView mTvActionLimit;
    @BindView(R.id.tv_action_price)
    TextView mTvActionPrice;
    @BindView(R.id.tv_action_time)
    TextView mTvActionTime;
    @BindView(R.id.btn_action_up)
    Button mBtnActionUp;
    @BindView(R.id.ll_action_province)
    LinearLayout mLlActionProvince;
    @BindView(R.id.ll_action_limit)
    LinearLayout mLlActionLimit;
    @BindView(R.id.ll_action_price)
    LinearLayout mLlActionPrice;
    @BindView(R.id.ll_action_time)
    LinearLayout mLlActionTime;
    /**
     * 需要提交的活动数据
     */
    ApplyActionNeedInfo actionInfo;
    @BindView(R.id.iv_ad)
    ImageView mIvAd;
    @BindView(R.id.tv_change_photo)
    TextView mTvChangePhoto;
    @BindView(R.id.rl_photo)
    RelativeLayout mRlPhoto;
    @BindView(R.id.tv_photo_text)
    TextView mTvPhotoText;
    @BindView(R.id.tv_action_end_time)
    TextView mTvActionEndTime;
    @BindView(R.id.ll_action_end_time)
    LinearLayout mLlActionEndTime;
    /**
     * Created on first use in showAddressPicker and reused afterwards.
     */
    private AddressPicker addressPicker;
    private int actionId;//活动id
    /**
     * Holds one of the STATE_ constants, set from the intent in initViews and copied into
     * actionInfo in bindListeners.
     */
    private int state;
    public static final int STATE_APPLY = 2;
    public static final int STATE_DETAIL = 3;

    /**
     * true 选择活动结束时间
     * false 选择报名截止时间
     */
    boolean pickingEndTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_action;
    }

    /**
     * Derives edit rights from state: only apply and modify enable the rows, text fields and photo
     * grid and show the submit button. For example, state 3 (detail) disables everything, hides
     * the button, removes the row icons and, as with modify, sends actionId to the presenter.
     */
    private void updateEditableState() {
        boolean enable = state == STATE_APPLY || state == STATE_MODIFY;
        mLlActionLimit.setEnabled(enable);
        mLlActionEndTime.setEnabled(enable);
        mLlActionProvince.setEnabled(enable);
        mSnplMomentAddPhotos.setEnabled(enable);
        mEdtActionAddress.setEnabled(enable);
        mEdtActionContent.setEnabled(enable);
        mEdtActionName.setEnabled(enable);

        mBtnActionUp.setVisibility(enable ? View.VISIBLE : View.GONE);
        mSnplMomentAddPhotos.setEditable(enable);
        if (state == STATE_DETAIL || state == STATE_MODIFY) {
            //详情或修改状态下，根据活动id发起请求
            presenter.requestDeleteActivity(actionId);
        }
        // The drawables are stripped only in read-only mode; nothing here restores them, so a
        // later switch back to an editable state would keep the rows without icons.
        if (!enable) {
            clearCompoundDrawables(mTvActionProvince);
            clearCompoundDrawables(mTvActionLimit);
            clearCompoundDrawables(mTvActionEndTime);
        }
    }

    @Override
    public void initViews() {
        // A missing "state" extra falls back to detail mode, and a missing "id" falls back to 0.
        state = getIntent().getIntExtra("state", STATE_DETAIL);
        actionId = getIntent().getIntExtra("id", 0);
        // Only apply mode gets the apply title; detail and modify share the detail title.
        setToolbar(state == STATE_APPLY ? "申请活动" : "活动详情");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers through ApplyActionActivity_ViewBinding;
        // the view fields stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void bindListeners() {
        mSnplMomentAddPhotos.setDelegate(this);
        // The presenter and actionInfo are created here and read state and actionId, so initViews
        // must already have run. updateEditableState comes last because it can call the presenter.
        presenter = new ActionManagePresenter(this);
        actionInfo = new ApplyActionNeedInfo();
        actionInfo.state = state;
        actionInfo.actionid = actionId;
        updateEditableState();
    }


    /**
     * Returns a fixed path under the external storage root; nothing is created on disk.
     */
    final File getImageCacheFile() {
        String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
        return new File(Environment.getExternalStorageDirectory(), "/ixlarex/cache/" +
                "image");
    }

    /**
     * Storage and camera permissions are asked for as one group.
     */
    String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.CAMERA"};

    private com.yanzhenjie.permission.PermissionListener grantAction = new PhotoPermissionCallback(this);
    private com.yanzhenjie.permission.RationaleListener denyAction = new PermissionRationaleCallback(this);

    /**
     * Grant outcomes go to grantAction and the rationale prompt goes to denyAction, both built
     * with this activity. The method itself returns at once.
     */
    private void requestPermissions() {
        //检查权限
        com.yanzhenjie.permission.AndPermission
                .with(activity)
                .requestCode(permissionRequestCode)
                .permission(permissions)
                .callback(grantAction)
                .rationale(denyAction)
                .start();
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position,
                  ArrayList<String> models) {
        // Tapping the grid's add cell does not open a picker directly; it first asks for the
        // permissions.
        requestPermissions();
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position
            , String model
            , ArrayList<String> models) {

    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position,
                  String model
            , ArrayList<String> models) {

    }

    private void showAddressPicker() {
        // The picker is built once, and its view is a fresh inflation of this screen's layout.
        if (addressPicker == null) {
            addressPicker = new AddressPicker(activity, View.inflate(activity,
                    getLayoutId(), null));
        }
        // Closes the soft keyboard before showing the picker.
        InputUtils.closeInput(this);
        addressPicker.show();
    }

    private void showDatePicker() {
        InputUtils.closeInput(this);
        // startDate keeps the current time of day, because Calendar.set(year, month, day) leaves
        // the hour and minute alone. The month is reduced by one because Calendar months start at
        // 0.
        Calendar startDate = Calendar.getInstance();
        long ts = System.currentTimeMillis();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(ts);
        String time = TimeUtils.date2String(date, dateFormat);
        startDate.set(Integer.parseInt(time.split("-")[0]), Integer.parseInt(time.split("-")[1]) - 1,
                Integer.parseInt(time.split("-")[2]));
        Calendar endDate = Calendar.getInstance();
        // The end bound adds two years and passes the parsed month unchanged, which as a
        // zero-based Calendar month lands one month past the current one. If today's text is year
        // Y, month 3, day 10, the range ends in year Y+2, month 4, day 10.
        endDate.set(Integer.parseInt(time.split("-")[0]) + 2, Integer
                .parseInt(time.split("-")[1]),
                Integer.parseInt(time.split("-")[2]));
        // Builds a picker limited to startDate..endDate that opens at startDate. The type flags
        // show year through minute and hide seconds, and the callback receives the chosen Date.
        new com.bigkoo.pickerview.TimePickerView.Builder(this, (date1, v) ->
        {
            // pickingEndTime, set by the row click just before, decides which field the chosen
            // time fills. Both fields are stored as epoch milliseconds and shown as yyyy-MM-dd
            // HH:mm.
            if (pickingEndTime) {
                mTvActionEndTime.setText(TimeUtils.date2String(date1, new SimpleDateFormat
                        ("yyyy-MM-dd " +
                                "HH:mm")));
                actionInfo.actionEndTime = date1.getTime();
            } else {
                mTvActionLimit.setText(TimeUtils.date2String(date1, new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm")));
                actionInfo.actionlimitSaleTime = date1.getTime();
            }
        }).setType(new boolean[]{
                true, true, true, true, true, false})
                .isCenterLabel(true).setOutSideCancelable(true).setRangDate(startDate, endDate).setDate(startDate)
                .setBgColor(ContextCompat.getColor(activity, R.color.common_bg_color)).setSubmitColor
                (ContextCompat.getColor
                        (activity, R.color.colorPrimary))
                .setCancelColor(ContextCompat.getColor(activity, R.color.colorPrimary)).build
                        ()
                .show();
    }

    @Override
    public void getAdddress(String name, String zonename, String zonename2) {
        // Name callback from AddressPicker: it shows the three names joined by "-" and keeps them
        // for submission.
        mTvActionProvince.setText(name + "-" + zonename + "-" + zonename2);
        actionInfo.province = name;
        actionInfo.city = zonename;
        actionInfo.region = zonename2;
    }

    @Override
    public void getAddressID(int provide, int city, int zone) {
        // Id callback from AddressPicker; the ids are stored beside the names set in getAdddress.
        actionInfo.provinceId = provide;
        actionInfo.cityId = city;
        actionInfo.regionId = zone;
    }

    @OnClick({R.id.ll_action_province, R.id.ll_action_limit, R.id.ll_action_end_time, R.id
            .ll_action_price, R.id.ll_action_time, R.id.btn_action_up})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_action_province:
                showAddressPicker();
                break;
            case R.id.ll_action_limit:
                pickingEndTime = false;// 选择报名截止时间
                showDatePicker();
                break;
            case R.id.ll_action_end_time:
                // Set before the picker opens, because its callback reads this flag when a time is
                // chosen.
                pickingEndTime = true;
                showDatePicker();
                break;
            case R.id.ll_action_price:
                // Sends the whole actionInfo and the mode; the answer comes back in
                // onActivityResult under priceRequestCode.
                Intent priceIntent = new Intent(activity, SettingActionPriceActivity.class);
                priceIntent.putExtra("content", actionInfo);
                priceIntent.putExtra("state", state);
                startActivityForResult(priceIntent, priceRequestCode);
                break;
            case R.id.ll_action_time:
                // Same pattern as the price row, answered under timeRequestCode.
                Intent timeIntent = new Intent(activity, SettingActionTimeActivity.class);
                timeIntent.putExtra("content", actionInfo);
                timeIntent.putExtra("state", state);
                startActivityForResult(timeIntent, timeRequestCode);
                break;
            case R.id.btn_action_up:
                // The text fields are read only on submit, so typed text reaches actionInfo here;
                // the pickers and sub-screens have already written their parts.
                String actionTtitle = mEdtActionName.getText().toString();
                String actionAddress = mEdtActionAddress.getText().toString();
                String actionContent = mEdtActionContent.getText().toString();
                actionInfo.actionTitle = actionTtitle;
                actionInfo.address = actionAddress;
                actionInfo.descible = actionContent;
                // The true flag marks a press of the submit button; onCheckEnter makes the same
                // call with false.
                presenter.showApplyInfo(actionInfo, true);
                break;
        }
    }


    @Override
    protected void onCheckEnter() {
        super.onCheckEnter();
        // After the base handling, passes the same actionInfo to the presenter with false.
        presenter.showApplyInfo(actionInfo, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch also requires RESULT_OK, so a cancelled screen leaves actionInfo unchanged.
        if (requestCode == selectPhotoRequestCode && resultCode == RESULT_OK) {
            ArrayList<String> strings = data.getStringArrayListExtra("EXTRA_SELECTED_IMAGES");
            // Only the first selected path is used. It goes straight to cropping, and the image is
            // kept only after the crop returns.
            startClipPhoto(strings.get(0));
        } else if (requestCode == priceRequestCode && resultCode == RESULT_OK) {
            //接收活动价格相关信息
            ApplyActionNeedInfo info = (ApplyActionNeedInfo) data.getSerializableExtra
                    ("content");
            // Copies just the price, per-person limit and ticket count from the returned copy, so
            // other fields changed in the meantime are kept.
            actionInfo.actionPrice = info.actionPrice;
            actionInfo.actionLimitPeople = info.actionLimitPeople;
            actionInfo.actionTicketCount = info.actionTicketCount;
            mTvActionPrice.setText("已设置");
        } else if (requestCode == timeRequestCode && resultCode == RESULT_OK) {
            //接受活动场次时间及轮次
            ApplyActionNeedInfo info = (ApplyActionNeedInfo) data.getSerializableExtra
                    ("content");
            // Only the show date list is taken from the time screen.
            actionInfo.mActionDates = info.mActionDates;
            mTvActionTime.setText("已设置");
        } else if (requestCode == clipPhotoRequestCode && resultCode == RESULT_OK) {
            String path = data.getStringExtra("file_photo");
            actionInfo.adFilePath = path;
            // After cropping, the grid is locked and hidden, the cropped file is shown in mIvAd,
            // and the change-photo link becomes visible for replacing it.
            mSnplMomentAddPhotos.setEditable(false);
            mIvAd.setVisibility(View.VISIBLE);
            GlideImageLoader.fileRequest(activity, new File(path)).into(mIvAd);
            mSnplMomentAddPhotos.setVisibility(View.GONE);
            mTvPhotoText.setVisibility(View.GONE);
            mTvChangePhoto.setVisibility(View.VISIBLE);
            mRlPhoto.setBackgroundColor(ContextCompat.getColor(activity, R.color
                    .common_bg_color));
            // Runs after adFilePath is set, because the scan reads that field.
            notifyMediaScanner();

        }
    }

    /**
     * 更新媒体文件
     */
    private void notifyMediaScanner() {
        try {
            // A FileNotFoundException from the MediaStore insert is only logged; the scan
            // broadcast below still goes out.
            MediaStore.Images.Media.insertImage(getContentResolver(), actionInfo.adFilePath,
                    FileUtils.getFileName(actionInfo.adFilePath), null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(actionInfo.adFilePath))));
    }

    /**
     * 弹出剪裁图片界面
     *
     * @param path
     */
    private void startClipPhoto(String path) {
        Intent intent = new Intent(activity, ClipPhotoActivity.class);
        //广告的剪裁模式
        ClipImageView.mode = 2;
        ClipView.mode = 2;
        intent.putExtra("file_photo", path);
        intent.putExtra("clip_type", 2);
        startActivityForResult(intent, clipPhotoRequestCode);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void showLoading(boolean flag) {
        // Ignores the flag and always shows a confirmation dialog for submitting.
        showCheckDialogWithContent("确定所填信息无误,并提交申请?");

    }

    @Override
    public void onSucceed(BaseResultInfo resultInfo, int presentCode) {
        showMessage(resultInfo.getMessage());
        // -1 is RESULT_OK, so the caller sees success before this screen closes.
        setResult(-1, new Intent());
        finish();
    }

    /**
     * 显示活动列表
     *
     * @param resultInfo
     * @param presentCode
     */
    @Override
    public void showActionList(ActionManageListInfo resultInfo, int presentCode) {

    }

    @Override
    public void showActionDetail(ActionDetailInfo resultInfo) {
        // Detail results go straight into the form through fillActionDetail.
        fillActionDetail(resultInfo.getResult());
    }

    private void fillActionDetail(ActionDetailInfo.ResultBean resultBean) {
        ActionDetailInfo.ResultBean.ActivityDetailBean activity_detail = resultBean
                .getActivity_detail();
        List<ActionDetailInfo.ResultBean.ShowListBean> show_list = resultBean.getShow_list();
        //活动日期列表
        List<ApplyActionNeedInfo.ActionDate> dates = new ArrayList<>();
        // Without a show list, actionInfo keeps its previous dates; otherwise the list is replaced
        // whole.
        if (show_list != null) {
            for (ActionDetailInfo.ResultBean.ShowListBean showListBean : show_list) {
                ApplyActionNeedInfo.ActionDate date = new ApplyActionNeedInfo.ActionDate();
                // Server times are in seconds; multiplying by 1000L turns them into long
                // milliseconds, so 90 becomes 90000.
                date.startTime = showListBean.getStart_time() * 1000L;
                date.endTime = showListBean.getEnd_time() * 1000L;
                date.show_id = showListBean.getShow_id();
                dates.add(date);
            }
            actionInfo.mActionDates = dates;
        }


        //活动标题
        String activity_name = activity_detail.getActivity_name();
        actionInfo.actionTitle = activity_name;
        mEdtActionName.setText(activity_name);
        //广告图片
        mTvPhotoText.setVisibility(View.GONE);
        mIvAd.setVisibility(View.VISIBLE);
        GlideImageLoader.loadRectangleHorRequest(activity, activity_detail
                .getActivity_banner
                        ())
                .into(mIvAd);
        // The banner is always shown, but the change-photo link appears only in modify mode.
        mTvChangePhoto.setVisibility(state == STATE_MODIFY ? View.VISIBLE : View
                .GONE);//修改的情况下，显示修改背景图按钮
        //活动描述
        String info = activity_detail.getInfo();
        mEdtActionContent.setText(info);
        actionInfo.descible = info;

        //活动区域
        String province = activity_detail.getProvince();
        String city = activity_detail.getCity();
        String region = activity_detail.getRegion();
        int province_id = activity_detail.getProvince_id();
        int city_id = activity_detail.getCity_id();
        int region_id = activity_detail.getRegion_id();

        actionInfo.province = province;
        actionInfo.city = city;
        actionInfo.region = region;
        actionInfo.provinceId = province_id;
        actionInfo.cityId = city_id;
        actionInfo.regionId = region_id;
        // Names and ids are both copied, so a resubmission carries the same region without opening
        // the picker.
        mTvActionProvince.setText(province + "-" + city + "-" + region);
        //详细地址
        String address = activity_detail.getAddress();
        actionInfo.address = address;
        mEdtActionAddress.setText(address);

        //活动报名截至日期
        long sales_end_time = activity_detail.getSales_end_time();
        // The sign-up deadline and the end time are converted the same way as the show times and
        // shown in the picker's format.
        actionInfo.actionlimitSaleTime = sales_end_time * 1000L;
        mTvActionLimit.setText(TimeUtils.date2String(new Date(actionInfo
                .actionlimitSaleTime),
                new SimpleDateFormat("yyyy-MM-dd HH:mm")
        ));
        //活动结束
        long activity_end_time = activity_detail.getActivity_end_time();
        actionInfo.actionEndTime = activity_end_time * 1000L;
        mTvActionEndTime.setText(TimeUtils.date2String(new Date(actionInfo
                        .actionEndTime),
                new SimpleDateFormat("yyyy-MM-dd HH:mm")
        ));
        // Both rows are marked as set, and price, limit and ticket count are copied, so the price
        // and time screens open with these values.
        mTvActionPrice.setText("已设置");
        mTvActionTime.setText("已设置");
        actionInfo.actionPrice = activity_detail.getActivity_price();
        actionInfo.actionLimitPeople = activity_detail.getBuy_max_count();
        actionInfo.actionTicketCount = activity_detail.getTicket_count();
    }

    private void clearCompoundDrawables(TextView textView) {
        // Passing null for all four sides removes every compound drawable from the view.
        textView.setCompoundDrawables(null, null, null, null);
    }

    @OnClick(R.id.tv_change_photo)
    public void onViewClicked() {
        // The change-photo link takes the same permission-first path as the grid's add cell.
        requestPermissions();
    }
}
