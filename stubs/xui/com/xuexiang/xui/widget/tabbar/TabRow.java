// Part of the stand-ins for XUI's tab bars (com.xuexiang.xui.widget.tabbar), written from the project's callers:
// a row of equal tabs kept in step with a ViewPager (a tab click turns the page, a page turn selects the tab).
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.xuexiang.xui.utils.WidgetUtils;

abstract class TabRow extends LinearLayout {
    private ViewPager pager;
    private int selected = -1;

    TabRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    void addTitle(CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        int p = WidgetUtils.dp(getContext(), 12);
        tab.setPadding(0, p, 0, p);
        final int index = getChildCount();
        tab.setOnClickListener(v -> select(index));
        addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (selected < 0) select(0);
        else style(tab, false);
    }

    void bind(ViewPager viewPager) {
        pager = viewPager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) { select(position); }
        });
        select(pager.getCurrentItem());
    }

    void select(int index) {
        if (index < 0 || index >= getChildCount()) return;
        selected = index;
        for (int i = 0; i < getChildCount(); i++) style((TextView) getChildAt(i), i == index);
        if (pager != null && pager.getCurrentItem() != index) pager.setCurrentItem(index);
    }

    private static void style(TextView tab, boolean on) {
        tab.setTextColor(on ? 0xFF299EE3 : 0xFF666666);
        tab.setTypeface(on ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
