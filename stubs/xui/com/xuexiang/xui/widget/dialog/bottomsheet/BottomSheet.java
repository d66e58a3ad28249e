// Stand-in for XUI's BottomSheet (com.xuexiang.xui.widget.dialog.bottomsheet), written from the project's
// callers: a dialog at the bottom of the screen listing items; a tap calls the item listener.
package com.xuexiang.xui.widget.dialog.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.xuexiang.xui.utils.WidgetUtils;
import java.util.ArrayList;
import java.util.List;

public class BottomSheet extends Dialog {

    public BottomSheet(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public interface OnSheetItemClickListener {
        void onClick(BottomSheet dialog, View itemView, int position, String tag);
    }

    public static class BottomListSheetBuilder {
        private final Context context;
        private final List<String> items = new ArrayList<>();
        private String title;
        private boolean center;
        private OnSheetItemClickListener listener;

        public BottomListSheetBuilder(Context context) { this.context = context; }

        public BottomListSheetBuilder setTitle(String title) { this.title = title; return this; }
        public BottomListSheetBuilder addItem(String text) { items.add(text); return this; }
        public BottomListSheetBuilder setIsCenter(boolean center) { this.center = center; return this; }
        public BottomListSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The sheet shows and closes without XUI's slide animation. As in XUI, tapping a row does
         * not dismiss it, so the listener must.
         */
        public BottomSheet build() {
            BottomSheet sheet = new BottomSheet(context);
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackgroundColor(Color.WHITE);
            if (title != null) list.addView(row(title, 0xFF999999));
            for (int i = 0; i < items.size(); i++) {
                TextView row = row(items.get(i), 0xFF333333);
                final int position = i;
                row.setOnClickListener(v -> { if (listener != null) listener.onClick(sheet, v, position, items.get(position)); });
                list.addView(row);
            }
            sheet.setContentView(list);
            Window w = sheet.getWindow();
            if (w != null) {
                w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                w.setGravity(Gravity.BOTTOM);
                w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return sheet;
        }

        private TextView row(String text, int color) {
            TextView t = new TextView(context);
            t.setText(text);
            t.setTextColor(color);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            t.setGravity(center ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
            int p = WidgetUtils.dp(context, 16);
            t.setPadding(p, p, p, p);
            return t;
        }
    }
}
