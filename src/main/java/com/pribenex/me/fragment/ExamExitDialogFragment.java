/*
 * Shows an exit confirmation dialog with two buttons. Close dismisses the dialog. Exit calls
 * mDialogResultListener, if one is set, with an empty string and does not dismiss the dialog,
 * which leaves that to the listener. The Builder can hold an UpdateBean, but newInstance does not
 * read the builder, so that value never reaches the fragment.
 */
package com.pribenex.me.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribenex.base.base.NewBaseDialogFragment;
import com.pribenex.base.bean.UpdateBean;
import com.pribenex.me.R;

public class ExamExitDialogFragment extends NewBaseDialogFragment {

    public static ExamExitDialogFragment.Builder newBuilder(){
        return new ExamExitDialogFragment.Builder();
    }

    @Override
    protected View setView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.me_exit_fragment, container, false);
        TextView viewById = view.findViewById(R.id.tv_close);
        TextView viewEnter = view.findViewById(R.id.tv_exit);

        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result text is always empty; the call itself is the signal.
                if(mDialogResultListener!=null)mDialogResultListener.result("");
            }
        });
        return view;
    }


    public static  class Builder extends NewBaseDialogFragment.Builder<ExamExitDialogFragment.Builder,ExamExitDialogFragment>{

        private UpdateBean info;

        public ExamExitDialogFragment.Builder setUpdateInfo(UpdateBean info){
            this.info = info;
            return this;
        }

        public UpdateBean getInfo() {
            return info;
        }

        @Override
        public ExamExitDialogFragment build() {
            // Builds through newInstance, which returns a plain fragment that carries no builder
            // settings.
            return newInstance(this);
        }
    }
    public static ExamExitDialogFragment newInstance(ExamExitDialogFragment.Builder builder){
        ExamExitDialogFragment fragment = new ExamExitDialogFragment();
        return fragment;
    }
}
