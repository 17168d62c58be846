/*
 * Shows a two-button phone dialog built from builder values, inflated from dialog_phone_fragment.
 * The Builder holds title, description and button text. build passes it to newInstance, which
 * writes these under fixed keys into the base argument bundle, and setView reads them back to
 * label the views. Cancel dismisses the dialog. Agree sends "call" to mDialogResultListener if
 * present, without dismissing.
 */
package com.pribenex.base.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribenex.base.R;
import com.pribenex.base.base.NewBaseDialogFragment;

public class PhoneDialogFragment extends NewBaseDialogFragment {
  public static PhoneDialogFragment.Builder newBuilder() {
    return new PhoneDialogFragment.Builder();
  }

  /**
   * Extends the bundle produced by the base class for this builder; null fields are written as
   * null and later leave the layout text unchanged.
   */
  public static PhoneDialogFragment newInstance(PhoneDialogFragment.Builder builder) {
    PhoneDialogFragment fragment = new PhoneDialogFragment();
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
    View view = inflater.inflate(R.layout.dialog_phone_fragment, container, false);
    TextView title = view.findViewById(R.id.tv_title);
    TextView cancelTV = view.findViewById(R.id.tv_cancel);
    TextView agreeTV = view.findViewById(R.id.tv_agree);
    TextView desc = view.findViewById(R.id.tv_desc);
    // Read with the keys written by newInstance; a fragment not created through newInstance has no
    // arguments bundle here.
    String titles = getArguments().getString("title");
    String descs = getArguments().getString("desc");
    String lefts = getArguments().getString("left");
    String rights = getArguments().getString("right");
    // Each text is applied only when non-null, so with only setTvRight set, just the agree label
    // changes.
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
        // Allows state loss so a click arriving after the host saved its state still closes the
        // dialog instead of throwing.
        PhoneDialogFragment.this.dismissAllowingStateLoss();
      }
    });
    agreeTV.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Only notifies when a listener was set; closing the dialog is not done here.
        if (mDialogResultListener != null) {
          mDialogResultListener.result("call");
        }
      }
    });
    return view;
  }

  /**
   * Self-typed generic parameters keep the base builder's chained setters returning
   * PhoneDialogFragment.Builder.
   */
  public static class Builder extends NewBaseDialogFragment.Builder<PhoneDialogFragment.Builder, PhoneDialogFragment> {
    private String title;
    private String desc;
    private String right;
    private String left;

    public Builder() {

    }

    @Override
    public PhoneDialogFragment build() {
      return PhoneDialogFragment.newInstance(this);
    }

    /**
     * Returns this for chaining; values are captured only when build runs.
     */
    public PhoneDialogFragment.Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    public String getTitle() {
      return title;
    }

    public PhoneDialogFragment.Builder setTvDesc(String desc) {
      this.desc = desc;
      return this;
    }

    public String getTvDesc() {
      return desc;
    }
    /**
     * Right text labels tv_agree; left text labels tv_cancel.
     */
    public PhoneDialogFragment.Builder setTvRight(String right) {
      this.right = right;
      return this;
    }

    public String getTvRight() {
      return right;
    }

    public PhoneDialogFragment.Builder setTvLeft(String left) {
      this.left = left;
      return this;
    }

    public String getTvLeft() {
      return left;
    }


  }
}
