/*
 * Lets the user report a post. The user picks one complaint type in a two-column grid, types a
 * reason, presses the toolbar submit item and confirms a dialog. Types come from the static
 * BookFriendActivity.plateNames when it is set; otherwise the presenter fetches them and the list
 * is stored there. onCheckEnter sends the selected title, the text and the post id, and a success
 * closes the screen.
 */
package com.cysarex.ixlarex.bookfriend.notedetail;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.bookfriend.BookFriendActivity;
import com.cysarex.ixlarex.bookfriend.notedetail.adapter.NoteComplainAdapter;
import com.cysarex.ixlarex.bookfriend.notedetail.contract.NoteDetailContract;
import com.cysarex.ixlarex.bookfriend.notedetail.presenter.NoteDetailPresenter;
import com.cysarex.ixlarex.info.ComplainInfo;
import com.cysarex.ixlarex.info.NoteDetailInfo;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import java.util.ArrayList;
import java.util.List;

public class NoteComplainActivity extends BaseActivity<NoteDetailPresenter> implements NoteDetailContract.View2, BaseQuickAdapter.OnItemClickListener, Toolbar.OnMenuItemClickListener {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.edt_compalin_content)
    EditText mEdtCompalinContent;
    private NoteComplainAdapter mAdapter;
    private int mNewsId;
    /**
     * -1 means no type is chosen, and submitting is refused while it holds that value.
     */
    private int mSelectedPosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_note_complain;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void bindListeners() {
        presenter = new NoteDetailPresenter(this);
        // A missing extra falls back to 0, and 0 is then sent as the post id.
        mNewsId = getIntent().getIntExtra("news_id",0);
        mAdapter = new NoteComplainAdapter(new ArrayList<>());
        mRecycler.setLayoutManager(new GridLayoutManager(activity,2));
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Once types have been fetched, later openings reuse the static list and skip the request.
        if (BookFriendActivity.plateNames==null){
            presenter.loadComplainReasons();
        }else {
            setComplainTypes(BookFriendActivity.plateNames);
        }
    }


    @Override
    public void initViews() {
        setToolbar("投诉");
        toolbar.setOnMenuItemClickListener(this);
    }

    /**
     * Wraps each name in a new ComplainInfo.Data with only its title set, then replaces the
     * adapter data. An empty list gives an empty grid.
     */
    private void setComplainTypes(List<String> data) {
        List<ComplainInfo.Data> datas = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ComplainInfo.Data childBean = new ComplainInfo.Data();
            childBean.title = data.get(i);
            datas.add(childBean);
        }
        mAdapter.setNewData(datas);
    }


    @Override
    public void showNoteDetail(NoteDetailInfo topicInfo) {

    }

    @Override
    public void showComplainReasons(ComplainInfo reasonInfo) {
        List<String> complainInfo = reasonInfo.getResult();
        setComplainTypes(complainInfo);
        BookFriendActivity.plateNames = complainInfo;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_right_icon, menu);
        // The shared menu's add item becomes a text-only submit action because its icon is
        // cleared.
        menu.findItem(R.id.action_add).setTitle("提交").setIcon(null);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the item that is already selected does nothing. Otherwise the old choice is
        // cleared first, so at most one item is marked. For example, picking 0 and then 3 unmarks
        // 0 and marks 3.
        if (!mAdapter.getData().get(position).isSelect){
            if (mSelectedPosition != -1){
                mAdapter.getData().get(mSelectedPosition).isSelect = false;
            }
            mAdapter.getData().get(position).isSelect = true;
            mSelectedPosition = position;
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        String content = mEdtCompalinContent.getText().toString();
        // The type is checked before the text, so an empty form reports the missing type. The send
        // itself waits for the dialog and happens in onCheckEnter.
        if (mSelectedPosition == -1) {
            showMessage("请选择投诉类型");
            return false;
        } else if (TextUtils.isEmpty(content)) {
            showMessage("请填写投诉内容");
            return false;
        }
        showCheckDialogWithContent("确定投诉该篇帖子?");
        return false;
    }

    @Override
    public void onSucceed(BaseResultInfo info, int action) {
        // Any success shows the server message and closes the screen; the action code is not
        // checked.
        showMessage(info.getMessage());
        finish();
    }

    @Override
    protected void onCheckEnter() {
        super.onCheckEnter();
        String content = mEdtCompalinContent.getText().toString();
        // Reads the title at mSelectedPosition, which must not be -1 here. In this class the
        // confirm dialog is opened only after that check passes.
        String title = mAdapter.getData().get(mSelectedPosition).title;
        presenter.reportNews(content,title,mNewsId);
    }
}
