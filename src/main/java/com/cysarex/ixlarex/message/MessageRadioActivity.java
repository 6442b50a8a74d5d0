/*
 * Lists broadcast entries fetched page by page through MessagePresenterImpl and opens a tapped
 * entry's address in WebViewActivity. bindListeners sets up the adapter and then requests the
 * current page. showRadios replaces the list for page 1, appends later pages, and ends load-more
 * once page reaches the reported total. onNewIntent starts again from page 1.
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
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.MessageListInfo;
import com.cysarex.ixlarex.info.RadioListInfo;
import com.cysarex.ixlarex.message.adapter.MessageRadioAdapter;
import com.cysarex.ixlarex.message.contract.MessageContract;
import com.cysarex.ixlarex.message.presenter.MessagePresenterImpl;
import com.cysarex.ixlarex.other.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class MessageRadioActivity extends BaseActivity<MessagePresenterImpl> implements MessageContract.MessageView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    private MessageRadioAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_radio;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        setToolbar("Acme小广播");
    }

    @Override
    public void bindListeners() {
        adapter = new MessageRadioAdapter(new ArrayList<RadioListInfo.ResultBean.DataBean>());
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mRecycler.setAdapter(adapter);

        // Created after the adapter, because showRadios writes into the adapter, and before
        // loadRadios, which needs the presenter.
        presenter = new MessagePresenterImpl(this);

        adapter.setOnItemClickListener(this);

        presenter.loadRadios(page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The entry's datapath becomes the "url" extra and its title becomes the "title_name"
        // extra of the web screen.
        String datapath = this.adapter.getData().get(position).getDatapath();//跳转地址
        String title = this.adapter.getData().get(position).getTitle();//跳转后的标题
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title_name", title);
        intent.putExtra("url", datapath);
        startActivity(intent);
    }

    @Override
    public void showMessages(MessageListInfo info) {

    }

    @Override
    public void showRadios(RadioListInfo radioListInfo) {
        RadioListInfo.ResultBean result = radioListInfo.getResult();
        // A reply without a result is ignored and leaves the list as it was.
        if (result != null) {
            List<RadioListInfo.ResultBean.DataBean> data = result.getData();
            if (page == 1) {
                // A null or empty first page shows the default empty view and returns before the
                // total-page check.
                if (data == null || data.size() == 0) {
                    adapter.setEmptyView(getDefaultEmptyView(mRecycler));
                    return;
                }

                adapter.setNewData(data);
            } else {
                // Later pages are appended, and nextPage advances for the next request.
                adapter.addData(data);
                adapter.loadMoreComplete();
                nextPage++;
            }

            // For example, with page 1 and a total_page of 1, the test 1 >= 1 ends load-more right
            // after the first page.
            if (page >= result.getTotal_page()) {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        page = 1;
        nextPage = page + 1;
        presenter.loadRadios(page);
    }
}
