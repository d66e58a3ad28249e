// Stand-in for XUI's TimePickerView (com.xuexiang.xui.widget.picker.widget), written from the project's
// callers: a date wheel; changes and the confirmed date go to the builder's listeners.
package com.xuexiang.xui.widget.picker.widget;

import android.view.View;
import android.widget.DatePicker;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private final TimePickerBuilder b;
    private DatePicker picker;

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.mContext, builder.mTitle, false);
        b = builder;
    }

    public void show() {
        picker = new DatePicker(mContext);
        Calendar now = Calendar.getInstance();
        picker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                (view, y, m, d) -> { if (b.mChangeListener != null) b.mChangeListener.onTimeSelectChanged(date()); });
        showDialog(picker);
    }

    private Date date() {
        Calendar c = Calendar.getInstance();
        // The time of day is always midnight, because only year, month and day are set; XUI's
        // picker can also show hour, minute and second wheels.
        c.clear();
        c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return c.getTime();
    }

    @Override
    protected boolean onConfirm(View confirm) {
        if (b.mListener != null) b.mListener.onTimeSelected(date(), confirm);
        return false;
    }
}
