/*
 * Builds a two-button confirmation dialog from builder values. The Builder collects a title, a
 * description and left and right button text. build calls newInstance, which copies them into the
 * bundle from getArgumentBundle under fixed keys, and setView reads the same keys back to fill the
 * inflated layout. The left (cancel) view dismisses the dialog. The right (agree) view reports
 * "call" to mDialogResultListener when one is set, and does not dismiss the dialog.
 */
package com.pribenex.base.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribenex.base.R;
import com.pribenex.base.base.NewBaseDialogFragment;

public class CommentDialogFragment extends NewBaseDialogFragment {
  public static CommentDialogFragment.Builder newBuilder() {
    return new CommentDialogFragment.Builder();
  }

  /**
   * Starts from the base class bundle for this builder so its settings travel with the fragment;
   * unset builder fields are stored as null and skipped later in setView.
   */
  public static CommentDialogFragment newInstance(CommentDialogFragment.Builder builder) {
    CommentDialogFragment fragment = new CommentDialogFragment();
    Bundle bundle = getArgumentBundle(builder);
    bundle.putString("title", builder.getTitle());
    bundle.putString("desc", builder.getTvDesc());
    bundle.putString("right", builder.getTvRight());
    bundle.putString("left", builder.getTvLeft());
    fragment.setArguments(bundle);
    return fragment;
  }


  @Override
  protected View setView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_comment_fragment, container, false);
    TextView title = view.findViewById(R.id.tv_title);
    TextView cancelTV = view.findViewById(R.id.tv_cancel);
    TextView agreeTV = view.findViewById(R.id.tv_agree);
    TextView desc = view.findViewById(R.id.tv_desc);
    // Keys must match those written in newInstance; this relies on the fragment having been
    // created through newInstance, since otherwise getArguments has no bundle.
    String titles = getArguments().getString("title");
    String descs = getArguments().getString("desc");
    String lefts = getArguments().getString("left");
    String rights = getArguments().getString("right");
    // A null value keeps the layout's own text, e.g. a builder given only setTitle shows the
    // layout's default description and button labels.
    if (titles != null) {
      title.setText(titles);
    }
    if (descs != null) {
      desc.setText(descs);
    }
    if (lefts != null) {
      cancelTV.setText(lefts);
    }
    if (rights != null) {
      agreeTV.setText(rights);
    }
    cancelTV.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Dismissing with state loss avoids the exception a plain dismiss throws once the host's
        // state has been saved.
        CommentDialogFragment.this.dismissAllowingStateLoss();
      }
    });
    agreeTV.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // No listener means the agree click does nothing; the dialog stays open either way.
        if (mDialogResultListener != null) {
          mDialogResultListener.result("call");
        }
      }
    });
    return view;
  }

  /**
   * Generic arguments let the inherited base builder methods return this subclass type so calls
   * can be chained before build.
   */
  public static class Builder extends NewBaseDialogFragment.Builder<CommentDialogFragment.Builder, CommentDialogFragment> {
    private String title;
    private String desc;
    private String right;
    private String left;

    public Builder() {

    }

    @Override
    public CommentDialogFragment build() {
      return CommentDialogFragment.newInstance(this);
    }

    /**
     * Values are only copied into the bundle at build time, so setter calls after build do not
     * change a fragment already built.
     */
    public CommentDialogFragment.Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    public String getTitle() {
      return title;
    }

    public CommentDialogFragment.Builder setTvDesc(String desc) {
      this.desc = desc;
      return this;
    }

    public String getTvDesc() {
      return desc;
    }
    /**
     * "Right" text ends up on tv_agree and "left" text on tv_cancel.
     */
    public CommentDialogFragment.Builder setTvRight(String right) {
      this.right = right;
      return this;
    }

    public String getTvRight() {
      return right;
    }

    public CommentDialogFragment.Builder setTvLeft(String left) {
      this.left = left;
      return this;
    }

    public String getTvLeft() {
      return left;
    }


  }
}
