/*
 * Holds typed references to the views with ids in the home_activity_community_video layout, so
 * callers reach views through fields instead of looking them up. The static inflate methods
 * inflate that layout through ViewDataBinding, and bind wraps a tree that was already inflated
 * from it. The subclass in HomeActivityCommunityVideoBindingImpl pulls each view out of the tree
 * and passes it to the protected constructor. The class has no variables or setters, so all
 * content must be pushed into the views from Java code.
 */
package com.pribenex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pribenex.base.player.view.roundimg.RoundedImageView;
import com.pribenex.base.widget.EmptyLayout;
import com.pribenex.base.widget.HeadTitleLayout;
import com.pribenex.home.R;
import com.pribenex.home.community.widgets.AttachmentsView;

/**
 * Abstract, so callers never create it with new; instances come from inflate, bind or the subclass
 * constructor.
 */
public abstract class HomeActivityCommunityVideoBinding extends ViewDataBinding {

    @NonNull
    public final AttachmentsView attachments;

    @NonNull
    public final View bg;

    @NonNull
    public final ConstraintLayout clComment;

    /**
     * Root of the layout: the subclass fills it from slot 0 of the mapped views and clears its tag
     * before linking the binding to it.
     */
    @NonNull
    public final EmptyLayout container;

    @NonNull
    public final ConstraintLayout flPic;

    @NonNull
    public final FrameLayout flTop;

    @NonNull
    public final FrameLayout flVideo;

    @NonNull
    public final FrameLayout flVideoPlace;

    @NonNull
    public final HeadTitleLayout headTitle;

    @NonNull
    public final ImageView ivComment;

    @NonNull
    public final RoundedImageView ivHead;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final RoundedImageView ivOneImg;

    @NonNull
    public final ImageView ivRecommend;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ConstraintLayout rlRoot;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView title;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvD;

    @NonNull
    public final TextView tvLikeNum;

    @NonNull
    public final TextView tvM;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final TextView tvThumbNum;

    @NonNull
    public final TextView tvTime;

    /**
     * Each view is stored exactly as handed in, so the parameter order must match the order in
     * which the subclass passes its casts. Neighbours of the same type, such as the many
     * TextViews, would be swapped without any error. _localFieldCount sizes ViewDataBinding's
     * table of watched observable fields; the subclass passes 0.
     */
    protected HomeActivityCommunityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                AttachmentsView attachments, View bg, ConstraintLayout clComment, EmptyLayout container,
                                                ConstraintLayout flPic, FrameLayout flTop, FrameLayout flVideo, FrameLayout flVideoPlace,
                                                HeadTitleLayout headTitle, ImageView ivComment, RoundedImageView ivHead, ImageView ivLike,
                                                RoundedImageView ivOneImg, ImageView ivRecommend, RecyclerView recycler,
                                                ConstraintLayout rlRoot, RecyclerView rv, TextView title,
                                                CollapsingToolbarLayout toolbarLayout, TextView tvCommentNum, TextView tvContent,
                                                TextView tvCoupon, TextView tvD, TextView tvLikeNum, TextView tvM, TextView tvName,
                                                TextView tvSort, TextView tvThumbNum, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachments = attachments;
        this.bg = bg;
        this.clComment = clComment;
        this.container = container;
        this.flPic = flPic;
        this.flTop = flTop;
        this.flVideo = flVideo;
        this.flVideoPlace = flVideoPlace;
        this.headTitle = headTitle;
        this.ivComment = ivComment;
        this.ivHead = ivHead;
        this.ivLike = ivLike;
        this.ivOneImg = ivOneImg;
        this.ivRecommend = ivRecommend;
        this.recycler = recycler;
        this.rlRoot = rlRoot;
        this.rv = rv;
        this.title = title;
        this.toolbarLayout = toolbarLayout;
        this.tvCommentNum = tvCommentNum;
        this.tvContent = tvContent;
        this.tvCoupon = tvCoupon;
        this.tvD = tvD;
        this.tvLikeNum = tvLikeNum;
        this.tvM = tvM;
        this.tvName = tvName;
        this.tvSort = tvSort;
        this.tvThumbNum = tvThumbNum;
        this.tvTime = tvTime;
    }

    /**
     * Uses the DataBindingComponent set as the default through DataBindingUtil, which may be null.
     * A non-null root supplies layout params for the new view, and attachToRoot true also adds the
     * view to root.
     */
    @NonNull
    public static HomeActivityCommunityVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload does the real work: inflateInternal inflates the layout resource and returns
     * the binding cast to this type, with binding adapters taken from the given component.
     */
    @NonNull
    @Deprecated
    public static HomeActivityCommunityVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeActivityCommunityVideoBinding>inflateInternal(inflater, R.layout.home_activity_community_video, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the XML root's layout_ attributes are
     * dropped and the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static HomeActivityCommunityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same parentless inflate, but with the component named explicitly.
     */
    @NonNull
    @Deprecated
    public static HomeActivityCommunityVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return ViewDataBinding.<HomeActivityCommunityVideoBinding>inflateInternal(inflater, R.layout.home_activity_community_video, null, false, component);
    }

    /**
     * Wraps a tree that was already inflated from this layout, using the default component.
     */
    public static HomeActivityCommunityVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id passed here decides which binding the base class builds, so view must come
     * from home_activity_community_video.
     */
    @Deprecated
    public static HomeActivityCommunityVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeActivityCommunityVideoBinding) bind(component, view, R.layout.home_activity_community_video);
    }
}
