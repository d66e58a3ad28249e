/*
 * Wraps the fragment_line layout, whose binding exposes only its ConstraintLayout root. inflate
 * builds the layout, and bind casts the given view without looking up any child views.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selnenia.huitong.R;

public final class FragmentLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentLineBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is what makes a null root fail at once,
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a ConstraintLayout.
    return new FragmentLineBinding((ConstraintLayout) rootView);
  }
}
