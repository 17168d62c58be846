/*
 * Shows a confirmation dialog whose title is set through a Builder. setTitle stores the text,
 * build calls newInstance, and newInstance puts the base builder's bundle plus the title into the
 * fragment's arguments. setView inflates the layout, shows the title if one was given, dismisses
 * on cancel, and on agree sends "call" to the base class's result listener.
 */
package com.pribenex.emba.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribenex.base.base.NewBaseDialogFragment;
import com.pribenex.emba.R;

public class ApplyDialogFragment extends NewBaseDialogFragment {

    public static ApplyDialogFragment.Builder newBuilder() {
        return new ApplyDialogFragment.Builder();
    }

    public static ApplyDialogFragment newInstance(ApplyDialogFragment.Builder builder) {
        ApplyDialogFragment fragment = new ApplyDialogFragment();
        // The title goes into the same arguments bundle as the base settings, so it is read back
        // in setView from arguments rather than from the builder.
        Bundle bundle = getArgumentBundle(builder);
        bundle.putString("title", builder.getTitle());
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected View setView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        rootView = inflater.inflate(R.layout.dialog_apply_fragment, container, false);
        TextView tv_title = rootView.findViewById(R.id.tv_title);
        TextView tv_cancel = rootView.findViewById(R.id.tv_cancel);
        TextView tv_agree = rootView.findViewById(R.id.tv_agree);
        // A null title leaves whatever text the layout already gives tv_title.
        String title = getArguments().getString("title");
        if (title != null) {
            tv_title.setText(title);
        }

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing while allowing state loss avoids an exception if the host has already
                // saved its state.
                dismissAllowingStateLoss();
            }
        });

        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agree does not close the dialog; with no listener set, tapping it does nothing.
                if (mDialogResultListener != null) {
                    mDialogResultListener.result("call");
                }
            }
        });

        return rootView;
    }

    public static class Builder extends NewBaseDialogFragment.Builder<ApplyDialogFragment.Builder, ApplyDialogFragment> {

        private String title;

        @Override
        public ApplyDialogFragment build() {
            return newInstance(this);
        }

        public String getTitle() {
            return title;
        }

        public ApplyDialogFragment.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

    }
}
