// Stand-in for XUI's FocusShape (com.xuexiang.xui.widget.guidview), written from the project's callers.
package com.xuexiang.xui.widget.guidview;

public enum FocusShape { CIRCLE, ROUNDED_RECTANGLE }
