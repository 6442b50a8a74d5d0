/*
 * Shows the user's team members as a paged list that can be filtered by level. The menu item opens
 * a grid dialog of levels. That list arrives through onTeamLevelLoaded and gets an "all" entry
 * with id 0 put in front once. A tap in the dialog resets paging and reloads for the chosen
 * levelId. The fields page, nextPage and levelId are shared by the first load, the refresh button,
 * load-more and the level filter, so every request repeats the current filter. Results land in
 * onMineTeamLoaded, which replaces the list for page 1 and appends to it otherwise.
 */
package com.cysarex.ixlarex.main.mine.teammanage;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fingdo.statelayout.StateLayout;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.MineTeamInfo;
import com.cysarex.ixlarex.info.SaleTicketListInfo;
import com.cysarex.ixlarex.info.TeamActionList;
import com.cysarex.ixlarex.info.TeamLevelInfo;
import com.cysarex.ixlarex.info.TeamManageInfo;
import com.cysarex.ixlarex.main.mine.teammanage.adapter.MineTeamDialogAdapter;
import com.cysarex.ixlarex.main.mine.teammanage.adapter.MineTeamListAdapter;
import com.cysarex.ixlarex.main.mine.teammanage.contract.TeamTicketContract;
import com.cysarex.ixlarex.main.mine.teammanage.presenter.TeamManagePresenter;
import com.cysarex.ixlarex.view.DividerItemDecoration;
import com.cysarex.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class MineTeamActivity extends BaseActivity<TeamManagePresenter> implements TeamTicketContract.TicketView, Toolbar.OnMenuItemClickListener
        , CommonDialog.Builder.OnDialogActionListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, StateLayout.OnViewRefreshListener {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;

    /**
     * Kept so that a level tap in onItemClick can close the dialog; it stays null until the level
     * list has arrived and the menu has been used.
     */
    private CommonDialog levelDialog;
    private MineTeamListAdapter listAdapter;
    /**
     * Null until onTeamLevelLoaded runs. Each dialog adapter is built over this same list, so the
     * inserted "all" entry and the select flags carry over between dialog openings.
     */
    private List<TeamLevelInfo.ResultBean> levelList;
    private boolean hasAllLevel = false;//自己手动是否添加过全部
    /**
     * 0 matches the id of the "all" entry, so requests stay unfiltered until a level is picked.
     */
    private int levelId;//当前等级的id
    /**
     * Starts at 0, which is the slot the "all" entry takes once it is inserted.
     */
    private int selectedPosition;//记录当前选中的条目

    private void showLevelDialog() {
        // Without the level list there is nothing to show, so the menu tap does nothing.
        if (levelList != null) {
            levelDialog = new CommonDialog.Builder()
                    .setCanceledOnTouchOutside2(true)
                    .setOnDialogActionListener(this)
                    .setStyleType(2)
                    .setWidthMode(1)
                    .setLayoutId(R.layout.dialog_mine_team)
                    .createDialog()
                    .show(getFragmentManager());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_right_icon, menu);
        MenuItem item = menu.findItem(R.id.action_add);
        item.setTitle("切换");
        item.setIcon(R.mipmap.ic_limit_change);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void refreshClick() {
        // Retries with the current page and levelId. The error view that offers this refresh is
        // shown only when the first page fails.
        presenter.loadTeamPage(page, levelId);
    }

    @Override
    public void onDialogActionlistener(View v, Bundle bundle, DialogFragment dialogFragment) {
        RecyclerView recyclerView = v.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        // The same levelList is reused by every dialog, so the "all" entry is inserted only the
        // first time. Its select flag follows levelId, which is 0 unless a level was picked.
        if (!hasAllLevel) {
            hasAllLevel = true;
            TeamLevelInfo.ResultBean allLevel = new TeamLevelInfo.ResultBean();
            allLevel.setLevel_id(0);
            allLevel.setLevel_name("全部");
            allLevel.setSelect(levelId == 0 ? true : false);
            levelList.add(0, allLevel);
        }
        // A new adapter is built on every opening, but over the shared list, so the flags set in
        // onItemClick show up the next time.
        MineTeamDialogAdapter adapter = new MineTeamDialogAdapter(levelList);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onErrorLoadingList(Throwable e) {
        super.onErrorLoadingList(e);
        // A failed first page replaces the screen with the error view, whose refresh calls
        // refreshClick. A failed later page only marks the footer, so the adapter can ask again.
        if (page == 1) {
            mStateLayout.showErrorView();
        } else {
            listAdapter.loadMoreFail();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MineTeamDialogAdapter dialogAdapter = (MineTeamDialogAdapter) adapter;
        // Read before the dialog is dismissed: tapping the level that is already selected just
        // closes the dialog without reloading.
        boolean selected = dialogAdapter.getData().get(position).isSelect();
        if (levelDialog != null) {
            levelDialog.dismiss();
        }
        if (!selected) {
            // Moves the flag from the old item to the new one and restarts paging. For example,
            // tapping a level with id 5 sets levelId to 5, page to 1 and nextPage to 2, then
            // requests page 1 for level 5.
            dialogAdapter.getData().get(selectedPosition).setSelect(false);
            dialogAdapter.getData().get(position).setSelect(true);
            selectedPosition = position;
            levelId = dialogAdapter.getData().get(position).getLevel_id();
            page = 1;
            nextPage = page + 1;
            listAdapter.notifyDataSetChanged();
            presenter.loadTeamPage(page, levelId);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // nextPage only advances after a page is appended, so a failed request asks for the
        // same page again.
        page = nextPage;
        presenter.loadTeamPage(page, levelId);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        showLevelDialog();
        // Every menu item opens the level dialog; returning false reports the click as not
        // consumed.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_team;
    }

    @Override
    public void bindListeners() {
        // The presenter is created here, before the first team page is requested with the starting
        // page and levelId 0.
        presenter = new TeamManagePresenter(this);
        mStateLayout.setRefreshListener(this);
        mStateLayout.showContentView();
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        listAdapter = new MineTeamListAdapter(new ArrayList<>());
        mRecycler.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL, R.drawable.divider_line1_bg));
        listAdapter.setOnLoadMoreListener(this, mRecycler);
        mRecycler.setAdapter(listAdapter);
        presenter.loadTeamPage(page, levelId);
        presenter.loadData();
    }

    @Override
    public void initViews() {
        setToolbar("我的团队");
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public void onMineTeamLoaded(MineTeamInfo mineTeamInfo) {
        MineTeamInfo.ResultBean resultBean = mineTeamInfo.getResult();
        // Page 1 replaces the list, and an empty first page shows the empty view and returns
        // before the end check. Later pages are appended, the footer is finished, and nextPage
        // moves on.
        if (page == 1) {
            mStateLayout.showContentView();
            if (resultBean.getData() == null || resultBean.getData().size() == 0) {
                listAdapter.setNewData(new ArrayList<>());
                listAdapter.setEmptyView(detachMusicFloat());
                return;
            }
            listAdapter.setNewData(resultBean.getData());
        } else {
            listAdapter.addData(resultBean.getData());
            listAdapter.loadMoreComplete();
            nextPage++;
        }
        // For example, with total_page 3, loading page 3 tells the adapter there is nothing more
        // to fetch.
        if (page >= resultBean.getTotal_page()) {
            listAdapter.loadMoreEnd();
        }
    }

    protected View detachMusicFloat() {
        //团队没有成员时显示的空视图
        View view = getLayoutInflater().inflate(R.layout.common_recycler_empty_view, (ViewGroup) mRecycler.getParent(), false);
        TextView tv = view.findViewById(R.id.tv);
        ImageView iv = view.findViewById(R.id.iv);
        iv.setImageResource(R.mipmap.ic_empty_team);
        tv.setText("您还没有小伙伴");
        iv.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public void loginClick() {

    }

    @Override
    public void onTeamManageLoaded(TeamManageInfo teamManageInfo) {

    }

    @Override
    public void onTicketListLoaded(TeamActionList teamActionList) {

    }

    @Override
    public void onTeamLevelLoaded(TeamLevelInfo teamLevelInfo) {
        // Only stored here; the dialog reads it when the menu is tapped.
        levelList = teamLevelInfo.getResult();
    }

    @Override
    public void onSaleTicketListLoaded(SaleTicketListInfo saleTicketListInfo) {

    }
}
