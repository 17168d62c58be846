/*
 * Holds one level card's display data: tips and privilege title arrive pre-styled as Spanned,
 * progress as an Int, detailRequestId may be null.
 */
package com.pribenex.me.level

import android.text.Spanned

data class LevelHeadCard(
    val id: String,
    val achievedLastLevel: Boolean,
    val detailRequestId: String?,
    val isCurrent: Boolean,
    val name: String,
    val progress: Int,
    val durationTips: Spanned,
    val taskTips: Spanned,
    val backgroundUrl: String,
    val textColor: String,
    val privilegeTitle: Spanned,
    val privileges: List<String>
)
