package com.pribenex.home.livemeeting.mine

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyLiveSubPageAdapter(activity: FragmentActivity, private val hash:String) : FragmentStateAdapter(activity) {
  override fun createFragment(position: Int): Fragment {
    // Map the tab position to the status passed to the list page
    val status = when (position) {
      0 -> 2
      1 -> 1
      else -> 4
    }
    return MyLiveSubFragment.newInstance(hash, status)
  }

  /**
   * Must match the cases in createFragment.
   */
  override fun getItemCount() = 3
}
