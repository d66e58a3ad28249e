// Stand-in for XUI's picker base (com.xuexiang.xui.widget.picker.widget), written from the project's callers:
// a dialog with a cancel / title / confirm bar above the wheels.
package com.xuexiang.xui.widget.picker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem;
import java.util.List;

public abstract class BasePickerView {
    protected final Context mContext;
    private final String mTitle;
    private final boolean mIsDialog;
    protected Dialog mDialog;

    protected BasePickerView(Context context, String title, boolean isDialog) {
        mContext = context;
        mTitle = title;
        mIsDialog = isDialog;
    }

    /** Confirm pressed; true keeps the picker open. */
    protected abstract boolean onConfirm(View confirm);

    protected void showDialog(View content) {
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(mContext);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消");
        TextView titleView = barText(mTitle == null ? "" : mTitle);
        titleView.setGravity(Gravity.CENTER);
        TextView confirm = barText("确定");
        cancel.setOnClickListener(v -> mDialog.dismiss());
        confirm.setOnClickListener(v -> { if (!onConfirm(v)) mDialog.dismiss(); });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);
        root.addView(content);
        mDialog.setContentView(root);
        Window w = mDialog.getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (!mIsDialog) w.setGravity(Gravity.BOTTOM);
            w.setLayout(mIsDialog ? (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.85f)
                    : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mDialog.show();
    }

    private TextView barText(String s) {
        TextView t = new TextView(mContext);
        t.setText(s);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int p = WidgetUtils.dp(mContext, 14);
        t.setPadding(p, p, p, p);
        return t;
    }

    protected NumberPicker wheel(Integer textColor, int textSizeSp) {
        NumberPicker w = new NumberPicker(mContext);
        w.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Text colour and size take effect only on API 29 and up, where NumberPicker has these
        // setters; below that they are ignored, whereas XUI's own wheel applies them on every
        // version.
        if (Build.VERSION.SDK_INT >= 29) {
            if (textColor != null) w.setTextColor(textColor);
            if (textSizeSp > 0) w.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, mContext.getResources().getDisplayMetrics()));
        }
        return w;
    }

    /** Shows the items' texts on the wheel and selects index (clamped); an empty list shows one blank row. */
    protected static void fill(NumberPicker w, List<?> items, int index) {
        int n = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(n, 1)];
        texts[0] = "";
        for (int i = 0; i < n; i++) {
            Object o = items.get(i);
            texts[i] = o instanceof IPickerViewItem ? ((IPickerViewItem) o).getPickerViewText() : String.valueOf(o);
        }
        w.setDisplayedValues(null);
        w.setMinValue(0);
        w.setMaxValue(texts.length - 1);
        w.setDisplayedValues(texts);
        w.setWrapSelectorWheel(false);
        w.setValue(Math.max(0, Math.min(index, texts.length - 1)));
    }
}
