/*
 * Declares typed fields for the face collection layout, a PreviewView and a title TextView, plus
 * the static ways to obtain a binding for R.layout.me_fragment_face_collect. Every inflate
 * overload reaches inflateInternal with that layout id. Every bind overload casts the library bind
 * result. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.base.facedetector.ui.PreviewView;
import com.pribenex.me.R;

public abstract class MeFragmentFaceCollectBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView title;

  /**
   * Receives previewView and title already cast by the subclass; being final, they stay the same
   * views for the binding's lifetime.
   */
  protected MeFragmentFaceCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView previewView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
    this.title = title;
  }

  @NonNull
  public static MeFragmentFaceCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false returns a detached view that still uses root's layout parameters; true
    // adds it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentFaceCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeFragmentFaceCollectBinding>inflateInternal(inflater, R.layout.me_fragment_face_collect, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentFaceCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentFaceCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view carries no parent layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<MeFragmentFaceCollectBinding>inflateInternal(inflater, R.layout.me_fragment_face_collect, null, false, component);
  }

  public static MeFragmentFaceCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentFaceCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from this layout id, so view should be the root of an
    // inflated me_fragment_face_collect.
    return (MeFragmentFaceCollectBinding)bind(component, view, R.layout.me_fragment_face_collect);
  }
}
