/*
 * Feeds ViewPager2 one CategoryFragment per category, in list order. Every fragment is created
 * with the same query, so all tabs search one keyword.
 */
package com.pribenex.home.globalsearch

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class GlobalSearchPagerAdapter(private val query: String, private val categories: List<GlobalSearchCategory>,host: FragmentActivity): FragmentStateAdapter(host) {
    override fun getItemCount()= categories.size

    override fun createFragment(position: Int): Fragment = CategoryFragment.newInstance(categories[position],query)
}
