/*
 * Lets the user pick one of a set of gift amounts for a lesson and pay it with a password.
 * bindListeners reads the lesson id and the amount list from the launching intent. It shows the
 * amounts in a three-column grid with the first one preselected, and shows the cached balance,
 * name and avatar. Confirming opens a check dialog. onCheckEnter, which also reruns after an OK
 * result for request code 10, opens the password dialog, whose result goes to the presenter's
 * submitReward. On success the cached balance is reduced, RESULT_OK is set and the activity
 * finishes; on error the password dialog is reset.
 */
package com.cysarex.ixlarex.lesson;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.GiveMoenyListInfo;
import com.cysarex.ixlarex.info.LessonCommentInfo;
import com.cysarex.ixlarex.info.LessonInfo;
import com.cysarex.ixlarex.info.LessonNoteListInfo;
import com.cysarex.ixlarex.lesson.contract.GiveMoneyContract;
import com.cysarex.ixlarex.lesson.adapter.GiveMoenyListAdapter;
import com.cysarex.ixlarex.lesson.download.LessonDownloadPresenter;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.utils.PriceFormatter;
import com.cysarex.dialog.CommonDialog;
import com.cysarex.libcommon.divier.DividerGridItemDecoration;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import ixlarex.siso.com.libpay.PayPasswordDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程赠豆界面
 */
public class GiveMoneyActivity extends BaseActivity<LessonDownloadPresenter>
        implements GiveMoneyContract.GiveMoneyView, BaseQuickAdapter.OnItemClickListener, PayPasswordDialog.PayResultListener {

    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.circleIv)
    CircleImageView mCircleIv;

    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.tv_money)
    TextView mTvMoney;

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    @BindView(R.id.btn_enter)
    TextView mBtnEnter;
    /**
     * Amount list passed in the launching intent; only its getDh() values are used to build the
     * grid.
     */
    private GiveMoenyListInfo giveMoneyInfo;
    private GiveMoenyListAdapter adapter;
    /**
     * Index of the selected amount in the adapter, kept in step with the single item whose select
     * flag is true; it is -1 when there are no amounts.
     */
    private int selectedIndex = 0;
    private int lessonId;
    /**
     * Created lazily by onCheckEnter and then reused for later payments and for reset after an
     * error.
     */
    private PayPasswordDialog payHelper;
    private final int giveType = 1;

    @Override
    public void onGiveMoneyListLoaded(GiveMoenyListInfo info) {

    }

    @Override
    public void onNoteListLoaded(LessonNoteListInfo info) {

    }

    @Override
    public void onCommentLoaded(LessonCommentInfo info) {

    }

    @Override
    public void onLessonLoaded(LessonInfo info) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_give_money;
    }

    /**
     * Opens the password dialog for the selected amount, formatted by PriceFormatter.formatBeans;
     * the dialog and its listener are set up only on the first call.
     */
    @Override
    protected void onCheckEnter() {
        super.onCheckEnter();
        if (payHelper == null) {
            payHelper = new PayPasswordDialog(this);
            payHelper.setPayResultListener(this);
        }
        GiveMoenyListInfo.ResultBean.ResultMoney money = adapter.getData().get(selectedIndex);
        payHelper.startPayment(PriceFormatter.formatBeans(money.money));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for request code 10 reruns the payment step.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            onCheckEnter();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onSucceed(BaseResultInfo bean, int pos) {
        showMessage(bean.getMessage());
        GiveMoenyListInfo.ResultBean.ResultMoney money = adapter.getData().get(selectedIndex);
        //实时更新余额，并缓存
        long beanAmount = SPUtils.getInstance().getLong("bd");
        if (beanAmount >= money.money) {
            beanAmount -= money.money;
            SPUtils.getInstance().put("bd", beanAmount);
        }
        // RESULT_OK with an empty intent tells the caller the gift went through before this screen
        // closes.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onError(Throwable ex) {
        super.onError(ex);
        payHelper.reset();
    }

    @OnClick(R.id.btn_enter)
    public void onViewClicked() {
        if (selectedIndex != -1) {
            //弹出对话框
            GiveMoenyListInfo.ResultBean.ResultMoney money = adapter.getData().get(selectedIndex);
            // The chosen amount's raw value goes to GiveMoneyDialogListener, which receives the
            // check dialog's actions.
            CommonDialog.Builder builder = new CommonDialog.Builder()
                    .setWidthMode(2)
                    .setLayoutId(R.layout.dialog_check)
                    .setStyleType(1)
                    .setCancelable2(false)
                    .setOnDialogActionListener(new GiveMoneyDialogListener(this, money.money));
            builder.createDialog().show(getFragmentManager());
        } else {
            showMessage("请选择赠送金额");
        }
    }

    @Override
    public void bindListeners() {
        presenter = new LessonDownloadPresenter(this);
        // Lesson id defaults to 0 when the intent has no "id" extra; it is sent as text with each
        // reward.
        lessonId = getIntent().getIntExtra("id", 0);
        giveMoneyInfo = (GiveMoenyListInfo) getIntent().getSerializableExtra("content");
        mRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
        mRecycler.addItemDecoration(new DividerGridItemDecoration(activity, R.drawable.divider_charge_line30));
        // Each value in dh becomes one grid cell and only the first is preselected, matching the
        // initial selectedIndex of 0: dh [10, 50, 100] gives three cells with 10 selected.
        List<Integer> dh = giveMoneyInfo.getResult().getDh();
        List<GiveMoenyListInfo.ResultBean.ResultMoney> moneys = new ArrayList<>();
        if (dh != null) {
            for (int i = 0; i < dh.size(); i++) {
                GiveMoenyListInfo.ResultBean.ResultMoney gm = new GiveMoenyListInfo.ResultBean.ResultMoney();
                gm.money = dh.get(i);
                if (i == 0) {
                    gm.select = true;
                }
                moneys.add(gm);
            }
            // When dh is null no adapter is created and the list stays empty.
            adapter = new GiveMoenyListAdapter(moneys);
            mRecycler.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        }
        // With no amounts the index becomes -1, so the confirm button shows a prompt instead of
        // reading a missing item.
        if (moneys.isEmpty()) {
            selectedIndex = -1;
        }

        // Balance, name and avatar come from values cached in SPUtils, with the balance defaulting
        // to 0.
        String imageUrl = SPUtils.getInstance().getString("user_face");
        long beanAccount = SPUtils.getInstance().getLong("bd", 0);
        String username = SPUtils.getInstance().getString("username");
        mTvMoney.setText(PriceFormatter.formatBeans(beanAccount));
        mTvName.setText(username);
        GlideImageLoader.loadHeadImageSwitch(imageUrl, activity, mCircleIv, true);
    }

    @Override
    public void initViews() {
        setToolbar("赠豆");
    }

    /**
     * Moves the selection to the tapped amount: the old item's flag is cleared, the new one is set
     * and the list is redrawn. Starting from index 0, a tap on 2 leaves only item 2 selected;
     * tapping the already selected item changes nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GiveMoenyListInfo.ResultBean.ResultMoney money = this.adapter.getData().get(position);
        if (!money.select && selectedIndex != position) {
            if (selectedIndex != -1) {
                GiveMoenyListInfo.ResultBean.ResultMoney moneyOld = this.adapter.getData().get(selectedIndex);
                moneyOld.select = false;
            }
            money.select = true;
            selectedIndex = position;
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPayResult(String password, double money) {
        // The lesson id is sent as text together with the password and amount returned by the
        // password dialog.
        presenter.submitReward(money, lessonId + "", password);
    }
}
