/*
 * Shows the cart as groups of gifts, with pull-to-refresh, a per-group edit mode, selection,
 * deletion, a count dialog and checkout. User actions go to CartPresenter. Answers come back
 * through showCartList, which recomputes the total and the select-all icon, and through onSucceed,
 * whose state code picks the next step. Fields hold the acted-on gift between action and answer.
 * The edits map and the edit counter carry each group's edit mode across new lists.
 */
package com.cysarex.ixlarex.cart;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fingdo.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cysarex.app.c2c.view.LogoRefreshHeader;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.cart.adapter.CartListAdapter;
import com.cysarex.ixlarex.cart.contract.CartContract;
import com.cysarex.ixlarex.cart.presenter.CartPresenter;
import com.cysarex.ixlarex.enterorder.EnterOrderActivity;
import com.cysarex.ixlarex.info.CartListInfo;
import com.cysarex.ixlarex.utils.PriceFormatter;
import com.cysarex.dialog.CommonDialog;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.util.InputUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车
 */
public class CartActivity extends BaseActivity<CartPresenter>
        implements CartContract.CartView, OnRefreshListener,
        StateLayout.OnViewRefreshListener,
        CartListAdapter.CartItemActionListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;
    @BindView(R.id.tv_enter)
    TextView mTvEnter;
    CartListAdapter adapter;
    /**
     * Gift id waiting for deletion. Only onGiftDelete sets it and onPay reads it.
     */
    private String giftId;
    /**
     * Index of the gift inside its group, while itemPosition is the group's index in the adapter.
     * onGiftDelete and onGiftCountEdit set both, and state 2 of onSucceed removes by them.
     */
    private int giftPosition;
    private int itemPosition;
    /**
     * Compared with getIs_check(). checkoutSelected needs exactly SELECTED, while showCartList
     * tests only for UNSELECTED, so any other value still adds to the total there.
     */
    public final int SELECTED = 1;
    public final int UNSELECTED = 0;
    /**
     * 默认没有全选
     */
    private boolean isCheckAll = false;

    /**
     * 1 表示编辑 0 表示结算
     */
    private final int Mode_EDIT = 1;
    /**
     * Edit flag per group position, written on every toggle and read by showCartList to put groups
     * back into edit mode. Its keys are shifted when a group is removed.
     */
    private Map<Integer, Boolean> edits = new HashMap<>();

    /**
     * Number of groups now in edit mode. The checkout view is enabled again only when it drops
     * back to zero.
     */
    private int edit = 0;
    private int mEditPosition;

    @Override
    public void refreshClick() {
        // The loading view stays until showCartList switches to the content view, or to the error
        // view when it throws.
        mStateLayout.showLoadingView();
        presenter.onEditToggled();
    }

    @Override
    protected void onPay() {
        super.onPay();
        presenter.onItemSelected(giftId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 is the request that state 5 of onSucceed uses to open EnterOrderActivity.
        // onEditToggled runs whatever the result code is.
        if (requestCode == 1) {
            presenter.onEditToggled();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_cart_edit:
                InputUtils.closeInput(this);
                // 2 means the group is leaving edit mode, 1 means it is entering.
                int edit_state = this.adapter.getData().get(position).isEdit()
                        ? 2 : 1;
                mEditPosition = position;

                List<CartListInfo.ResultBean.GiftListBean> giftList = this.adapter.getData().get(position).getGiftList();
                String ids = "";

                for (int i = 0; i < giftList.size(); i++) {
                    giftList.get(i).setEdit(edit_state == 1);
                    CartListInfo.ResultBean.GiftListBean giftListBean = giftList.get(i);
                    int id = giftListBean.getGift_id();
                    int newNumber = giftListBean.getNewNum();
                    // Only gifts with a nonzero new number are listed, each as a comma then
                    // id:number. E.g. gifts 7 with 2, 9 with 0 and 12 with 5 give ",7:2,12:5", and
                    // substring(1) later drops the first comma.
                    ids += newNumber == 0 ? "" : "," + id + ":" + newNumber;
                }

                this.adapter.getData().get(position).setEdit(edit_state == 1);
                this.adapter.notifyDataSetChanged();
                // The string goes to the presenter only when leaving edit mode and only if some
                // gift changed. The counter and the map are updated either way.
                if (edit_state == 2) {
                    edits.put(mEditPosition, false);

                    if (!TextUtils.isEmpty(ids)) {
                        presenter.onItemDeleted(ids.substring(1));
                    }
                    edit--;
                    if (edit == 0) {
                        mTvEnter.setEnabled(true);
                    }
                } else {
                    edit++;
                    mTvEnter.setEnabled(false);
                    edits.put(mEditPosition, true);
                }
                break;
        }
    }


    @Override
    public void onSucceed(BaseResultInfo baseResultInfo, int state) {
        // state says which request succeeded. States 1, 3 and 4 call onEditToggled again, 2
        // finishes a deletion in place and 5 opens the order screen. Other values do nothing.
        if (state == 1) {
            presenter.onEditToggled();
        } else if (state == 2) {
            showMessage(baseResultInfo.getMessage());
            List<CartListInfo.ResultBean.GiftListBean> giftList = adapter.getData().get(itemPosition).getGiftList();
            // Deleting a group's only gift removes the whole group. Otherwise only that gift
            // leaves the group's list and the adapter redraws.
            if (giftList.size() == 1) {
                adapter.remove(itemPosition);
                // The removed group was in edit mode (delete shows only there): the groups after it
                // move up one position, and one fewer group is editing.
                Map<Integer, Boolean> shifted = new HashMap<>();
                // E.g. removing group 2 from {0:true, 2:true, 3:false} drops key 2 and moves 3
                // down, giving {0:true, 2:false}.
                for (Map.Entry<Integer, Boolean> e : edits.entrySet())
                    if (e.getKey() != itemPosition) shifted.put(e.getKey() > itemPosition ? e.getKey() - 1 : e.getKey(), e.getValue());
                edits = shifted;
                if (--edit == 0) mTvEnter.setEnabled(true);
            } else {
                giftList.remove(giftPosition);
                adapter.notifyDataSetChanged();
            }
            if (adapter.getData().size() == 0) {
                mLlBottom.setVisibility(View.GONE);
                adapter.setEmptyView(createEmptyViewWithIcon(mRecycler, R.mipmap.ic_empty_cart));
            }

        } else if (state == 3) {
            presenter.onEditToggled();
        } else if (state == 4) {
            // isCheckAll is flipped before onEditToggled. showCartList then sets it again from the
            // returned data, unless that list is empty.
            isCheckAll = !isCheckAll;
            presenter.onEditToggled();
        } else if (state == 5) {
            Intent payIntent = new Intent(activity, EnterOrderActivity.class);
            startActivityForResult(payIntent, 1);
        }

    }

    @OnClick({R.id.tv_all, R.id.tv_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                onAllChecked();
                break;
            case R.id.tv_enter:
                checkoutSelected();
                break;
        }
    }

    /**
     * Checkout goes ahead if any gift in any group is marked SELECTED, including gifts that
     * showCartList leaves out of the total for stock or status. The break ends only the current
     * group's scan.
     */
    private void checkoutSelected() {
        boolean isChecked = false;
        int len = adapter.getData().size();
        for (int i = 0; i < len; i++) {
            CartListInfo.ResultBean bean = adapter.getData()
                    .get(i);
            int size = bean.getGiftList().size();
            for (int j = 0; j < size; j++) {
                CartListInfo.ResultBean.GiftListBean product = bean.getGiftList()
                        .get(j);
                //如果没有选中商品则返回为0 否则为1
                if (product.getIs_check() == SELECTED) {
                    isChecked = true;
                    break;
                }
            }
        }
        if (isChecked)
            presenter.onRefreshed();
        else
            showMessage("请选择商品");
    }

    @Override
    public void bindListeners() {
        // The presenter is created before the listeners that call it are attached, and before the
        // final onEditToggled call, which runs only after the adapter is in place.
        presenter = new CartPresenter(this);
        mStateLayout.setRefreshListener(this);
        mSmartRefresh.setOnRefreshListener(this);
        mSmartRefresh.setRefreshHeader(new LogoRefreshHeader(activity));
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new CartListAdapter(new ArrayList<>());
        adapter.setActionListener(this);
        adapter.setOnItemChildClickListener(this);
        mRecycler.setAdapter(adapter);

        presenter.onEditToggled();
    }

    @Override
    public void initViews() {
        setToolbar("购物袋");
    }

    @Override
    public void loginClick() {
    }

    private void showCountDialog(int shopcartId, int surplusStock, int stock, int position, int i) {
        // The dialog's actions go to a CountDialogListener that holds this activity, so its
        // buttons can call back into adjustCount.
        CommonDialog.Builder dialog = new CommonDialog.Builder()
                .setCancelable2(true)
                .setLayoutId(R.layout.dialog_cart_count)
                .setCanceledOnTouchOutside2(false)
                .setOnDialogActionListener(new CountDialogListener(this, surplusStock, shopcartId,
                        stock, position, i))
                .setWidthMode(2)
                .createDialog();
        dialog.show(getFragmentManager());
    }

    /**
     * Steps the number in ed by one: up only while it is below number, down only while it is not
     * 1, with the cursor moved to the end after a change. E.g. with number 3, "3" stays on
     * increase and becomes "2" on decrease. Empty text becomes "1" on increase and stays empty on
     * decrease.
     */
    final void adjustCount(boolean isIncrease, int count, EditText ed, int number, int position, int i) {
        String content = ed.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            // Text that is not a valid int makes parseInt throw NumberFormatException, which this
            // method does not catch.
            Integer integer = Integer.parseInt(content);
            if (isIncrease) {
                if (integer < number) {
                    ed.setText(integer + 1 + "");
                    ed.setSelection(ed.getText().length());
                }
            } else {
                if (integer != 1) {
                    ed.setText(integer - 1 + "");
                    ed.setSelection(ed.getText().length());
                }
            }
        } else if (isIncrease) {
            ed.setText("1");
            ed.setSelection(1);
        }
    }

    @Override
    public void showCartList(CartListInfo cartListInfo) {

        try {
            mStateLayout.showContentView();
            mSmartRefresh.finishRefresh();

            List<CartListInfo.ResultBean> list = cartListInfo.getResult();
            // A null or empty result clears the adapter, shows the empty view and hides the bottom
            // bar. The price text and the select-all icon are left as they were.
            if (list == null || list.size() == 0) {
                adapter.setNewData(new ArrayList<>());
                adapter.setEmptyView(createEmptyViewWithIcon(mRecycler, R.mipmap.ic_empty_cart));
                mLlBottom.setVisibility(View.GONE);
                return;
            }
            mLlBottom.setVisibility(View.VISIBLE);
            double price = 0.00;
            boolean allChecked = true;
            for (int i = 0; i < list.size(); i++) {
                List<CartListInfo.ResultBean.GiftListBean> giftList = list.get(i).getGiftList();
                // Edit mode is restored by group position from edits. This local edit hides the
                // field counter of the same name.
                boolean edit = edits.get(i) != null
                        && edits.get(i);
                if (edit) {
                    list.get(i).setEdit(true);
                }
                for (int j = 0; j < giftList.size(); j++) {
                    //判断商品是否被选中 0为不选中 1为选中
                    int goods_is_select = giftList
                            .get(j).getIs_check();
                    boolean isMoreThanStock = (giftList
                            .get(j).getBuy_num() > giftList
                            .get(j).getSurplus_stock());
                    int pro_status = giftList
                            .get(j).getStatus();
                    // Only gifts with buy_num not above surplus_stock and status 1 count. Among
                    // them, an UNSELECTED gift clears allChecked and any other adds price times
                    // buy_num. E.g. a selected 10.0 gift bought twice plus a selected gift buying
                    // 3 with 2 left gives 20.0, and the second does not block select-all.
                    if (!isMoreThanStock && pro_status == 1) {
                        if (goods_is_select == UNSELECTED) {
                            allChecked = false;
                        } else {
                            double costPrice = giftList.get(j).getPrice();
                            int num = giftList.get(j).getBuy_num();
                            price += (costPrice * num);
                        }
                    }
                    if (edit) {
                        giftList.get(j).setEdit(true);
                    }
                }

            }
            //计算价格
            mTvPrice.setText(PriceFormatter.formatBeans(price));
            //判断是不是全选
            updateSelectAllIcon(!list.isEmpty() && allChecked);
            adapter.setNewData(list);
        } catch (Exception e) {
            mStateLayout.showErrorView();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.onEditToggled();
    }

    @Override
    public void onGiftCheckChanged(int status, String id, int position) {
        // status is the current state, so the opposite is requested: status 1 sends UNSELECTED
        // (0), and any other status sends SELECTED (1).
        boolean selected = status == SELECTED;
        //传入当前商品要修改为的选中状态
        presenter.onCountChanged(id, selected ? UNSELECTED : SELECTED);
    }

    @Override
    public void onGiftDelete(String id, int position, int i) {
        // position is the gift's index in its group and i is the group's index. Both wait here for
        // state 2 of onSucceed, and the id waits for onPay.
        giftId = id;
        giftPosition = position;
        itemPosition = i;
        showCheckDialogWithContent("确定删除购物袋中该商品？");
    }

    @Override
    public void onGiftCountEdit(int id, int count, int surplusStock, int position, int i) {
        giftPosition = position;
        itemPosition = i;
        showCountDialog(id, count, surplusStock, position, i);
    }

    /**
     * tv_all
     */
    private void onAllChecked() {
        // Sends the current isCheckAll. State 4 of onSucceed flips it once the presenter reports
        // success.
        boolean order_edit = isCheckAll;
        presenter.onCheckAllChanged(order_edit);
    }

    private void updateSelectAllIcon(boolean b) {
        isCheckAll = b;

        int resId = b ? R.mipmap.ic_check_select : R.mipmap.ic_check_normal;
        Drawable drawable = ContextCompat.getDrawable(activity, resId);
        // setCompoundDrawables draws with the drawable's own bounds, so they are first set to its
        // minimum size. Without them the bounds would be empty and the icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvAll.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_bag;
    }

    /**
     * Watches a count input, turning a leading zero into 1 and capping the number at maxCount.
     */
    class CountTextWatcher implements TextWatcher {

        private int maxCount;
        private int position;
        private int i;
        private EditText countInput;

        public CountTextWatcher(int maxCount, int position, int i, EditText countInput) {
            this.maxCount = maxCount;
            this.position = position;
            this.i = i;
            this.countInput = countInput;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String content = s.toString();
            if (!TextUtils.isEmpty(content)) {
                // A leading zero resets the text to "1", so "0" and "05" both become "1". Digits
                // beyond int range count as above maxCount.
                if (content.substring(0, 1).equals("0")) {
                    countInput.setText("1");
                    countInput.setSelection(1);
                    return;
                }
                Integer integer;
                try {
                    integer = Integer.valueOf(Integer.parseInt(content));
                } catch (NumberFormatException e) {
                    integer = Integer.MAX_VALUE;
                }
                // E.g. with maxCount 8, typing "12" becomes "8". Each setText here runs the
                // watcher again. For a maxCount of at least 1, that second pass finds "1" or the
                // cap needs no change and returns.
                if (integer > maxCount) {
                    countInput.setText(maxCount + "");
                    countInput.setSelection((maxCount + "").length());
                }
            }
        }
    }

}
