// Stand-in for XUI's EasyIndicator (com.xuexiang.xui.widget.tabbar), written from the project's callers.
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class EasyIndicator extends TabRow {
    public EasyIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabTitles(String[] titles) {
        removeAllViews();
        for (String t : titles) addTitle(t);
    }

    /** Sets the adapter on the pager and keeps the tabs in step with it. */
    public void setViewPager(ViewPager viewPager, PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        bind(viewPager);
    }
}
