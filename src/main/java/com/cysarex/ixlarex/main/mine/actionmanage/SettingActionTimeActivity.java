/*
 * Edits an activity's session list in a RecyclerView. Tapping a start or end time records the row
 * and the TextView, then opens a picker whose listener writes the chosen millis into that adapter
 * item. Tapping delete removes unsaved rows at once, but a saved row goes through the presenter
 * first and leaves the list only in onSucceed. The rows, add, save and tap handling are active
 * only in STATE_APPLY or STATE_MODIFY. save checks every row before returning.
 */
package com.cysarex.ixlarex.main.mine.actionmanage;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.ActionDetailInfo;
import com.cysarex.ixlarex.info.ActionManageListInfo;
import com.cysarex.ixlarex.info.ApplyActionNeedInfo;
import com.cysarex.ixlarex.main.mine.actionmanage.adapter.SettingActionTimeAdapter;
import com.cysarex.ixlarex.main.mine.actionmanage.contract.ActionManageContract;
import com.cysarex.ixlarex.main.mine.actionmanage.presenter.ActionManagePresenter;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * 设置活动场次: the sessions of an activity, each with a start and an end time. Gets "content"
 * (ApplyActionNeedInfo) and "state"; returns "content" with mActionDates sorted by start time.
 * A saved session deleted while editing is deleted on the server at once.
 */
