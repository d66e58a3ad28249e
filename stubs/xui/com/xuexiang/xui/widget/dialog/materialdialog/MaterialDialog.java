// Stand-in for XUI's MaterialDialog (com.xuexiang.xui.widget.dialog.materialdialog), written from the project's
// callers: a Dialog laid out in code (title, content or custom view, single-choice items, input field, buttons)
// whose buttons call the builder's callbacks.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import com.xuexiang.xui.utils.WidgetUtils;

/**
 * Builds only part of XUI's MaterialDialog in code: there is no neutral button, plain item
 * callback or multi-choice, and items always show as radio buttons.
 */
public class MaterialDialog extends Dialog {
    final Builder builder;
    private View customView;
    private EditText inputEditText;
    private int selectedIndex;

    protected MaterialDialog(Builder b) {
        super(b.context);
        builder = b;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(b.cancelable);
        Context c = b.context;
        int pad = WidgetUtils.dp(c, 20);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        if (b.title != null) {
            TextView title = text(c, b.title, 18);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            if (b.iconRes != 0) title.setCompoundDrawablesWithIntrinsicBounds(b.iconRes, 0, 0, 0);
            title.setCompoundDrawablePadding(pad / 2);
            root.addView(title);
        }
        if (b.content != null) {
            TextView content = text(c, b.content, 15);
            if (b.contentColor != null) content.setTextColor(b.contentColor);
            content.setPadding(0, pad / 2, 0, 0);
            root.addView(content);
        }
        if (b.customViewRes != 0) {
            customView = LayoutInflater.from(c).inflate(b.customViewRes, root, false);
            if (b.wrapInScrollView) {
                ScrollView scroll = new ScrollView(c);
                scroll.addView(customView);
                root.addView(scroll);
            } else root.addView(customView);
        }
        if (b.items != null) {
            selectedIndex = b.selectedIndex;
            RadioGroup group = new RadioGroup(c);
            for (int i = 0; i < b.items.length; i++) {
                RadioButton item = new RadioButton(c);
                item.setId(View.generateViewId());
                item.setText(b.items[i]);
                item.setChecked(i == selectedIndex);
                final int which = i;
                item.setOnClickListener(v -> selectedIndex = which);
                group.addView(item);
            }
            root.addView(group);
        }
        if (b.inputCallback != null) {
            inputEditText = new EditText(c);
            inputEditText.setInputType(b.inputType);
            inputEditText.setHint(b.inputHint);
            if (b.inputPrefill != null) inputEditText.setText(b.inputPrefill);
            root.addView(inputEditText);
        }
        LinearLayout buttons = new LinearLayout(c);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, pad / 2, 0, 0);
        if (b.negativeText != null) buttons.addView(button(c, b.negativeText, null, DialogAction.NEGATIVE));
        if (b.positiveText != null) buttons.addView(button(c, b.positiveText, b.positiveColor, DialogAction.POSITIVE));
        root.addView(buttons);
        setContentView(root);
        if (getWindow() != null) getWindow().setLayout((int) (c.getResources().getDisplayMetrics().widthPixels * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView text(Context c, CharSequence s, int sp) {
        TextView t = new TextView(c);
        t.setText(s);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return t;
    }

    private TextView button(Context c, CharSequence label, Integer color, DialogAction action) {
        TextView t = text(c, label, 15);
        int p = WidgetUtils.dp(c, 12);
        t.setPadding(p, p, p, p);
        TypedValue accent = new TypedValue();
        if (color != null) t.setTextColor(color);
        else if (c.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)) t.setTextColor(accent.data);
        t.setOnClickListener(v -> onButton(v, action));
        return t;
    }

    private void onButton(View v, DialogAction action) {
        if (action == DialogAction.POSITIVE) {
            // This is reached only from the positive button. XUI's dialog reports a tapped item at
            // once when there is no positive button, so here a single-choice list needs
            // positiveText.
            if (builder.singleChoiceCallback != null && builder.items != null && selectedIndex >= 0) {
                if (!builder.singleChoiceCallback.onSelection(this, v, selectedIndex, builder.items[selectedIndex])) return;
            }
            if (builder.inputCallback != null) builder.inputCallback.onInput(this, inputEditText.getText());
            if (builder.onPositive != null) builder.onPositive.onClick(this, action);
        } else if (builder.onNegative != null) builder.onNegative.onClick(this, action);
        if (builder.autoDismiss) dismiss();
    }

    public Builder getBuilder() { return builder; }
    public View getCustomView() { return customView; }
    public EditText getInputEditText() { return inputEditText; }

    public interface SingleButtonCallback { void onClick(MaterialDialog dialog, DialogAction which); }
    public interface ListCallbackSingleChoice { boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text); }
    public interface InputCallback { void onInput(MaterialDialog dialog, CharSequence input); }

    public static class Builder {
        final Context context;
        CharSequence title, content, positiveText, negativeText, inputHint, inputPrefill;
        Integer contentColor, positiveColor;
        SingleButtonCallback onPositive, onNegative;
        ListCallbackSingleChoice singleChoiceCallback;
        InputCallback inputCallback;
        CharSequence[] items;
        int selectedIndex = -1, customViewRes, iconRes, inputType;
        boolean autoDismiss = true, cancelable = true, wrapInScrollView;

        public Builder(Context context) { this.context = context; }

        public Builder title(CharSequence title) { this.title = title; return this; }
        public Builder iconRes(int iconRes) { this.iconRes = iconRes; return this; }
        public Builder content(CharSequence content) { this.content = content; return this; }
        public Builder content(@StringRes int res, Object... args) { return content(context.getString(res, args)); }
        public Builder contentColor(int color) { contentColor = color; return this; }
        public Builder contentColorRes(int res) { return contentColor(context.getColor(res)); }
        public Builder positiveText(CharSequence text) { positiveText = text; return this; }
        public Builder negativeText(CharSequence text) { negativeText = text; return this; }
        public Builder positiveColor(int color) { positiveColor = color; return this; }
        public Builder onPositive(SingleButtonCallback callback) { onPositive = callback; return this; }
        public Builder onNegative(SingleButtonCallback callback) { onNegative = callback; return this; }
        public Builder autoDismiss(boolean autoDismiss) { this.autoDismiss = autoDismiss; return this; }
        public Builder cancelable(boolean cancelable) { this.cancelable = cancelable; return this; }
        public Builder customView(@LayoutRes int layoutRes, boolean wrapInScrollView) {
            customViewRes = layoutRes;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }
        public Builder items(CharSequence... items) { this.items = items; return this; }
        /** The callback runs when the positive button is pressed, with the checked item; false keeps the dialog open. */
        public Builder itemsCallbackSingleChoice(int selectedIndex, ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            singleChoiceCallback = callback;
            return this;
        }
        public Builder input(int inputType, CharSequence hint, CharSequence prefill, InputCallback callback) {
            this.inputType = inputType;
            inputHint = hint;
            inputPrefill = prefill;
            inputCallback = callback;
            return this;
        }
        public MaterialDialog build() { return new MaterialDialog(this); }
        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
