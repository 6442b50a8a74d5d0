/*
 * Receives the push agent's result of setting an alias for MineFragment; the body ignores it.
 */
package com.cysarex.ixlarex.main.mine.user;

import com.umeng.message.UTrack;

class AliasCallback implements UTrack.ICallBack {
    final MineFragment fragment;

    AliasCallback(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void onMessage(boolean b, String s) {
    }
}
