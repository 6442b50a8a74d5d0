/*
 * Shows the profile page, whose four rows open the orders, favorites, after-sale and coupons
 * screens. Its toolbar back control switches the hosting MainActivity to its first tab. The
 * fragment itself listens for clicks on all five views and tells them apart by view id in onClick.
 */
package com.cysarex.app.c2c.main.mine;

import android.content.Intent;
import android.view.View;

import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseFragment;
import com.cysarex.app.c2c.ui.main.MainActivity;
import com.cysarex.app.c2c.ui.mine.coupon.MyCouponsActivity;
import com.cysarex.app.c2c.ui.mine.favorite.MyFavoriteActivity;
import com.cysarex.app.c2c.ui.mine.orders.AfterSaleManagerActivity;
import com.cysarex.app.c2c.ui.mine.orders.C2CMyOrdersActivity;

public class MineFragment extends BaseFragment implements View.OnClickListener {

    @Override
    public void init() {
        // Each id registered here needs its own branch in onClick, because an id with no branch is
        // ignored.
        rootView.findViewById(R.id.rl_c2c_my_orders).setOnClickListener(this);
        rootView.findViewById(R.id.rl_c2c_my_favorite).setOnClickListener(this);
        rootView.findViewById(R.id.rl_c2c_my_after_sale).setOnClickListener(this);
        rootView.findViewById(R.id.rl_c2c_my_coupons).setOnClickListener(this);
        // The back branch casts the activity to MainActivity, so this fragment only works when
        // hosted there.
        rootView.findViewById(R.id.tv_c2c_mine_toolbar_back).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_c2c_main_mine;
    }

    @Override
    public void onClick(View view) {
        // The ids are compared in an if chain, checked in order, and the first match decides which
        // screen opens.
        int id = view.getId();
        if (id == R.id.rl_c2c_my_orders){
            //我的订单
            startActivity(new Intent(activity, C2CMyOrdersActivity.class));
        }else if (id == R.id.rl_c2c_my_favorite){
            //我的收藏
            startActivity(new Intent(activity, MyFavoriteActivity.class));
        }else if (id == R.id.rl_c2c_my_after_sale){
            //我的售后
            startActivity(new Intent(activity, AfterSaleManagerActivity.class));
        }else if (id == R.id.rl_c2c_my_coupons){
            startActivity(new Intent(activity, MyCouponsActivity.class));
        }else if(id == R.id.tv_c2c_mine_toolbar_back){
            //返回
            ((MainActivity)activity).selectFirstTab();
        }
    }

}
