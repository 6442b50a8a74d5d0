/*
 * Shows a paged list of messages fetched through MessagePresenterImpl, in a book-friend mode or a
 * system-notification mode chosen by the "from_book_friend" extra. bindListeners requests the
 * first page. Results return to showMessages and failures to onErrorLoadingList, and both branch
 * on whether page is 1. A load-more copies nextPage into page, and nextPage advances only after a
 * later page is shown, so a failed page is requested again on retry.
 */
package com.cysarex.ixlarex.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fingdo.statelayout.StateLayout;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.bookfriend.notedetail.NoteDetailActivity;
import com.cysarex.ixlarex.info.MessageListInfo;
import com.cysarex.ixlarex.info.RadioListInfo;
import com.cysarex.ixlarex.message.adapter.MessageItem;
import com.cysarex.ixlarex.message.adapter.MessageMulItemAdapter;
import com.cysarex.ixlarex.message.contract.MessageContract;
import com.cysarex.ixlarex.message.presenter.MessagePresenterImpl;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Paged message list. page is the page sent to the presenter, and 1 means a load that
 * replaces the list. nextPage holds the page that the next load-more asks for.
 */
public class MessageListActivity extends BaseActivity<MessagePresenterImpl>
        implements MessageContract.MessageView, StateLayout.OnViewRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;

    /**
     * Read in initViews, then given to the adapter, and it picks the first argument of every
     * loadMessages call: 0 when true, 1 when false.
     */
    private boolean fromBookFriend = false;
    private MessageMulItemAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }



    @Override
    public void initViews() {
        fromBookFriend = getIntent().getBooleanExtra("from_book_friend", false);
        setToolbar(fromBookFriend ? "消息列表" : "系统通知");
    }

    @Override
    public void bindListeners() {
        // The presenter has to exist before the loadMessages call below and before any refresh or
        // load-more callback.
        presenter = new MessagePresenterImpl(this);

        mStateLayout.setRefreshListener(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new MessageMulItemAdapter(new LinkedList<MessageItem>(), fromBookFriend);
        mRecycler.setAdapter(adapter);

        // Passing mRecycler lets the adapter call onLoadMoreRequested when the list is scrolled to
        // its end.
        adapter.setOnLoadMoreListener(this, mRecycler);
        adapter.setOnItemClickListener(this);

        presenter.loadMessages(fromBookFriend ? 0 : 1, page);
    }

    private boolean isClickableType(int type) {
        // For example, type 3 gives true and type 1 gives false.
        return type == 3 || type == 2 || type == 4;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int itemType = this.adapter.getData().get(position).getItemType();
        //类型 2、3、4 的消息可以点击，点击进入帖子详情
        if (fromBookFriend && isClickableType(itemType)) {
            int news_id = this.adapter.getData().get(position).getBean().getNews_id();
            Intent intent = new Intent(activity, NoteDetailActivity.class);
            intent.putExtra("news_id", news_id);
            startActivity(intent);
        }
    }

    @Override
    public void showMessages(MessageListInfo info) {
        MessageListInfo.ResultBean result = info.getResult();
        if (page == 1) {
            mStateLayout.showContentView();
            if (result.getList() == null || result.getList().size() == 0) {
                // With no entries the adapter shows the default empty view, and the return skips
                // the loadMoreEnd check below.
                adapter.setEmptyView(getDefaultEmptyView(mRecycler));
                return;
            }

            adapter.setNewData(convertData(result.getList()));
        } else {
            // Later pages are appended, and nextPage advances so the next load-more asks for
            // the following page.
            adapter.addData(convertData(result.getList()));
            adapter.loadMoreComplete();
            nextPage++;
        }

        // Worked example: after onNewIntent, page is 1 and nextPage is 2. A load-more sets page to
        // 2, and a success appends and makes nextPage 3. With getTotalPage() of 2, the test 2 >= 2
        // stops further load-more.
        if (page >= result.getTotalPage()) {
            adapter.loadMoreEnd();
        }
    }

    private List<MessageItem> convertData(List<MessageListInfo.ResultBean.ListBean> list) {
        // Returns one MessageItem per entry, in the same order, each paired with that entry's
        // message_type.
        List<MessageItem> result = new ArrayList<>();
        int size = list.size();
        int type;
        MessageListInfo.ResultBean.ListBean item;
        for (int i = 0; i < size; i++) {
            type = list.get(i).getMessage_type();
            item = list.get(i);
            result.add(new MessageItem(type, item));
        }
        return result;
    }

    @Override
    public void showRadios(RadioListInfo info) {

    }

    @Override
    public void loginClick() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void refreshClick() {
        // The error view appears only for page 1, so a retry from it asks for page 1 again.
        presenter.loadMessages(fromBookFriend ? 0 : 1, page);
    }

    @Override
    public void onErrorLoadingList(Throwable throwable) {
        super.onErrorLoadingList(throwable);
        if (page == 1) {
            mStateLayout.showErrorView();
        } else {
            // nextPage is left unchanged, so the adapter's retry asks for the same page.
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the page stored in nextPage.
        page = nextPage;
        presenter.loadMessages(fromBookFriend ? 0 : 1, page);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Resets paging to the first page and reloads, keeping the current mode and adapter;
        // showMessages replaces the list when the reply arrives.
        page = 1;
        nextPage = page + 1;
        presenter.loadMessages(fromBookFriend ? 0 : 1, page);
    }

}
