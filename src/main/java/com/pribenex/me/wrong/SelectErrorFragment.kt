/*
 * Shows one choice question with its correct options, explanation and selectable options, and
 * later marks the user's picks. newInstance stores the question and a type string as arguments.
 * onCreateView parses the question's answer JSON to show the correct option letters, renders the
 * question text, and hands the options to AnswerErrorItemAdapter. getSubAnswer and setAnswerResult
 * both read that adapter's selection state, so they only work after onCreateView has created it.
 */
package com.pribenex.me.wrong

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribenex.base.bean.CheckExamResp
import com.pribenex.base.bean.Question
import com.pribenex.base.imageviewer.appendImageClickDetectorJs
import com.pribenex.me.R
import com.pribenex.me.bean.ItemAnswerBean
import com.pribenex.me.databinding.MeFrgmentErrorSelectBinding
import org.json.JSONArray
import org.json.JSONException

class SelectErrorFragment : Fragment() {
    /**
     * Lazy, so the layout is inflated on first access in onCreateView and the same views are
     * reused by the later calls.
     */
    private val binding by lazy {
        MeFrgmentErrorSelectBinding.inflate(layoutInflater)
    }
    private lateinit var list: ArrayList<ItemAnswerBean>
    private lateinit var answerItemAdapter: AnswerErrorItemAdapter

    companion object {
        fun newInstance(question: Question, type: String): SelectErrorFragment {
            val fragment = SelectErrorFragment()
            val bundle = Bundle()
            bundle.putSerializable("Question", question)
            bundle.putString("QuestionType", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireArguments throws if the fragment was not built with arguments, so instances are
        // expected to come from newInstance.
        val model: Question = requireArguments().getSerializable("Question") as Question
        val type: String? = requireArguments().getString("QuestionType")
        try {
            list = ArrayList()
            var r = ""
            // The answer is a JSON array of option objects, each with a numeric id and a right
            // field that equals "1" for correct options.
            val jsonArray = JSONArray(model.answer)
            for (i in 0 until jsonArray.length()) {
                val bean = ItemAnswerBean()
                val jsonObject = jsonArray.getJSONObject(i)
                val l = jsonObject.getLong("id")
                if (jsonObject.getString("right") == "1") {
                    // Correct option indexes are joined with commas, e.g. right flags on options 0
                    // and 2 give "0,2,", shown as "A C ".
                    r += "$i,"
                }
                bean.id = l
                list.add(bean)
            }
            binding.tvR.text = getIndex(r)

            // Text containing an img tag goes to the WebView, with an inline style that scales
            // images down to the page width; other text is parsed as HTML into the TextView.
            if (model.question!!.contains("<img")) {
                binding.wb.visibility = View.VISIBLE
                binding.tvQuestion.visibility = View.GONE
                val imgTxtStr =
                    model.question!!.replace("<img", "<img style=max-width:100%;height:auto;")

                val html = appendImageClickDetectorJs(imgTxtStr)
                binding.wb.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
            } else {
                binding.tvQuestion.visibility = View.VISIBLE
                binding.wb.visibility = View.GONE
                binding.tvQuestion.text =
                    HtmlCompat.fromHtml(model.question!!, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }

            // The adapter gets a fresh parse of the same answer string, not the list built above.
            val array = JSONArray(model.answer)
            answerItemAdapter = AnswerErrorItemAdapter(activity, array, type)
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = answerItemAdapter

            binding.tvContent.text = model.explain
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return binding.root
    }

    /**
     * Returns the selected option ids as quoted JSON array text, e.g. selected ids 5 and 9 give
     * ["5","9"], or an empty string when nothing is selected.
     */
    fun getSubAnswer(): String {

        var id = ""
        answerItemAdapter.data?.let {
            for (bean in it) {
                if (bean.isSelect) {
                    id += ",\"" + bean.id + "\""
                }
            }
        }

        if (id.isEmpty()) {
            return ""
        } else {
            // Drops the comma that precedes the first id.
            id = id.substring(1, id.length)
            id = "[$id]"
        }
        return id
    }

    /**
     * A result of 1 gets the green label and box, and any other value gets the red ones; the
     * result panel is then shown, the user's picks are listed as letters, and the options are
     * locked.
     */
    fun setAnswerResult(checkExamResp: CheckExamResp) {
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
        }
        binding.clResult.visibility = View.VISIBLE
        var my = ""
        // Selected positions, e.g. 1 and 3, build "1,3,", which getIndex turns into "B D ".
        answerItemAdapter.data.forEachIndexed { index, itemAnswerBean ->
            if (itemAnswerBean.isSelect) {
                my += "$index,"
            }
        }
        binding.tvM.text = getIndex(my)
        answerItemAdapter.setUnclick()
    }

    /**
     * Reads comma-separated indexes: "0".."14" become "A ".."O ", and anything else becomes "P".
     */
    fun getIndex(num: String): String {
        var r = ""
        num.split(",").filter { it.isNotEmpty() }.forEach {
            when (it) {
                "0" -> r += "A "
                "1" -> r += "B "
                "2" -> r += "C "
                "3" -> r += "D "
                "4" -> r += "E "
                "5" -> r += "F "
                "6" -> r += "G "
                "7" -> r += "H "
                "8" -> r += "I "
                "9" -> r += "J "
                "10" -> r += "K "
                "11" -> r += "L "
                "12" -> r += "M "
                "13" -> r += "N "
                "14" -> r += "O "
                else -> {
                    r += "P"
                }
            }
        }
        return r
    }

}
