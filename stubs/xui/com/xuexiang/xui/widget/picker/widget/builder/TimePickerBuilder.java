// Stand-in for XUI's TimePickerBuilder (com.xuexiang.xui.widget.picker.widget.builder), written from the
// project's callers.
package com.xuexiang.xui.widget.picker.widget.builder;

import android.content.Context;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

public class TimePickerBuilder {
    // read by TimePickerView (m-prefixed so that they don't shadow names in the callers' apply blocks)
    public final Context mContext;
    public final OnTimeSelectListener mListener;
    public OnTimeSelectChangeListener mChangeListener;
    public String mTitle;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) { mChangeListener = listener; return this; }
    public TimePickerBuilder setTitleText(String title) { mTitle = title; return this; }
    public TimePickerView build() { return new TimePickerView(this); }
}
