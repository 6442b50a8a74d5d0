/*
 * Lists the comments for one goods item with four filter tabs (all, good, medium, poor) and paged
 * pull-to-refresh. The goods id and the count for each tab arrive as intent extras. The current
 * page and filter live in fields that tab clicks and CommentRefreshListener change before calling
 * loadComments. loadComments then passes goodsId, page and filterType to CommentPresenter, and
 * switching tabs always starts again from page 1.
 */
package com.cysarex.app.c2c.ui.goods;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseListActivity;
import com.cysarex.app.c2c.ui.goods.contract.CommentContract;
import com.cysarex.app.c2c.ui.goods.presenter.CommentPresenter;
import com.cysarex.app.c2c.view.LogoRefreshHeader;

import java.util.ArrayList;

/**
 * 全部评价
 */
public class GoodsCommentsActivity extends BaseListActivity<CommentPresenter,C2CGoodsCommentAdapter>
        implements CommentContract.CommentView,View.OnClickListener{
    /**
     * These keys must match the extra names GoodsDetailActivity uses when it opens this screen; it
     * passes the same strings as literals.
     */
    public static final String ALL_COMMENT_KEY = "all_comment";//全部
    public static final String GOOD_COMMENT_KEY = "good_comment";//好评
    public static final String MEDIUM_COMMENT_KEY = "medium_comment";//中评
    public static final String INFERIOR_COMMENT_KEY = "inferior_comment";//差评


    private TextView tabAll,tabGood,tabMedium,tabInferior;

    private int goodsId;
    /**
     * Package-visible so CommentRefreshListener can reset or increment it; starts at 1 for the
     * first page.
     */
    int page = 1 ;
    /**
     * Values used: -1 for all, 4 for good, 2 for medium and 0 for poor; starts at -1 to match the
     * All tab.
     */
    private int filterType = -1;//过滤评论的类型

    @Override
    public int getLayoutId() {
        return R.layout.activity_c2c_goods_comment;
    }

    @Override
    public void onClick(View v) {
        // Tapping the tab that is already selected returns early, so nothing reloads. Any other
        // tab sets the new filter, recolors the tabs and falls through to reload from page 1.
        int id = v.getId();
        if (id == R.id.tv1) {
            if(filterType==-1)return;
            filterType = -1;
            selectTab(tabAll);
        } else if (id == R.id.tv2) {
            if(filterType==4)return;
            filterType = 4;
            selectTab(tabGood);
        } else if (id == R.id.tv3) {
            if(filterType==2)return;
            filterType = 2;
            selectTab(tabMedium);
        } else if (id == R.id.tv4) {
            if(filterType==0)return;
            filterType = 0;
            selectTab(tabInferior);
        }


        page = 1;
        loadComments();
    }

    @Override
    public void initViews() {
        tabAll = findViewById(R.id.tv1);
        tabGood = findViewById(R.id.tv2);
        tabMedium = findViewById(R.id.tv3);
        tabInferior = findViewById(R.id.tv4);

        tabAll.setOnClickListener(this);
        tabGood.setOnClickListener(this);
        tabMedium.setOnClickListener(this);
        tabInferior.setOnClickListener(this);

        // Each label shows the tab name above its count from the intent, or 0 when that extra is
        // missing.
        tabAll.setText("全部评价\n"+getIntent().getIntExtra(ALL_COMMENT_KEY,0));
        tabGood.setText("好评\n"+getIntent().getIntExtra(GOOD_COMMENT_KEY,0));
        tabMedium.setText("中评\n"+getIntent().getIntExtra(MEDIUM_COMMENT_KEY,0));
        tabInferior.setText("差评\n"+getIntent().getIntExtra(INFERIOR_COMMENT_KEY,0));

        // A missing goods id defaults to 0, which is still sent to the presenter.
        goodsId = getIntent().getIntExtra(GoodsDetailActivity.GOODS_ID_KEY,0);

        SmartRefreshLayout smartRefreshLayout = findViewById(R.id.refresh_goods_comment);
        smartRefreshLayout.setRefreshHeader(new LogoRefreshHeader(this));
        smartRefreshLayout.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshLoadmoreListener(new CommentRefreshListener(this));


        RecyclerView recyclerView = findViewById(R.id.rcv_goods_comment);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(this,  LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);



        setRefreshLayout(smartRefreshLayout);
        setRecyclerView(recyclerView);

        // The first load uses page 1 and the All filter.
        loadComments();

    }

    /**
     * 加载评论列表
     */
    final void loadComments(){
        // goodsId, page and filterType are read at call time, so callers must set page and filter
        // before calling.
        presenter.loadComments(goodsId,page,filterType);
    }

    @Override
    public void initListeners() {
        setToolbar("全部评价");
    }

    @Override
    protected C2CGoodsCommentAdapter createAdapter() {
        return new C2CGoodsCommentAdapter(new ArrayList<>());
    }

    @Override
    protected CommentPresenter createPresenter() {
        return new CommentPresenter(this);
    }

    /**
     * 选中一个选项卡
     * @param selectTab 选中的选项卡控件
     */
    private void selectTab(TextView selectTab){
        // All four tabs go back to the default color before the chosen one is highlighted, so only
        // one stands out.
        tabAll.setTextColor(ContextCompat.getColor(this,R.color.color_333));
        tabGood.setTextColor(ContextCompat.getColor(this,R.color.color_333));
        tabMedium.setTextColor(ContextCompat.getColor(this,R.color.color_333));
        tabInferior.setTextColor(ContextCompat.getColor(this,R.color.color_333));

        selectTab.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary));

    }


}
