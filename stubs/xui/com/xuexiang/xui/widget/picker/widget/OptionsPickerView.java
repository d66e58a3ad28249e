// Stand-in for XUI's OptionsPickerView (com.xuexiang.xui.widget.picker.widget), written from the project's
// callers: one to three linked wheels (the second lists l2[first], the third l3[first][second]); confirm
// reports the positions to the builder's listener.
package com.xuexiang.xui.widget.picker.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OptionsPickerBuilder b;
    private List<T> l1;
    private List<List<T>> l2;
    private List<List<List<T>>> l3;
    /**
     * In this stub the wheels are platform NumberPickers, unlike XUI's OptionsPickerView, which
     * draws its own WheelView widgets.
     */
    private NumberPicker w1, w2, w3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.mContext, builder.mTitle, builder.mIsDialog);
        b = builder;
    }

    public void setPicker(List<T> options1) { setPicker(options1, null, null); }

    public void setPicker(List<T> options1, List<List<T>> options2) { setPicker(options1, options2, null); }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        l1 = options1;
        l2 = options2;
        l3 = options2 == null ? null : options3;
    }

    public void show() {
        LinearLayout wheels = new LinearLayout(mContext);
        w1 = wheel(b.mTextColorCenter, b.mContentTextSize);
        wheels.addView(w1, weight());
        fill(w1, l1, b.mOption1);
        if (l2 != null) {
            w2 = wheel(b.mTextColorCenter, b.mContentTextSize);
            wheels.addView(w2, weight());
            w1.setOnValueChangedListener((p, o, n) -> refresh2(b.mRestoreItem ? 0 : w2.getValue()));
        }
        if (l3 != null) {
            w3 = wheel(b.mTextColorCenter, b.mContentTextSize);
            wheels.addView(w3, weight());
            w2.setOnValueChangedListener((p, o, n) -> refresh3(b.mRestoreItem ? 0 : w3.getValue()));
        }
        if (w2 != null) {
            fill(w2, sub2(), b.mOption2);
            if (w3 != null) fill(w3, sub3(), b.mOption3);
        }
        showDialog(wheels);
    }

    private static LinearLayout.LayoutParams weight() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    }

    private List<T> sub2() {
        int i = w1.getValue();
        return i < l2.size() ? l2.get(i) : Collections.emptyList();
    }

    private List<T> sub3() {
        int i = w1.getValue(), j = w2.getValue();
        return i < l3.size() && j < l3.get(i).size() ? l3.get(i).get(j) : Collections.emptyList();
    }

    private void refresh2(int index) {
        fill(w2, sub2(), index);
        if (w3 != null) refresh3(b.mRestoreItem ? 0 : w3.getValue());
    }

    private void refresh3(int index) {
        fill(w3, sub3(), index);
    }

    @Override
    protected boolean onConfirm(View confirm) {
        return b.mListener != null && b.mListener.onOptionsSelect(confirm, w1.getValue(),
                w2 == null ? 0 : w2.getValue(), w3 == null ? 0 : w3.getValue());
    }
}
