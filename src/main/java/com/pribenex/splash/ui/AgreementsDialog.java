/*
 * Shows the agreement dialog with two clickable policy titles and confirm and cancel actions. The
 * Builder collects an agreement id, and newInstance adds it to the base argument bundle under
 * "agreement_id". setView inflates dialog_agreement and turns the service-agreement and
 * privacy-policy titles inside the agrement_bottom string into theme-coloured links. Each link
 * routes through ARouter to "/home/web" with a url and title. Confirm and cancel do not close the
 * dialog themselves; they only call the base class's result and dismiss listeners when those are
 * set.
 */
package com.pribenex.splash.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pribenex.base.base.NewBaseDialogFragment;
import com.pribenex.splash.R;

public class AgreementsDialog extends NewBaseDialogFragment {

    public static AgreementsDialog.Builder newBuilder() {
        return new AgreementsDialog.Builder();
    }

    private String agreement_id;

    @Override
    protected View setView(LayoutInflater inflater, ViewGroup rootView, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_agreement, rootView, false);
        // The bundle comes from newInstance, which always sets one.
        Bundle bundle = getArguments();
        bundle.getString("agreement_id");
        TextView tv_content =  view.findViewById(R.id.tv_content);
        TextView tv_confirm =  view.findViewById(R.id.tv_confirm);
        TextView tv_cancel =  view.findViewById(R.id.tv_cancle);
        TextView tv_bottom_content =  view.findViewById(R.id.tv_bottom_content);
        SpannableString policyMsg = new SpannableString(getResources().getString(R.string.agrement_bottom));
        // Both titles must appear in the resource string, because indexOf returns -1 for a missing
        // one. Each span covers the title's index up to that index plus its length. For example,
        // with the service title at index 2, its eight characters give the range 2 to 10.
        int serviceIndex = policyMsg.toString().indexOf("《服务使用协议》");
        int privacyIndex = policyMsg.toString().indexOf("《隐私政策》");
        policyMsg.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the web route for the service agreement, passing the page url and its
                // display title as extras.
                ARouter.getInstance()
                        .build("/home/web")
                        .withString("url", "https://m.company.example/#/article?&id=2002&showtitle=0")
                        .withString("title","服务使用协议").navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Replaces the default link colour with the theme colour and drops the underline,
                // so the titles look like coloured text.
                ds.setColor(getResources().getColor(R.color.theme_color));
                ds.setUnderlineText(false);
            }
        },serviceIndex,serviceIndex+"《服务使用协议》".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        policyMsg.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Same route as the service link, with the privacy policy url and title.
                ARouter.getInstance()
                        .build("/home/web")
                        .withString("url", "https://m.company.example/#/article?&id=2001&showtitle=0")
                        .withString("title","隐私政策").navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.theme_color));
                ds.setUnderlineText(false);
            }
        },privacyIndex,privacyIndex+"《隐私政策》".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_bottom_content.setText(policyMsg);
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan
        // onClick handlers.
        tv_bottom_content.setMovementMethod(LinkMovementMethod.getInstance());

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mDialogResultListener != null){
                    // Reports confirmation with an empty string. Whoever set the listener decides
                    // what happens next.
                    mDialogResultListener.result("");
                }
            }
        });
        tv_cancel.setOnClickListener(view1 -> {
                    // Hands this dialog to the dismiss listener. If none is set, tapping cancel
                    // does nothing.
                    if(mDialogDismissListener != null){
                        mDialogDismissListener.dismiss(this);
                    }
        });
        return view;
    }


    /**
     * Extends the base builder with an agreement id, which build hands to newInstance.
     */
    public static class Builder extends NewBaseDialogFragment.Builder<AgreementsDialog.Builder, AgreementsDialog> {
        private String agreementId;
        public AgreementsDialog.Builder setAgreementId(String agreementId){
            this.agreementId = agreementId;
            return this;
        }

        public String getAgreementId() {
            return agreementId;
        }

        @Override
        public AgreementsDialog build() {
            return newInstance(this);
        }
    }

    public static AgreementsDialog newInstance(AgreementsDialog.Builder builder) {
        AgreementsDialog dialogFragment = new AgreementsDialog();
        // getArgumentBundle carries the base builder's settings. The agreement id, which may be
        // null, is added on top of them.
        Bundle bundle = getArgumentBundle(builder);
        String agreementId = builder.getAgreementId();
        bundle.putString("agreement_id",agreementId);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }
}
