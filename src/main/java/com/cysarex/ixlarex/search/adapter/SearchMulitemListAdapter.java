/*
 * Outer adapter for the search result list. Each SearchMultiItem row holds a nested RecyclerView,
 * and convert fills it with an inner adapter chosen by the row's type. E-book and book rows handle
 * their own clicks, through SearchEBookItemClickListener and BookItemClickListener. Audio and
 * video rows send clicks to this adapter's onItemClick, which passes id, title and image to the
 * LessonClickListener, so the hosting fragment can decide what to open.
 */
package com.cysarex.ixlarex.search.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.bookfriend.book.adapter.BookListAdapter;
import com.cysarex.ixlarex.info.BookListInfo;
import com.cysarex.ixlarex.info.SearchListInfo;

import java.util.List;

public class SearchMulitemListAdapter extends BaseMultiItemQuickAdapter<SearchMultiItem, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Stays null until setLessonClickListener runs; onItemClick then ignores clicks.
     */
    private LessonClickListener lessonClickListener;

    public SearchMulitemListAdapter(List<SearchMultiItem> items) {
        super(items);
        // All four registered types use include_common_recycler, whose R.id.recycler is filled
        // with a nested list in convert.
        addItemType(SearchMultiItem.TYPE_MUSIC, R.layout.include_common_recycler);//音频
        addItemType(SearchMultiItem.TYPE_VIDEO, R.layout.include_common_recycler);//视频
        addItemType(SearchMultiItem.TYPE_EBOOK, R.layout.include_common_recycler);//濕乎乎
        addItemType(SearchMultiItem.TYPE_BOOK, R.layout.include_common_recycler);//读书
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchMultiItem item) {
        // Branching uses the holder's view type, which comes from the item's getItemType.
        int type = helper.getItemViewType();
        if (type == SearchMultiItem.TYPE_HISTORY) {
            // The delete view's click goes to the adapter's item child click listener, not to a
            // nested list.
            helper.addOnClickListener(R.id.tv_search_delete);
        } else if (type == SearchMultiItem.TYPE_EBOOK) {//濕乎乎
            List<SearchListInfo.ResultBean.DataBean> eBookData = item.getDataList();
            RecyclerView eRecyclerView = helper.getView(R.id.recycler);
            // A new layout manager and inner adapter are created on every bind, so a recycled row
            // drops the nested list it showed before.
            eRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            SearchEBookAdapter eBookAdapter = new SearchEBookAdapter(eBookData);
            eRecyclerView.setAdapter(eBookAdapter);
            // Each bind also creates a fresh listener for the new e-book adapter.
            eBookAdapter.setOnItemClickListener(new SearchEBookItemClickListener(this));
            // Nested scrolling is turned off so the inner list does not scroll on its own inside
            // the outer one.
            eRecyclerView.setNestedScrollingEnabled(false);
        } else if (type == SearchMultiItem.TYPE_BOOK) {//读书
            List<BookListInfo.ResultBean.DataBean> bookData = item.getBookList();
            RecyclerView eRecyclerView = helper.getView(R.id.recycler);
            eRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            // Book rows read getBookList, which only the BookListInfo constructor of
            // SearchMultiItem fills.
            BookListAdapter bookAdapter = new BookListAdapter(bookData);
            eRecyclerView.setAdapter(bookAdapter);
            // The listener holds bookAdapter so it can read the tapped book directly.
            bookAdapter.setOnItemClickListener(new BookItemClickListener(this,bookAdapter));
            eRecyclerView.setNestedScrollingEnabled(false);
        } else if (type == SearchMultiItem.TYPE_VIDEO) {//视频
            List<SearchListInfo.ResultBean.DataBean> videoData = item.getDataList();
            RecyclerView vRecyclerView = helper.getView(R.id.recycler);
            vRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            // Video rows use SearchMusicAdapter too, so the cast in onItemClick holds for both
            // video and audio rows.
            SearchMusicAdapter videoAdapter = new SearchMusicAdapter(videoData);
            vRecyclerView.setAdapter(videoAdapter);
            // This adapter is the click target, and it forwards to lessonClickListener.
            videoAdapter.setOnItemClickListener(this);
            vRecyclerView.setNestedScrollingEnabled(false);
        } else if (type == SearchMultiItem.TYPE_MUSIC) {//音频
            List<SearchListInfo.ResultBean.DataBean> musicData = item.getDataList();
            RecyclerView mRecyclerView = helper.getView(R.id.recycler);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            // Audio rows use the same adapter and bindings as video rows.
            SearchMusicAdapter musicAdapter = new SearchMusicAdapter(musicData);
            mRecyclerView.setAdapter(musicAdapter);
            musicAdapter.setOnItemClickListener(this);
            mRecyclerView.setNestedScrollingEnabled(false);
        }
    }

    public void setLessonClickListener(LessonClickListener lessonClickListener) {
        this.lessonClickListener = lessonClickListener;
    }

    /**
     * 视频、音频
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        if (lessonClickListener == null) {
            return;
        }
        SearchMusicAdapter searchMusicAdapter = (SearchMusicAdapter) adapter;
        // The lesson id is taken from getBwvideo_id for both audio and video entries.
        int id = searchMusicAdapter.getData().get(i).getBwvideo_id();
        String title = searchMusicAdapter.getData().get(i).getTitle();
        String face = searchMusicAdapter.getData().get(i).getImage();

        lessonClickListener.onLessonClicked(id,title, face);
    }

    /**
     * SearchListFragment implements this and opens LessonActivity from it.
     */
    public interface LessonClickListener {
        void onLessonClicked(int id, String title, String face);
    }
}
