// Stand-in for XUI's IPickerViewItem (com.xuexiang.xui.widget.picker.wheelview.interfaces), written from the
// project's callers: the text a picker wheel shows for an item.
package com.xuexiang.xui.widget.picker.wheelview.interfaces;

public interface IPickerViewItem {
    String getPickerViewText();
}
