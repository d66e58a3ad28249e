/*
 * Binds the item_ended_waybill_info layout, a LinearLayout root that holds a single RecyclerView.
 * Either inflate overload loads the layout and passes its root to bind. bind finds recyclerView by
 * id and throws a NullPointerException naming that id if it is missing. A binding is produced only
 * when the list is present.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;

public final class ItemEndedWaybillInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the list is exposed; its adapter and contents are the caller's to set.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ItemEndedWaybillInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEndedWaybillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEndedWaybillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.item_ended_waybill_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEndedWaybillInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A single lookup, so on failure the message can only name recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new ItemEndedWaybillInfoBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
