/*
 * Builds a search screen on an activity by inflating the search layout as the content view and
 * wiring the input, cancel, clear and delete-history controls to a SearchViewModel made from the
 * slot. Every text edit goes to both the view model and the slot. A submitted or tapped query is
 * trimmed, passed to slot.onUserSearchAction and then prepended to history. The slot gets a final
 * hook on each history row and on the whole binding once wiring is done.
 */
package com.pribenex.base.ui.search

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.pribenex.base.R
import com.pribenex.base.databinding.BaseSearchUiBinding
import com.pribenex.base.extensions.createViewModel
import com.pribenex.base.extensions.setDullOnClickListener
import com.pribenex.base.widget.dialog.SimpleCupertinoDialog

/**
 * 构建搜索内容框与历史栏
 */
fun AppCompatActivity.installSearchUI(slot: SearchSlot) {
    val binding = BaseSearchUiBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // 自动获得焦点
    binding.input.requestFocus()
    // 取消
    binding.cancel.setOnClickListener { finish() }
    // Every listener below reads the model through vmDelegate.value instead of keeping its own
    // reference.
    val vmDelegate = createViewModel { SearchViewModel(slot) }
    vmDelegate.value.clearVisible.observe(this) {
        binding.clearBtn.visibility = if (it) View.VISIBLE else View.GONE
    }
    vmDelegate.value.historyVisible.observe(this) {
        binding.searchHistory.visibility = if (it) View.VISIBLE else View.GONE
    }
    // 编辑框
    binding.input.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The view model recomputes clear-button and history visibility, while the slot
            // receives the same raw, untrimmed text.
            vmDelegate.value.onQueryChange(s)
            slot.onQueryChange(s)
        }

        override fun afterTextChanged(s: Editable?) {
        }
    })
    // 回车事件
    binding.input.setOnEditorActionListener { view, _, _ ->
        if (view.text.isBlank()) {
            // Returning false leaves a blank submit unconsumed, so no search runs and no history
            // entry is added.
            return@setOnEditorActionListener false
        }
        val searchText = view.text.toString().trim()
        // Writing the trimmed text back fires onTextChanged, so the view model and the slot see
        // the trimmed query before the search action.
        binding.input.setText(searchText)
        binding.input.setSelection(searchText.length)
        binding.input.clearFocus()
        slot.onUserSearchAction(searchText)
        // For example, "  cat " reaches both the search call and the history as "cat".
        vmDelegate.value.appendHistoryItem(searchText)
        ContextCompat.getSystemService(this, InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(binding.input.windowToken, 0)
        return@setOnEditorActionListener true
    }
    // 清空编辑框点击事件
    binding.clearBtn.setOnClickListener {
        // The empty text goes through the TextWatcher, which hides the clear button and may show
        // the history bar.
        binding.input.setText("")
    }
    // 清空所有历史记录
    binding.deleteHistory.setOnClickListener {
        binding.input.clearFocus()
        ContextCompat.getSystemService(this, InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(binding.input.windowToken, 0)
        // The keyboard is hidden first so the confirm dialog is not covered, and history is
        // deleted only from the dialog's confirm callback.
        SimpleCupertinoDialog.newInstance(
            "确认删除全部历史记录？",
            onConfirm = {
                vmDelegate.value.tryDeleteHistory()
                true
            }).show(supportFragmentManager, "history")
    }
    // 历史记录
    vmDelegate.value.historyItem.observe(this) { list ->
        if (list.isEmpty()) {
            // An empty list hides the bar here, but a non-empty list does not show it; showing is
            // left to historyVisible.
            binding.searchHistory.visibility = View.GONE
        }
        binding.historyItem.removeAllViews()
        for (item in list) {
            val view = LayoutInflater.from(this).inflate(
                R.layout.item_search_history,
                binding.historyItem, false
            ) as TextView
            view.text = item
            binding.historyItem.addView(view)
            view.setDullOnClickListener {
                binding.input.setText(item)
                binding.input.clearFocus()
                // The caret is moved to the end in a posted task, and runCatching ignores any
                // failure from setSelection.
                binding.input.post {
                    runCatching {
                        binding.input.setSelection(binding.input.text.lastIndex + 1)
                    }
                }
                ContextCompat.getSystemService(this, InputMethodManager::class.java)
                    ?.hideSoftInputFromWindow(binding.input.windowToken, 0)
                slot.onUserSearchAction(item.trim())
                vmDelegate.value.appendHistoryItem(item.trim())
            }
            // The slot can restyle each row after its text and click listener are set.
            with(slot) { view.configureItem() }
        }
    }
    // 暴露
    with(slot) { binding.configurePage(this@installSearchUI) }
}
