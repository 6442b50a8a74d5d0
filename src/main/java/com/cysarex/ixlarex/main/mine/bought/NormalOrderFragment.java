/*
 * Shows the fragment_normal_order layout and does no setup of its own.
 */
package com.cysarex.ixlarex.main.mine.bought;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseFragment;

/**
 * 普通订单
 */
public class NormalOrderFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_normal_order;
    }

    @Override
    public void init() {

    }
}
