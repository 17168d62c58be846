/*
 * Draws the header row above exam records in the same multi-type list. When the item's first flag
 * is set, the title and view1 are shown and view2 is hidden. Otherwise only view2 shows, so later
 * header rows act as spacers or dividers rather than repeating the title.
 */
package com.pribenex.me.adapter;

import com.pribenex.emba.adapter.BaseAdapterItem;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.bean.ExamDetailMBean;
import com.pribenex.base.modev.IBaseAdapterItem;
import com.pribenex.me.R;

/**
 * Binds only the visibility of three views, driven by the public first field of ExamDetailMBean.
 */
public class ExamRecordTitleAdapter extends BaseAdapterItem implements IBaseAdapterItem<ExamDetailMBean> {

    public ExamRecordTitleAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int itemLayoutId() {
        return R.layout.me_exam_record_title;
    }

    @Override
    public void itemData(BaseViewHolder holder, ExamDetailMBean item) {
        if (item !=null){
            TextView title = (TextView) holder.findView(R.id.title);
            View view1 = holder.findView(R.id.view1);
            View view2 = holder.findView(R.id.view2);
            // view2 is always the opposite of the title and view1, so exactly one of the two
            // layouts is visible.
            title.setVisibility(item.first?View.VISIBLE:View.GONE);
            view1.setVisibility(item.first?View.VISIBLE:View.GONE);
            view2.setVisibility(item.first?View.GONE:View.VISIBLE);
        }
    }
}
