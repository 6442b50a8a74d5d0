/*
 * Binds the cart's store groups, each row showing the store name and a nested list of its goods
 * driven by its own C2CCartChildAdapter. The adapter holds state shared by all rows: the
 * CartFragment it reports to and one CartModel that the child adapters and their listeners reach
 * through cartAdapter to send requests. Once a request succeeds, its callback changes goods beans
 * in place and calls back here to rebind, recompute totals or refresh the select-all state. Each
 * of those passes walks every group's goodslist.
 */
package com.cysarex.app.c2c.ui.cart.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.event.C2CCartEvent;
import com.cysarex.app.c2c.info.C2CCartListInfo;
import com.cysarex.app.c2c.ui.cart.CartFragment;
import com.cysarex.app.c2c.ui.cart.model.CartModel;
import com.cysarex.app.c2c.util.TextFormatter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class C2CCartAdapter extends BaseQuickAdapter<C2CCartListInfo.ResultBean, BaseViewHolder> {
    /**
     * Fragment that receives the totals, the select-all state and request errors.
     */
    public CartFragment view;
    /**
     * Shared by every child adapter and listener, so all cart requests go through this one
     * instance.
     */
    public CartModel presenter;

    public C2CCartAdapter(@Nullable List<C2CCartListInfo.ResultBean> data,  CartFragment cartFragment) {
        super(R.layout.item_c2c_cart, data);
        this.view = cartFragment;
        presenter = new CartModel();
        // The fragment's activity is read here, so it must already be set when the adapter is
        // built.
        presenter.setContext(view.activity);
    }

    /**
     * Gives the package's click listeners the adapter's context for starting activities.
     */
    Context getContext() {
        return mContext;
    }

    /**
     * 获取已选中的商品ID
     */
    public String getSelectedGoodsIds() {
        // The ids are built with a leading comma that is then dropped, e.g. checked ids 7 and 9
        // give ",7,9" and then "7,9".
        String goodsIds = "";
        for (C2CCartListInfo.ResultBean resultBean : mData) {
            for (C2CCartListInfo.ResultBean.GoodslistBean goodslistBean : resultBean.goodslist) {
                if (goodslistBean.is_check == 1) {
                    goodsIds = goodsIds + "," + goodslistBean.id;
                }
            }
        }
        // When nothing is checked the string is empty, so substring throws; the exception is
        // caught and the empty string is returned.
        try {
            goodsIds = goodsIds.substring(1, goodsIds.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return goodsIds;
    }


    /**
     * 是否所有库存充足的商品都已选中
     */
    public boolean isAllSelectable() {
        for (C2CCartListInfo.ResultBean resultBean : mData) {
            for (C2CCartListInfo.ResultBean.GoodslistBean goodslistBean : resultBean.goodslist) {
                // Items over stock are skipped, so they never block select-all, e.g. num 2 with
                // stock 5 unchecked returns false, while num 6 with stock 5 unchecked is ignored.
                if (goodslistBean.num <= goodslistBean.enable_store && goodslistBean.is_check != 1) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 通知购物车商品选中状态
     */
    public void notifyCheckState() {
        // Pushes the result of isAllSelectable to the fragment's select-all control.
        boolean allCheck = isAllSelectable();
        view.setAllChecked(allCheck);
    }


    /**
     * 取消编辑状态
     */
    public void clearEditState() {
        for (C2CCartListInfo.ResultBean resultBean : mData) {
            // Only the flag changes; the rows show it the next time the group adapter rebinds.
            resultBean.isEdite = false;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, C2CCartListInfo.ResultBean item) {
        // Every bind builds a fresh child adapter over item.goodslist, so check state, quantities
        // and edit mode have to live in the beans rather than in any adapter.
        helper.setText(R.id.tv_c2c_cart_group_name, item.store_name);
        RecyclerView rvGroup = helper.getView(R.id.rv_c2c_cart_group);
        rvGroup.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        C2CCartChildAdapter cartChildAdapter = new C2CCartChildAdapter(item.goodslist, this);
        // Restores the group's edit mode from the bean, so a rebind keeps the group as the user
        // left it.
        cartChildAdapter.setEditMode(item.isEdite);
        rvGroup.setAdapter(cartChildAdapter);
        TextView tvEdite = helper.getView(R.id.tv_c2c_cart_group_edited);
        tvEdite.setText(item.isEdite ? "完成" : "编辑");
        tvEdite.setOnClickListener(new GroupEditClickListener(this, item, cartChildAdapter, tvEdite));
        helper.getView(R.id.ll_c2c_cart_group_store).setOnClickListener(new StoreClickListener(this, item));
    }

    /**
     * 移除已删空的Group视图
     */
    public void removeEmptyGroup() {
        // Only the first empty group is removed per call; the break ends the for-each right after
        // the list changes, so the iterator is never advanced on the changed list.
        for (C2CCartListInfo.ResultBean resultBean : mData) {
            if (resultBean.goodslist.size() == 0) {
                mData.remove(resultBean);
                if(mData.size() == 0) {//如果是清空所有数据，则发送清空购物车通知
                    EventBus.getDefault().post(new C2CCartEvent(1));
                }
                notifyDataSetChanged();
                break;
            }
        }
    }


    public void checkAll(boolean isCheck) {
        for (C2CCartListInfo.ResultBean resultBean : mData) {
            for (C2CCartListInfo.ResultBean.GoodslistBean goodslistBean : resultBean.goodslist) {
                // Items with no stock or over stock are always unchecked, whatever isCheck asks
                // for.
                if (goodslistBean.enable_store <= 0 || goodslistBean.num > goodslistBean.enable_store) {
                    goodslistBean.is_check = 0;
                } else {
                    goodslistBean.is_check = isCheck ? 1 : 0;
                }
            }
        }
        notifyDataSetChanged();
        // Runs after the check flags change, because the totals are summed from is_check.
        refreshTotal();
    }

    /**
     * 更新总金额合计、总积分合计
     */
    public void refreshTotal() {
        double totalMoney = 0.00;
        double totalPoint = 0.00;
        for (C2CCartListInfo.ResultBean resultBean : mData) {
            for (C2CCartListInfo.ResultBean.GoodslistBean goodslistBean : resultBean.goodslist) {
                if (goodslistBean.is_check == 1) {
                    // Example: a checked item with price 12.5 and num 2 adds 25.0; when others is
                    // null the item adds money but no points.
                    totalMoney += goodslistBean.price * goodslistBean.num;
                    if (goodslistBean.others != null) {
                        totalPoint += (goodslistBean.others.exchange_point * goodslistBean.num);
                    }
                }
            }
        }
        // Passes both raw totals together with the money already formatted by
        // TextFormatter.formatYuan.
        view.updateTotal(totalMoney, totalPoint, TextFormatter.formatYuan(totalMoney));
    }

}
