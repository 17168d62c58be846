/*
 * Binds one certificate row inside the learning list: the item's CertBean decides whether the row
 * looks earned or locked and what a tap does. An earned certificate (gain status 1) hides the
 * lock, shows the active icon, selects the root layout and, on tap, routes to the certificate
 * screen with the plan id. Any other state shows the lock and the disabled icon, and a tap shows a
 * toast saying the certificate is not yet unlocked. LearnAdapter registers an instance for the
 * certificate view type and calls itemData for each bound row.
 */
package com.pribenex.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.bean.CertBean;
import com.pribenex.base.modev.IBaseAdapterItem;
import com.pribenex.emba.adapter.BaseAdapterItem;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.home.R;
import com.pribenex.home.bean.LearnListInfo;

/**
 * Implements IBaseAdapterItem so LearnAdapter can look up this binder's layout and bind method by
 * view type.
 */
public class CertAdapter extends BaseAdapterItem implements IBaseAdapterItem<LearnListInfo> {



    public CertAdapter(Context context) {
        super(context);
    }

    @Override
    public int itemLayoutId() {
        return R.layout.home_item_cert;
    }

    @Override
    public void itemData(BaseViewHolder holder, LearnListInfo pBean) {
        TextView tvContent = holder.getView(R.id.item_child_name);
        TextView tvName = holder.getView(R.id.tv_name);
        ImageView ivLock = holder.getView(R.id.item_lock);
        ImageView ivLogo = holder.getView(R.id.item_icon);
        ConstraintLayout clLayout = holder.getView(R.id.item_root_layout);
        // A null info binds nothing, so a recycled view keeps its previous icon, text and click
        // listener.
        if(pBean!=null){
            CertBean certBean = pBean.getCertBean();
            // Gain status 1 is the only earned state; a null bean counts as locked.
            if(certBean!=null&&certBean.getGainStatus()==1){
                ivLock.setVisibility(View.GONE);
                ivLogo.setImageResource(R.mipmap.icon_certificate);
                clLayout.setSelected(true);
            }else {
                ivLock.setVisibility(View.VISIBLE);
                ivLogo.setImageResource(R.mipmap.icon_certificate_disabled);
                clLayout.setSelected(false);
            }
            // The name is set only when info is present; otherwise a recycled row keeps its old
            // name text.
            if(certBean!=null&&certBean.getInfo()!=null){
                tvContent.setText(certBean.getInfo().getName());
            }

            // The listener is replaced on every bind so that it captures this row's certBean and
            // not that of a recycled row.
            clLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(certBean!=null&&certBean.getGainStatus()==1){
                        // An earned certificate without info neither navigates nor shows a toast.
                        if(certBean.getInfo()!=null){
                            ARouter.getInstance().build("/user/me/cert")
                                    .withInt("planId",certBean.getInfo().getPlan_id()).navigation();
                        }
                    }else {
                        ToastUtils.showShort("您的证书暂未解锁");
                    }
                }
            });
        }


    }


}
