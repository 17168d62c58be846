/*
 * Wraps the directly_live_view layout so callers get typed references to its container, the small
 * SurfaceView and its wrapper, and a nested MasterLiveLayoutBinding for the live-control section.
 * Callers either inflate the layout through one of the inflate overloads or hand an existing root
 * to bind. Both paths end in bind, which resolves every child by ID and throws if any is absent,
 * so a returned binding always holds all its views.
 */
package project.tqyb.com.library_res.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import project.tqyb.com.library_res.R;

public final class DirectlyLiveViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clContainer;

  @NonNull
  public final MasterLiveLayoutBinding clLiveControl;

  @NonNull
  public final SurfaceView playViewSmall;

  @NonNull
  public final RelativeLayout rlPlayViewSmall;

  /**
   * Refers to the same RelativeLayout object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout smallView;

  private DirectlyLiveViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clContainer, @NonNull MasterLiveLayoutBinding clLiveControl,
      @NonNull SurfaceView playViewSmall, @NonNull RelativeLayout rlPlayViewSmall,
      @NonNull RelativeLayout smallView) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clLiveControl = clLiveControl;
    this.playViewSmall = playViewSmall;
    this.rlPlayViewSmall = rlPlayViewSmall;
    this.smallView = smallView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectlyLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectlyLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The parent, when given, only
    // supplies layout params, and the attach is done by the next step.
    View root = inflater.inflate(R.layout.directly_live_view, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectlyLiveViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.cl_container;
      RelativeLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_live_control;
      View clLiveControl = ViewBindings.findChildViewById(rootView, id);
      if (clLiveControl == null) {
        break missingId;
      }
      // The control section is found as a plain View and wrapped in its own binding before the
      // remaining lookups run.
      MasterLiveLayoutBinding binding_clLiveControl = MasterLiveLayoutBinding.bind(clLiveControl);

      id = R.id.playView_small;
      SurfaceView playViewSmall = ViewBindings.findChildViewById(rootView, id);
      if (playViewSmall == null) {
        break missingId;
      }

      id = R.id.rl_play_view_small;
      RelativeLayout rlPlayViewSmall = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayViewSmall == null) {
        break missingId;
      }

      RelativeLayout smallView = (RelativeLayout) rootView;

      return new DirectlyLiveViewBinding((RelativeLayout) rootView, clContainer,
          binding_clLiveControl, playViewSmall, rlPlayViewSmall, smallView);
    }
    // Reached only by a break, when id holds the first ID that failed in check order. If
    // cl_container and playView_small are both absent, only cl_container is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
