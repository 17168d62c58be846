/*
 * Gives typed access to a SurfaceView and a TextView in the widget_face_detector_surface_view
 * layout, and creates that layout or wraps an existing one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.widget_face_detector_surface_view, and bind ends
 * in ViewDataBinding.bind with the same id. The two fields are set in the constructor and never
 * change.
 */
package com.pribenex.base.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.R;

public abstract class WidgetFaceDetectorSurfaceViewBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView text;

  /**
   * Takes surfaceView first and text second, and stores both unchanged.
   */
  protected WidgetFaceDetectorSurfaceViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SurfaceView surfaceView, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surfaceView = surfaceView;
    this.text = text;
  }

  @NonNull
  public static WidgetFaceDetectorSurfaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFaceDetectorSurfaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate overloads reach this call, so they all resolve the same layout id.
    return ViewDataBinding.<WidgetFaceDetectorSurfaceViewBinding>inflateInternal(inflater, R.layout.widget_face_detector_surface_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetFaceDetectorSurfaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFaceDetectorSurfaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the caller must attach the returned view.
    return ViewDataBinding.<WidgetFaceDetectorSurfaceViewBinding>inflateInternal(inflater, R.layout.widget_face_detector_surface_view, null, false, component);
  }

  public static WidgetFaceDetectorSurfaceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetFaceDetectorSurfaceViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for views inflated from widget_face_detector_surface_view.
    return (WidgetFaceDetectorSurfaceViewBinding)bind(component, view, R.layout.widget_face_detector_surface_view);
  }
}
