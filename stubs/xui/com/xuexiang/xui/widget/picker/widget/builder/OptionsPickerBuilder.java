// Stand-in for XUI's OptionsPickerBuilder (com.xuexiang.xui.widget.picker.widget.builder), written from the
// project's callers: the settings of an OptionsPickerView.
package com.xuexiang.xui.widget.picker.widget.builder;

import android.content.Context;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

public class OptionsPickerBuilder {
    // read by OptionsPickerView (m-prefixed so that they don't shadow names in the callers' apply blocks)
    public final Context mContext;
    public final OnOptionsSelectListener mListener;
    public String mTitle;
    public int mOption1, mOption2, mOption3, mContentTextSize;
    public Integer mTextColorCenter;
    public boolean mRestoreItem, mIsDialog;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String title) { mTitle = title; return this; }
    public OptionsPickerBuilder setSelectOptions(int option1) { mOption1 = option1; return this; }
    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        mOption1 = option1;
        mOption2 = option2;
        mOption3 = option3;
        return this;
    }
    /** The platform wheel draws its own divider; kept for the callers. */
    public OptionsPickerBuilder setDividerColor(int color) { return this; }
    public OptionsPickerBuilder setTextColorCenter(int color) { mTextColorCenter = color; return this; }
    public OptionsPickerBuilder setContentTextSize(int sp) { mContentTextSize = sp; return this; }
    /** The platform wheel keeps its own row height; kept for the callers. */
    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) { return this; }
    /** true: a changed wheel resets the wheels to its right to their first item. */
    public OptionsPickerBuilder isRestoreItem(boolean restoreItem) { mRestoreItem = restoreItem; return this; }
    /** true: a centred dialog instead of a sheet at the bottom. */
    public OptionsPickerBuilder isDialog(boolean isDialog) { mIsDialog = isDialog; return this; }

    public <T> OptionsPickerView<T> build() { return new OptionsPickerView<>(this); }
}
