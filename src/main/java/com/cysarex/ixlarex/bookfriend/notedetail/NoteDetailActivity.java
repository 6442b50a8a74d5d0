/*
 * Shows one note with its author header, photos, like count and a paged comment list, and lets the
 * user comment, reply to a comment, like the note or a comment, complain about or delete the note,
 * and share it. bindListeners reads news_id from the intent and asks the presenter for the first
 * page through likeNews. The presenter answers through showNoteDetail for loaded pages, onSucceed
 * with a response id for actions, and onErrorLoadingList on failure. The reply target
 * (isReplyToNews, replyCommentId, replyUserId) is set in onItemChildClick, read by onViewClicked,
 * and reset when the keyboard hides or a comment succeeds. Successful likes, comments and
 * deletions are posted on EventBus so other note lists can update their copies.
 */
package com.cysarex.ixlarex.bookfriend.notedetail;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fingdo.statelayout.StateLayout;
import com.cysarex.base.libmeng.share.ShareInfo;
import com.cysarex.base.libmeng.share.ShareUtils;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.bookfriend.notedetail.adapter.NoteDetailAdapter;
import com.cysarex.ixlarex.bookfriend.notedetail.adapter.NotePhotoAdapter;
import com.cysarex.ixlarex.bookfriend.notedetail.contract.NoteDetailContract;
import com.cysarex.ixlarex.bookfriend.notedetail.presenter.NoteDetailPresenter;
import com.cysarex.ixlarex.constants.Constants;
import com.cysarex.ixlarex.event.MineNoteEvent;
import com.cysarex.ixlarex.event.NoteHomeEvent;
import com.cysarex.ixlarex.event.NoteKindLiseEvent;
import com.cysarex.ixlarex.info.ComplainInfo;
import com.cysarex.ixlarex.info.NoteDetailInfo;
import com.cysarex.ixlarex.utils.CountBadgeUtils;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.utils.KeyboardHelper;
import com.cysarex.dialog.CommonDialog;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.util.InputUtils;
import com.umeng.socialize.UMShareAPI;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 笔记的详情页
 */
