/*
 * Confirm handler that asks the activity's view model to delete the item with the activity's
 * detailId, returning true.
 */
package com.pribenex.home.community

/**
 * 删除动态
 */
internal class CommunityDeleteAction(
    private val activity: CommunityVideoActivity
) : () -> Boolean{
    override fun invoke(): Boolean {
        activity.vm.deleteCommunity(activity.detailId)
        return true
    }
}
