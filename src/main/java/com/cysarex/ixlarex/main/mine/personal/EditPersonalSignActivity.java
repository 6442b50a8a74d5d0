/*
 * Lets the user edit a signature text passed in the intent. A toolbar menu item returns the new
 * text together with the caller's type value. Empty text is refused with a message, and unchanged
 * text closes the screen without a result.
 */
package com.cysarex.ixlarex.main.mine.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.libcommon.util.InputUtils;

public class EditPersonalSignActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener {

    @BindView(R.id.edt_personal_sign)
    EditText mEdtPersonalSign;

    private String originalContent = "";
    //修改的类型
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the shared right-icon menu but removes the icon from the action_add item and
        // shows a text title instead.
        getMenuInflater().inflate(R.menu.menu_right_icon, menu);
        MenuItem menuItem = menu.findItem(R.id.action_add);
        menuItem.setIcon(null);
        menuItem.setTitle("确定修改");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        String content = mEdtPersonalSign.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showMessage("内容不能为空");
        } else {
            // If the intent had no content, originalContent is null and equals returns false, so
            // any non-empty text is returned as a change.
            if (content.equals(originalContent)) finish();
            else {
                Intent intent = new Intent();
                intent.putExtra("content", content);
                intent.putExtra("type", type);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
        // Returns false whichever branch ran.
        return false;
    }

    @Override
    public void bindListeners() {
        originalContent = getIntent().getStringExtra("content");
        if (!TextUtils.isEmpty(originalContent)) {
            mEdtPersonalSign.setText(originalContent);
            // Places the cursor after the existing text.
            mEdtPersonalSign.setSelection(originalContent.length());
        }
        InputUtils.openInput(mEdtPersonalSign);
    }

    @Override
    public void initViews() {
        type = getIntent().getIntExtra("type", 0);
        setToolbar("修改签名");
        // Taps on toolbar menu items are sent to onMenuItemClick.
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_personal_sign;
    }
}
