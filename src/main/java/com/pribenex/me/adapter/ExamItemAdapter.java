/*
 * Binds one exam-plan row: the plan name as title, its learning period after a "期限：" prefix, the
 * preview icon through GlideImageLoadManager, and an inner vertical RecyclerView that lists the
 * plan's exams through ItemAdapter. Before the inner adapter is built, the first exam is flagged
 * with setFirst(true) and every other exam with false. ItemAdapter reads that flag to hide the
 * divider above the first exam. Each bind creates a new layout manager and a new ItemAdapter, and
 * hands the context and lifecycle scope on to it.
 */
package com.pribenex.me.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.bean.ExamListBean;
import com.pribenex.base.manager.GlideImageLoadManager;
import com.pribenex.me.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The item layout id comes from the caller. The scope is only stored here so it can be passed to
 * each inner ItemAdapter.
 */
public class ExamItemAdapter extends BaseQuickAdapter<ExamListBean, BaseViewHolder> {

    private final Context context;

    private final LifecycleCoroutineScope scope;

    public ExamItemAdapter(int itemLayoutId, Context context, LifecycleCoroutineScope scope) {
        super(itemLayoutId);
        this.context = context;
        this.scope = scope;
    }

    @Override
    protected void convert(BaseViewHolder holder, ExamListBean item) {
        // A null item leaves the recycled row untouched.
        if (item != null) {
            ImageView icon = (ImageView) holder.findView(R.id.iv_icon);
            TextView title = (TextView) holder.findView(R.id.tv_title);
            TextView time = (TextView) holder.findView(R.id.tv_time);

            title.setText(item.getName());

            // The period is written only when it is non-null.
            if (item.getLearnPeriod() !=null){
                time.setText("期限："+item.getLearnPeriod());
            }

            // The inner list is set up again on every bind because the holder may be recycled from
            // another plan.
            RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.recyclerView);
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
            // Turning off change animations avoids a cross-fade when an inner row is rebound in
            // place.
            if (itemAnimator instanceof DefaultItemAnimator) {
                ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
            recyclerView.setLayoutManager(manager);
            // Nested scrolling is disabled so that the inner list scrolls with the outer list and
            // does not scroll on its own.
            recyclerView.setNestedScrollingEnabled(false);

            if (item !=null){
                List<ExamListBean.ExamDTO> exam = item.getExam();
                // A null exam list is bound as an empty list, so the row shows no exams and the
                // icon is still set below.
                if (exam == null) exam = new ArrayList<>();
                // The flags are rewritten on every bind. For three exams the result is first=true,
                // false, false. An empty list skips the loop.
                for (int i = 0; i < exam.size(); i++) {
                    if (i == 0) {
                        exam.get(0).setFirst(true);
                    } else {
                        exam.get(i).setFirst(false);
                    }
                }

                recyclerView.setAdapter(new ItemAdapter(R.layout.exam_item,exam,context,scope));
            }

            // Without an image resource no image is loaded. The icon keeps whatever it showed
            // before.
            if (item.getImageResource() !=null){
                ExamListBean.ImageResourceDTO imageResource = item.getImageResource();
                GlideImageLoadManager.originImage11(context,
                        imageResource.getPreview(),
                        icon);
            }
        }
    }
}
