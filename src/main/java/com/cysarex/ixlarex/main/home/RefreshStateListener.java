/*
 * Turns the refresh layout's state changes into an on/off signal for a RefreshCallback. Pulling
 * the header down switches the callback off, and finishing or returning to idle switches it back
 * on. Every other OnMultiPurposeListener event is accepted and ignored, so only onStateChanged has
 * any effect. Each state change is also logged at error level under TAG.
 */
package com.cysarex.ixlarex.main.home;

import android.util.Log;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

public class RefreshStateListener implements OnMultiPurposeListener {
    private static final String TAG="RefreshPullListener";


    /**
     * Value handed back on finish or idle; nothing in this class reassigns it, so it stays true.
     */
    private boolean enabled=true;
    /**
     * Must be non-null before the first state change, since onStateChanged calls it without a
     * check.
     */
    private RefreshCallback callback;

    public RefreshStateListener(RefreshCallback callback){
        this.callback=callback;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        Log.e(TAG, "onStateChanged: "+newState );
        // States other than these three leave the callback as it was. For example,
        // PullDownToRefresh followed by Refreshing keeps it disabled until RefreshFinish or None
        // arrives.
        if(newState==RefreshState.RefreshFinish|| newState==RefreshState.None){
            callback.setEnabled(enabled);
        }else if(newState==RefreshState.PullDownToRefresh){
            callback.setEnabled(false);
        }
    }

    @Override
    public void onFooterStartAnimator(RefreshFooter header, int headerHeight, int extendHeight) {

    }

    @Override
    public void onFooterPulling(RefreshFooter header, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderPulling(RefreshHeader footer, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderFinish(RefreshHeader footer, boolean success) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onFooterFinish(RefreshFooter header, boolean success) {

    }

    @Override
    public void onFooterReleased(RefreshFooter header, int headerHeight, int extendHeight) {

    }

    @Override
    public void onFooterReleasing(RefreshFooter header, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderReleased(RefreshHeader footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderReleasing(RefreshHeader footer, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }

    /**
     * Receives false on PullDownToRefresh and the enabled field's value on RefreshFinish or None.
     */
    public interface RefreshCallback{
        public void setEnabled(boolean enabled);
    }
}
