/*
 * Shows one fill-in-the-blank question from the serialized Question argument and collects and
 * grades the answer for each blank. onCreateView parses the question's answer JSON into one
 * ItemAnswerBean per blank, then renders the question text as HTML in a WebView when it contains
 * images and in a TextView otherwise. The shared list backs both the editable blank list and the
 * expected-answer list, and the adapter's listener writes typed text into it. A host calls
 * getSubAnswer to collect the typed answers, then setAnswerResult to show the verdict; both need
 * onCreateView to have completed, since they use lateinit adapters.
 */
package com.pribenex.me.wrong

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.bean.CheckExamResp
import com.pribenex.base.bean.Question
import com.pribenex.base.bean.ResultItem
import com.pribenex.base.imageviewer.appendImageClickDetectorJs
import com.pribenex.base.utils.KeyBordUtils
import com.pribenex.me.R
import com.pribenex.me.bean.ItemAnswerBean
import com.pribenex.me.databinding.MeFrgmentErrorCompletionBinding
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CompletionErrorFragment : Fragment() {

    /**
     * Inflated once, on first access, from the fragment's own layoutInflater rather than the
     * inflater passed to onCreateView.
     */
    private val binding: MeFrgmentErrorCompletionBinding by lazy {
        MeFrgmentErrorCompletionBinding.inflate(layoutInflater)
    }

    private lateinit var completionAdapter: CompletionAdapter
    private lateinit var yAdapter: BaseQuickAdapter<ResultItem, BaseViewHolder>
    /**
     * One entry per blank: the user's text goes into edit_content and the expected text comes from
     * title.
     */
    private lateinit var list: ArrayList<ItemAnswerBean>

    companion object {
        fun newInstance(question: Question): CompletionErrorFragment {
            val fragment = CompletionErrorFragment()
            val bundle = Bundle()
            // This key must match the one read back in onCreateView.
            bundle.putSerializable("Question", question)
            fragment.arguments = bundle
            return fragment

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val question = requireArguments().getSerializable("Question") as Question
        try {
            list = arrayListOf()
            // Expects a JSON array of objects with "id" and "title". A missing key or malformed
            // text throws JSONException, which skips the rest of the view setup.
            val answer = JSONArray(question.answer)
            val count = answer.length()
            for (i in 0 until count) {
                val item: JSONObject = answer.getJSONObject(i)
                val itemAnswerBean = ItemAnswerBean()
                val id = item.getLong("id")
                val title = item.getString("title")
                itemAnswerBean.id = id
                itemAnswerBean.title = title

                list.add(itemAnswerBean)
            }

            if (question.question!!.contains("<img")) {
                binding.wb.visibility = View.VISIBLE
                binding.tvQuestion.visibility = View.GONE
                // Inserts the style right after the tag name, so <img src="a"> becomes <img
                // style=max-width:100%;height:auto; src="a">.
                val questionContent = appendImageClickDetectorJs(
                    question.question!!.replace(
                        "<img",
                        "<img style=max-width:100%;height:auto;"
                    )
                )
                binding.wb.loadDataWithBaseURL(null, questionContent, "text/html", "utf-8", null)
            } else {
                binding.tvQuestion.visibility = View.VISIBLE
                binding.wb.visibility = View.GONE
                binding.tvQuestion.text =
                    HtmlCompat.fromHtml(question.question!!, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }

            completionAdapter = CompletionAdapter(list)
            completionAdapter.setEditContentChangeListener(object :
                CompletionAdapter.EditContentChangeListener {
                override fun setEditContent(content: String?, position: Int) {
                    // Positions past the end of the list are ignored.
                    if (position < list.size) {
                        list[position].edit_content = content

                        list[position] = list[position]
                    }
                }
            })
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = completionAdapter

            binding.rvR.adapter =
                object : BaseQuickAdapter<ItemAnswerBean, BaseViewHolder>(
                    R.layout.me_item_answer_result,
                    list
                ) {
                    override fun convert(holder: BaseViewHolder, item: ItemAnswerBean) {
                        // The position is zero-based, so the first row reads "第 1 空：".
                        val index = holder.bindingAdapterPosition
                        val tvIndex = holder.getView<TextView>(R.id.tvIndex)
                        val tvName = holder.getView<TextView>(R.id.tvName)

                        tvIndex.text = "第 ${index + 1} 空："

                        // Strips the JSON array brackets and quotes, so ["abc"] shows as abc.
                        tvName.text = item.title.replace("[\"", "").replace("\"]", "")

                    }
                }

            // Starts with no data and is filled only by setAnswerResult.
            yAdapter = object : BaseQuickAdapter<ResultItem, BaseViewHolder>(
                R.layout.me_item_answer_result,
            ) {
                override fun convert(holder: BaseViewHolder, item: ResultItem) {

                    val index = holder.bindingAdapterPosition
                    val tvIndex = holder.getView<TextView>(R.id.tvIndex)
                    val tvName = holder.getView<TextView>(R.id.tvName)
                    tvName.setTextColor(context.getColor(R.color.color_262626))
                    tvIndex.text = "第 ${index + 1} 空："
                    // A title that is the literal string "null" is shown as empty.
                    tvName.text = if (item.item_title == "null") "" else item.item_title
                }

            }

            binding.rvM.adapter = yAdapter
            binding.tvContent.text = question.explain

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return binding.root
    }

    /**
     * Prefixes each answer with ," and then drops the leading comma. For example, edits "a" and
     * null give ["a","null"].
     */
    fun getSubAnswer(): String {
        var content = ""
        for (bean in completionAdapter.data) {
            content += ",\"" + bean.edit_content + "\""
        }
        content = content.substring(1, content.length)
        content = "[$content]"
        return content
    }

    fun setAnswerResult(checkExamResp: CheckExamResp) {

        // Only a result of 1 counts as correct, and the keyboard is hidden only in the wrong
        // branch.
        if (checkExamResp.result == 1) {
            binding.tvResult.text = "正确"
            binding.tvResult.background =
                requireActivity().getDrawable(R.drawable.soild_52c41a_dark_4dp)
            binding.clMy.background =
                requireActivity().getDrawable(R.drawable.f52c41a_bg_soild_8dp)
        } else {
            binding.tvResult.text = "错误"
            binding.tvResult.background =
                requireActivity().getDrawable(R.drawable.shape_f5222d_soild_4bg)
            binding.clMy.background =
                requireActivity().getDrawable(R.drawable.f5222d_bg_soild_8dp)
            KeyBordUtils.hideKeyboard(this)
        }
        // The response items are copied into a new mutable list for the adapter.
        yAdapter.setNewInstance(checkExamResp.resultItem.toMutableList())
        // Replaces the input list with the result panel.
        binding.recyclerView.visibility = View.GONE
        binding.clResult.visibility = View.VISIBLE

    }
}
