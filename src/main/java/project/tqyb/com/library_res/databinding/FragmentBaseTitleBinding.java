/*
 * Binds the fragment_base_title layout, a LinearLayout root with a ViewStub for content. inflate
 * creates the tree and bind locates the stub by ID, throwing with its resource name if the stub is
 * missing.
 */
package project.tqyb.com.library_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import project.tqyb.com.library_res.R;

public final class FragmentBaseTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This reference is taken while the view is still a stub. Once a ViewStub is inflated it is
   * replaced in the hierarchy, so after that this field no longer points at a view in the tree.
   */
  @NonNull
  public final ViewStub layContent;

  private FragmentBaseTitleBinding(@NonNull LinearLayout rootView, @NonNull ViewStub layContent) {
    this.rootView = rootView;
    this.layContent = layContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time lets the parent provide layout params alone. The attach step
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.lay_content;
      // The lookup must find the stub itself, so bind has to run before the stub is inflated or
      // the ID search comes back null and bind throws.
      ViewStub layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      return new FragmentBaseTitleBinding((LinearLayout) rootView, layContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
