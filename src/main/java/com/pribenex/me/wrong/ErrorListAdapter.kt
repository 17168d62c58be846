/*
 * Shows a list of wrongly answered questions that can load more pages, with a row layout for each
 * question kind, a tap-to-reveal answer panel and an optional selection mark. setResp turns each
 * WrongResp into an entity chosen by its question's type string and gives that list to the
 * adapter. The library then calls convert for each visible row, and convert picks one binder by
 * the entity's class. Each binder parses the question's answer JSON into options and works out
 * which are right; the choice kinds also get a nested adapter that lists the options. The beAction
 * flag and the selectIds list are read only at bind time, while each entity's spread flag keeps
 * the panel's open state across rebinds.
 */
package com.pribenex.me.wrong

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.bean.AnswerItem
import com.pribenex.base.bean.WrongResp
import com.pribenex.base.widget.CommonLineFooter
import com.pribenex.me.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * beAction switches the selection marks on or off for every row when it is bound. selectIds is
 * stored by reference, so ids the caller adds to that same list show as selected the next time the
 * row binds.
 */
class ErrorListAdapter(var beAction: Boolean, var selectIds: ArrayList<String>) :
    BaseMultiItemQuickAdapter<ErrorAdapterEntity, BaseViewHolder>(null),
    LoadMoreModule {

    init {
        // The default load-more footer is replaced. The three colors are passed to
        // CommonLineFooter exactly as given.
        loadMoreModule.loadMoreView = CommonLineFooter(
            Color.parseColor("#aaaaaa"),
            Color.parseColor("#f6f7f9"),
            Color.parseColor("#aaaaaa")
        )
        // Each number is an item type that an entity reports, and the library inflates the layout
        // registered for it. Types 1, 2 and 4 share one layout, which is why their binders look up
        // the same view ids.
        addItemType(1, R.layout.me_wrong_item_select)//单选
        addItemType(2, R.layout.me_wrong_item_select)//多选
        addItemType(3, R.layout.me_wrong_item_blanks)//填空
        addItemType(4, R.layout.me_wrong_item_select)//不定项
        addItemType(5, R.layout.me_wrong_item_judge)//判断题
        // Taps on these two ids go to the adapter's child-click listener rather than the row's
        // item click. That listener is not attached in this class.
        addChildClickViewIds(R.id.ivSelect)//选择
        addChildClickViewIds(R.id.llConent)
    }

    override fun convert(holder: BaseViewHolder, item: ErrorAdapterEntity) {
        // Any throwable from a binder is printed and swallowed. A bad question therefore leaves
        // its row partly bound instead of crashing the whole list.
        runCatching {
            // Dispatch is by the entity's runtime class, not by its item type number. A class not
            // matched below binds nothing.
            when (item) {
                is SingleModule -> {
                    convertSingle(holder, item)//单选
                }
                is MultipleModule -> {
                    convertMultiple(holder, item)//多选
                }
                is CompletionModule -> {
                    convertCompletion(holder, item)//填空
                }
                is UncertainModule -> {
                    convertUncertain(holder, item)//不定项
                }
                is JudgeModule -> {
                    convertJudge(holder, item)//判断
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * 单选
     */
    private fun convertSingle(holder: BaseViewHolder, item: SingleModule) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvType = holder.getView<TextView>(R.id.tvType)
        val tvLevel = holder.getView<TextView>(R.id.tvLevel)
        val tvNum = holder.getView<TextView>(R.id.tvNum)
        val tvLook = holder.getView<TextView>(R.id.tvLook)
        val clPrase = holder.getView<ConstraintLayout>(R.id.clPrase)
        val tvAnswer = holder.getView<TextView>(R.id.tvAnswer)
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val ivSelect: ImageView? = holder.getView<ImageView>(R.id.ivSelect)
        // The mark is on when the entity's own be_select flag is set or when its question id is in
        // selectIds, so either source can select a row. The mark is visible only while beAction is
        // true.
        if (ivSelect != null) {
            ivSelect.isSelected = item.be_select || selectIds.contains(item.question.id)
            ivSelect.visibility = if (beAction) View.VISIBLE else View.GONE
        }
        tvTitle.text = item.question.question
        tvType.text = item.question.questionType()
        tvLevel.text = item.question.getLevels()
        // The count goes into the fixed wording, so num 3 shows as 答错 3 次.
        tvNum.text = "答错 ${item.num} 次"
        // The panel and its label are restored from spread on every bind. Holders are recycled,
        // and without this they would keep another row's open or closed state.
        clPrase.visibility = if (item.spread) View.VISIBLE else View.GONE
        showLook(tvLook, item.spread)
        // A new listener replaces the old one on each bind and captures this binding's entity and
        // panel.
        tvLook.setOnClickListener {
            // spread is written before the panel is toggled. It becomes the opposite of the
            // current visibility, which is the state the panel is about to take, so a later rebind
            // reproduces what the user last saw.
            item.spread = !(clPrase.visibility == View.VISIBLE)
            clPrase.visibility = if (clPrase.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            if (clPrase.visibility == View.VISIBLE) {
                tvLook.text = "收起正解"
                tvLook.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.narrow_icon_up_blue,
                    0
                )
            } else {
                tvLook.text = "查看正解"
                tvLook.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.narrow_icon_down_blue,
                    0
                )
            }
        }
        // The explanation is bound before the try, so it is set even when the answer JSON fails to
        // parse.
        tvContent.text = "解析：${item.question.explain}"
        val recyclerView: RecyclerView = holder.getView(R.id.recyclerView)
        // A JSONException at any step below ends the block, leaving the answer text and option
        // list unset. The title, type, level and count were already bound above.
        try {
            val answerItemList: MutableList<AnswerItem> = ArrayList()
            val answerStr = item.question.answer
            // 将字符串转换为 JSONArray
            val jsonArray = JSONArray(answerStr)
            // 遍历 JSONArray
            var answerStrIndex = ""
            for (i in 0 until jsonArray.length()) {
                // Each element is read as text and then parsed again as an object. Elements stored
                // as JSON-encoded strings parse the same way as plain objects.
                val jsonObjectData = jsonArray.getString(i)
                val jsonObject = JSONObject(jsonObjectData)
                // 获取每个 JSON 对象中的字段值
                val title = jsonObject.getString("title")
                // The pattern removes each carriage return and each run of line feeds. Its empty
                // matches replace nothing.
                val regex = Regex("\r|\n*")
                val s = title.replace(regex, "")  // 去掉换行符
                // getLong and getString throw JSONException when a key is missing or the wrong
                // type, which aborts the entire option list.
                val id = jsonObject.getLong("id")
                val isRight = jsonObject.getString("right")
                // Only the exact string "1" counts as right. Any other value, including "true" or
                // "01", is treated as not right.
                if (isRight == "1") {
                    // Each correct option's position is added with a comma. For example,
                    // options 0 and 2 being right gives "0,2,".
                    answerStrIndex += "$i,"
                }
                answerItemList.add(AnswerItem(s, isRight, id))
            }
            // The comma list of right positions is passed to the entity's getIndex to build the
            // shown answer. When no option is right, it receives an empty string.
            tvAnswer.text = item.getIndex(answerStrIndex)
            // A fresh nested adapter is created on every bind, so the option list always matches
            // the question this holder currently shows.
            recyclerView.adapter =
                object : BaseQuickAdapter<AnswerItem, BaseViewHolder>(
                    R.layout.me_item_wrong_answer,
                    answerItemList
                ) {
                    override fun convert(holder: BaseViewHolder, item: AnswerItem) {
                        // This is the position inside the nested adapter, 0 for the first option.
                        // It is passed to AnswerItem.getIndex to label the option.
                        val index = holder.bindingAdapterPosition
                        val tvIndex = holder.getView<TextView>(R.id.tvIndex)
                        val tvName = holder.getView<TextView>(R.id.tvName)
                        tvIndex.text = item.getIndex(index)
                        tvName.text = item.title
                    }
                }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 多选
     */
    private fun convertMultiple(holder: BaseViewHolder, item: MultipleModule) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvType = holder.getView<TextView>(R.id.tvType)
        val tvLevel = holder.getView<TextView>(R.id.tvLevel)
        val tvNum = holder.getView<TextView>(R.id.tvNum)
        val tvLook = holder.getView<TextView>(R.id.tvLook)
        val clPrase = holder.getView<ConstraintLayout>(R.id.clPrase)
        val tvAnswer = holder.getView<TextView>(R.id.tvAnswer)
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val ivSelect: ImageView? = holder.getView<ImageView>(R.id.ivSelect)
        if (ivSelect != null) {
            ivSelect.isSelected = item.be_select || selectIds.contains(item.question.id)
            ivSelect.visibility = if (beAction) View.VISIBLE else View.GONE
        }
        // Options are parsed before the header fields here, unlike in the single binder. A JSON
        // failure still lets the title, type, count, panel and explanation be bound afterwards.
        val recyclerView: RecyclerView = holder.getView(R.id.recyclerView)
        try {
            val answerItemList: MutableList<AnswerItem> = ArrayList()
            val answerStr = item.question.answer
            // 将字符串转换为 JSONArray
            val jsonArray = JSONArray(answerStr)
            // 遍历 JSONArray
            var answerStrIndex = ""
            for (i in 0 until jsonArray.length()) {
                val jsonObjectData = jsonArray.getString(i)
                val jsonObject = JSONObject(jsonObjectData)
                val title = jsonObject.getString("title")
                val regex = Regex("\r|\n*")
                val s = title.replace(regex, "")  // 去掉换行符
                val id = jsonObject.getLong("id")
                val isRight = jsonObject.getString("right")
                if (isRight == "1") {
                    // If options 1 and 3 of four are right, the string grows from "" to "1," to
                    // "1,3,", keeping the trailing comma.
                    answerStrIndex += "$i,"
                }
                answerItemList.add(AnswerItem(s, isRight, id))
            }
            tvAnswer.text = item.getIndex(answerStrIndex)
            recyclerView.adapter =
                object : BaseQuickAdapter<AnswerItem, BaseViewHolder>(
                    R.layout.me_item_wrong_answer,
                    answerItemList
                ) {
                    override fun convert(holder: BaseViewHolder, item: AnswerItem) {
                        val index = holder.bindingAdapterPosition
                        val tvIndex = holder.getView<TextView>(R.id.tvIndex)
                        val tvName = holder.getView<TextView>(R.id.tvName)
                        tvIndex.text = item.getIndex(index)
                        // Titles here also lose a leading [" and trailing "]. The single binder
                        // shows that bracket text unchanged.
                        tvName.text = item.title.replace("[\"", "").replace("\"]", "")
                    }
                }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        tvTitle.text = item.question.question
        tvType.text = item.question.questionType()
        tvLevel.text = item.question.getLevels()
        tvNum.text = "答错 ${item.num} 次"
        clPrase.visibility = if (item.spread) View.VISIBLE else View.GONE
        showLook(tvLook, item.spread)
        tvLook.setOnClickListener {
            item.spread = !(clPrase.visibility == View.VISIBLE)
            clPrase.visibility = if (clPrase.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            if (clPrase.visibility == View.VISIBLE) {
                tvLook.text = "收起正解"
                tvLook.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.narrow_icon_up_blue,
                    0
                )
            } else {
                tvLook.text = "查看正解"
                tvLook.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.narrow_icon_down_blue,
                    0
                )
            }
        }
        tvContent.text = "解析：${item.question.explain}"
    }

    /**
     * 填空
     */
    private fun convertCompletion(holder: BaseViewHolder, item: CompletionModule) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvType = holder.getView<TextView>(R.id.tvType)
        val tvLevel = holder.getView<TextView>(R.id.tvLevel)
        val tvNum = holder.getView<TextView>(R.id.tvNum)
        val tvLook = holder.getView<TextView>(R.id.tvLook)
        val clPrase = holder.getView<ConstraintLayout>(R.id.clPrase)
        // Fill-in rows use a list with the id rv and have no tvAnswer. The correct answers are the
        // list itself.
        val rv = holder.getView<RecyclerView>(R.id.rv)
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val ivSelect: ImageView? = holder.getView<ImageView>(R.id.ivSelect)
        if (ivSelect != null) {
            ivSelect.isSelected = item.be_select || selectIds.contains(item.question.id)
            ivSelect.visibility = if (beAction) View.VISIBLE else View.GONE
        }
        tvTitle.text = item.question.question
        tvType.text = item.question.questionType()
        tvLevel.text = item.question.getLevels()
        // Header fields are set before parsing, so they survive a JSON failure below.
        tvNum.text = "答错 ${item.num} 次"
        try {
            val answerItemList: MutableList<AnswerItem> = ArrayList()
            val answerStr = item.question.answer
            // 将字符串转换为 JSONArray
            val jsonArray = JSONArray(answerStr)
            // 遍历 JSONArray
            for (i in 0 until jsonArray.length()) {
                val jsonObjectData = jsonArray.getString(i)
                val jsonObject = JSONObject(jsonObjectData)
                // 获取每个 JSON 对象中的字段值
                val title = jsonObject.getString("title")
                val regex = Regex("\r|\n*")
                val s = title.replace(regex, "")  // 去掉换行符
                val id = jsonObject.getLong("id")
                val isRight = jsonObject.getString("right")
                // The id is read only so that AnswerItem can be built. A missing id still throws
                // and drops all blanks.
                answerItemList.add(AnswerItem(s, isRight, id))
            }
            rv.adapter =
                object : BaseQuickAdapter<AnswerItem, BaseViewHolder>(
                    R.layout.me_item_answer_result,
                    answerItemList
                ) {
                    override fun convert(holder: BaseViewHolder, item: AnswerItem) {
                        val index = holder.bindingAdapterPosition
                        val tvIndex = holder.getView<TextView>(R.id.tvIndex)
                        val tvName = holder.getView<TextView>(R.id.tvName)
                        // Blanks are numbered from 1, so position 0 shows 第 1 空： and position 2
                        // shows 第 3 空：.
                        tvIndex.text = "第 ${index + 1} 空："
                        tvName.text = item.title.replace("[\"", "").replace("\"]", "")
                    }
                }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        clPrase.visibility = if (item.spread) View.VISIBLE else View.GONE
        showLook(tvLook, item.spread)
        tvLook.setOnClickListener {
            item.spread = !(clPrase.visibility == View.VISIBLE)
            clPrase.visibility = if (clPrase.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            if (clPrase.visibility == View.VISIBLE) {
                tvLook.text = "收起正解"
                tvLook.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.narrow_icon_up_blue,
                    0
                )
            } else {
                tvLook.text = "查看正解"
                tvLook.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.narrow_icon_down_blue,
                    0
                )
            }
        }
        tvContent.text = "解析：${item.question.explain}"
    }

    /**
     * 不定项
     */
    private fun convertUncertain(holder: BaseViewHolder, item: UncertainModule) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvType = holder.getView<TextView>(R.id.tvType)
        val tvLevel = holder.getView<TextView>(R.id.tvLevel)
        val tvNum = holder.getView<TextView>(R.id.tvNum)
        val tvLook = holder.getView<TextView>(R.id.tvLook)
        val clPrase = holder.getView<ConstraintLayout>(R.id.clPrase)
        val tvAnswer = holder.getView<TextView>(R.id.tvAnswer)
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val ivSelect: ImageView? = holder.getView<ImageView>(R.id.ivSelect)
        if (ivSelect != null) {
            ivSelect.isSelected = item.be_select || selectIds.contains(item.question.id)
            ivSelect.visibility = if (beAction) View.VISIBLE else View.GONE
        }
        val recyclerView: RecyclerView = holder.getView(R.id.recyclerView)
        // The parsing is the same as in the multiple binder. Any number of right options,
        // including none, is gathered into answerStrIndex, giving "0," for a single right first
        // option.
        try {
            val answerItemList: MutableList<AnswerItem> = ArrayList()
            val answerStr = item.question.answer
            // 将字符串转换为 JSONArray
            val jsonArray = JSONArray(answerStr)
            // 遍历 JSONArray
            var answerStrIndex = ""
            for (i in 0 until jsonArray.length()) {
                val jsonObjectData = jsonArray.getString(i)
                val jsonObject = JSONObject(jsonObjectData)
                // 获取每个 JSON 对象中的字段值
                val title = jsonObject.getString("title")
                val regex = Regex("\r|\n*")
                val s = title.replace(regex, "")  // 去掉换行符
                val id = jsonObject.getLong("id")
                val isRight = jsonObject.getString("right")
                if (isRight == "1") {
                    answerStrIndex += "$i,"
                }
                answerItemList.add(AnswerItem(s, isRight, id))
            }
            // Like the other choice binders, this sets the answer only after the whole array
            // parses, so a failure on the last element leaves it unset.
            tvAnswer.text = item.getIndex(answerStrIndex)
            recyclerView.adapter =
                object : BaseQuickAdapter<AnswerItem, BaseViewHolder>(
                    R.layout.me_item_wrong_answer,
                    answerItemList
                ) {
                    override fun convert(holder: BaseViewHolder, item: AnswerItem) {
                        val index = holder.bindingAdapterPosition
                        val tvIndex = holder.getView<TextView>(R.id.tvIndex)
                        val tvName = holder.getView<TextView>(R.id.tvName)
                        tvIndex.text = item.getIndex(index)
                        tvName.text = item.title.replace("[\"", "").replace("\"]", "")
                    }
                }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        tvTitle.text = item.question.question
        tvType.text = item.question.questionType()
        tvLevel.text = item.question.getLevels()
        tvNum.text = "答错 ${item.num} 次"
        clPrase.visibility = if (item.spread) View.VISIBLE else View.GONE
        showLook(tvLook, item.spread)
        tvLook.setOnClickListener {
            item.spread = !(clPrase.visibility == View.VISIBLE)
            clPrase.visibility = if (clPrase.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            if (clPrase.visibility == View.VISIBLE) {
                tvLook.text = "收起正解"
                tvLook.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.narrow_icon_up_blue,
                    0
                )
            } else {
                tvLook.text = "查看正解"
                tvLook.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.narrow_icon_down_blue,
                    0
                )
            }
        }
        tvContent.text = "解析：${item.question.explain}"
    }

    /**
     * The label and arrow follow the item's expanded state, so a recycled holder matches its panel.
     */
    private fun showLook(tvLook: TextView, spread: Boolean) {
        tvLook.text = if (spread) "收起正解" else "查看正解"
        // Only the end drawable is given. Passing 0 for the other three positions clears any
        // start, top or bottom drawable.
        tvLook.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (spread) R.drawable.narrow_icon_up_blue else R.drawable.narrow_icon_down_blue,
            0
        )
    }

    /**
     * 判断题
     */
    private fun convertJudge(holder: BaseViewHolder, item: JudgeModule) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvType = holder.getView<TextView>(R.id.tvType)
        val tvLevel = holder.getView<TextView>(R.id.tvLevel)
        val tvNum = holder.getView<TextView>(R.id.tvNum)
        val tvLook = holder.getView<TextView>(R.id.tvLook)
        val clPrase = holder.getView<ConstraintLayout>(R.id.clPrase)
        val tvAnswer = holder.getView<TextView>(R.id.tvAnswer)
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val ivSelect: ImageView? = holder.getView<ImageView>(R.id.ivSelect)
        if (ivSelect != null) {
            ivSelect.isSelected = item.be_select || selectIds.contains(item.question.id)
            ivSelect.visibility = if (beAction) View.VISIBLE else View.GONE
        }
        // No option list is built for true/false rows; only the text of a right option is shown.
        try {
            val answerStr = item.question.answer
            // 将字符串转换为 JSONArray
            val jsonArray = JSONArray(answerStr)
            // 遍历 JSONArray
            for (i in 0 until jsonArray.length()) {
                val jsonObjectData = jsonArray.getString(i)
                val jsonObject = JSONObject(jsonObjectData)
                // 获取每个 JSON 对象中的字段值
                val title = jsonObject.getString("title")
                val regex = Regex("\r|\n*")
                val s = title.replace(regex, "")  // 去掉换行符
                // Unlike the other binders, no id is read, so a missing id does not abort here.
                val isRight = jsonObject.getString("right")
                // tvAnswer is written once for each right option, so when several are marked right
                // the last one's title stays. When none is, this bind does not write tvAnswer.
                if (isRight == "1") {
                    tvAnswer.text = s
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        tvTitle.text = item.question.question
        tvType.text = item.question.questionType()
        tvLevel.text = item.question.getLevels()
        tvNum.text = "答错 ${item.num} 次"
        // The panel state comes from spread, as in the other binders, so a row opened before
        // scrolling reopens when it binds again.
        clPrase.visibility = if (item.spread) View.VISIBLE else View.GONE
        showLook(tvLook, item.spread)
        tvLook.setOnClickListener {
            item.spread = !(clPrase.visibility == View.VISIBLE)
            clPrase.visibility = if (clPrase.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            if (clPrase.visibility == View.VISIBLE) {
                tvLook.text = "收起正解"
                tvLook.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.narrow_icon_up_blue,
                    0
                )
            } else {
                tvLook.text = "查看正解"
                tvLook.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.narrow_icon_down_blue,
                    0
                )
            }
        }
        tvContent.text = "解析：${item.question.explain}"
    }

    /**
     * 按题型（single、multiple、completion、uncertain、judge）生成列表数据
     */
    fun setResp(raw: List<WrongResp>) {
        val list: MutableList<ErrorAdapterEntity> = ArrayList()
        raw.forEach {
            // Matching uses exact lowercase strings; "Single" or " single" would be dropped.
            when (it.question.type) {
                "uncertain" -> {
                    // Every entity starts with be_select and spread false, so marks and open
                    // panels from earlier data are not carried over. selectIds still applies when
                    // rows bind.
                    list.add(
                        UncertainModule(
                            it.question,
                            it.num,
                            be_select = false,
                            spread = false
                        )
                    )
                }
                "single" -> {
                    list.add(
                        SingleModule(
                            it.question,
                            it.num,
                            be_select = false,
                            spread = false
                        )
                    )
                }
                "completion" -> {
                    list.add(
                        CompletionModule(
                            it.question,
                            it.num,
                            be_select = false,
                            spread = false
                        )
                    )
                }
                "judge" -> {
                    list.add(JudgeModule(it.question, it.num, be_select = false, spread = false))
                }
                "multiple" -> {
                    list.add(MultipleModule(it.question, it.num, be_select = false, spread = false))
                }
            }
        }
        // setNewInstance makes this list the adapter's data and refreshes every row. Earlier data
        // is replaced, not appended to.
        setNewInstance(list);
    }

}
