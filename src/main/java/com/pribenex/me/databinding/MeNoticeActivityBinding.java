package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenex.me.R;

/**
 * Holds typed views of me_notice_activity, one field per view with an id.
 */
public abstract class MeNoticeActivityBinding extends ViewDataBinding {

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator filter;

    @NonNull
    public final com.pribenex.base.widget.HeadTitleLayout headTitle;

    @NonNull
    public final android.widget.CheckBox onlyUnread;

    @NonNull
    public final android.widget.FrameLayout topImgic;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vp;

    /**
     * The implementation passes views in this parameter order (fields sorted by name).
     */
    protected MeNoticeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.lucode.hackware.magicindicator.MagicIndicator filter
        , com.pribenex.base.widget.HeadTitleLayout headTitle
        , android.widget.CheckBox onlyUnread
        , android.widget.FrameLayout topImgic
        , androidx.viewpager2.widget.ViewPager2 vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filter = filter;
        this.headTitle = headTitle;
        this.onlyUnread = onlyUnread;
        this.topImgic = topImgic;
        this.vp = vp;
    }

    @NonNull
    public static MeNoticeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeNoticeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeNoticeActivityBinding>inflateInternal(inflater, R.layout.me_notice_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MeNoticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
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
