/*
 * Hosts a tabbed ViewPager of result pages under a search field filled with the incoming keyword.
 * A new search from the button or the keyboard action updates the public keyword field and posts a
 * SearchEvent for the result fragments. StoreResultFragment also reads the keyword field directly
 * when it loads.
 */
package com.cysarex.app.c2c.ui.search;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseActivity;
import com.cysarex.app.c2c.event.SearchEvent;
import com.cysarex.app.c2c.ui.search.adapter.SearchPagerAdapter;
import com.cysarex.libcommon.util.ClearEditText;

import org.greenrobot.eventbus.EventBus;

public class SearchResultActivity extends BaseActivity implements View.OnClickListener, TextView.OnEditorActionListener {

    private ClearEditText searchEdit;
    /**
     * Public so StoreResultFragment can read it when loading. search() overwrites it with each new
     * query.
     */
    public String keyword;
    public static final String EXTRA_CAT_ID = "cat_id";
    /**
     * GoodsResultFragment reads its keyword through this key. SearchActivity passes the same
     * literal key.
     */
    public static final String EXTRA_KEYWORD = "keyword";

    @Override
    public int getLayoutId() {
        return R.layout.activity_c2c_search_result;
    }

    @Override
    public void initViews() {
        ImageView iv = findViewById(R.id.iv_c2c_search_result_toolbar_back);
        TextView tv = findViewById(R.id.tv_c2c_search_result);
        searchEdit = findViewById(R.id.edt_c2c_search_result_toolbar_search);
        SlidingTabLayout layout = findViewById(R.id.tab_c2c_search_result);
        ViewPager viewPager = findViewById(R.id.vp_c2c_search_result);

        // Null when the extra is missing, and setText then shows an empty field.
        keyword = getIntent().getStringExtra("keyword");
        searchEdit.setText(keyword);
        iv.setOnClickListener(this);
        tv.setOnClickListener(this);
        searchEdit.setOnEditorActionListener(this);

        viewPager.setAdapter(new SearchPagerAdapter(getSupportFragmentManager()));
        layout.setViewPager(viewPager);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_c2c_search_result_toolbar_back) {
            finish();
        } else if (id == R.id.tv_c2c_search_result) {
            search();
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            search();
            return true;
        } else return false;
    }

    private void search() {
        String text = searchEdit.getText().toString().trim();
        // Blank input leaves both keyword and the current results unchanged.
        if (TextUtils.isEmpty(text))
            return;

        // Stored before posting, so a store page that loads later uses the newest keyword.
        this.keyword = text;
        // the result fragments pick the new keyword up from this event
        EventBus.getDefault().post(new SearchEvent(text));
    }
}
