// Stand-in for XUI's OnTimeSelectListener (com.xuexiang.xui.widget.picker.widget.listener), written from the
// project's callers.
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;
import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelected(Date date, View view);
}
