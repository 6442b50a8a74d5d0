/*
 * Shows a paged list of posts on the book friend menu tab, under a header with the cached user
 * name, avatar, level icon and signature. Setup runs lazily when the tab is first shown:
 * onLazyLoad builds the toolbar and adapter and asks the presenter for a page, and the presenter
 * answers through showList, onErrorLoadingList and onSucceed. Paging state lives in the inherited
 * page and nextPage fields, shared with the load-more listener and the refresh paths.
 * MineNoteEvent posts update like and comment counts, reload the list or remove a post, and a row
 * opened in NoteDetailActivity is removed when that screen returns RESULT_OK.
 */
package com.cysarex.ixlarex.bookfriend.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fingdo.statelayout.StateLayout;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseFragment;
import com.cysarex.ixlarex.bookfriend.menu.adapter.BookMenuListAdapter;
import com.cysarex.ixlarex.bookfriend.menu.contract.BookMenuContract;
import com.cysarex.ixlarex.bookfriend.menu.presenter.BookMenuPresenter;
import com.cysarex.ixlarex.bookfriend.notedetail.NoteDetailActivity;
import com.cysarex.ixlarex.event.MineNoteEvent;
import com.cysarex.ixlarex.event.NoteHomeEvent;
import com.cysarex.ixlarex.info.BookMenuListInfo;
import com.cysarex.ixlarex.message.MessageListActivity;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.utils.UserLevelIcons;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BookMenuFragment extends BaseFragment<BookMenuPresenter>
        implements BookMenuContract.BookMenuView, StateLayout.OnViewRefreshListener,
        Toolbar.OnMenuItemClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Set by the ButterKnife bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Stays null until onLazyLoad runs, so anything that can run earlier has to check it first.
     */
    private BookMenuListAdapter adapter;
    /**
     * Page number for the first request and for every refresh; showList and onErrorLoadingList
     * compare page against it.
     */
    private final int firstPage=1;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.circleIv)
    CircleImageView mCircleIv;

    @BindView(R.id.iv_levele)
    ImageView mIvLevele;

    @BindView(R.id.tv_menu_name)
    TextView mTvMenuName;

    @BindView(R.id.tv_menu_sign)
    TextView mTvMenuSign;

    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;
    /**
     * Row of the last click. onActivityResult acts on this row, so it must still
     * match the list when it runs.
     */
    private int clickedPosition;
    /**
     * News id of the last like request; onSucceed applies the like result to this post.
     */
    private int likedNewsId;

    // Keeps at most three images per post
    private List<BookMenuListInfo.ResultBean.NewsListBean> trimImages(List<BookMenuListInfo.ResultBean
            .NewsListBean> newsList) {
        // The count is read once, which holds because the loop only changes each post's image
        // list, never the post list itself.
        for (int i = 0, count = newsList.size(); i < count; i++) {
            List<BookMenuListInfo.ResultBean.NewsListBean.ImagesBean> imagesBeen = newsList.get(i)
                    .getImages();
            if (null != imagesBeen) {
                int picNum = imagesBeen.size();
                // Removing index 3 again and again cuts off the tail: with 5 images r is 2, and
                // two removals leave images 0 to 2.
                if (picNum > 3) {
                    int r = picNum - 3;
                    for (int j = 0; j < r; j++) {
                        imagesBeen.remove(3);
                    }
                }
            }
        }
        return newsList;
    }

    public static BookMenuFragment newInstance() {
        return new BookMenuFragment();
    }

    private void loadUserInfo() {
        // Profile values come from SPUtils' default storage; only the signature has a fallback, a
        // fixed placeholder text used when none was saved.
        String name = SPUtils.getInstance().getString("username");
        String face = (SPUtils.getInstance().getString("user_face"));
        String sign = SPUtils.getInstance().getString("user_sign", "这家伙很懒,什么也没写!");
        mTvMenuName.setText(name);
        mIvLevele.setImageResource(UserLevelIcons.getLevelIcon());
        // The avatar loads asynchronously into the circular image view; the other header fields
        // are set at once.
        GlideImageLoader.loadHeadImage(face, activity, mCircleIv);
        mTvMenuSign.setText(sign);
    }

    @Override
    public void showList(BookMenuListInfo listInfo) {
        BookMenuListInfo.ResultBean resultBean = listInfo.getResult();
        // Only a first-page answer touches the state layout; later pages only change the adapter
        // and its load-more footer.
        if (page == firstPage){
            // 载入第一页数据
            mStateLayout.showContentView();
            // An empty or missing first page shows the empty view and returns early, so the total
            // page check below is skipped.
            if (resultBean.getNews_list()==null||resultBean.getNews_list().size()==0){
                adapter.setEmptyView(getEmptyViewWithText(mRecycler,"暂无发帖信息"));
                return;
            }
            // setNewData replaces all rows, so a refresh drops any pages loaded before it.
            adapter.setNewData(resultBean.getNews_list());
        }else{
            // Later pages are appended and the adapter's pending load-more state is cleared.
            adapter.addData(resultBean.getNews_list());
            adapter.loadMoreComplete();
            // nextPage is the next page to ask for; onLoadMoreRequested copies it into
            // page.
            ++nextPage;
        }
        // Example: with totalPage 3, after page 1 succeeds onLoadMoreRequested sets page to
        // nextPage 2, success raises nextPage to 3, and once page 3 arrives loadMoreEnd stops
        // further requests; a first page with totalPage 1 ends at once.
        if (page >= resultBean.getTotalPage()){
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void refreshClick() {
        // Called by StateLayout's refresh listener set in onLazyLoad, so it restarts at the first
        // page behind the loading view.
        page=firstPage;
        mStateLayout.showLoadingView();
        presenter.loadList(page);
    }

    @Override
    public void init() {
        // The presenter built here receives this fragment as its view.
        presenter = new BookMenuPresenter(this);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        setupToolbar(getString(R.string.book_friend_menu_title));
        // Colour 0 is fully transparent, so the header shows through the toolbar.
        toolbar.setBackgroundColor(0);
        toolbar.setOnMenuItemClickListener(this);
        // Needed for onCreateOptionsMenu to run and add the message icon.
        setHasOptionsMenu(true);
        mStateLayout.setRefreshListener(this);
        // Makes the status bar transparent over the header image with alpha 0 and offsets the
        // toolbar below it.
        com.jaeger.library.StatusBarUtil.setTranslucentForImageViewInFragment(activity, 0, toolbar);

        loadUserInfo();

        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        // The adapter starts on an empty list; rows only arrive through showList.
        adapter = new BookMenuListAdapter(new ArrayList<BookMenuListInfo.ResultBean.NewsListBean>());
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // Tying load-more to mRecycler makes scrolling to the end call onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, mRecycler);
        // The first request uses the page value the fragment starts with.
        presenter.loadList(page);
    }

    // 从后续界面返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the code both click handlers use to open NoteDetailActivity; RESULT_OK
        // from it removes the row that was clicked.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            adapter.remove(clickedPosition);
            if (adapter.getData().size() == 0) {
                adapter.setEmptyView(getEmptyView(mRecycler));
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The action_add item of menu_right_icon is reused with the message icon; onMenuItemClick
        // handles it.
        inflater.inflate(R.menu.menu_right_icon, menu);
        MenuItem item = menu.findItem(R.id.action_add);
        item.setIcon(R.mipmap.ic_home_message_white);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView because it needs the inflated view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so no code may touch them until the view is
        // created again.
        unbinder.unbind();
    }

    @Override
    public void loginClick() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_friend_menu;
    }

    @Override
    public void onErrorLoadingList(Throwable tr) {
        super.onErrorLoadingList(tr);
        // A first-page failure replaces the content with the error view, whose refresh calls
        // refreshClick; a later page only marks load-more failed and keeps the loaded rows.
        if (page==firstPage){
            mStateLayout.showErrorView();
        }else{
            adapter.loadMoreFail();
        }
    }



    @Subscribe
    public void onEventMainThread(MineNoteEvent event) {
        // A tab restored with the screen but not shown yet has no list; it loads when first shown.
        if (adapter == null) {
            return;
        }
        int newsId = event.id;
        int state = event.state;
        // 0 = liked, 1 = commented, 2 = refresh, 3 = deleted
        if ((state == 0) |
                (state == 1)) {
            // Only the first post with a matching id changes, and each event adds exactly one to
            // its count.
            for (int i = 0; i < adapter.getData().size(); i++) {
                BookMenuListInfo.ResultBean.NewsListBean newsBean = adapter.getData().get(i);
                long id = newsBean.getNews_id();
                if (id == newsId) {
                    if (event.state == 0) {
                        newsBean.setLikes_num(newsBean.getLikes_num() + 1);
                        newsBean.setHaslike(1);
                        adapter.notifyDataSetChanged();
                    } else if (event.state == 1) {
                        newsBean.setComment_num(newsBean.getComment_num() + 1);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        }else{
            // State 2 reloads from the first page and resets nextPage so load-more resumes at page
            // 2.
            if (event.state==2){
                page=firstPage;
                nextPage=2;
                presenter.loadList(page);
            }else if (event.state==3){
                // Only the first matching row is removed; if none matches, only the empty check
                // below runs.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    long id = adapter.getData().get(i).getNews_id();
                    if (id == newsId) {
                        adapter.remove(i);
                        break;
                    }
                }
                if (adapter.getData().size()==0){
                    adapter.setEmptyView(getEmptyView(mRecycler));
                }
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
        // clickedPosition is recorded for both kinds of child click, so onActivityResult later
        // removes this row.
        int newsId = adapter.getData().get(position).getNews_id();
        clickedPosition = position;
        if (view.getId() == R.id.tv_book_good) {
            // An already liked post (haslike 1) sends no request; otherwise likedNewsId marks the
            // post that onSucceed will update.
            if (adapter.getData().get(position).getHaslike()!=1){
                likedNewsId = newsId;
                presenter.like(newsId,position);
            }
        }else if (view.getId()==R.id.fl_content){
            Intent intent = new Intent(activity, NoteDetailActivity.class);
            // The post id goes out under both the news_id and id extras.
            intent.putExtra("news_id", newsId);
            intent.putExtra("id", newsId);
            // Request code 1 is the code onActivityResult checks before removing the row.
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Does the same as tapping fl_content: records the row and opens the detail screen with
        // request code 1.
        int newsId = this.adapter.getData().get(position).getNews_id();
        clickedPosition = position;
        Intent intent = new Intent(activity, NoteDetailActivity.class);
        intent.putExtra("news_id", newsId);
        intent.putExtra("id", newsId);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onLoadMoreRequested() {
        // nextPage only advances after a later page succeeds, so a failed load-more asks for the
        // same page again.
        page=nextPage;
        presenter.loadList(page);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every menu item opens the message list, flagged as coming from this tab; returning false
        // reports the click as not consumed.
        Intent intent = new Intent(activity, MessageListActivity.class);
        intent.putExtra("from_book_friend",true);
        startActivity(intent);
        return false;
    }

    @Override
    public void onSucceed(BaseResultInfo result, int type) {
        // Type 1 is the like result. It marks the post of the last like request as liked and adds
        // one to its count, the same as state 0 of MineNoteEvent.
        if (type==1){
            int newsId=likedNewsId;
            for (BookMenuListInfo.ResultBean.NewsListBean bean : adapter.getData()) {
                if (bean.getNews_id() == newsId) {
                    bean.setHaslike(1);
                    int likeNum = bean.getLikes_num();
                    bean.setLikes_num(likeNum+1);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
            // Posts NoteHomeEvent with 0 and the post id to other subscribers, even when no row in
            // this list matched.
            EventBus.getDefault().post(new NoteHomeEvent(0,newsId));
        }
    }
}
