/*
 * Binds the layout R.layout.activity_evalution to typed fields. inflate builds the view tree and
 * hands it to bind, which finds each required child by id and returns an instance holding them, or
 * throws naming the first id it could not find. The root is a ConstraintLayout that getRoot
 * returns and that the public main field also points to. Callers either inflate a new tree or pass
 * an existing root to bind, and both paths end in bind, so bind's checks always run.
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
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class ActivityEvalutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnSubmit;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View shadowLine;

  private ActivityEvalutionBinding(@NonNull ConstraintLayout rootView, @NonNull RoundButton btnSubmit,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerView, @NonNull View shadowLine) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clBottom = clBottom;
    this.main = main;
    this.recyclerView = recyclerView;
    this.shadowLine = shadowLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvalutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvalutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only so the root gets layout params from it; attaching is
    // done separately below, and only when asked. With attachToParent true the parent must be
    // non-null, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_evalution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvalutionBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_submit;
      RoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // main is not looked up: it is the root itself, cast, so it and rootView are the same
      // object. The child search starts below the root and would never match the root's own id.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shadow_line;
      View shadowLine = ViewBindings.findChildViewById(rootView, id);
      if (shadowLine == null) {
        break missingId;
      }

      return new ActivityEvalutionBinding((ConstraintLayout) rootView, btnSubmit, clBottom, main,
          recyclerView, shadowLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
