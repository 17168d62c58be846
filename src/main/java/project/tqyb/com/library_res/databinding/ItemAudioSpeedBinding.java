/*
 * Binds the item_audio_speed layout, a RelativeLayout root with one TextView child. inflate builds
 * the view tree and hands it to bind, which resolves that single child by id and throws if it is
 * absent.
 */
package project.tqyb.com.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import project.tqyb.com.library_res.R;

public final class ItemAudioSpeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSpeedStatus;

  private ItemAudioSpeedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSpeedStatus) {
    this.rootView = rootView;
    this.tvSpeedStatus = tvSpeedStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps layout params from it; addView below
    // attaches only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_audio_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioSpeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_speed_status;
      // findChildViewById returns null when no view under rootView carries this id, which leads to
      // the exception after the block.
      TextView tvSpeedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedStatus == null) {
        break missingId;
      }

      return new ItemAudioSpeedBinding((RelativeLayout) rootView, tvSpeedStatus);
    }
    // The id is turned into its full resource name so the message identifies the missing view, in
    // the package:id/tv_speed_status form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
