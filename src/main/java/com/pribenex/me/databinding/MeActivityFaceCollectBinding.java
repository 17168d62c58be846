/*
 * Gives typed access to twenty views of the me_activity_face_collect layout, among them a
 * FragmentContainerView named phaseCollecting, the containers phaseStartup and phaseFinish, a
 * CardView named capturedImageContainer, an AppCompatImageView named exit and several text and
 * image views. An instance comes from inflate, which builds the tree and its binding together, or
 * from bind, which wraps a tree that already exists. Each overload hands
 * R.layout.me_activity_face_collect to ViewDataBinding, which produces the concrete subclass; that
 * subclass finds the views and fills these final fields through the constructor. Overloads that
 * take no component use DataBindingUtil's default component.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.pribenex.me.R;

public abstract class MeActivityFaceCollectBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnStart;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final ImageView capturedImage;

    @NonNull
    public final CardView capturedImageContainer;

    @NonNull
    public final TextView capturedTitle;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final ImageView demoImage;

    @NonNull
    public final TextView demoTitle;

    /**
     * Typed as AppCompatImageView rather than ImageView, so AppCompat methods are reachable
     * without a cast.
     */
    @NonNull
    public final AppCompatImageView exit;

    @NonNull
    public final FrameLayout header;

    @NonNull
    public final TextView order1;

    @NonNull
    public final TextView order2;

    @NonNull
    public final TextView order3;

    /**
     * A FragmentContainerView can host a fragment; this field holds only the container view, not
     * any fragment inside it.
     */
    @NonNull
    public final FragmentContainerView phaseCollecting;

    @NonNull
    public final ConstraintLayout phaseFinish;

    @NonNull
    public final LinearLayout phaseStartup;

    @NonNull
    public final LinearLayout tips1;

    @NonNull
    public final LinearLayout tips2;

    @NonNull
    public final LinearLayout tips3;

    @NonNull
    public final TextView title;

    /**
     * Receives all twenty views in alphabetical field order, from btnStart to title; a subclass
     * has to pass them in exactly this order, since each argument is stored by position.
     */
    protected MeActivityFaceCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView btnStart, TextView cancel, ImageView capturedImage,
                                           CardView capturedImageContainer, TextView capturedTitle, TextView confirm,
                                           ImageView demoImage, TextView demoTitle, AppCompatImageView exit,
                                           FrameLayout header, TextView order1, TextView order2, TextView order3,
                                           FragmentContainerView phaseCollecting, ConstraintLayout phaseFinish,
                                           LinearLayout phaseStartup, LinearLayout tips1, LinearLayout tips2,
                                           LinearLayout tips3, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
        this.cancel = cancel;
        this.capturedImage = capturedImage;
        this.capturedImageContainer = capturedImageContainer;
        this.capturedTitle = capturedTitle;
        this.confirm = confirm;
        this.demoImage = demoImage;
        this.demoTitle = demoTitle;
        this.exit = exit;
        this.header = header;
        this.order1 = order1;
        this.order2 = order2;
        this.order3 = order3;
        this.phaseCollecting = phaseCollecting;
        this.phaseFinish = phaseFinish;
        this.phaseStartup = phaseStartup;
        this.tips1 = tips1;
        this.tips2 = tips2;
        this.tips3 = tips3;
        this.title = title;
    }

    @NonNull
    public static MeActivityFaceCollectBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false leaves it detached and uses
        // root, which may be null, only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityFaceCollectBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        return ViewDataBinding.<MeActivityFaceCollectBinding>inflateInternal(inflater, R.layout.me_activity_face_collect, root, attachToRoot, component);
    }

    @NonNull
    public static MeActivityFaceCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeActivityFaceCollectBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the caller is responsible for placing
        // getRoot() in a hierarchy.
        return ViewDataBinding.<MeActivityFaceCollectBinding>inflateInternal(inflater, R.layout.me_activity_face_collect, null, false, component);
    }

    public static MeActivityFaceCollectBinding bind(@NonNull View view) {
        // Binds an existing tree using DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeActivityFaceCollectBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated me_activity_face_collect tree; the binding
        // returned for that layout id is cast to this type.
        return (MeActivityFaceCollectBinding)bind(component, view, R.layout.me_activity_face_collect);
    }
}
