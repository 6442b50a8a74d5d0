/*
 * Shows one page of time-limited lessons, either on sale now or upcoming, chosen by the "state"
 * argument. init reads the arguments, creates LimitLessonPresenter and requests page 1. The
 * presenter answers through showLessons or onErrorLoadingList, which replace or append list data
 * using the page and nextPage counters. A first page also starts a countdown to the sale's end or
 * start, corrected by the gap between device and server clocks. That countdown is paused and
 * restarted as the fragment is paused, resumed, hidden or shown. Row clicks and media clicks both
 * go through openLesson, which requires a logged-in user.
 */
package com.cysarex.ixlarex.limit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fingdo.statelayout.StateLayout;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseFragment;
import com.cysarex.ixlarex.constants.Constants;
import com.cysarex.ixlarex.info.LimitLessonInfo;
import com.cysarex.ixlarex.lesson.LessonActivity;
import com.cysarex.ixlarex.limit.contract.LimitLessonContract;
import com.cysarex.ixlarex.limit.adapter.LimitMulItemListAdapter;
import com.cysarex.ixlarex.limit.adapter.LimitMultiItem;
import com.cysarex.ixlarex.limit.presenter.LimitLessonPresenter;
import com.cysarex.ixlarex.main.elecbook.ElecBookDetailActivity;
import com.cysarex.ixlarex.utils.LoginUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时课程
 */
