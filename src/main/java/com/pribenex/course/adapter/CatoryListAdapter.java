/*
 * Binds course rows from ClassListBean items into a list that supports load-more paging. Each row
 * shows the lesson name as title, the lesson description in the time field, and the lesson preview
 * image. The root layout is registered as a child-click view, so taps reach the host through the
 * adapter's child-click listener.
 */
package com.pribenex.course.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.base.BschoolApplication;
import com.pribenex.base.bean.ClassListBean;
import com.pribenex.course.R;

import org.jetbrains.annotations.NotNull;

public class CatoryListAdapter extends BaseQuickAdapter<ClassListBean, BaseViewHolder> implements LoadMoreModule {
    private final Context context;

    public CatoryListAdapter(int layoutResId, Context context) {
        super(layoutResId);
        // Registering item_root_layout here sends its taps to the child-click listener instead of
        // the plain item-click listener.
        addChildClickViewIds(R.id.item_root_layout);
        this.context = context;
    }

    /**
     * Shows the root layout only for position 0, at full width and wrap-content height; any other
     * position is hidden.
     */
    public void setItemVisible(BaseViewHolder holder, int position) {
        LinearLayout linearLayout = holder.getView(R.id.item_root_layout);
        if (linearLayout != null) {
            if (position == 0) {
                linearLayout.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }

            } else {
                // Zeroing the layout params as well as setting GONE keeps the collapsed row from
                // reserving any size if its visibility is later changed back.
                linearLayout.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = 0;
                    layoutParams.height = 0;
                }
            }
        }
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ClassListBean classListBean) {
        // Any exception while binding is only printed, so a failing row is left partly filled
        // rather than stopping the list.
        try {
            TextView tvTitle = holder.getView(R.id.tv_title);
            TextView tvSub = holder.getView(R.id.tv_sub);
            TextView tvTime = holder.getView(R.id.tv_time);
            ImageView ivImg = holder.getView(R.id.iv_img);
            ClassListBean.LessonBean lessonBean = classListBean.getLesson();
            // With no lesson, none of the views are written for this row.
            if (lessonBean != null) {
                tvTitle.setText(lessonBean.getName());
                tvTime.setText(lessonBean.getDescribe());
                // The same gray drawable serves as placeholder while loading and as the image when
                // loading fails.
                RequestOptions requestOptions = RequestOptions
                        .placeholderOf(R.drawable.bg_ebedf0)
                        .error(R.drawable.bg_ebedf0);
                // The image is requested only when an image resource exists.
                if (lessonBean.getImageResource() != null) {
                    // Passing the application instance ties the Glide request to the application
                    // lifecycle rather than to the screen holding the list.
                    Glide.with(BschoolApplication.getInstance())
                            .load(lessonBean.getImageResource().getPreview())
                            .dontAnimate()
                            .apply(requestOptions)
                            .into(ivImg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