public class NoteDetailActivity extends BaseActivity<NoteDetailPresenter> implements
        NoteDetailContract.View2, View.OnClickListener,
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        KeyboardHelper.OnKeyboardChangeListener,
        Toolbar.OnMenuItemClickListener,
        CommonDialog.Builder.OnDialogActionListener, BaseQuickAdapter.OnItemClickListener,
        StateLayout.OnViewRefreshListener {

    @BindView(R.id.edt_content)
    EditText mEdtContent;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.btn_reply)
    Button mBtnReply;//发送
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;

    /**
     * Holds the comment rows; each first-page load also installs the header built by
     * buildHeaderView.
     */
    private NoteDetailAdapter adapter;
    private int newsId;                     //笔记id
    private String emptyText = "暂无评论";
    /**
     * Read only when isReplyToNews is false; together with replyUserId it names the comment being
     * answered.
     */
    private  int replyCommentId; //给谁评论
    /**
     * Adapter index of the last tapped comment child view; onSucceed branch 2 updates the comment
     * at this index when the like response arrives.
     */
    private int position = 0;//哪一项
    private int replyUserId; //被回复id
    private boolean isReplyToNews = true; //是直接给笔记评论
    /**
     * Replaced on every header build, so onSucceed always updates the like label of the current
     * header.
     */
    private TextView goodView; //笔记的点赞按钮
    /**
     * Taken from the server on each header build and raised by one locally after a note like
     * succeeds, with no reload.
     */
    private int likesNum; //笔记的点赞数量
    /**
     * Cleared and refilled in place from the note's images; onItemClick passes it to the preview
     * with the tapped position, so indexes match the photo grid.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Path of the first photo, used as the share image; a note without photos leaves the previous
     * value, empty before any load.
     */
    private String coverImage = "";
    private String content = "";

    /**
     * Upper bound on the child replies that limitChildComments copies into each comment's preview
     * list.
     */
    public static final int MAX_PREVIEW_CHILDREN = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_note_detail;
    }

    @Override
    public void initViews() {
        setToolbar("详情页");
    }

    /**
     * Uses content and coverImage, which buildHeaderView fills in. onMenuItemClick only calls this
     * once dataLoaded is set, so both come from a loaded note.
     */
    private void shareNote(){
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.url = "http://www.bookclub.example/wap/bookclub/post_detail.html?news_id="+newsId;
        shareInfo.title = content;
        shareInfo.img = coverImage;
        shareInfo.text ="我在悦读体验馆发现了一个不错的东西,想邀你来看看,赶紧打开吧!";
        ShareUtils shareUtils = new ShareUtils();
        shareUtils.share(this, shareInfo);
    }

    /**
     * Decides in onClick whether tv_complain opens the complaint screen or asks to delete.
     */
    private boolean canDelete;
    /**
     * Builds the header for the first page and refreshes the fields content, canDelete,
     * imagePaths, coverImage, goodView and likesNum from the note, so sharing, deleting and liking
     * act on the latest loaded data.
     */
    private View buildHeaderView(NoteDetailInfo.ResultBean.NewsDetailBean newsDetail) {
        View header = View.inflate(activity, R.layout.item_note_detail_header, null);
        CircleImageView civAvatar = header.findViewById(R.id.circleIv);
        TextView tvName = header.findViewById(R.id.tv_trens_name);
        TextView tvDetail = header.findViewById(R.id.tv_trens_content);
        TextView tvData = header.findViewById(R.id.tv_book_date);
        RecyclerView recyclerPhoto = header.findViewById(R.id.recycler_photo);
        TextView tvComplain = header.findViewById(R.id.tv_complain);
        content = newsDetail.getContent();
        // A has_delete of 1 turns the complain label into a delete label with its icon.
        canDelete = newsDetail.getHas_delete() ==1;
        if(canDelete){
            final Drawable drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_address_delete);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvComplain.setCompoundDrawables(drawable, null, null, null);
            tvComplain.setText("删除");
        }
        imagePaths.clear();
        // getImages() is read without a null check, so the response has to carry a list, which may
        // be empty.
        for (int i = 0; i < newsDetail.getImages().size(); i++) {
            imagePaths.add(newsDetail.getImages().get(i).getPath());
        }
        recyclerPhoto.setLayoutManager(new GridLayoutManager(activity, 3));
        NotePhotoAdapter photoAdapter = new NotePhotoAdapter(imagePaths);
        if(null !=imagePaths&&imagePaths.size()>0){
            coverImage = imagePaths.get(0);
        }
        recyclerPhoto.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(this);

        goodView = header.findViewById(R.id.tv_book_good);
        goodView.setOnClickListener(this);
        tvComplain.setOnClickListener(this);
        goodView.setOnClickListener(this);
        TextView tvNum = header.findViewById(R.id.tv_book_comment);
        GlideImageLoader.loadHeadImageSwitch(newsDetail.getUser_face(), activity, civAvatar, true);
        tvName.setText(newsDetail.getUser_name());
        tvDetail.setText(newsDetail.getContent());
        likesNum = newsDetail.getLikes_num();
        // publish_time is in seconds and Date wants milliseconds, so 1,500,000,000 becomes
        // 1,500,000,000,000; the L suffix keeps the product in long arithmetic.
        tvData.setText(TimeUtils.date2String(new Date(newsDetail.getPublish_time() * 1000L)));
        // The haslike flag picks the liked or unliked icon along with the count.
        CountBadgeUtils.setCountAndIcon(newsDetail.getHaslike(), newsDetail.getLikes_num(), goodView);
        CountBadgeUtils.setCountText(newsDetail.getComment_num(), tvNum);
        return header;
    }

    @Override
    public void bindListeners() {
        mStateLayout.setRefreshListener(this);
        // The presenter is created here, before the first request below uses it.
        presenter = new NoteDetailPresenter(this);
        // A missing extra gives id 0, which is still sent to the presenter.
        newsId = getIntent().getIntExtra("news_id", 0);
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new NoteDetailAdapter(new ArrayList<NoteDetailInfo.ResultBean.CommentListBean>());
        toolbar.setOnMenuItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        mRecycler.setAdapter(adapter);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, mRecycler);
        mRecycler.setNestedScrollingEnabled(false);
        //添加键盘变化监听
        KeyboardHelper keyboardHelper = new KeyboardHelper(this);
        keyboardHelper.setOnKeyboardChangeListener(this);
        //开始请求
        presenter.likeNews(page, newsId);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires btn_reply to onViewClicked through
        // NoteDetailActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_reply)
    public void onViewClicked() {
        String content = mEdtContent.getText().toString();
        if (isReplyToNews) {
            //评论笔记
            presenter.addReply(0, newsId, 0, content);
        } else {
            presenter.addReply(replyCommentId, newsId, replyUserId, content);
        }
    }

    @Override
    public void showNoteDetail(NoteDetailInfo noteDetailInfo) {
        // A loaded page re-enables the input that onErrorLoadingList disabled and sets dataLoaded,
        // which onMenuItemClick requires before sharing.
        mStateLayout.showContentView();
        NoteDetailInfo.ResultBean result = noteDetailInfo.getResult();
        mLlBottom.setVisibility(View.VISIBLE);
        mEdtContent.setEnabled(true);
        mBtnReply.setEnabled(true);
        dataLoaded = true;
        List<NoteDetailInfo.ResultBean.CommentListBean> commentList = result.getComment_list();
        // page 1 rebuilds the header and replaces the list. Any other value appends a page.
        if (page == 1) {
            NoteDetailInfo.ResultBean.NewsDetailBean newsDetailBean = result.getNews_detail();
            View headerView = buildHeaderView(newsDetailBean);
            // Each first-page load replaces the header, so reloads do not stack headers.
            adapter.setHeaderView(headerView);
            // With no comments, the method returns before the page-end check and leaves
            // nextPage and the list as they were.
            if (commentList == null || commentList.size() == 0) {
                return;
            }
            // After the first page nextPage is 2. onLoadMoreRequested copies it into
            // page, and each appended page raises it, so the requests go 2, 3, 4 and so on.
            nextPage = 2;
            adapter.setNewData(limitChildComments(commentList));
        } else {
            nextPage++;
            adapter.addData(limitChildComments(commentList));
            // Lets the adapter request the next page again; after page 2 is appended nextPage is
            // 3.
            adapter.loadMoreComplete();
        }
        // Load-more stops once page reaches the total page count reported by the server.
        if (page >= result.getTotalPage()) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * @return 对每条评论设置最多显示的评论
     */
    private List<NoteDetailInfo.ResultBean.CommentListBean> limitChildComments(List<NoteDetailInfo.ResultBean.CommentListBean> commentList) {
        if(null !=commentList && commentList.size()>0){
            int commentSize = commentList.size();
            for (int i = 0; i < commentSize; i++) {
                int previewNum;
                List<NoteDetailInfo.ResultBean.CommentListBean.ChildBean> newChild = new ArrayList<>();
                NoteDetailInfo.ResultBean.CommentListBean commentListBean = commentList.get(i);
                List<NoteDetailInfo.ResultBean.CommentListBean.ChildBean> allChild = commentListBean.getChild();
                if(null !=allChild && allChild.size()>0){
                    int size = allChild.size();
                    previewNum = size >= MAX_PREVIEW_CHILDREN ? MAX_PREVIEW_CHILDREN:size;
                    for (int j = 0; j < previewNum; j++) {
                        newChild.add(allChild.get(j));
                    }
                    commentListBean.setNewChild(newChild);
                }
            }
        }
        return commentList;
    }

    @Override
    public void refreshClick() {
        //重新调取详情数据（刷新）
        presenter.likeNews(page, newsId);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        this.position = position;
        if (view.getId() == R.id.tv_comment_good) {
            // Only comments whose haslike is not 1 send a like request, so a liked comment cannot
            // be liked twice from here.
            if (this.adapter.getData().get(position).getHaslike() == 1) {
            } else {
                //给评论点赞
                int id = this.adapter.getData().get(position).getComment_id();
                presenter.likeComment(id, 2);
            }
        } else if (view.getId() == R.id.tv_comment_reply) {
            // The reply target set below lasts only while the keyboard stays open, because
            // onKeyboardChange resets it on hide.
            InputUtils.openInput(mEdtContent);
            String userName = this.adapter.getData().get(position).getUser_name();
            mEdtContent.setHint("回复 " + userName);
            replyCommentId = this.adapter.getData().get(position).getComment_id();
            replyUserId = this.adapter.getData().get(position).getUser_id();
            isReplyToNews = false;
        }else if(view.getId() == R.id.tv_cat_more){
            //展开
            boolean expand = this.adapter.getData().get(position).isExpand();
            this.adapter.getData().get(position).setExpand(! expand);
            this.adapter.notifyDataSetChanged();
        }
    }

    //笔记的点击事件
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_complain){
            //投诉该笔记，可删除时询问是否删除
            if(!canDelete){
                Intent intent = new Intent(activity, NoteComplainActivity.class);
                intent.putExtra("news_id", newsId);
                startActivity(intent);
            }else{
                showCheckDialogWithContent("是否删除帖子");
            }
        }else if(v.getId() == R.id.tv_book_good){
            //传递的是newsId,给笔记点赞
            presenter.likeComment(newsId, 3);
        }
    }

    @Override
    protected void onCheckEnter() {
        super.onCheckEnter();
        presenter.removeNews(newsId);
    }

    /**
     * 回复、点赞或删除成功
     */
    @Override
    public void onSucceed(BaseResultInfo result, int responseId) {
        if (responseId == 3) {
            //笔记点赞成功
            finishWithResult = true;
            likesNum = likesNum + 1;
            CountBadgeUtils.setCountAndIcon(1, likesNum, goodView);
            EventBus.getDefault().post(new MineNoteEvent(0, newsId));
            //通知首页刷新(0-添加点赞)
            EventBus.getDefault().post(new NoteHomeEvent(0, newsId));
            //book类别下 - 笔记列表的显状处理
            EventBus.getDefault().post(new NoteKindLiseEvent(0, newsId));
        } else if (responseId == 2) {
            //笔记的评论点赞成功
            adapter.getData().get(position).setHaslike(1);
            int num = adapter.getData().get(position).getLikes_num();
            adapter.getData().get(position).setLikes_num(num+1);
            adapter.notifyDataSetChanged();
        } else if (responseId == 1) {
            //上传内容
            mEdtContent.setText("");
            mEdtContent.setHint("写评论");
            //收起键盘
            InputUtils.closeInput(this);
            // 1.更新数据
            page = 1;
            isReplyToNews = true;
            presenter.likeNews(page, newsId);

            /** 更新笔记列表数据类别 1-评论*/
            EventBus.getDefault().post(new NoteHomeEvent(1, newsId));
            EventBus.getDefault().post(new MineNoteEvent(1, newsId));
        } else if (responseId == 5) {
            //删除成功
            showMessage(result.getMessage());
            EventBus.getDefault().post(new NoteHomeEvent(3, newsId));
            EventBus.getDefault().post(new MineNoteEvent(3, newsId));
            EventBus.getDefault().post(new NoteKindLiseEvent(3, newsId));
            finish();
        }
    }

    @Override
    public void showComplainReasons(ComplainInfo complainInfo) {

    }

    @Override
    public void onDialogActionlistener(View v, Bundle data, DialogFragment dialog) {

    }

    @Override
    public void onErrorLoadingList(Throwable e) {
        super.onErrorLoadingList(e);
        mStateLayout.showErrorView();
        mEdtContent.setEnabled(false);
        mBtnReply.setEnabled(false);
    }

    @Override
    public void loginClick() {

    }

    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        // Hiding the keyboard discards the draft and returns the target to the note itself.
        if (!isShow) {
            isReplyToNews = true;
            mEdtContent.setHint("写评论");
            mEdtContent.setText("");
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Continues from the page number that showNoteDetail left in nextPage.
        page = nextPage;
        presenter.likeNews(page, newsId);
    }

    private void setupEmptyView(final View headView) {
        headView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int headHeight = headView.getMeasuredHeight();
        int height = com.uuzuche.lib_zxing.DisplayUtil.screenhightPx -
                headHeight - mLlBottom.getLayoutParams().height - toolbar.getLayoutParams().height;
        adapter.setEmptyView(createEmptyView(mRecycler, emptyText, height));
    }

    /**
     * A blank tip falls back to Constants.EMPTY_TIPS_CONTENT, and the text is pushed down by half
     * of showHeight, so 1000 pixels gives a 500-pixel top margin. The inflate uses the recycler's
     * parent only for layout params and does not attach; the cast needs the text view to sit in a
     * LinearLayout.
     */
    protected View createEmptyView(RecyclerView mRecycler, String emptyTips, int showHeight) {
        emptyTips = TextUtils.isEmpty(emptyTips) ? Constants.EMPTY_TIPS_CONTENT : emptyTips;
        View view = getLayoutInflater().inflate(R.layout.common_recycler_half_empty_view, (ViewGroup) mRecycler.getParent(), false);
        TextView tv = view.findViewById(R.id.tv);
        tv.setText(emptyTips);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv.getLayoutParams();
        layoutParams.topMargin = (showHeight / 2);
        tv.setLayoutParams(layoutParams);
        return view;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (dataLoaded){
            //笔记分享
            shareNote();
        }
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses a generic one-item menu and relabels its action_add item as share with a share
        // icon.
        getMenuInflater().inflate(R.menu.menu_right_icon,menu);
        menu.findItem(R.id.action_add).setIcon(R.mipmap.ic_home_share).setTitle("分享");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //启动图片预览页
        startActivityForResult(BGAPhotoPickerPreviewActivity.newIntent(this, 6, imagePaths, imagePaths, position, true),1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API held for this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result, including the preview's request code 1, to the share API.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
