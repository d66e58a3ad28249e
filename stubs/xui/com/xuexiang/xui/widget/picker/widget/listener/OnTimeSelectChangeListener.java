// Stand-in for XUI's OnTimeSelectChangeListener (com.xuexiang.xui.widget.picker.widget.listener), written from
// the project's callers.
package com.xuexiang.xui.widget.picker.widget.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
