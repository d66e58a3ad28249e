/*
 * Binds the item_lines layout, rooted in a CardView, to two SuperButtons, an ImageView and two
 * TextViews. Inflation passes the new tree to bind, which looks up each child by id in a fixed
 * order. The first id that finds nothing ends bind with an exception naming it, so the constructor
 * runs only when all five views exist. The binding keeps no state beyond these references.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class ItemLinesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Looked up under R.id.ic_end, whereas the start view uses R.id.icon_start.
   */
  @NonNull
  public final SuperButton icEnd;

  @NonNull
  public final SuperButton iconStart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvEndPlace;

  @NonNull
  public final TextView tvStartPlace;

  /**
   * Called only from bind, once all five lookups have returned views.
   */
  private ItemLinesBinding(@NonNull CardView rootView, @NonNull SuperButton icEnd,
      @NonNull SuperButton iconStart, @NonNull ImageView ivClose, @NonNull TextView tvEndPlace,
      @NonNull TextView tvStartPlace) {
    this.rootView = rootView;
    this.icEnd = icEnd;
    this.iconStart = iconStart;
    this.ivClose = ivClose;
    this.tvEndPlace = tvEndPlace;
    this.tvStartPlace = tvStartPlace;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_ attributes and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning this root, not the parent; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still set to it; if iv_close is absent, ic_end and
    // icon_start pass and the message ends in id/iv_close.
    missingId: {
      id = R.id.ic_end;
      SuperButton icEnd = ViewBindings.findChildViewById(rootView, id);
      if (icEnd == null) {
        break missingId;
      }

      id = R.id.icon_start;
      SuperButton iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_end_place;
      TextView tvEndPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPlace == null) {
        break missingId;
      }

      id = R.id.tv_start_place;
      TextView tvStartPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPlace == null) {
        break missingId;
      }

      // The root must be a CardView; another type fails this cast after every child is found.
      return new ItemLinesBinding((CardView) rootView, icEnd, iconStart, ivClose, tvEndPlace,
          tvStartPlace);
    }
    // Only reached by a break, so id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
