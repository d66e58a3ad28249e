// Stand-in for XUI's TabSegment (com.xuexiang.xui.widget.tabbar), written from the project's callers.
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class TabSegment extends TabRow {
    /** Tabs share the width equally (the only mode the stand-in has). */
    public static final int MODE_FIXED = 1;

    public TabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTab(Tab tab) {
        addTitle(tab.text);
    }

    /** useAdapterTitle: replace the tabs with the adapter's page titles. */
    public void setupWithViewPager(ViewPager viewPager, boolean useAdapterTitle) {
        PagerAdapter adapter = viewPager.getAdapter();
        if (useAdapterTitle && adapter != null) {
            removeAllViews();
            for (int i = 0; i < adapter.getCount(); i++) addTitle(adapter.getPageTitle(i));
        }
        bind(viewPager);
    }

    /**
     * Ignores the mode; XUI's TabSegment can also scroll its tabs instead of fitting them.
     */
    public void setMode(int mode) {}

    public void selectTab(int index) {
        select(index);
    }

    public static class Tab {
        final CharSequence text;

        public Tab(CharSequence text) { this.text = text; }
    }
}
