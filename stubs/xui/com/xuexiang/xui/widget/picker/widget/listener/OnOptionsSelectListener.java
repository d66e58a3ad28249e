// Stand-in for XUI's OnOptionsSelectListener (com.xuexiang.xui.widget.picker.widget.listener), written from the
// project's callers: the confirmed positions of the three wheels; returning false lets the picker close.
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    boolean onOptionsSelect(View view, int options1, int options2, int options3);
}
