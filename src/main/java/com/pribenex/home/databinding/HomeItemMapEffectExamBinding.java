package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribenex.home.R;

/**
 * Binding for home_item_map_effect_exam: an effect-exam row under the sea map, with its title and state.
 */
public final class HomeItemMapEffectExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView examTitle;

  @NonNull
  public final TextView examState;

  private HomeItemMapEffectExamBinding(@NonNull LinearLayout rootView, @NonNull TextView examTitle,
      @NonNull TextView examState) {
    this.rootView = rootView;
    this.examTitle = examTitle;
    this.examState = examState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemMapEffectExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_map_effect_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemMapEffectExamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exam_title;
      TextView examTitle = ViewBindings.findChildViewById(rootView, id);
      if (examTitle == null) {
        break missingId;
      }

      id = R.id.exam_state;
      TextView examState = ViewBindings.findChildViewById(rootView, id);
      if (examState == null) {
        break missingId;
      }

      return new HomeItemMapEffectExamBinding((LinearLayout) rootView, examTitle, examState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
