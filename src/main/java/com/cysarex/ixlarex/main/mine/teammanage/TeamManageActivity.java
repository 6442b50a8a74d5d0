/*
 * Shows the team management home: a header filled from locally stored user data and a list of
 * section items loaded through the presenter. onTeamManageLoaded turns the server result into
 * typed HomeItem entries. onChildClick routes taps inside those sections to the team list, ticket
 * summary, sale detail or activity detail screens. Errors switch the state layout to its error
 * view, and its refresh shows loading and requests the data again.
 */
package com.cysarex.ixlarex.main.mine.teammanage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fingdo.statelayout.StateLayout;
import com.jaeger.library.StatusBarUtil;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.actiondetail.ActionDetailActivity;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.MineTeamInfo;
import com.cysarex.ixlarex.info.SaleTicketListInfo;
import com.cysarex.ixlarex.info.TeamActionList;
import com.cysarex.ixlarex.info.TeamLevelInfo;
import com.cysarex.ixlarex.info.TeamManageInfo;
import com.cysarex.ixlarex.main.mine.teammanage.adapter.HomeItem;
import com.cysarex.ixlarex.main.mine.teammanage.adapter.TeamManageHomeAdapter;
import com.cysarex.ixlarex.main.mine.teammanage.adapter.TeamManageTeamAdapter;
import com.cysarex.ixlarex.main.mine.teammanage.adapter.TeamManageTicketAdapter;
import com.cysarex.ixlarex.main.mine.teammanage.contract.TeamTicketContract;
import com.cysarex.ixlarex.main.mine.teammanage.presenter.TeamManagePresenter;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.utils.UserLevelIcons;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TeamManageActivity extends BaseActivity<TeamManagePresenter> implements TeamTicketContract.TicketView
        , BaseQuickAdapter.OnItemClickListener
        , TeamManageHomeAdapter.HomeChildClickListener, StateLayout.OnViewRefreshListener {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.circleIv)
    CircleImageView mCircleIv;
    @BindView(R.id.tv_team_name)
    TextView mTvTeamName;
    @BindView(R.id.tv_team_sign)
    TextView mTvTeamSign;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;
    @BindView(R.id.iv_levele)
    ImageView mIvLevele;
    /**
     * Its items are rebuilt as a whole on each successful load.
     */
    private TeamManageHomeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Any error replaces the whole screen; refreshClick restores it with a new request.
        mStateLayout.showErrorView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_manage;
    }

    @Override
    public void bindListeners() {
        presenter = new TeamManagePresenter(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new TeamManageHomeAdapter(new ArrayList<>());
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        mStateLayout.setRefreshListener(this);
        // The header comes from values stored earlier in SharedPreferences, so it fills in before
        // the network request returns.
        initHeader();
        presenter.loadTeamManage();

    }

    @Override
    public void initViews() {
        setToolbar("团队管理");
        // The transparent toolbar and status bar let the header image show behind them.
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, 0, toolbar);
    }

    @Override
    public void refreshClick() {
        mStateLayout.showLoadingView();
        presenter.loadTeamManage();
    }

    private void initHeader() {
        String username = SPUtils.getInstance().getString("username");
        String userFace = SPUtils.getInstance().getString("user_face");
        String userSign = SPUtils.getInstance().getString("user_sign");
        mTvTeamName.setText(username);
        mTvTeamSign.setText(userSign);
        //用户等级
        mIvLevele.setImageResource(UserLevelIcons.getLevelIcon());
        GlideImageLoader.loadHeadImage(userFace, activity, mCircleIv);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TeamManageHomeAdapter manageHomeAdapter = (TeamManageHomeAdapter) adapter;
        HomeItem dataBean = manageHomeAdapter.getData().get(position);
        int itemType = dataBean.getItemType();
        //点击了每一个条目的某个位置
    }

    @Override
    public void onTeamManageLoaded(TeamManageInfo teamManageInfo) {
        // The content view is shown even when the result is null; in that case the previous items
        // stay.
        mStateLayout.showContentView();
        TeamManageInfo.ResultBean resultBean = teamManageInfo.getResult();
        if (resultBean != null) {
            List<HomeItem> list = new ArrayList<>();
            // Type 1 carries no data, and types 2 and 3 share the same result. With if_statistics
            // 0 the list has two items; with 1 it has three.
            list.add(new HomeItem(1));
            list.add(new HomeItem(2, resultBean));//团队条目
            //能看见销售才放出来
            if (resultBean.getIf_statistics() == 1) {
                list.add(new HomeItem(3, resultBean));
            }
            adapter.setNewData(list);
        }
    }

    @Override
    public void onChildClick(View view, int itemType, BaseQuickAdapter adapter, int position) {
        // view is the tapped child and adapter is the one that holds it. For type 2, both branches
        // open the team member list.
        if (itemType == 2) {
            TeamManageTeamAdapter teamAdapter = (TeamManageTeamAdapter) adapter;
            if (view.getId() == R.id.ll_team_or_ticket) {
                Intent intent = new Intent(activity, MineTeamActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(activity, MineTeamActivity.class);
                startActivity(intent);
            }
        } else if (itemType == 3) {
            if (view.getId() == R.id.ll_team_or_ticket) {
                Intent intent = new Intent(activity, TicketSumActivity.class);
                startActivity(intent);
            } else if (view.getId() == R.id.tv_team_ticket3) {
                int activity_id = ((TeamManageTicketAdapter) adapter).getData().get(position).getActivity_id();
                Intent intent = new Intent(activity, SaleTicketDetailActivity.class);
                intent.putExtra(SaleTicketDetailActivity.EXTRA_TEAM_SALE, true);//是团队销售
                intent.putExtra("id", activity_id);//活动id
                startActivity(intent);
            } else if (view.getId() == R.id.tv_team_ticket2) {
                int activity_id = ((TeamManageTicketAdapter) adapter).getData().get(position).getActivity_id();
                // The same activity id opens that activity's own detail page instead.
                Intent intent = new Intent(activity, ActionDetailActivity.class);
                intent.putExtra("id", activity_id);//活动id
                startActivity(intent);
            }
        }


    }

    @Override
    public void loginClick() {

    }

    @Override
    public void onMineTeamLoaded(MineTeamInfo mineTeamInfo) {

    }

    @Override
    public void onTicketListLoaded(TeamActionList teamActionList) {

    }

    @Override
    public void onTeamLevelLoaded(TeamLevelInfo teamLevelInfo) {

    }

    @Override
    public void onSaleTicketListLoaded(SaleTicketListInfo saleTicketListInfo) {

    }
}
