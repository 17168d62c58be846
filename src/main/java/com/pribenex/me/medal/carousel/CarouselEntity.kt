/*
 * Holds one carousel page's display data, and its tasks list feeds the bottom exercise list.
 */
package com.pribenex.me.medal.carousel

import android.text.Spannable
import com.pribenex.base.bean.MedalDTO

data class CarouselEntity(
    val medalUrl: String,
    val medalActive: Boolean,
    val title: String,
    val subtitle: String,
    val gainText: Spannable,
    val tipsText: String,
    val type_value: String,
    val id: String,
    val tasks: List<MedalDTO.RulesDTO>
)