public class LimitLessonFragment extends BaseFragment<LimitLessonPresenter> implements StateLayout.OnViewRefreshListener, LimitLessonContract.LimitLessonView, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, CountdownView.OnCountdownEndListener, LimitMulItemListAdapter.OnMediaClickListener {

    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_start_text)
    TextView mTvStartText;
    @BindView(R.id.tv_start_text2)
    TextView mTvStartText2;
    @BindView(R.id.countdown)
    CountdownView mCountdown;
    Unbinder unbinder;
    private LimitMulItemListAdapter adapter;
    private boolean isGrabbing;
    /**
     * The same list is handed to the adapter in init.
     */
    private List<LimitMultiItem> items = new ArrayList<>();
    /**
     * Sale end time when isGrabbing, otherwise sale start time, in the same unit as the server's
     * now_time.
     */
    private long targetTime;
    /**
     * Device time minus server time at the last non-empty first page. Adding it to (targetTime
     * minus device time) gives the time left by the server's clock.
     */
    private long serverTimeOffset;
    private boolean countdownEnded;
    private int lessonType = -1;
    private final String emptyText = "当前暂无限时优惠商品";

    public LimitLessonFragment() {
    }

    //抢购文字
    private String[] statusTexts = {"抢购中，机会难得哦", "即将开始，机会难得哦"};
    //时间提示文字
    private String[] countdownLabels = {"距离结束:", "距离开始:"};

    /**
     * init reads these arguments back: "state" becomes isGrabbing and LESSON_TYPE becomes
     * lessonType.
     */
    public static LimitLessonFragment newInstance(boolean isGrabbing, int type) {
        LimitLessonFragment fragment = new LimitLessonFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("state", isGrabbing);
        bundle.putInt(Constants.LESSON_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private List<LimitMultiItem> toItems(List<LimitLessonInfo.ResultBean.TimelistBean> beans) {
        List<LimitMultiItem> items = new ArrayList<>();
        int size = beans.size();
        for (int i = 0; i < size; i++) {
            // video_type must be a decimal integer string; otherwise Integer.parseInt throws
            // NumberFormatException and no list is returned.
            int itemType = Integer.parseInt(beans.get(i).getVideo_type());
            LimitMultiItem item = new LimitMultiItem(itemType, beans.get(i));
            items.add(item);
        }
        return items;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (mCountdown != null) {
            mCountdown.stop();
        }
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
    }

    public void openLesson(int viewType, int lessonId, ImageView imageView, String lessonName, String goodsFace) {
        // Does nothing unless LoginUtils.requireLogin returns true.
        if (LoginUtils.requireLogin()) {
            // Example: viewType 3 maps to 4, which opens ElecBookDetailActivity. Types 1 and 2
            // (mapped to 6 and 7) and any other value (mapped to 0) open LessonActivity.
            int itemType = toLessonType(viewType);
            Intent intent = new Intent(activity, itemType == 4 ? ElecBookDetailActivity.class : LessonActivity.class);
            intent.putExtra(Constants.LESSON_TYPE, itemType);
            intent.putExtra("id", lessonId);
            intent.putExtra("goods_face", goodsFace);
            intent.putExtra(Constants.IS_FROM_LIMIT_LESSON, true);
            intent.putExtra("lesson_name", lessonName);
            startActivity(intent);
        }
    }

    /**
     * 切换课程类型
     */
    public void changeType(int lessonType) {
        // Repeating the current type does nothing. A new type restarts at page 1, and showLessons
        // then replaces the list.
        if (lessonType != this.lessonType) {
            page = 1;
            nextPage = 2;
            this.lessonType = lessonType;
            presenter.loadLessons(page, isGrabbing, this.lessonType);
        }
    }

    //重新加载
    @Override
    public void refreshClick() {
        // Reloads whichever page was last requested, for example after a failed first page showed
        // the error view.
        presenter.loadLessons(page, isGrabbing, lessonType);
    }

    @Override
    public void init() {
        // Falls back to -1 when the argument is absent.
        lessonType = getArguments().getInt(Constants.LESSON_TYPE, -1);
        presenter = new LimitLessonPresenter(this);
        isGrabbing = getArguments().getBoolean("state");
        mStateLayout.setRefreshListener(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mTvStartText.setText(statusTexts[isGrabbing ? 0 : 1]);
        mTvStartText2.setText(countdownLabels[isGrabbing ? 0 : 1]);
        adapter = new LimitMulItemListAdapter(items, isGrabbing);
        mRecycler.setAdapter(adapter);
        mRecycler.setNestedScrollingEnabled(false);
        adapter.setListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this, mRecycler);
        // Must follow the presenter's creation; the response arrives in showLessons.
        presenter.loadLessons(page, isGrabbing, lessonType);
    }

    @Override
    public void onErrorLoadingList(Throwable throwable) {
        super.onErrorLoadingList(throwable);
        // A failed first page swaps the content for the error view, whose refresh calls
        // refreshClick. A failed later page only marks the load-more footer as failed.
        if (page == 1) {
            mStateLayout.showErrorView();
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            mCountdown.pause();
        } else {
            // Recomputes the time left from the server-corrected clock, as onResume does.
            long leftTime = targetTime - System.currentTimeMillis() + serverTimeOffset;
            mCountdown.start(leftTime);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the adapter's current data, which setNewData may have replaced
        // since the items field was created.
        String type = this.adapter.getData().get(position).getBean().getVideo_type();
        int id = this.adapter.getData().get(position).getBean().getBwvideo_id();
        int itemType = Integer.parseInt(type);
        String goodsFace = this.adapter.getData().get(position).getBean().getImage();
        String lessonName = this.adapter.getData().get(position).getBean().getTitle();
        ImageView imageView = view.findViewById(R.id.iv_img);
        openLesson(itemType, id, imageView, lessonName, goodsFace);

    }

    @Override
    public void loginClick() {

    }

    @Override
    public void onLoadMoreRequested() {
        // nextPage holds the next page to request. It is set to 2 after a first page and
        // incremented after each appended page.
        page = nextPage;
        presenter.loadLessons(page, isGrabbing, lessonType);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mCountdown != null) {
            mCountdown.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mCountdown != null) {
            long time = System.currentTimeMillis();
            //通过服务器时间来校对，不依赖手机时间
            long leftTime = targetTime - time + serverTimeOffset;
            // Example: server now 1000 and device now 1300 give an offset of 300. With target 5000
            // and the device at 1500, leftTime is 5000 - 1500 + 300 = 3800. The countdown restarts
            // only for a positive remainder.
            if (leftTime > 0) {
                mCountdown.start(leftTime);
            }
        }
    }

    @Override
    public void showLessons(LimitLessonInfo info) {
        LimitLessonInfo.ResultBean result = info.getResult();
        // A null result leaves the layout and the list as they were.
        if (result != null) {
            List<LimitLessonInfo.ResultBean.TimelistBean> timelistBeans = result.getTimelist();
            mStateLayout.showContentView();
            if (page == 1) {
                // An empty first page clears the list and shows the empty view, then returns
                // before the last-page check.
                if (timelistBeans == null || timelistBeans.size() == 0) {
                    adapter.setNewData(new ArrayList<LimitMultiItem>());
                    adapter.setEmptyView(getEmptyViewWithIcon(mRecycler, R.mipmap.ic_empty_common));
                    return;
                } else {
                    long now_time = result.now_time;
                    // Taken from the response's server time so later restarts do not depend on the
                    // device clock.
                    serverTimeOffset = System.currentTimeMillis() - now_time;
                    if (isGrabbing) {
                        //结束时间
                        targetTime = result.getEnd_time();
                    } else {
                        //开始时间
                        targetTime = result.getStrat_time();
                    }
                    // The countdown starts only when the target is still ahead of server time; its
                    // end reaches onEnd.
                    if (targetTime > now_time) {
                        mCountdown.start(targetTime - now_time);
                        mCountdown.setOnCountdownEndListener(this);
                    }
                    List<LimitMultiItem> items = toItems(timelistBeans);
                    adapter.setNewData(items);
                    page = 1;
                    nextPage = 2;
                }
            } else {
                // Later pages are appended, and nextPage advances past the page just received.
                List<LimitMultiItem> items = toItems(timelistBeans);
                adapter.addData(items);
                adapter.loadMoreComplete();
                nextPage++;
            }
            // Example: with total_page 3, page 1 sets nextPage to 2, page 2 raises it to 3, and
            // page 3 reaches the total, so the footer is ended and load-more stops.
            if (page >= result.getTotal_page()) {
                adapter.loadMoreEnd();
            }

        }
    }

    /**
     * 列表头部信息
     */
    private View createHeaderView(LimitLessonInfo.ResultBean result) {
        View view = View.inflate(activity, R.layout.header_limit_lesson, null);
        TextView tvStartText = view.findViewById(R.id.tv_start_text);
        TextView tvStartText2 = view.findViewById(R.id.tv_start_text2);
        tvStartText.setText(statusTexts[isGrabbing ? 0 : 1]);
        tvStartText2.setText(countdownLabels[isGrabbing ? 0 : 1]);

        mCountdown = view.findViewById(R.id.countdown);
        long startTime = result.getStrat_time();
        targetTime = result.getEnd_time();
        if (targetTime > startTime) {
            mCountdown.start(targetTime - startTime);
            mCountdown.setOnCountdownEndListener(this);
        }
        return view;
    }

    //列表中的类型转为课程页面的类型
    private int toLessonType(int viewType) {
        switch (viewType) {
            case 1:
                return 6;
            case 2:
                return 7;
            case 3:
                return 4;
            default:
                return 0;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_limit_lesson;
    }

    @Override
    public void onEnd(CountdownView cv) {
        // When an upcoming page reaches its start time, the adapter switches to on-sale mode. When
        // an on-sale page reaches its end, the list is cleared and the empty view is shown.
        if (!isGrabbing) {
            isGrabbing = true;
            adapter.setBuying(isGrabbing);
        } else if (isGrabbing) {
            countdownEnded = true;
            adapter.setNewData(new ArrayList<LimitMultiItem>());
            adapter.setEmptyView(getEmptyViewWithIcon(mRecycler, R.mipmap.ic_empty_common));
        }
    }

    @Override
    public void onMediaClick(int viewType, int lessonId, ImageView imageView, String lessonName, String goodsFace) {
        // Same path as a row click.
        openLesson(viewType, lessonId, imageView, lessonName, goodsFace);

    }
}
