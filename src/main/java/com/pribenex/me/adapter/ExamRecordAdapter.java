/*
 * Renders one exam-attempt row in a multi-type list of ExamDetailMBean. The row shows the
 * attempt's creation time as its title, a divider hidden for the first record, and a score label.
 * Status "2" shows "待批阅" in amber. Any other status shows the score in green if passed, otherwise
 * in the app color. Tapping the row routes to "/user/me/exam/analy" with the result id and the
 * pass flag.
 */
package com.pribenex.me.adapter;

import com.pribenex.emba.adapter.BaseAdapterItem;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.bean.ExamDetailMBean;
import com.pribenex.base.bean.ExamRecordBean;
import com.pribenex.base.mediaselect.interfaces.OnItemClickListener;
import com.pribenex.base.modev.IBaseAdapterItem;
import com.pribenex.me.R;

/**
 * Supplies its layout and binding through IBaseAdapterItem, so a host list can mix it with the
 * title and submit row types.
 */
public class ExamRecordAdapter extends BaseAdapterItem implements IBaseAdapterItem<ExamDetailMBean> {

    private OnItemClickListener listener;

    public ExamRecordAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int itemLayoutId() {
        return R.layout.me_exam_record_info;
    }

    @Override
    public void itemData(BaseViewHolder holder, ExamDetailMBean item) {
        // A record with no data bean binds nothing, and the views keep their previous state.
        ExamRecordBean.DataBean data = item.getData();
        if (data != null) {
            TextView title = (TextView) holder.findView(R.id.tv_title);
            View view1 = holder.findView(R.id.view1);
            TextView score = (TextView) holder.findView(R.id.tv_score);
            ConstraintLayout clParent = (ConstraintLayout) holder.findView(R.id.item_layout_root);
            title.setText(data.getCreated_at());

            // The first record hides view1, so no divider is drawn above the top entry.
            view1.setVisibility(data.isFirst()?View.GONE:View.VISIBLE);

            if ("2".equals(data.getStatus())) {
                score.setText("待批阅");
                score.setTextColor(context.getColor(R.color.home_color_faab0c));
            } else {
                // When info is present and show_score is "2", the score is hidden as "-". When
                // info is missing, the score is always shown, e.g. a score of 85 displays "85分".
                if (item.getInfo() !=null){
                    if (item.getInfo().getShow_score() !=null && "2".equals(item.getInfo().getShow_score())){
                        score.setText("-");
                    }else {
                        score.setText(data.getScore() +"分");
                    }
                }else {
                    score.setText(data.getScore() +"分");
                }

                // The pass colour applies even when the score itself is hidden as "-".
                if (data.isPass()) {
                    score.setTextColor(context.getColor(R.color.color_52c41a));
                }else {
                    score.setTextColor(context.getColor(R.color.appColor));
                }
            }



            // The listener captures this row's data bean, so each tap routes with the id and pass
            // flag bound for that row.
            clParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/user/me/exam/analy")
                            .withString("examResultId",data.getId())
                            .withBoolean("pass",data.isPass())
                            .navigation();
                }
            });
        }
    }

    public void setOnRecordItemClickListener(OnItemClickListener mListener) {
        this.listener = mListener;
    }
}
