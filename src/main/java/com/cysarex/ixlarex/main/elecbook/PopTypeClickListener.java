/*
 * Handles a tap on a row of the type popup: the label always shows the tapped name, but the list
 * reloads only when the tapped id differs from the current one.
 */
package com.cysarex.ixlarex.main.elecbook;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.info.ElecBookTypeInfo;
import com.cysarex.ixlarex.main.elecbook.adapter.PopTypeAdapter;

class PopTypeClickListener implements BaseQuickAdapter.OnItemClickListener {
  final ElecBookFragment fragment;

  PopTypeClickListener(ElecBookFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
    PopTypeAdapter typeAdapter = (PopTypeAdapter) adapter;
    ElecBookTypeInfo.ResultBean typeInfo = typeAdapter.getData().get(position);
    fragment.mTvElecType.setText(typeInfo.getName());
    // TextUtils.equals also treats two null ids as equal.
    if (!TextUtils.equals(typeInfo.getId(), fragment.selectedTypeId)) {
      fragment.selectedTypeId = typeInfo.getId();
      fragment.page = 1;
      (typeAdapter.getData().get(fragment.selectedTypeIndex)).isSelect = false;
      typeInfo.isSelect = true;
      fragment.selectedTypeIndex = position;
      fragment.mStateLayout.showLoadingView();
      fragment.reloadData();
    } else {
      // When the same type is tapped again, the popup just closes and page and the loaded list
      // stay as they are.
      if (fragment.popupWindow != null && fragment.popupWindow.isShowing()) {
        fragment.popupWindow.dismiss();
      }
    }
  }
}
