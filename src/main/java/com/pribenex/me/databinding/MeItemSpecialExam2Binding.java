package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.me.R;

/**
 * Typed access to the views with ids in R.layout.me_item_special_exam_2.
 */
public abstract class MeItemSpecialExam2Binding extends ViewDataBinding {

    @NonNull
    public final TextView btnExam;

    @NonNull
    public final TextView countValue;

    @NonNull
    public final ImageView imagePassing;

    @NonNull
    public final TextView scoreTitle;

    @NonNull
    public final TextView scoreValue;

    @NonNull
    public final TextView tag;

    @NonNull
    public final TextView timeValue;

    @NonNull
    public final TextView title;

    protected MeItemSpecialExam2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnExam, TextView countValue, ImageView imagePassing, TextView scoreTitle, TextView scoreValue, TextView tag, TextView timeValue, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExam = btnExam;
        this.countValue = countValue;
        this.imagePassing = imagePassing;
        this.scoreTitle = scoreTitle;
        this.scoreValue = scoreValue;
        this.tag = tag;
        this.timeValue = timeValue;
        this.title = title;
    }

    @NonNull
    public static MeItemSpecialExam2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeItemSpecialExam2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeItemSpecialExam2Binding>inflateInternal(inflater, R.layout.me_item_special_exam_2, root, attachToRoot, component);
    }

    @NonNull
    public static MeItemSpecialExam2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeItemSpecialExam2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeItemSpecialExam2Binding>inflateInternal(inflater, R.layout.me_item_special_exam_2, null, false, component);
    }

    public static MeItemSpecialExam2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeItemSpecialExam2Binding bind(@NonNull View view, @Nullable Object component) {
        return (MeItemSpecialExam2Binding)bind(component, view, R.layout.me_item_special_exam_2);
    }
}
