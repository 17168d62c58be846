/*
 * Binds integral rule items to rows of me_item_integral_rule. Each item's type picks a fixed
 * Chinese title and a sentence that states item.integral as the points earned. The three known
 * types cover logging in, setting a login password and downloading the app. Any other type leaves
 * the row blank.
 */
package com.pribenex.me.integral

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pribenex.base.bean.IntegralExplainItemResource
import com.pribenex.base.widget.DataBindingHolder
import com.pribenex.me.R
import com.pribenex.me.databinding.MeItemIntegralRuleBinding

internal class IntegralRuleAdapter :
    BaseQuickAdapter<IntegralExplainItemResource, DataBindingHolder<MeItemIntegralRuleBinding>>(
        R.layout.me_item_integral_rule
    ) {
    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MeItemIntegralRuleBinding> {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return DataBindingHolder(MeItemIntegralRuleBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun convert(holder: DataBindingHolder<MeItemIntegralRuleBinding>, item: IntegralExplainItemResource) {
        // Types are matched exactly, so any other value, including a different letter case, falls
        // to else.
        when (item.type) {
            "login" -> {
                holder.dataBinding.subtitle321.text = "登录APP"
                holder.dataBinding.desc321.text = "每天登录APP，可获得 ${item.integral} 积分"
            }
            "password" -> {
                holder.dataBinding.subtitle321.text = "设置登录密码"
                holder.dataBinding.desc321.text = "完成设置登录密码，可获得 ${item.integral} 积分"
            }
            "download" -> {
                holder.dataBinding.subtitle321.text = "下载安装APP"
                holder.dataBinding.desc321.text = "完成下载安装APP，可获得 ${item.integral} 积分"
            }
            else -> {
                // Both texts are cleared so a recycled row keeps no text from an earlier item.
                holder.dataBinding.subtitle321.text = ""
                holder.dataBinding.desc321.text = ""
            }
        }
    }
}
