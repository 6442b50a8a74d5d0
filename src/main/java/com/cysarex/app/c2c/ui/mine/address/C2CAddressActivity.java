/*
 * Lists the user's delivery addresses and routes changes to them. Row taps go to
 * AddressItemClickListener, which reads this activity's adapter and selectMode. Delete and
 * set-default go through showConfirmDialog, whose confirm listener calls the presenter. A
 * successful operation, a save and an AddAddressEvent all reload the whole list through
 * presenter.refreshList. When the SELECT_ADDRESS extra is true, the screen also lets the user pick
 * an address to return.
 */
package com.cysarex.app.c2c.ui.mine.address;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseListActivity;
import com.cysarex.app.c2c.event.AddAddressEvent;
import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.ui.mine.address.adapter.C2CAddressListAdapter;
import com.cysarex.app.c2c.ui.mine.address.contract.AddressContract;
import com.cysarex.app.c2c.ui.mine.address.presenter.AddressPresenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class C2CAddressActivity extends BaseListActivity<AddressPresenter, C2CAddressListAdapter>
        implements View.OnClickListener, AddressContract.View2 {

    /**
     * Action codes carried through the dialog to presenter.operateAddress as the operation type;
     * the delete button uses 1 and the set-default button uses 2.
     */
    public static final int DELETE_ACTION = 1;
    public static final String SELECT_ADDRESS = "select_address";
    public static final int SET_DEFAULT_ACTION = 2;
    /**
     * Read once in initViews; AddressItemClickListener checks it on each row tap.
     */
    boolean selectMode;

    @Override
    protected AddressPresenter createPresenter() {
        return new AddressPresenter(this);
    }


    @Override
    public void onOperationSuccess(BaseInfo result) {
        presenter.refreshList();
    }

    @Override
    public void onSaveSuccess(BaseInfo result) {
        presenter.refreshList();
    }

    @Override
    protected C2CAddressListAdapter createAdapter() {
        return new C2CAddressListAdapter(new ArrayList<>());
    }

    private View createEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.layout_c2c_empty_address, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_c2c_address;
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread even if the event is posted from another
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddOrEditAddress(AddAddressEvent event) {
        presenter.refreshList();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_address_add) {
            // Starts the form without IS_ADD, so it opens in add mode through that extra's default
            // of true.
            startActivity(new Intent(this, C2CAddAddressActivity.class));
        }
    }

    @Override
    public void initViews() {
        selectMode = getIntent().getBooleanExtra(SELECT_ADDRESS, false);
        findViewById(R.id.btn_address_add).setOnClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.rcv_c2c_address);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addOnItemTouchListener(new AddressItemClickListener(this));
        setRecyclerView(recyclerView, createEmptyView());

        presenter.refreshList();
    }

    @Override
    public void initListeners() {
        setToolbar("收货地址");
    }


    /**
     * The id and action type are captured in the confirm listener. Nothing changes until the user
     * confirms, and cancel only closes the dialog.
     */
    final void showConfirmDialog(String msg, int actionType, int id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("操作提示");
        builder.setMessage(msg);
        builder.setPositiveButton("确定", new OperateConfirmListener(this, id, actionType));
        builder.setNegativeButton("取消", new CancelListener(this));
        builder.show();
    }

}
