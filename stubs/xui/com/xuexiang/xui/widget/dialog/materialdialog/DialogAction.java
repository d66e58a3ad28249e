// Stand-in for XUI's DialogAction (com.xuexiang.xui.widget.dialog.materialdialog), written from the project's callers.
package com.xuexiang.xui.widget.dialog.materialdialog;

public enum DialogAction { POSITIVE, NEUTRAL, NEGATIVE }
