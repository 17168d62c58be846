/*
 * Binds the view_add_download layout into typed public fields: a ScrollView root with a download
 * button, close and cover images, a quality radio group, and size and title texts. inflate
 * produces the tree without attaching through the inflater, adds it to parent on request, and
 * delegates to bind. bind resolves the six children one by one in a fixed order. The first missing
 * one stops the search and its id appears in the thrown message, so a binding never exists with a
 * null field.
 */
package project.tqyb.com.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import project.tqyb.com.library_res.R;

public final class ViewAddDownloadBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button download;

  @NonNull
  public final ImageView ivDownloadDialogClose;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final RadioGroup rgQualityList;

  @NonNull
  public final TextView tvAddDownloadViewSize;

  @NonNull
  public final TextView tvAddDownloadViewTitle;

  /**
   * Private; bind is the only caller, and it passes views already checked non-null.
   */
  private ViewAddDownloadBinding(@NonNull ScrollView rootView, @NonNull Button download,
      @NonNull ImageView ivDownloadDialogClose, @NonNull ImageView ivVideoCover,
      @NonNull RadioGroup rgQualityList, @NonNull TextView tvAddDownloadViewSize,
      @NonNull TextView tvAddDownloadViewTitle) {
    this.rootView = rootView;
    this.download = download;
    this.ivDownloadDialogClose = ivDownloadDialogClose;
    this.ivVideoCover = ivVideoCover;
    this.rgQualityList = rgQualityList;
    this.tvAddDownloadViewSize = tvAddDownloadViewSize;
    this.tvAddDownloadViewTitle = tvAddDownloadViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params here; adding to it is done by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_add_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddDownloadBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Example: if download and the close image are present but iv_video_cover is absent, id equals
    // that id at the break and the last three lookups never run.
    missingId: {
      id = R.id.download;
      Button download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.iv_download_dialog_close;
      ImageView ivDownloadDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.rg_quality_list;
      RadioGroup rgQualityList = ViewBindings.findChildViewById(rootView, id);
      if (rgQualityList == null) {
        break missingId;
      }

      id = R.id.tv_add_download_view_size;
      TextView tvAddDownloadViewSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDownloadViewSize == null) {
        break missingId;
      }

      id = R.id.tv_add_download_view_title;
      TextView tvAddDownloadViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDownloadViewTitle == null) {
        break missingId;
      }

      // Casting to ScrollView requires that root type; otherwise this throws ClassCastException,
      // not the missing-view error.
      return new ViewAddDownloadBinding((ScrollView) rootView, download, ivDownloadDialogClose,
          ivVideoCover, rgQualityList, tvAddDownloadViewSize, tvAddDownloadViewTitle);
    }
    // getResourceName converts the numeric id into its full resource name so the message can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
