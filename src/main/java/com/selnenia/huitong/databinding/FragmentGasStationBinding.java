/*
 * Gives typed access to the fragment_gas_station layout: a ConstraintLayout root holding a search
 * area, a RecyclerView, a SmartRefreshLayout and a MyStatefulLayout. inflate ends in bind, which
 * looks up each child by id in a fixed order. The search area is stored as its own
 * LayoutWaybillSearchBinding built from the found child, not as a plain view. A
 * NullPointerException names the first id that bind cannot find.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.selnenia.huitong.widget.MyStatefulLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGasStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding whose root is the view found under cl_search, so that layout's views are
   * reached through this object rather than as fields here.
   */
  @NonNull
  public final LayoutWaybillSearchBinding clSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MyStatefulLayout statefulLayout;

  private FragmentGasStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutWaybillSearchBinding clSearch, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MyStatefulLayout statefulLayout) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statefulLayout = statefulLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGasStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGasStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is left to addView. This keeps the
    // returned root the layout's own root.
    View root = inflater.inflate(R.layout.fragment_gas_station, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGasStationBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.cl_search;
      // Found as a plain View because it is only passed on to LayoutWaybillSearchBinding.bind.
      // That call runs before recyclerView is looked up.
      View clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }
      LayoutWaybillSearchBinding binding_clSearch = LayoutWaybillSearchBinding.bind(clSearch);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statefulLayout;
      MyStatefulLayout statefulLayout = ViewBindings.findChildViewById(rootView, id);
      if (statefulLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentGasStationBinding((ConstraintLayout) rootView, binding_clSearch,
          recyclerView, refreshLayout, statefulLayout);
    }
    // After a break, id holds the missing view's id, which is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
