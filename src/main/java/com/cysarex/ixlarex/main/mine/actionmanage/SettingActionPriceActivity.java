/*
 * Lets the user enter an activity's price, ticket count and per-buyer limit, fills the fields from
 * the passed info and returns that info as the result. bindListeners uses the fields that
 * initViews found, so it must run after it. state decides whether the fields can be edited and
 * whether save is shown. save accepts the values only when all three are filled, numeric and
 * positive.
 */
package com.cysarex.ixlarex.main.mine.actionmanage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.ApplyActionNeedInfo;

/**
 * 设置活动费用: ticket price, number of tickets and the most tickets one buyer may take. Gets
 * "content" (ApplyActionNeedInfo) and "state"; returns "content" with the three values set.
 */
public class SettingActionPriceActivity extends BaseActivity {

    private EditText mEdtPrice;
    private EditText mEdtTicketCount;
    private EditText mEdtLimitPeople;
    private ApplyActionNeedInfo actionInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_action_price;
    }

    @Override
    public void initViews() {
        setToolbar("活动费用");
        mEdtPrice = findViewById(R.id.edt_action_price);
        mEdtTicketCount = findViewById(R.id.edt_action_ticket_count);
        mEdtLimitPeople = findViewById(R.id.edt_action_limit_people);
        actionInfo = (ApplyActionNeedInfo) getIntent().getSerializableExtra("content");
        // A missing extra yields a fresh info, so save still has an object to write into and
        // return.
        if (actionInfo == null) actionInfo = new ApplyActionNeedInfo();
        // Only positive values are shown, so an unset 0 leaves the field empty instead of showing
        // "0".
        if (actionInfo.actionPrice > 0) mEdtPrice.setText(String.valueOf(actionInfo.actionPrice));
        if (actionInfo.actionTicketCount > 0) mEdtTicketCount.setText(String.valueOf(actionInfo.actionTicketCount));
        if (actionInfo.actionLimitPeople > 0) mEdtLimitPeople.setText(String.valueOf(actionInfo.actionLimitPeople));
    }

    @Override
    public void bindListeners() {
        // A missing state falls back to STATE_DETAIL, which leaves every field read-only.
        int state = getIntent().getIntExtra("state", ApplyActionActivity.STATE_DETAIL);
        boolean editable = state == ApplyActionActivity.STATE_APPLY || state == ApplyActionActivity.STATE_MODIFY;
        mEdtPrice.setEnabled(editable);
        mEdtTicketCount.setEnabled(editable);
        mEdtLimitPeople.setEnabled(editable);
        Button save = findViewById(R.id.btn_action_save);
        // With save hidden, setResult is never reached, so a read-only visit never returns
        // RESULT_OK.
        save.setVisibility(editable ? View.VISIBLE : View.GONE);
        save.setOnClickListener(v -> save());
    }

    private void save() {
        String price = mEdtPrice.getText().toString().trim();
        String count = mEdtTicketCount.getText().toString().trim();
        String limit = mEdtLimitPeople.getText().toString().trim();
        if (TextUtils.isEmpty(price) || TextUtils.isEmpty(count) || TextUtils.isEmpty(limit)) {
            showMessage("请填写完整的活动费用信息");
            return;
        }
        // The three values are parsed one after another into actionInfo. If a later one fails, the
        // earlier ones are already written, but no result is returned.
        try {
            // "12.5" parses to 12.5 for the price, while "12.5" as a count makes parseInt throw
            // and shows the number message.
            actionInfo.actionPrice = Double.parseDouble(price);
            actionInfo.actionTicketCount = Integer.parseInt(count);
            actionInfo.actionLimitPeople = Integer.parseInt(limit);
        } catch (NumberFormatException e) {
            showMessage("请输入正确的数字");
            return;
        }
        // Zero or negative values are refused; for example, a price of 0 cannot be saved.
        if (actionInfo.actionPrice <= 0 || actionInfo.actionTicketCount <= 0 || actionInfo.actionLimitPeople <= 0) {
            showMessage("费用、票数和限购数都要大于0");
            return;
        }
        Intent data = new Intent();
        // actionInfo goes back under the same "content" key it came in with, now holding the
        // parsed values.
        data.putExtra("content", actionInfo);
        setResult(RESULT_OK, data);
        finish();
    }
}
