package com.cysarex.ixlarex.main.home;

import android.util.Log;

import com.scwang.smartrefresh.layout.a.d_2;
import com.scwang.smartrefresh.layout.a.e_2;
import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.b.b_2;
import com.scwang.smartrefresh.layout.f.c_2;

/**
 * Of all the refresh callbacks, only onStateChanged does anything. The other overrides are empty,
 * so header and footer motion does not reach the callback.
 */
public class RefreshStateListener implements c_2 {
    private static final String TAG="RefreshPullListener";


    private boolean enabled=true;
    private RefreshCallback callback;

    public RefreshStateListener(RefreshCallback callback){
        this.callback=callback;
    }

    @Override
    public void onStateChanged(h_2 refreshLayout, b_2 oldState, b_2 newState) {
        Log.e(TAG, "onStateChanged: "+newState );
        // A pull-down passes false to the callback, and RefreshFinish or None passes back the
        // stored flag. Other states leave the callback's last value in place. The flag starts true
        // and nothing shown here changes it.
        if(newState==b_2.RefreshFinish|| newState==b_2.None){
            callback.setEnabled(enabled);
        }else if(newState==b_2.PullDownToRefresh){
            callback.setEnabled(false);
        }
    }

    @Override
    public void a(d_2 header, int headerHeight, int extendHeight) {

    }

    @Override
    public void a(d_2 header, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void a(e_2 footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void a(e_2 footer, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void a(e_2 footer, boolean success) {

    }

    @Override
    public void a(h_2 refreshLayout) {

    }

    @Override
    public void a(d_2 header, boolean success) {

    }

    @Override
    public void b(d_2 header, int headerHeight, int extendHeight) {

    }

    @Override
    public void b(d_2 header, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void b(e_2 footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void b(e_2 footer, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void b(h_2 refreshLayout) {

    }

    public interface RefreshCallback{
        public void setEnabled(boolean enabled);
    }
}