public class SettingActionTimeActivity extends BaseActivity<ActionManagePresenter>
        implements ActionManageContract.ActionManageView, BaseQuickAdapter.OnItemChildClickListener {

    /** The time view being picked; the other one is null. Read by ActionTimeSelectListener. */
    TextView startTimeView;
    TextView endTimeView;
    /**
     * Holds the working copy of the sessions; ActionTimeSelectListener writes times straight into
     * its items.
     */
    SettingActionTimeAdapter adapter;
    /**
     * Row of the last tapped child view; the time listener uses it to index adapter data after the
     * picker closes.
     */
    int clickedPosition;
    private ApplyActionNeedInfo actionInfo;
    private int state;
    /**
     * Row waiting for the server's reply, or -1 when no delete is pending, so that onSucceed
     * removes nothing.
     */
    private int deletingPosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_action_time;
    }

    @Override
    public void initViews() {
        setToolbar("活动场次");
        state = getIntent().getIntExtra("state", ApplyActionActivity.STATE_DETAIL);
        actionInfo = (ApplyActionNeedInfo) getIntent().getSerializableExtra("content");
        if (actionInfo == null) actionInfo = new ApplyActionNeedInfo();
        // The copy lets rows be added and removed without touching actionInfo until save replaces
        // mActionDates.
        List<ApplyActionNeedInfo.ActionDate> dates = actionInfo.mActionDates != null ? new ArrayList<>(actionInfo.mActionDates) : new ArrayList<>();
        // An editable screen with no sessions starts with one blank row, so there is something to
        // tap.
        if (dates.isEmpty() && editable()) dates.add(newDate());
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SettingActionTimeAdapter(dates, state);
        recycler.setAdapter(adapter);
    }

    @Override
    public void bindListeners() {
        // The presenter is created here, after initViews; the delete branch of onItemChildClick
        // needs it.
        presenter = new ActionManagePresenter(this);
        Button add = findViewById(R.id.btn_action_add);
        Button save = findViewById(R.id.btn_action_save);
        add.setVisibility(editable() ? View.VISIBLE : View.GONE);
        save.setVisibility(editable() ? View.VISIBLE : View.GONE);
        add.setOnClickListener(v -> adapter.addData(newDate()));
        save.setOnClickListener(v -> save());
        // Without this listener, taps on the time and delete views of read-only rows do nothing.
        if (editable()) adapter.setOnItemChildClickListener(this);
    }

    private boolean editable() {
        return state == ApplyActionActivity.STATE_APPLY || state == ApplyActionActivity.STATE_MODIFY;
    }

    /** A session added here; while editing it goes to the server as a new show. */
    private ApplyActionNeedInfo.ActionDate newDate() {
        ApplyActionNeedInfo.ActionDate date = new ApplyActionNeedInfo.ActionDate();
        // Only in STATE_MODIFY are added rows flagged as new; in STATE_APPLY the flag is left at
        // its default.
        date.isNewData = state == ApplyActionActivity.STATE_MODIFY;
        return date;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // Stored before the switch because the picker's listener runs later and must know which
        // row to update.
        clickedPosition = position;
        switch (view.getId()) {
            case R.id.tv_action_start_time:
                // Setting exactly one of the two views is how ActionTimeSelectListener tells a
                // start time from an end time.
                startTimeView = (TextView) view;
                endTimeView = null;
                showTimePicker(adapter.getData().get(position).startTime);
                break;
            case R.id.tv_action_end_time:
                startTimeView = null;
                endTimeView = (TextView) view;
                showTimePicker(adapter.getData().get(position).endTime);
                break;
            case R.id.tv_action_delete:
                ApplyActionNeedInfo.ActionDate date = adapter.getData().get(position);
                // A row with a show_id that was not added in this session is sent to the presenter
                // with its show_id. It stays in the list until onSucceed reports KIND_2. Unsaved
                // rows are removed at once.
                if (date.show_id != 0 && !date.isNewData) {
                    deletingPosition = position;
                    presenter.requestActionDetail(date.show_id);
                } else {
                    adapter.remove(position);
                }
                break;
        }
    }

    private void showTimePicker(long time) {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 2);
        Calendar current = Calendar.getInstance();
        // An unset time of 0 opens the picker at the current moment instead of at the epoch.
        if (time > 0) current.setTimeInMillis(time);
        // The type flags enable year, month, day, hour and minute but not seconds, which matches
        // the minute format the listener stores. The allowed range runs from now to two years
        // ahead.
        new com.bigkoo.pickerview.TimePickerView.Builder(this, new ActionTimeSelectListener(this))
                .setType(new boolean[]{true, true, true, true, true, false})
                .setRangDate(start, end).setDate(current)
                .setSubmitColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setCancelColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .build().show();
    }

    private void save() {
        // Works on a copy, so the adapter's on-screen order stays as the user entered it.
        List<ApplyActionNeedInfo.ActionDate> dates = new ArrayList<>(adapter.getData());
        if (dates.isEmpty()) {
            showMessage("请添加活动场次");
            return;
        }
        for (ApplyActionNeedInfo.ActionDate date : dates) {
            // 0 marks a time that was never picked.
            if (date.startTime == 0 || date.endTime == 0) {
                showMessage("请设置每一场的开始和结束时间");
                return;
            }
            // Equal times fail too; for example, a session from 10:00 to 10:00 is refused.
            if (date.endTime <= date.startTime) {
                showMessage("场次结束时间要晚于开始时间");
                return;
            }
        }
        // Long.compare avoids the overflow that subtracting millis into an int could cause.
        // Collections.sort is stable, so sessions with equal starts keep their entered order.
        Collections.sort(dates, (a, b) -> Long.compare(a.startTime, b.startTime));
        actionInfo.mActionDates = dates;
        Intent data = new Intent();
        data.putExtra("content", actionInfo);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onSucceed(BaseResultInfo resultInfo, int type) {
        // The session deleted on the server leaves the list too.
        if (type == ActionManagePresenter.KIND_2 && deletingPosition >= 0 && deletingPosition < adapter.getData().size()) {
            adapter.remove(deletingPosition);
        }
        // Cleared on every reply, so a later KIND_2 reply cannot remove a second row.
        deletingPosition = -1;
        showMessage(resultInfo.getMessage());
    }

    /**
     * This screen needs none of the shared contract's detail, list or loading callbacks.
     */
    @Override
    public void showActionDetail(ActionDetailInfo actionDetailInfo) {
    }

    @Override
    public void showActionList(ActionManageListInfo actionManageListInfo, int state) {
    }

    @Override
    public void showLoading(boolean show) {
    }
}
