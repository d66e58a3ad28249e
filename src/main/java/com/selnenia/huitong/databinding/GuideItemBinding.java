/*
 * Binds the guide_item layout, whose root is itself the image view, so rootView and ivGuide end up
 * as the same AppCompatImageView. No child lookup happens; bind only checks for null and casts.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.selnenia.huitong.R;

public final class GuideItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivGuide;

  private GuideItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivGuide) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideItemBinding bind(@NonNull View rootView) {
    // An explicit null check, because there is no id lookup here that would otherwise fail; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivGuide is the root itself, cast here and again for rootView; a root of any other type
    // throws ClassCastException.
    AppCompatImageView ivGuide = (AppCompatImageView) rootView;

    return new GuideItemBinding((AppCompatImageView) rootView, ivGuide);
  }
}
