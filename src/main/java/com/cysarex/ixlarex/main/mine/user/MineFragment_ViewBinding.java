/*
 * Connects MineFragment's layout to its fields and click handler at construction, and undoes it in
 * unbind. The constructor finds each required view in source by id, assigns it to the matching
 * field on target, and for clickable views stores the view in a private field and attaches a
 * debounced listener that calls target.onViewClicked. unbind nulls the target's fields, removes
 * each listener through the private fields, then drops target, so a second call fails. The
 * constructor is marked for the UI thread.
 */
package com.cysarex.ixlarex.main.mine.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarex.ixlarex.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * T lets a subclass of MineFragment reuse these bindings; every field and method reached on target
 * comes from MineFragment.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a repeated call.
   */
  protected T target;

  /**
   * These private references outlive the target's fields so unbind can still reach each clicked
   * view to remove its listener; several of these views have no field on target at all.
   */
  private View viewTopHistory;

  private View viewTopBought;

  private View viewTopTicket;

  private View viewTopSign;

  private View viewMineBd;

  private View viewTeamManage;

  private View viewTeamCollect;

  private View viewTeamOffline;

  private View viewTeamComment;

  private View viewMineCharge;

  private View viewActionManage;

  private View viewActionCheck;

  private View viewHelp;

  private View viewSetting;

  private View viewMessage;

  private View viewCircleHead;

  private View viewService;

  /**
   * Every lookup is required: Utils.findRequiredView throws IllegalStateException naming the field
   * or method from the description string when the id is absent, and the typed variants also throw
   * when the view has a different type.
   */
  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    // One local is reused for each clickable view so the same view serves as field value, private
    // reference and listener host.
    View view;
    // Views with both a field and a click handler are found once with findRequiredView and then
    // cast with castView, not looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_mine_setting, "field 'mTvMineSetting' and method 'onViewClicked'");
    target.mTvMineSetting = Utils.castView(view, R.id.tv_mine_setting, "field 'mTvMineSetting'", TextView.class);
    viewSetting = view;
    // Each listener is an anonymous DebouncingOnClickListener capturing the final target; it
    // forwards the clicked view, whose id onViewClicked switches on. Debouncing ignores further
    // clicks until the re-enable step posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_message, "field 'mIvMessage' and method 'onViewClicked'");
    target.mIvMessage = Utils.castView(view, R.id.iv_mine_message, "field 'mIvMessage'", ImageView.class);
    viewMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // View-only fields use findRequiredViewAsType, which finds and casts in one call and attaches
    // no listener.
    target.mCircleHeadBg = Utils.findRequiredViewAsType(source, R.id.circleHead_bg, "field 'mCircleHeadBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.circleIv, "field 'mCircleIv' and method 'onViewClicked'");
    target.mCircleIv = Utils.castView(view, R.id.circleIv, "field 'mCircleIv'", CircleImageView.class);
    viewCircleHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlHeader = Utils.findRequiredViewAsType(source, R.id.fl_header, "field 'mFlHeader'", RelativeLayout.class);
    target.mTvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'mTvMineName'", TextView.class);
    target.mTvMineSign = Utils.findRequiredViewAsType(source, R.id.tv_mine_sign, "field 'mTvMineSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_top_sign, "field 'mTvMineTopSign' and method 'onViewClicked'");
    target.mTvMineTopSign = Utils.castView(view, R.id.tv_mine_top_sign, "field 'mTvMineTopSign'", TextView.class);
    viewTopSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMineBd = Utils.findRequiredViewAsType(source, R.id.tv_mine_bd, "field 'mTvMineBd'", TextView.class);
    // The bean row is clickable as a whole, while mTvMineBd inside it only holds the count text.
    view = Utils.findRequiredView(source, R.id.ll_mine_bd, "field 'mLlMineBd' and method 'onViewClicked'");
    target.mLlMineBd = Utils.castView(view, R.id.ll_mine_bd, "field 'mLlMineBd'", LinearLayout.class);
    viewMineBd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMineCharge = Utils.findRequiredViewAsType(source, R.id.tv_mine_charge, "field 'mTvMineCharge'", TextView.class);
    // Clicks on the charge row reach the handler; mTvMineCharge is the part whose visibility
    // MineFragment toggles.
    view = Utils.findRequiredView(source, R.id.ll_mine_charge, "field 'mLlMineCharge' and method 'onViewClicked'");
    target.mLlMineCharge = Utils.castView(view, R.id.ll_mine_charge, "field 'mLlMineCharge'", RelativeLayout.class);
    viewMineCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_action_manage, "field 'mTvMineActionManage' and method 'onViewClicked'");
    target.mTvMineActionManage = Utils.castView(view, R.id.tv_mine_action_manage, "field 'mTvMineActionManage'", TextView.class);
    viewActionManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_action_check, "field 'mTvMineActionCheck' and method 'onViewClicked'");
    target.mTvMineActionCheck = Utils.castView(view, R.id.tv_mine_action_check, "field 'mTvMineActionCheck'", TextView.class);
    viewActionCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mIvLevele gets no listener; MineFragment sets its image and visibility.
    target.mIvLevele = Utils.findRequiredViewAsType(source, R.id.iv_levele, "field 'mIvLevele'", ImageView.class);
    // From here views are bound only for clicks: the description names just the method, and the
    // view is kept only in a private field for unbind.
    view = Utils.findRequiredView(source, R.id.tv_mine_top_history, "method 'onViewClicked'");
    viewTopHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_top_bought, "method 'onViewClicked'");
    viewTopBought = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_top_ticket, "method 'onViewClicked'");
    viewTopTicket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_team_manage, "method 'onViewClicked'");
    viewTeamManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_team_collect, "method 'onViewClicked'");
    viewTeamCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_team_offline, "method 'onViewClicked'");
    viewTeamOffline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_team_comment, "method 'onViewClicked'");
    viewTeamComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_help, "method 'onViewClicked'");
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last; its click opens the phone confirmation dialog in MineFragment.
    view = Utils.findRequiredView(source, R.id.tv_mine_service, "method 'onViewClicked'");
    viewService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared through it before this.target is nulled at the end.
    T target = this.target;
    // A second call finds target null and throws instead of touching views already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to the layout's views so they are not
    // held past the binding.
    target.mSmartRefresh = null;
    target.mIvBg = null;
    target.mTvMineSetting = null;
    target.mIvMessage = null;
    target.mCircleHeadBg = null;
    target.mCircleIv = null;
    target.mFlHeader = null;
    target.mTvMineName = null;
    target.mTvMineSign = null;
    target.mTvMineTopSign = null;
    target.mTvMineBd = null;
    target.mLlMineBd = null;
    target.mTvMineCharge = null;
    target.mLlMineCharge = null;
    target.mTvMineActionManage = null;
    target.mTvMineActionCheck = null;
    target.mIvLevele = null;

    // Removing each listener breaks the link from the view to the anonymous listener holding
    // target; the private reference is cleared right after.
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    viewCircleHead.setOnClickListener(null);
    viewCircleHead = null;
    viewTopSign.setOnClickListener(null);
    viewTopSign = null;
    viewMineBd.setOnClickListener(null);
    viewMineBd = null;
    viewMineCharge.setOnClickListener(null);
    viewMineCharge = null;
    viewActionManage.setOnClickListener(null);
    viewActionManage = null;
    viewActionCheck.setOnClickListener(null);
    viewActionCheck = null;
    viewTopHistory.setOnClickListener(null);
    viewTopHistory = null;
    viewTopBought.setOnClickListener(null);
    viewTopBought = null;
    viewTopTicket.setOnClickListener(null);
    viewTopTicket = null;
    viewTeamManage.setOnClickListener(null);
    viewTeamManage = null;
    viewTeamCollect.setOnClickListener(null);
    viewTeamCollect = null;
    viewTeamOffline.setOnClickListener(null);
    viewTeamOffline = null;
    viewTeamComment.setOnClickListener(null);
    viewTeamComment = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewService.setOnClickListener(null);
    viewService = null;

    // Cleared last; from here on unbind throws.
    this.target = null;
  }
}
