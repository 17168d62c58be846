/*
 * Configures a search screen: where history is stored and its limits, callbacks for query edits
 * and submitted searches, and optional styling hooks.
 */
package com.pribenex.base.ui.search

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.pribenex.base.databinding.BaseSearchUiBinding

abstract class SearchSlot {
    abstract val historySavingPath: String
    /**
     * Null makes the repository keep 12 entries.
     */
    open val historySavingBufferSize: Int? = null
    open val keywordLengthLimit:Int?=null

    abstract fun onUserSearchAction(query: String)

    abstract fun onQueryChange(text: CharSequence?)

    open fun TextView.configureItem(){

    }

    open fun BaseSearchUiBinding.configurePage(activity:AppCompatActivity){}
}
