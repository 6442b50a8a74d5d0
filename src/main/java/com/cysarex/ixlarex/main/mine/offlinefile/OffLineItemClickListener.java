/*
 * Opens a row of the offline list in PlayerActivity, but only when the tapped row's status label
 * reads exactly 已下载; taps on any other row do nothing.
 */
package com.cysarex.ixlarex.main.mine.offlinefile;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import ixlarex.siso.com.easefun.util.PolyvDownloadInfo;

import com.cysarex.ixlarex.R;

import java.util.List;

class OffLineItemClickListener implements AdapterView.OnItemClickListener {
  final OffLineFragment fragment;

  /**
   * Holds raw download records in adapter row order; each element is cast to PolyvDownloadInfo on
   * click, so the list must hold only that type.
   */
  final List tasks;
  OffLineItemClickListener(OffLineFragment fragment, List secondList) {
    this.fragment = fragment;
    this.tasks = secondList;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if (((TextView) view.findViewById(R.id.tv_status)).getText().equals("已下载")) {
      PolyvDownloadInfo info = (PolyvDownloadInfo) tasks.get(position);
      // isVideo is true only when the fragment's lessonType is 6, which makes the player inflate
      // the video layout; every other type gets the audio layout.
      Intent intent = PlayerActivity.createIntent(fragment.activity, PlayerActivity.PlayMode.portrait, info.getVid(), info.getBitrate(), true, true,
              fragment.lessonType == 6, info.getAuthorFace(), info.getAuthorName(), info.getAuthorIntroduce(),
              info.getAuthorSign(), info.getTitle());
      intent.putExtra(PlayerActivity.IS_VLMS_ONLINE, false);
      fragment.startActivity(intent);
    }
  }
}
