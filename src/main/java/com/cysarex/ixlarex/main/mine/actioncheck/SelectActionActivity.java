/*
 * Lists the shows of one activity and lets the user open a show's check records or start scanning
 * tickets for it. bindListeners reads the activity id, attaches the adapter and asks the presenter
 * for show dates, which return through showShowDates. A tap on a row's start button stores the row
 * in clickPosition and requests permissions. CameraPermissionCallback and
 * CameraPermissionRationale then read clickPosition, adapter and permissions from this instance to
 * launch the scanner.
 */
package com.cysarex.ixlarex.main.mine.actioncheck;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.ActionCheckDateInfo;
import com.cysarex.ixlarex.info.ActionCheckRecordListInfo;
import com.cysarex.ixlarex.info.CheckTicketHomeInfo;
import com.cysarex.ixlarex.main.mine.actioncheck.contract.ActionCheckContract;
import com.cysarex.ixlarex.main.mine.actioncheck.adapter.SelectActionAdapter;
import com.cysarex.ixlarex.main.mine.actioncheck.presenter.ActionCheckPresenter;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.RationaleListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 选择场次
 */
public class SelectActionActivity extends BaseActivity<ActionCheckPresenter> implements ActionCheckContract.ActionCheckView, BaseQuickAdapter.OnItemChildClickListener, Toolbar.OnMenuItemClickListener {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    /**
     * Taken from the "id" intent extra in bindListeners. It goes to the presenter and to the
     * detail screen as "activity_id".
     */
    private int activityId;
    /**
     * Package-private so the permission helper classes can read the tapped row's bean.
     */
    SelectActionAdapter adapter;
    /**
     * Set for either row button. The permission classes read it only later, when the request
     * resolves.
     */
    int clickPosition;
    /**
     * Identifies the permission request. The scanner launch in the helper classes passes 2, the
     * value of requestCodeCapture.
     */
    private final int requestCodePermission = 1;
    private final int requestCodeCapture = 2;
    /**
     * The helper classes test this same array again before they decide whether to show a dialog.
     */
    String[] permissions = new String[]{
            Manifest.permission.VIBRATE,
            Manifest.permission.CAMERA,
    };
    /**
     * Built during field initialisation. The helpers read adapter and clickPosition only when
     * callbacks arrive, so those fields need only be ready by then.
     */
    private PermissionListener permissionCallback = new CameraPermissionCallback(this);

    //相机权限被拒绝后的处理
    private RationaleListener rationale = new CameraPermissionRationale(this);


    @Override
    public int getLayoutId() {
        return R.layout.activity_select_action;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The outcome goes to permissionCallback. The rationale listener handles the library's
     * rationale step for this request.
     */
    private void requestCameraPermission() {
        AndPermission.with(activity)
                .permission(permissions)
                .requestCode(requestCodePermission)
                .callback(permissionCallback)
                .rationale(rationale)
                .start();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored before the branch because the scanner launch happens later in another class and
        // must use this row.
        this.clickPosition = position;
        if (view.getId() == R.id.tv_action_detail) {//验票详情
            // For the third row, position 2 gives that show's id, which is sent with activityId to
            // CheckTicketDetailActivity.
            ActionCheckDateInfo.ResultBean.ShowListBean listBean = this.adapter.getData().get(position);
            int id = listBean.getShow_id();
            Intent intent = new Intent(activity, CheckTicketDetailActivity.class);
            intent.putExtra("activity_id", activityId);
            intent.putExtra("show_id", id);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_action_start) {//开始验票
            requestCameraPermission();
        }
    }
    @Override
    public void bindListeners() {
        // Defaults to 0 when the caller gives no "id" extra, and that 0 goes to loadShowDates
        // unchanged.
        activityId = getIntent().getIntExtra("id", 0);
        presenter = new ActionCheckPresenter(this);
        // Uses mRecycler, so the Butter Knife binding must already have run when this method is
        // called.
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Starts with an empty list so the recycler has an adapter before data arrives.
        // showShowDates later replaces the list.
        adapter = new SelectActionAdapter(new ArrayList<>());
        mRecycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        // Requested last because showShowDates writes into adapter, which must exist by then.
        presenter.loadShowDates(activityId);
    }

    @Override
    public void initViews() {
        setToolbar("选择场次");
        toolbar.setOnMenuItemClickListener(this);
    }


    @Override
    public void showShowDates(ActionCheckDateInfo info) {
        ActionCheckDateInfo.ResultBean result = info.getResult();
        // A null result leaves the list untouched and shows no empty view.
        if (result == null)
            return;
        List<ActionCheckDateInfo.ResultBean.ShowListBean> show_list = result.getShow_list();
        // Null and empty lists both show the default empty view, and the data already shown is not
        // replaced.
        if (show_list == null || show_list.size() == 0) {
            adapter.setEmptyView(getDefaultEmptyView(mRecycler));
        } else {
            adapter.setNewData(show_list);
        }
    }

    /**
     * This screen uses only show dates, so the other view callbacks do nothing.
     */
    @Override
    public void showCheckRecords(ActionCheckRecordListInfo info) {

    }

    @Override
    public void showTicketHome(CheckTicketHomeInfo info) {

    }

    @Override
    public void showStringList(List<String> list) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false reports the menu item as not handled.
        return false;
    }
}
