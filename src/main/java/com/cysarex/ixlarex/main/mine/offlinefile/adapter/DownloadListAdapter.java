/*
 * Backs the offline list's ListView with a list of PolyvDownloadInfo. deleteTask keeps three
 * stores in step: the list, the file named after vid and bitrate in Polyv's download folder, and
 * the matching row in the downloadlist table. It then redraws and tells the listener when nothing
 * is left.
 */
package com.cysarex.ixlarex.main.mine.offlinefile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cysarex.ixlarex.R;
import com.easefun.polyvsdk.PolyvSDKClient;

import ixlarex.siso.com.easefun.util.PolyvDownloadInfo;
import ixlarex.siso.com.easefun.util.PolyvDownloadSQLiteHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the offline file list: title, author and state ("已下载" once the whole file is there,
 * else the percentage). deleteTask drops a row with its file and its entry in the download list.
 */
public class DownloadListAdapter extends BaseAdapter {

    /**
     * Called when the last row is deleted, so the screen can switch to its empty state.
     */
    public interface DownloadListener {
        void showEmptyState();
    }

    private final List<PolyvDownloadInfo> data;
    private final Context context;
    private final ListView listView;
    private DownloadListener downloadListener;

    public DownloadListAdapter(List<PolyvDownloadInfo> data, Context context, ListView listView) {
        // A null list becomes an empty one, so getCount and deleteTask never see null.
        this.data = data != null ? data : new ArrayList<>();
        this.context = context;
        this.listView = listView;
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void deleteTask(int position) {
        // Positions out of range are ignored, so a stale tap does nothing.
        if (position < 0 || position >= data.size()) return;
        PolyvDownloadInfo info = data.remove(position);
        File dir = PolyvSDKClient.getInstance().getDownloadDir();
        // The file name joins vid and bitrate with "_"; for example, vid "abc" at bitrate 2 gives
        // "abc_2". Without a download folder only the list and table entries go.
        if (dir != null) new File(dir, info.getVid() + "_" + info.getBitrate()).delete();
        // The table row is matched on the same vid and bitrate pair that named the file.
        PolyvDownloadSQLiteHelper.getInstance(context).getWritableDatabase().delete("downloadlist", "vid=? AND bitrate=?",
                new String[]{info.getVid(), String.valueOf(info.getBitrate())});
        notifyDataSetChanged();
        // Fires only on the delete that leaves the list empty.
        if (data.isEmpty() && downloadListener != null) downloadListener.showEmptyState();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public PolyvDownloadInfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so the ids of later rows shift after a delete.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView as it is and looks the text views up by id on every call.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_download_list, parent, false);
        PolyvDownloadInfo info = data.get(position);
        ((TextView) view.findViewById(R.id.tv_title)).setText(info.getTitle());
        ((TextView) view.findViewById(R.id.tv_author)).setText(info.getAuthorName());
        // getPercent is measured against getTotal in the same unit. For example, 30 of 120 shows
        // 30*100/120 = 25%. Integer division rounds down, and a total of 0 shows "0%", never
        // "已下载".
        boolean done = info.getTotal() > 0 && info.getPercent() >= info.getTotal();
        ((TextView) view.findViewById(R.id.tv_status)).setText(done ? "已下载"
                : (info.getTotal() > 0 ? info.getPercent() * 100 / info.getTotal() : 0) + "%");
        return view;
    }
}
