/*
 * Exposes the three views of the me_widget_face_tracker layout as typed final fields: a rounded
 * frame container, a camera preview view and a tips image. It also offers static entry points that
 * either inflate that layout or attach to a view that is already inflated. Each inflate or bind
 * overload without a component argument forwards to the matching deprecated overload with
 * DataBindingUtil's default component. That overload hands the layout id to ViewDataBinding, which
 * creates the concrete binding class and fills these fields through the protected constructor.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.facedetector.ui.PreviewView;
import com.pribenex.base.widget.RoundBackgroundFrameLayout;
import com.pribenex.me.R;

public abstract class MeWidgetFaceTrackerBinding extends ViewDataBinding {
  @NonNull
  public final RoundBackgroundFrameLayout container;

  @NonNull
  public final PreviewView surfaceView;

  @NonNull
  public final ImageView tips;

  /**
   * Only the generated subclass calls this, passing views it has already found in the inflated
   * tree. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected MeWidgetFaceTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundBackgroundFrameLayout container, PreviewView surfaceView, ImageView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.surfaceView = surfaceView;
    this.tips = tips;
  }

  @NonNull
  public static MeWidgetFaceTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeWidgetFaceTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeWidgetFaceTrackerBinding>inflateInternal(inflater, R.layout.me_widget_face_tracker, root, attachToRoot, component);
  }

  @NonNull
  public static MeWidgetFaceTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeWidgetFaceTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes get no parent layout parameters
    // and the root is not attached anywhere.
    return ViewDataBinding.<MeWidgetFaceTrackerBinding>inflateInternal(inflater, R.layout.me_widget_face_tracker, null, false, component);
  }

  public static MeWidgetFaceTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeWidgetFaceTrackerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a me_widget_face_tracker layout, because
    // the library picks the binding class from the given layout id.
    return (MeWidgetFaceTrackerBinding)bind(component, view, R.layout.me_widget_face_tracker);
  }
}
