// Stand-in for XUI's FragmentAdapter (com.xuexiang.xui.adapter), written from the project's callers:
// ViewPager pages from a list of fragments, with optional titles. T is left unbounded because a caller passes
// a list whose element type Kotlin infers as Any (two fragments with different Hilt bases); items must be fragments.
package com.xuexiang.xui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import java.util.ArrayList;
import java.util.List;

public class FragmentAdapter<T> extends FragmentPagerAdapter {
    private final List<T> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    @SuppressWarnings("deprecation")
    public FragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public FragmentAdapter(FragmentManager fm, List<T> fragments) {
        this(fm);
        addFragments(fragments);
    }

    public FragmentAdapter<T> addFragments(List<T> list) { fragments.addAll(list); notifyDataSetChanged(); return this; }
    public FragmentAdapter<T> addTitles(List<String> list) { titles.addAll(list); return this; }

    /**
     * An item that is not a Fragment throws a ClassCastException only here, when the pager asks
     * for it; XUI bounds T by Fragment.
     */
    @Override public Fragment getItem(int position) { return (Fragment) fragments.get(position); }
    @Override public int getCount() { return fragments.size(); }
    @Override public CharSequence getPageTitle(int position) { return position < titles.size() ? titles.get(position) : null; }
}
