/*
 * Binds the item_ended_waybill_area_title layout, a LinearLayout root with two TextViews: the area
 * title and a second text used for viewing images. Both inflate overloads end in bind. bind finds
 * tv_area_title and then tv_view_img; the first id it cannot resolve is reported in a
 * NullPointerException instead of producing a binding with a null field.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;

public final class ItemEndedWaybillAreaTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAreaTitle;

  /**
   * A TextView rather than an image view, despite the id; any click handling for it is attached by
   * callers through this field.
   */
  @NonNull
  public final TextView tvViewImg;

  private ItemEndedWaybillAreaTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAreaTitle, @NonNull TextView tvViewImg) {
    this.rootView = rootView;
    this.tvAreaTitle = tvAreaTitle;
    this.tvViewImg = tvViewImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEndedWaybillAreaTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEndedWaybillAreaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params because attachToRoot is false; addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.item_ended_waybill_area_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEndedWaybillAreaTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This shares its id name with ItemAreaTitleBinding, but the search is confined to this
      // layout's root.
      id = R.id.tv_area_title;
      TextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_img;
      TextView tvViewImg = ViewBindings.findChildViewById(rootView, id);
      if (tvViewImg == null) {
        break missingId;
      }

      // Both lookups passed; the cast fails if the layout root is not a LinearLayout.
      return new ItemEndedWaybillAreaTitleBinding((LinearLayout) rootView, tvAreaTitle, tvViewImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
