// Stand-in for XUI's AdapterItem (com.xuexiang.xui.adapter.simple), written from the project's callers.
package com.xuexiang.xui.adapter.simple;

import androidx.annotation.DrawableRes;

public class AdapterItem {
    private final CharSequence title;
    private final int icon;

    public AdapterItem(CharSequence title, @DrawableRes int icon) {
        this.title = title;
        this.icon = icon;
    }

    public CharSequence getTitle() { return title; }
    public int getIcon() { return icon; }
}
