/*
 * Shows the signed-in user's profile page and routes taps on its entries. init and pull-to-refresh
 * ask the UserPresenter for user data; showUserInfo turns the reply into the flags isMember,
 * canSell, isChecking and isSignedIn, fills the header views and saves profile values to SPUtils.
 * onViewClicked reads those flags: it requires login, lets settings through, sends non-members to
 * renewal and otherwise opens the chosen screen. Event-bus messages, sign-in results and errors
 * update the same flags, and logout resets them together with the stored preferences.
 */
package com.cysarex.ixlarex.main.mine.user;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarex.app.c2c.view.LogoRefreshHeader;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseFragment;
import com.cysarex.ixlarex.constants.Constants;
import com.cysarex.ixlarex.info.MemberInfo;
import com.cysarex.ixlarex.main.mine.actioncheck.ActionCheckActivity;
import com.cysarex.ixlarex.main.mine.actionmanage.ActionManageActivity;
import com.cysarex.ixlarex.main.mine.bought.BoughtActivity;
import com.cysarex.ixlarex.main.mine.comment.CommentManageActivity;
import com.cysarex.ixlarex.main.mine.doorticket.DoorTicketActivity;
import com.cysarex.ixlarex.main.mine.history.HistoryActivity;
import com.cysarex.ixlarex.main.mine.minemoney.MineMoneyActivity;
import com.cysarex.ixlarex.main.mine.offlinefile.OfflineFileActivity;
import com.cysarex.ixlarex.main.mine.personal.PersonalInfoActivity;
import com.cysarex.ixlarex.main.mine.renew.RenewActivity;
import com.cysarex.ixlarex.main.mine.renew.adapter.RenewMoneyRecordActivity;
import com.cysarex.ixlarex.main.mine.teammanage.TeamManageActivity;
import com.cysarex.ixlarex.main.mine.user.contract.MineUserContract;
import com.cysarex.ixlarex.main.mine.user.presenter.UserPresenter;
import com.cysarex.ixlarex.message.MessageHomeActivity;
import com.cysarex.ixlarex.other.SettingActivity;
import com.cysarex.ixlarex.other.WebViewActivity;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.utils.LoginUtils;
import com.cysarex.ixlarex.utils.PriceFormatter;
import com.cysarex.ixlarex.utils.UserLevelIcons;
import com.cysarex.dialog.CommonDialog;
import com.cysarex.libcommon.httpcallback.UserEvent;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.umeng.message.PushAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view, the refresh listener and the listener that wires up the service
 * dialog.
 */
public class MineFragment extends BaseFragment<UserPresenter> implements MineUserContract.View2, com.scwang.smartrefresh.layout.listener.OnRefreshListener, CommonDialog.Builder.OnDialogActionListener {

