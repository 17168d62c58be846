package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pribenex.base.widget.HeadTitleLayout;
import com.pribenex.me.R;

/**
 * Typed access to the views with ids in R.layout.me_notice_activity.
 */
public abstract class MeNoticeActivityBinding extends ViewDataBinding {

    @NonNull
    public final HeadTitleLayout headTitle;

    @NonNull
    public final View onlyUnread;

    @NonNull
    public final ViewPager2 vp;

    protected MeNoticeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, HeadTitleLayout headTitle, View onlyUnread, ViewPager2 vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headTitle = headTitle;
        this.onlyUnread = onlyUnread;
        this.vp = vp;
    }

    @NonNull
    public static MeNoticeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeNoticeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MeNoticeActivityBinding>inflateInternal(inflater, R.layout.me_notice_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MeNoticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeNoticeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MeNoticeActivityBinding>inflateInternal(inflater, R.layout.me_notice_activity, null, false, component);
    }

    public static MeNoticeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeNoticeActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MeNoticeActivityBinding)bind(component, view, R.layout.me_notice_activity);
    }
}
