/*
 * Screen for searching notices: it makes the status bar transparent with light icons, then passes
 * a notice list adapter to the shared search UI through a search slot.
 */
package com.pribenex.me.message

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.pribenex.base.ui.search.installSearchUI
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.me.adapter.NoticeListAdapter

class NoticeSearchActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NewStatusUtil.transparencyBar(this)
        NewStatusUtil.setLightStatusBar(this, true)
        val adapter = NoticeListAdapter()
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.getItem(position)

            // Tapping a child view in a row opens the detail screen and passes that row's id under
            // the "id" extra.
            val intent = Intent(this, NoticeDetailActivity::class.java)
            intent.putExtra("id", item.id)
            startActivity(intent)
        }
        installSearchUI(slot = NoticeSearchSlot(adapter = adapter))
    }

}
