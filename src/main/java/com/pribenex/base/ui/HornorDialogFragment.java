/*
 * Shows a medal award dialog. The medal data goes in through the Builder and travels in the
 * fragment argument bundle under the key "updateBean". setView reads it back to fill the title,
 * description and image, and wires the two buttons to the dismiss and result listeners inherited
 * from NewBaseDialogFragment.
 */
package com.pribenex.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribenex.base.R;
import com.pribenex.base.base.NewBaseDialogFragment;
import com.pribenex.base.bean.MedaListWind;
import com.pribenex.base.bean.MedalDTO;
import com.pribenex.base.widget.MedalDisplayView;

/**
 * @Description: 荣誉对话框
 */
public class HornorDialogFragment extends NewBaseDialogFragment {


    public static HornorDialogFragment newInstance(Builder builder) {

        HornorDialogFragment fragment = new HornorDialogFragment();
        Bundle args = getArgumentBundle(builder);
        // This key must match the one read in setView; a different key leaves the layout's default
        // contents and no click handlers.
        args.putParcelable("updateBean", builder.getInfo());
        fragment.setArguments(args);

        return fragment;
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    @Override
    protected View setView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.hornor_fragment, container, false);
        if (getArguments() != null) {
            MedaListWind medalInfo = getArguments().getParcelable("updateBean");
            // With no medal the inflated layout is returned unchanged, so its buttons do nothing
            // when tapped.
            if (medalInfo != null) {
                TextView tvKnow = root.findViewById(R.id.tv_know);
                TextView tvTitle = root.findViewById(R.id.tv_title);
                TextView tvDesc = root.findViewById(R.id.tv_desc);
                TextView tvLook = root.findViewById(R.id.tv_look);
                MedalDisplayView ivHornor = root.findViewById(R.id.iv_hornor);
                MedalDTO medalDTO = medalInfo.getMedal();
                tvTitle.setText(medalDTO.getName());
                tvDesc.setText(medalDTO.getDescribe());
                ivHornor.setImageUrl(medalDTO.getLogoResource().getPreview());
                ivHornor.setOnClickListener(v-> {
                    ivHornor.playBoomUpAnimation();
                });
                // The animation runs once when the view is created and again on every tap on the
                // medal.
                ivHornor.playBoomUpAnimation();
                tvKnow.setOnClickListener(v-> {
                    if (mDialogDismissListener != null) {
                        // Dismissing is left to the listener, which receives this fragment;
                        // without one the button does nothing.
                        mDialogDismissListener.dismiss(this);
                    }
                });
                tvLook.setOnClickListener(v-> {
                    if (mDialogResultListener != null) {
                        // The view-medal button reports an empty string as its result.
                        mDialogResultListener.result("");
                    }
                });

            }
        }
        return root;
    }

    public static class Builder extends NewBaseDialogFragment.Builder<Builder, HornorDialogFragment> {

        private MedaListWind info;

        public Builder setMedilInfo(MedaListWind info) {
            this.info = info;
            return this;
        }

        public MedaListWind getInfo() {
            return info;
        }

        @Override
        public HornorDialogFragment build() {
            // build() only goes through newInstance, so the info set with setMedilInfo, or null if
            // it was never set, is what lands in the arguments.
            return HornorDialogFragment.newInstance(this);
        }
    }
}
