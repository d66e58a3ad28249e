// Stand-in for XUI's XUISimplePopup (com.xuexiang.xui.widget.popupwindow.popup), written from the project's
// callers: a drop-down list of icon + title items; a tap closes it and calls the item listener.
package com.xuexiang.xui.widget.popupwindow.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.utils.WidgetUtils;
import java.util.ArrayList;
import java.util.List;

public class XUISimplePopup<T extends XUISimplePopup<T>> {
    private final Context mContext;
    private final List<AdapterItem> mItems;
    private OnPopupItemClickListener mListener;
    private boolean mHasDivider;
    private PopupWindow mWindow;

    public XUISimplePopup(Context context, List<? extends AdapterItem> items) {
        mContext = context;
        mItems = new ArrayList<>(items);
    }

    @SuppressWarnings("unchecked")
    public T create(OnPopupItemClickListener listener) {
        mListener = listener;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setHasDivider(boolean hasDivider) {
        mHasDivider = hasDivider;
        return (T) this;
    }

    public void showDown(View anchor) {
        int p = WidgetUtils.dp(mContext, 12);
        ArrayAdapter<AdapterItem> adapter = new ArrayAdapter<AdapterItem>(mContext, 0, mItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
                AdapterItem item = mItems.get(position);
                row.setText(item.getTitle());
                row.setTextColor(0xFF333333);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(p, p, p * 2, p);
                row.setCompoundDrawablePadding(p);
                row.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
                return row;
            }
        };
        ListView list = new ListView(mContext);
        list.setAdapter(adapter);
        list.setBackgroundColor(Color.WHITE);
        list.setDivider(mHasDivider ? new ColorDrawable(0xFFEEEEEE) : null);
        list.setDividerHeight(mHasDivider ? 1 : 0);
        mWindow = new PopupWindow(list, WidgetUtils.dp(mContext, 160), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mWindow.setOutsideTouchable(true);
        list.setOnItemClickListener((parent, view, position, id) -> {
            mWindow.dismiss();
            if (mListener != null) mListener.onItemClick(adapter, mItems.get(position), position);
        });
        mWindow.showAsDropDown(anchor);
    }

    public interface OnPopupItemClickListener {
        void onItemClick(ListAdapter adapter, AdapterItem item, int position);
    }
}
