package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.R;

public abstract class ActivityFaceTrackerTestBinding extends ViewDataBinding {
  @NonNull
  public final com.pribenex.base.facedetector.ui.PreviewView preview;

  protected ActivityFaceTrackerTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pribenex.base.facedetector.ui.PreviewView preview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preview = preview;
  }

  @NonNull
  public static ActivityFaceTrackerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceTrackerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceTrackerTestBinding>inflateInternal(inflater, R.layout.activity_face_tracker_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceTrackerTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceTrackerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceTrackerTestBinding>inflateInternal(inflater, R.layout.activity_face_tracker_test, null, false, component);
  }

  public static ActivityFaceTrackerTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceTrackerTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFaceTrackerTestBinding)bind(component, view, R.layout.activity_face_tracker_test);
  }
}