    public static MineFragment newInstance()
    {
        MineFragment mineFragment = new MineFragment();
        return mineFragment;
    }

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.tv_mine_setting)
    TextView mTvMineSetting;
    @BindView(R.id.iv_mine_message)
    ImageView mIvMessage;
    @BindView(R.id.circleHead_bg)
    ImageView mCircleHeadBg;
    @BindView(R.id.circleIv)
    CircleImageView mCircleIv;
    @BindView(R.id.fl_header)
    RelativeLayout mFlHeader;
    @BindView(R.id.tv_mine_name)
    TextView mTvMineName;
    @BindView(R.id.tv_mine_sign)
    TextView mTvMineSign;
    @BindView(R.id.tv_mine_top_sign)
    TextView mTvMineTopSign;
    @BindView(R.id.tv_mine_bd)
    TextView mTvMineBd;
    @BindView(R.id.ll_mine_bd)
    LinearLayout mLlMineBd;
    @BindView(R.id.tv_mine_charge)
    TextView mTvMineCharge;
    @BindView(R.id.ll_mine_charge)
    RelativeLayout mLlMineCharge;
    @BindView(R.id.tv_mine_action_manage)
    TextView mTvMineActionManage;
    @BindView(R.id.tv_mine_action_check)
    TextView mTvMineActionCheck;
    @BindView(R.id.iv_levele)
    ImageView mIvLevele;
    /**
     * Set in onCreateView from ButterKnife.bind; it is the handle that releases the bindings.
     */
    Unbinder unbinder;

    /**
     * Shown by the top sign entry and passed to presenter.signIn; set from is_signin or a
     * successful result tagged 1, and cleared on logout.
     */
    private boolean isSignedIn = false;
    /**
     * True when is_checking is 1; shows the action-check entry.
     */
    private boolean isChecking;
    /**
     * Gates every entry except settings in onViewClicked; it is false until the first reply, so
     * taps before data arrives lead to renewal.
     */
    private boolean isMember;
    /**
     * True when if_sell is 1; shows the action-manage entry.
     */
    private boolean canSell;
    /**
     * Compile-time constants, so they can serve as case labels; onActivityResult reloads only for
     * requestCodeFirst with RESULT_OK.
     */
    private final int requestCodeFirst = 1;
    private final int requestCodeSecond = 2;

    @Override
    public void init() {
        // Makes the status bar translucent over the header image with alpha 0 and the toolbar as
        // the view pushed below it.
        com.jaeger.library.StatusBarUtil.setTranslucentForImageView(activity, 0, toolbar);
        // The presenter has to exist before the refresh listener can fire and before the first
        // fetch below.
        presenter = new UserPresenter(this);
        //下拉刷新
        mSmartRefresh.setOnRefreshListener(this);
        mSmartRefresh.setRefreshHeader(new LogoRefreshHeader(activity));
        String token = SPUtils.getInstance().getString("token");
        // First fetch; the reply lands in showUserInfo, a failure in onError.
        presenter.getUserInfo();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // dataLoaded only becomes true once showUserInfo receives a non-null member. Until then,
        // returning from any started activity retries the fetch.
        if (!dataLoaded) {
            if (null != presenter) {
                presenter.getUserInfo();
            }
        }
        // requestCodeSecond, used by settings and messages, falls through here with no reload.
        switch (requestCode) {
            case requestCodeFirst:
                if (resultCode == Activity.RESULT_OK) {
                    presenter.getUserInfo();
                }
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields and click handlers to the inflated view and stores the
        // Unbinder that releases them.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @OnClick({R.id.tv_mine_top_history, R.id.tv_mine_top_bought, R.id.tv_mine_top_ticket,
            R.id.tv_mine_team_manage, R.id.tv_mine_team_collect, R.id.tv_mine_team_offline,
            R.id.tv_mine_team_comment, R.id.tv_mine_help, R.id.tv_mine_service, R.id.tv_mine_top_sign,
            R.id.ll_mine_charge, R.id.iv_mine_message, R.id.ll_mine_bd, R.id.circleIv,
            R.id.tv_mine_action_manage, R.id.tv_mine_action_check, R.id.tv_mine_setting})
    public void onViewClicked(View view) {
        // Runs before any branch, so no entry, settings included, opens without login.
        boolean pass = LoginUtils.requireLogin();
        if (!pass) {
            return;
        }
        // Checked before membership so settings stays reachable for non-members.
        if (view.getId() == R.id.tv_mine_setting) {
            openActivityForResult(SettingActivity.class, requestCodeSecond);
            return;
        }
        // without an active membership every other entry leads to renewal
        if (!isMember) {
            // Uses requestCodeFirst so an OK result reloads data and refreshes isMember; for
            // example a non-member taps history, renews, returns RESULT_OK, and getUserInfo runs
            // again.
            startActivityForResult(new Intent(activity, RenewActivity.class), requestCodeFirst);
            return;
        }
        switch (view.getId()) {
            case R.id.tv_mine_top_sign:
                // Passes the current flag; the success reply arrives in onSucceed.
                presenter.signIn(isSignedIn);
                break;
            case R.id.tv_mine_top_history:
                Intent intent = new Intent(activity, HistoryActivity.class);
                // History from the top entry carries state true, while the collect entry opens the
                // same screen without that extra.
                intent.putExtra("state", true);
                startActivity(intent);
                break;
            case R.id.tv_mine_top_bought:
                openActivity(BoughtActivity.class);
                break;
            case R.id.tv_mine_top_ticket:
                openActivity(DoorTicketActivity.class);
                break;
            case R.id.tv_mine_team_manage:
                openActivity(TeamManageActivity.class);
                break;
            case R.id.tv_mine_team_collect:
                openActivity(HistoryActivity.class);
                break;
            case R.id.tv_mine_team_offline:
                openActivity(OfflineFileActivity.class);
                break;
            case R.id.tv_mine_team_comment:
                openActivity(CommentManageActivity.class);
                break;
            case R.id.tv_mine_help:
                Intent intent1 = new Intent(activity, WebViewActivity.class);
                intent1.putExtra("title_name", "常见问题");
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
            case R.id.tv_mine_service://咨询服务
                // The dialer is only reached from the dialog's enter button.
                showCheckPhoneDialog();
                break;

            case R.id.iv_mine_message://消息记录
                // Returning from here does not match requestCodeFirst, so the only reload is the
                // one gated by dataLoaded.
                openActivityForResult(MessageHomeActivity.class, requestCodeSecond);
                break;
            case R.id.ll_mine_charge://续费记录
                openActivity(RenewMoneyRecordActivity.class);
                break;
            case R.id.ll_mine_bd://我的奔豆
                openActivity(MineMoneyActivity.class);
                break;
            case R.id.circleIv://个人信息
                // Returns on requestCodeFirst, so a RESULT_OK from personal info reloads the
                // profile.
                openActivityForResult(PersonalInfoActivity.class, requestCodeFirst);
                break;
            case R.id.tv_mine_action_manage:
                openActivity(ActionManageActivity.class);
                break;
            case R.id.tv_mine_action_check:
                openActivity(ActionCheckActivity.class);
                break;
        }
    }


    /**
     * Shows or hides the VIP badge next to the user name.
     *
     * @param isMember
     */
    private void setVipBadge(boolean isMember) {
        // setCompoundDrawables draws a drawable only within its bounds, so they are set to its
        // minimum size first; the badge goes in the right slot, and null removes it.
        Drawable swDrawable = ContextCompat.getDrawable(activity, R.mipmap.ic_mine_vip);
        swDrawable.setBounds(0, 0, swDrawable.getMinimumWidth(),
                swDrawable.getMinimumHeight());
        mTvMineName.setCompoundDrawables(null, null, isMember ? swDrawable : null, null);
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The refresh ends in showUserInfo or onError, and both stop the spinner.
        presenter.getUserInfo();
    }

    @Override
    public void showUserInfo(MemberInfo userInfo) {
        // The spinner is stopped before the null check so a reply without a result still ends the
        // refresh; a null result changes no view or flag.
        MemberInfo.ResultBean member = userInfo.getResult();
        if (mSmartRefresh.isRefreshing()) mSmartRefresh.finishRefresh();
        if (member != null) {
            // Set only for a non-null member, which ends the retry in onActivityResult.
            dataLoaded = true;
            //显示等级
            mIvLevele.setVisibility(View.VISIBLE);
            //显示等级图标
            mIvLevele.setImageResource(UserLevelIcons.getLevelIconByLevel(member.getLevel()));

            final int ifSell = member.getIf_sell();

            int isChecking = member.getIs_checking();
            int isSignIn = member.getIs_signin();
            int isVip = member.getIs_vip();
            int newpm = member.getNewpm();
            // Membership is the reverse of annual_fee_timeout: any value but 1 counts as member,
            // so 0 gives true and 1 gives false.
            isMember = (member.getAnnual_fee_timeout() != 1) ? true : false;
            int isRenew = member.getAnnual_fee_due();
            // The renewal entry and the message icon each follow a server value of 1; any other
            // value hides the entry and shows the no-message icon.
            mTvMineCharge.setVisibility(isRenew == 1 ? View.VISIBLE :View.GONE);
            mIvMessage.setImageResource(newpm == 1 ? R.mipmap.ic_mine_message_have : R.mipmap.ic_mine_message_no);
            // The flags are set before initPushAlias below, which reads canSell, isChecking and
            // isSignedIn to show entries and the sign state.
            canSell = ifSell == 1;
            this.isChecking = isChecking == 1;
            isSignedIn = isSignIn == 1;
            setVipBadge(isVip == 1 ? true : false);

            // initPushAlias blanks the bean text, so it must run before the bean count is set
            // further down; moved after it, the count would show empty.
            initPushAlias();
            String userName = member.getName();
            String remark = member.getRemark();
            String headImg = member.getHeadImage();
            String endTime = member.getEnd_time();

            userName = nullToEmpty(userName);
            // An empty or null remark is replaced by the placeholder text, and that placeholder is
            // also what gets stored as user_sign.
            remark = TextUtils.isEmpty(member.getRemark()) ? "这家伙很懒,什么也没写!" : member.getRemark();
            headImg = nullToEmpty(headImg);

            mTvMineName.setText(userName);
            mTvMineSign.setText(remark);
            mTvMineBd.setText(PriceFormatter.formatBeans(member.getBd()));
            GlideImageLoader.loadHeadImage(headImg, activity, mCircleIv);

            //保存用户信息
            SPUtils.getInstance().put("username", userName);
            SPUtils.getInstance().put(Constants.END_TIME, endTime);
            SPUtils.getInstance().put("user_face", headImg);
            SPUtils.getInstance().put("user_sign", remark);

            // These keys go into the default SPUtils store with the profile values above, and
            // logout's clear removes them all.
            SPUtils.getInstance().put("level1", member.getLevel());
            SPUtils.getInstance().put("bd", member.getBd());
        }
    }

    @Override
    public void onSucceed(BaseResultInfo data, int requestCode) {
        // The server message is shown for every result; only a result tagged 1 changes state,
        // marking the user signed in and reloading so the sign view is redrawn from fresh data.
        showMessage(data.getMessage());
        switch (requestCode) {
            case 1:
                isSignedIn = true;
                presenter.getUserInfo();
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        // The base class handles the error first, then the spinner is stopped so a failed refresh
        // does not keep spinning.
        super.onError(e);
        if (mSmartRefresh.isRefreshing()) mSmartRefresh.finishRefresh();
        String msg = e.getMessage();
        if (!TextUtils.isEmpty(msg)) {
            // A message containing status3 marks the user as non-member and shows the renewal
            // entry, so the next tap leads to renewal; other messages change no state.
            if (msg.contains("status3")) {
                isMember = false;
                mTvMineCharge.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Reacts to user state changes posted on the event bus.
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserEvent event) {
        // Delivered on the main thread, so views change directly. State 4 logs out, 1 reloads, 2
        // and 3 both switch to the new-message icon, 5 sets membership at once and then reloads so
        // taps pass before the reply arrives; any other state is ignored.
        int state = event.state;
        if (state == 4) {
            logout();
        } else if (state == 1) {
            presenter.getUserInfo();
        } else if (state == 2) {
            mIvMessage.setImageResource(R.mipmap.ic_mine_message_have);
        } else if (state == 3) {
            mIvMessage.setImageResource(R.mipmap.ic_mine_message_have);
        } else if (state == 5) {
            isMember = true;
            presenter.getUserInfo();
        }
    }


    /**
     * Restores the logged-out header and resets all four flags, so taps again meet the login and
     * membership gates.
     */
    private void logout() {
        mTvMineSign.setText("登录，体验不一样的服务");
        mTvMineName.setText("点击登录");
        // Clears every key in the default SPUtils store, not just the profile keys written by
        // showUserInfo.
        SPUtils.getInstance().clear();
        mCircleIv.setImageResource(R.mipmap.ic_home_head_loading);
        mIvLevele.setVisibility(View.GONE);
        mTvMineCharge.setVisibility(View.GONE);
        setVipBadge(false);
        isSignedIn = false;
        isChecking = false;
        isMember = false;
        canSell = false;
        // Runs after the flags are reset so it hides the action entries and shows the unsigned
        // state.
        initPushAlias();
    }

    /**
     * Applies the flags to the action entries and the sign view, blanks the bean text, and
     * registers an alias with the push agent whose result goes to AliasCallback; callers set the
     * flags first.
     */
    private void initPushAlias() {
        mTvMineActionManage.setVisibility(canSell ? View.VISIBLE : View.GONE);
        mTvMineActionCheck.setVisibility(isChecking ? View.VISIBLE : View.GONE);
        mTvMineBd.setText("");
        updateSignView();
        PushAgent.getInstance
                (activity).setAlias("", "bww", new AliasCallback(this));
    }

    private void updateSignView() {
        // Icon and label both follow isSignedIn; bounds are set because setCompoundDrawables draws
        // only within them, and the icon takes the top slot.
        Drawable swDrawable = ContextCompat.getDrawable(
                activity, isSignedIn ? R.mipmap.ic_home_mine_sign : R.mipmap.ic_home_mine_no_sign);
        swDrawable.setBounds(0, 0, swDrawable.getMinimumWidth(),
                swDrawable.getMinimumHeight());
        mTvMineTopSign.setCompoundDrawables(null, swDrawable, null, null);
        mTvMineTopSign.setText(isSignedIn ? "已签到" : "签到");
    }


    private void showCheckPhoneDialog() {
        // This fragment is the action listener, so onDialogActionlistener receives the inflated
        // dialog view to wire up.
        CommonDialog.Builder dialog = new CommonDialog.Builder()
                .setLayoutId(R.layout.dialog_mine_check_phone)
                .setWidthMode(1)
                .setStyleType(2)
                .setOnDialogActionListener(this).createDialog();
        dialog.show(activity.getFragmentManager());
    }

    @Override
    public void onDialogActionlistener(View view, Bundle bundle, DialogFragment fragment) {
        // Both buttons dismiss the dialog; enter opens the dialer first.
        view.findViewById(R.id.btn_check_cancel).setOnClickListener(v -> fragment.dismiss());
        view.findViewById(R.id.btn_check_enter).setOnClickListener(v -> {
            String telephone = "4000000000";
            // ACTION_DIAL only fills the number into the dialer and needs no call permission; the
            // user still places the call.
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + telephone));
            startActivity(intent);
            fragment.dismiss();
        });
    }
}
