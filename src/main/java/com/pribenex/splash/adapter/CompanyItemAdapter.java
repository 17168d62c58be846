/*
 * Binds each company entry into a list row, marking the row whose hash matches the stored hash as
 * selected and showing either a loaded logo or the first character of the company name as a
 * placeholder. The hash and isFirst flag are fixed at construction, so one adapter instance
 * renders every row in the same mode: with isFirst set no row is ever marked selected and the
 * trailing image shows an arrow icon instead.
 */
package com.pribenex.splash.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.bean.CompanyListBean;
import com.pribenex.base.manager.GlideImageLoadManager;
import com.pribenex.splash.R;

//增加泛型类的时，一走切记泛型也要记得替换
public class CompanyItemAdapter extends BaseQuickAdapter<CompanyListBean, BaseViewHolder> {
    private Context context;
    /**
     * Hash of the currently chosen company, compared with each item's hash in convert.
     */
    private String hash;
    private boolean isFirst;

    public CompanyItemAdapter(int layoutResId, Context context, String hash, boolean isFirst) {
        super(layoutResId);
        this.context = context;
        this.hash = hash;
        this.isFirst = isFirst;
        // Registers the row root for child clicks, so taps reach the listener set through the base
        // adapter's child-click mechanism.
        addChildClickViewIds(R.id.item_layout_root);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyListBean item) {
        if (item != null) {
            ImageView iv_icon = (ImageView) helper.findView(R.id.iv_icon);
            TextView tv_title = helper.findView(R.id.tv_title);
            TextView iv_title = helper.findView(R.id.iv_title);
            ConstraintLayout itemLayoutRoot = helper.findView(R.id.item_layout_root);
            ImageView cb = helper.findView(R.id.cb);

            if (null != item) {
                CompanyListBean.CorpBean corp = item.getCorp();
                // A row counts as selected only outside isFirst mode and when the stored hash is
                // non-empty and equal to the item's; for example stored hash "a" and item hash "a"
                // select the row, while a null or empty stored hash selects none.
                if (!isFirst && null != this.hash && !this.hash.isEmpty() && this.hash.equals(item.getHash())) {
                    tv_title.setSelected(true);
                    itemLayoutRoot.setSelected(true);
                    cb.setVisibility(View.VISIBLE);
                } else {
                    if (isFirst) {
                        cb.setImageResource(R.mipmap.icon_right_narrow);
                    } else {
                        cb.setVisibility(View.INVISIBLE);
                    }
                    // Selection state is cleared explicitly because a recycled row may still carry
                    // it from an earlier item.
                    itemLayoutRoot.setSelected(false);
                    tv_title.setSelected(false);
                }
                if (null != corp) {
                    if (null != corp.getConfig()) {
                        CompanyListBean.CorpBean.ConfigBean config = corp.getConfig();

                        tv_title.setText(config.getName());
                        // A non-empty second logo replaces the text placeholder; otherwise the
                        // first character of the configured name is shown, e.g. "Acme" shows "A".
                        if (null != config.getLogo2() && !config.getLogo2().isEmpty()) {
                            iv_title.setVisibility(View.GONE);
                            GlideImageLoadManager.originImage11(context, config.getLogo2(), iv_icon);
                        } else {
                            iv_title.setVisibility(View.VISIBLE);
                            iv_title.setText(config.getName().substring(0, 1));
                        }
                    } else {
                        // Without a config the plain company name fills both the title and the
                        // one-character placeholder.
                        tv_title.setText(corp.getName());
                        iv_title.setText(corp.getName().substring(0, 1));
                        iv_title.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
}
