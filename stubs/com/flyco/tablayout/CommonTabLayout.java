// Stand-in for FlycoTabLayout (not served here): only the members this app calls.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Equal-width tabs with the entity's icon above its title. A tap on another tab selects it and
 * calls onTabSelect, a tap on the current tab calls onTabReselect; setCurrentTab calls neither.
 */
public class CommonTabLayout extends FrameLayout {
    private final LinearLayout tabs;
    private final ArrayList<CustomTabEntity> entities = new ArrayList<>();
    private final int selectColor;
    private final int unselectColor;
    private OnTabSelectListener listener;
    private int current;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the two text colours are read. FlycoTabLayout also draws an indicator, underline
        // and dividers from its other tl_ attributes, and this stub draws none of these.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonTabLayout);
        selectColor = ta.getColor(R.styleable.CommonTabLayout_tl_textSelectColor, 0xffffffff);
        unselectColor = ta.getColor(R.styleable.CommonTabLayout_tl_textUnselectColor, 0xaaffffff);
        ta.recycle();
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        if (tabEntitys == null || tabEntitys.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        entities.clear();
        entities.addAll(tabEntitys);
        tabs.removeAllViews();
        // Icons are always 24dp and titles 14sp here, while FlycoTabLayout sizes them from its
        // tl_iconWidth, tl_iconHeight and tl_textsize attributes.
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, getResources().getDisplayMetrics());
        for (int i = 0; i < entities.size(); i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.addView(new ImageView(getContext()), new LinearLayout.LayoutParams(iconSize, iconSize));
            TextView title = new TextView(getContext());
            title.setText(entities.get(i).getTabTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            tab.addView(title);
            tab.setOnClickListener(v -> onTabClick(position));
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        setCurrentTab(current < entities.size() ? current : 0);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int currentTab) {
        current = currentTab;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) tabs.getChildAt(i);
            CustomTabEntity entity = entities.get(i);
            boolean selected = i == currentTab;
            int icon = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            ImageView iconView = (ImageView) tab.getChildAt(0);
            if (icon != 0) {
                iconView.setImageResource(icon);
            }
            iconView.setVisibility(icon != 0 ? VISIBLE : GONE);
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? selectColor : unselectColor);
            tab.setSelected(selected);
        }
    }

    private void onTabClick(int position) {
        if (current != position) {
            setCurrentTab(position);
            if (listener != null) {
                listener.onTabSelect(position);
            }
        } else if (listener != null) {
            listener.onTabReselect(position);
        }
    }
}
