/*
 * Lists the user's shipping addresses and applies changes to them. bindListeners sets up the
 * recycler, reads the state extra and loads the list, which arrives in showAddressList. Row
 * buttons delete after a confirm dialog, set the default, or open AddAddressActivity for editing.
 * Presenter results come back in onSucceed, and in select mode tapping a row returns it to the
 * caller.
 */
package com.cysarex.ixlarex.main.mine.personal.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fingdo.statelayout.StateLayout;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.AddAddressInfo;
import com.cysarex.ixlarex.info.AddressListInfo;
import com.cysarex.ixlarex.main.mine.personal.address.adapter.AddressListAdapter;
import com.cysarex.ixlarex.main.mine.personal.address.contract.AddressContract;
import com.cysarex.ixlarex.main.mine.personal.address.presenter.AddressPresenter;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends BaseActivity<AddressPresenter> implements AddressContract.View2, StateLayout.OnViewRefreshListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {


    /**
     * Codes passed to deleteOrSetDefault, which onSucceed compares its requestCode against to tell
     * the two results apart.
     */
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_SET_DEFAULT = 2;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.btn_address_add)
    Button mBtnAddressAdd;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;
    /**
     * Set from the state extra. When true, a row tap finishes the screen with that row as the
     * result.
     */
    private boolean selectMode;
    private AddressListAdapter adapter;
    /**
     * Always ACTION_DELETE, so the confirm-dialog path in onCheckEnter only ever deletes.
     */
    private final int mode = ACTION_DELETE;
    /**
     * Saved on each child click and read later by onCheckEnter and the delete branch of onSucceed,
     * so it must still match the adapter when those run.
     */
    private int selectedPosition;

    @Override
    public void showAddressList(AddressListInfo info) {

        mStateLayout.showContentView();
        List<AddressListInfo.ResultBean> addressList = info.getResult();

        // A null list and an empty list both give an empty adapter plus the empty-address view,
        // replacing any old rows.
        if (addressList == null || addressList.size() == 0) {
            adapter.setNewData(new ArrayList<AddressListInfo.ResultBean>());
            adapter.setEmptyView(createEmptyViewWithIcon(mRecycler, R.mipmap.ic_empty_address));
        } else
            adapter.setNewData(addressList);
    }

    @Override
    public void refreshClick() {

        mStateLayout.showLoadingView();
        presenter.loadAddressList(page);
    }

    @Override
    public void loginClick() {

    }

    @Override
    protected void onCheckEnter() {
        super.onCheckEnter();

        // Runs once the delete confirmation is accepted, using the row remembered in
        // onItemChildClick.
        AddressListInfo.ResultBean resultBean = adapter.getData().get(selectedPosition);
        int address_id = resultBean.getAddress_id();
        presenter.deleteOrSetDefault(address_id, mode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 covers both adding and editing, so any successful save reloads the list.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            presenter.loadAddressList(page);

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        AddressListInfo.ResultBean item = this.adapter.getData().get(position);
        int address_id = item.getAddress_id();
        selectedPosition = position;
        if (view.getId() == R.id.tv_address_delete) {
            showCheckDialogWithContent("确定删除该地址?");

        } else if (view.getId() == R.id.tv_address_default) {
            presenter.deleteOrSetDefault(address_id, ACTION_SET_DEFAULT);


        } else if (view.getId() == R.id.tv_address_edit) {
            // The list bean is copied into an AddAddressInfo, with province, city and region
            // comma-joined into citys, the form AddAddressActivity turns into hyphens for display.
            AddressListInfo.ResultBean bean = this.adapter.getData().get(position);
            Intent intent = new Intent(activity, AddAddressActivity.class);
            intent.putExtra("add_address", false);

            AddAddressInfo info = new AddAddressInfo();
            info.is_default = bean.getIs_default();
            info.address = bean.getAddress();
            info.phone = bean.getPhone();
            info.contacts = bean.getContacts();
            info.address_id = address_id;
            info.citys = bean.getProvince() + "," + bean.getCity() + "," + bean.getRegion();
            intent.putExtra("content", info);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        if (selectMode) {

            AddressListInfo.ResultBean bean = this.adapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra("content", bean);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onSucceed(BaseResultInfo info, int requestCode) {
        showMessage(info.getMessage());
        // A delete removes the row locally without reloading. When the last row goes,
        // finishWithResult is set and the empty view is shown. Any other code, such as
        // ACTION_SET_DEFAULT, reloads the whole list so the default marker moves.
        if (requestCode == ACTION_DELETE) {
            adapter.remove(selectedPosition);
            if (adapter.getData().size() == 0) {
                finishWithResult = true;
                adapter.setEmptyView(createEmptyViewWithIcon(mRecycler, R.mipmap.ic_empty_address));
            }
        } else
            presenter.loadAddressList(page);
    }

    @OnClick(R.id.btn_address_add)
    public void onViewClicked() {
        // Sends no add_address extra, so AddAddressActivity starts in new-address mode under the
        // same request code 1 as editing.
        Intent intent = new Intent(activity, AddAddressActivity.class);
        startActivityForResult(intent, 1);
    }


    @Override
    public void bindListeners() {
        presenter = new AddressPresenter(this);

        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        selectMode = getIntent().getBooleanExtra("state", false);

        adapter = new AddressListAdapter(new ArrayList<AddressListInfo.ResultBean>());
        mRecycler.setAdapter(adapter);

        mStateLayout.setRefreshListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        presenter.loadAddressList(page);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    public void initViews() {
        setToolbar("收货信息");

    }

}
