/*
 * Binds view_play_pause, whose views are inflated straight into a caller-supplied parent, and
 * exposes the paused and playing image views. There is no detached inflate: parent is required,
 * becomes the binding's root, and is the view bind searches.
 */
package project.tqyb.com.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import project.tqyb.com.library_res.R;

public final class ViewPlayPauseBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view given to bind, so getRoot returns that
   * container rather than a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView paused;

  @NonNull
  public final AppCompatImageView playing;

  private ViewPlayPauseBinding(@NonNull View rootView, @NonNull AppCompatImageView paused,
      @NonNull AppCompatImageView playing) {
    this.rootView = rootView;
    this.paused = paused;
    this.playing = playing;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayPauseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so they are already in place
    // when bind searches parent.
    inflater.inflate(R.layout.view_play_pause, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlayPauseBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.paused;
      AppCompatImageView paused = ViewBindings.findChildViewById(rootView, id);
      if (paused == null) {
        break missingId;
      }

      id = R.id.playing;
      AppCompatImageView playing = ViewBindings.findChildViewById(rootView, id);
      if (playing == null) {
        break missingId;
      }

      // No root cast, so any View works as the root as long as both image views are found under
      // it.
      return new ViewPlayPauseBinding(rootView, paused, playing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
