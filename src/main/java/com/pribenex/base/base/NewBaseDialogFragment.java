package com.pribenex.base.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.pribenex.base.modev.DialogDismissListener;
import com.pribenex.base.modev.DialogResultListener;

/**
 * Base of the app's dialogs: a subclass supplies its view, a Builder its size and gravity, and
 * the caller listens for its result and its dismissal.
 */
public abstract class NewBaseDialogFragment extends DialogFragment {

    private static final String WIDTH = "dialog_width";
    private static final String HEIGHT = "dialog_height";
    private static final String GRAVITY = "dialog_gravity";

    protected DialogResultListener mDialogResultListener;
    protected DialogDismissListener mDialogDismissListener;

    /**
     * The arguments that carry a Builder's size and gravity; subclasses add their own to them.
     */
    protected static Bundle getArgumentBundle(Builder builder) {
        Bundle bundle = new Bundle();
        bundle.putInt(WIDTH, builder.mWidth);
        bundle.putInt(HEIGHT, builder.mHeight);
        bundle.putInt(GRAVITY, builder.mGravity);
        return bundle;
    }

    protected abstract View setView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return setView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        Bundle args = getArguments();
        if (window == null || args == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = args.getInt(WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.height = args.getInt(HEIGHT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = args.getInt(GRAVITY, Gravity.CENTER);
        window.setAttributes(params);
    }

    public NewBaseDialogFragment setDialogResultListener(DialogResultListener dialogResultListener) {
        this.mDialogResultListener = dialogResultListener;
        return this;
    }

    public NewBaseDialogFragment setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.mDialogDismissListener = dialogDismissListener;
        return this;
    }

    /**
     * B is the concrete Builder, so its setters chain, and F the dialog it builds.
     */
    public abstract static class Builder<B extends Builder, F extends NewBaseDialogFragment> {
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mGravity = Gravity.CENTER;

        @SuppressWarnings("unchecked")
        public B setSize(int width, int height) {
            mWidth = width;
            mHeight = height;
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        public abstract F build();
    }
}
