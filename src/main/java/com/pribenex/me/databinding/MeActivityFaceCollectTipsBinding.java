/*
 * Holds typed references to the views of the face-collect tips layout and offers static ways to
 * get them: inflating that layout, or binding a view already inflated from it. Each non-deprecated
 * inflate or bind overload fills in the default binding component and delegates to its deprecated
 * twin. That twin passes the tips layout resource to the base class. A subclass supplies the
 * actual views through the protected constructor.
 */
package com.pribenex.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribenex.me.R;

public abstract class MeActivityFaceCollectTipsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView confirm;

    @NonNull
    public final android.widget.ImageView demoImage;

    @NonNull
    public final android.widget.TextView demoTitle;

    @NonNull
    public final android.widget.TextView desc1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView exit;

    @NonNull
    public final android.widget.FrameLayout header;

    @NonNull
    public final android.widget.ImageView imgTips;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout phaseFinish;

    @NonNull
    public final android.widget.TextView title;

    /**
     * Parameters are in alphabetical field order, and a subclass must pass each view in its
     * position. Swapping two views of the same type, such as confirm and demoTitle, would still
     * compile but bind the wrong widget.
     */
    protected MeActivityFaceCollectTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView confirm
        , android.widget.ImageView demoImage
        , android.widget.TextView demoTitle
        , android.widget.TextView desc1
        , androidx.appcompat.widget.AppCompatImageView exit
        , android.widget.FrameLayout header
        , android.widget.ImageView imgTips
        , androidx.constraintlayout.widget.ConstraintLayout phaseFinish
        , android.widget.TextView title
    ) {
        // _localFieldCount tells the base class how many observable fields to track. The subclass
        // in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.demoImage = demoImage;
        this.demoTitle = demoTitle;
        this.desc1 = desc1;
        this.exit = exit;
        this.header = header;
        this.imgTips = imgTips;
        this.phaseFinish = phaseFinish;
        this.title = title;
    }

    @NonNull
    public static MeActivityFaceCollectTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater. When it is true and root is not null, the new
        // view is added to root. When it is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeActivityFaceCollectTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null. It is handed through to the base class together with the tips
        // layout id, which selects the binding created for the inflated views.
        return androidx.databinding.ViewDataBinding.<MeActivityFaceCollectTipsBinding>inflateInternal(inflater, R.layout.me_activity_face_collect_tips, root, attachToRoot, component);
    }
    @NonNull
    public static MeActivityFaceCollectTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeActivityFaceCollectTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the new root view gets no layout
        // parameters from a container.
        return androidx.databinding.ViewDataBinding.<MeActivityFaceCollectTipsBinding>inflateInternal(inflater, R.layout.me_activity_face_collect_tips, null, false, component);
    }
    @NonNull
    public static MeActivityFaceCollectTipsBinding bind(@NonNull View view) {
        // Uses the default component, so callers that never set one do not need to pass it.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeActivityFaceCollectTipsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here tells the base class which binding to build for the view. The
        // result is then cast to this type.
        return (MeActivityFaceCollectTipsBinding)bind(component, view, R.layout.me_activity_face_collect_tips);
    }

}
