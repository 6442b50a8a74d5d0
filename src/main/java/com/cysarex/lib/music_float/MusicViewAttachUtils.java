/*
 * Places a single floating view into an activity's content FrameLayout at its bottom-start corner
 * and takes it out again, remembering which container currently holds it. attach moves the view
 * out of its previous container before adding it to the new one, while deatch removes it only from
 * the container passed. onDestory drops both references.
 */
package com.cysarex.lib.music_float;

import android.app.Activity;
import android.support.v4.view.ViewCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;

public class MusicViewAttachUtils {
     private FrameLayout mContainer;
     private View windowView;

     public MusicViewAttachUtils(View view) {
          this.windowView = view;
     }

     /**
      * Removes the view only while it is attached. mContainer is cleared only when it is this same
      * frame, so detaching a different activity leaves the tracking intact.
      */
     private void deatch(FrameLayout frameLayout) {
          if (windowView != null && frameLayout != null && ViewCompat.isAttachedToWindow(windowView)) {
               frameLayout.removeView(windowView);
          }
          if (mContainer == frameLayout) {
               mContainer = null;
          }
     }

     private FrameLayout getActivityRoot(Activity activity) {
          if (activity == null) {
               return null;
          }
          try {
               // Any failure, including a content view that is not a FrameLayout, yields null,
               // which both attach and deatch accept.
               return (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
          } catch (Exception e) {
               e.printStackTrace();
               return null;
          }
     }

     private FrameLayout.LayoutParams getParams() {
          FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                  FrameLayout.LayoutParams.WRAP_CONTENT,
                  FrameLayout.LayoutParams.WRAP_CONTENT);
          params.gravity = Gravity.BOTTOM | Gravity.START;
          params.setMargins(SizeUtils.dp2px(50), params.topMargin, params.rightMargin, SizeUtils.dp2px(50));
          return params;
     }

     public void attach(Activity activity) {
          attach(getActivityRoot(activity));
     }

     public void onDestory() {
          mContainer = null;
          windowView = null;
     }

     private void attach(FrameLayout frameLayout) {
          if (frameLayout == null || this.windowView == null) {
               mContainer = frameLayout;
               return;
          }
          // The view is pulled out of the old container first because addView refuses a view that
          // still has a parent.
          if (mContainer != null && this.windowView.getParent() == mContainer) {
               mContainer.removeView(windowView);
          }
          mContainer = frameLayout;
          this.mContainer.addView(this.windowView, getParams());
     }

     public void deatch(Activity activity) {
          deatch(getActivityRoot(activity));
     }
}
