/*
 * Shows one submitted answer for a grader: the question, the first reference answer, and the
 * student's text and attached images. The grader can then mark it right or wrong, set a score no
 * higher than the question's score, and add a comment. newInstance packs a ReviewInfo and a state
 * string into the arguments, and onViewCreated reads them back. onViewCreated attaches the editing
 * listeners unless state is "1", fills the views, and restores any earlier review. The result
 * field is shared by the radio listener, that restore step and getAnswer, which the host calls to
 * collect the grading.
 */
package com.pribenex.me.review

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribenex.base.bean.ImgItemAdapterEntity
import com.pribenex.base.bean.UserAnswer
import com.pribenex.base.bean.ReviewInfo
import com.pribenex.base.imageviewer.appendImageClickDetectorJs
import com.pribenex.base.imageviewer.browseImage
import com.pribenex.me.R
import com.pribenex.me.databinding.MeFragmentDetailReviewBinding
import org.json.JSONArray
import splitties.toast.toast

class ReviewDetailFragment : Fragment() {
    private var reviewInfo: ReviewInfo? = null
    /**
     * Holds "1" for right or "2" for wrong; it stays null until the radio group or the restore
     * step sets it, and getAnswer rejects it while null or empty.
     */
    private var result: String? = null
    private lateinit var binding: MeFragmentDetailReviewBinding
    private lateinit var adapter: ImgListAdapter
    /**
     * Image paths are added in the same order as the adapter entries, so a clicked position
     * indexes the matching path for browseImage.
     */
    private var pathList = arrayListOf<String>()

    companion object {
        // The keys written here must match the ones read in onViewCreated.
        fun newInstance(info: ReviewInfo, state: String): ReviewDetailFragment {
            val fragment = ReviewDetailFragment()
            val args = Bundle()
            args.putSerializable("reviewInfo", info)
            args.putString("state", state)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = MeFragmentDetailReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is expected to come from newInstance, so this argument is present.
        reviewInfo = arguments?.getSerializable("reviewInfo") as ReviewInfo
        val state = arguments?.getString("state")
        binding.llRoot.setBackgroundColor(requireActivity().getColor(R.color.white))
        adapter = ImgListAdapter()
        adapter.setOnItemClickListener { adapter, view, position ->
            browseImage(activity!!, pathList, position, null)
        }
        // State "1" is read-only: the inputs are disabled and none of the listeners below are
        // attached.
        if (state.equals("1")) {
            binding.etScore.isClickable = false
            binding.etScore.isFocusable = false
            binding.et.isClickable = false
            binding.et.isFocusable = false
            binding.rbRight.isClickable = false
            binding.rbWrong.isClickable = false
        } else {
            binding.etScore.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Clears any score above questionScore; with a question worth 10, typing 12 toasts
                // and empties the field. That setText runs this watcher again with empty text,
                // which the isNotEmpty check skips.
                override fun afterTextChanged(p0: Editable?) {
                    val score = binding.etScore.text.toString()
                    if (score.isNotEmpty()) {
                        val num = score.toInt()
                        if (num > reviewInfo!!.questionScore!!.toInt()) {
                            toast("评分不能超过${reviewInfo!!.questionScore}分")
                            binding.etScore.setText("")
                        }
                    }
                }
            })

            // Raises the score by one, capped at questionScore, and an empty field becomes 1; at 5
            // of 5 it stays 5.
            binding.ivPlus.setOnClickListener {
                val score = binding.etScore.text.toString()
                if (score.isNotEmpty()) {
                    var num = score.toInt()
                    if (num < reviewInfo!!.questionScore!!.toInt()) {
                        binding.etScore.setText("${num + 1}")
                    } else {
                        binding.etScore.setText(num.toString())
                    }
                } else {
                    binding.etScore.setText("1")
                }
            }

            // Lowers the score by one with a floor of 0, and an empty field becomes 0.
            binding.ivMinu.setOnClickListener {
                val score = binding.etScore.text.toString()
                if (score.isNotEmpty()) {
                    var num = score.toInt()
                    if (num > 0) {
                        binding.etScore.setText("${num - 1}")
                    } else {
                        binding.etScore.setText("0")
                    }
                } else {
                    binding.etScore.setText("0")
                }
            }

            // Choosing right fills in the full question score and choosing wrong sets 0; the score
            // field stays editable after either choice.
            binding.rg.setOnCheckedChangeListener { group, checkedId ->
                val radioButton = view.findViewById<RadioButton>(group.getCheckedRadioButtonId())
                val id = radioButton.id
                // 根据id判断选择的是哪个RadioButton
                if (id == R.id.rbRight) {
                    result = "1"
                    binding.etScore.setText(reviewInfo!!.questionScore)
                } else if (id == R.id.rbWrong) {
                    result = "2"
                    binding.etScore.setText("0")
                }
            }
        }
        binding.tvScore.text = "（该题分值：${reviewInfo!!.questionScore}分）"
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // 显示图片或文字
        if (reviewInfo != null && reviewInfo!!.question != null && reviewInfo!!.question?.question != null) {
            // Questions containing img tags go to the WebView, where an inline max-width style
            // keeps images inside the screen width. The click-detector script added by
            // appendImageClickDetectorJs supports tapping on those images.
            if ((reviewInfo!!.question?.question)!!.contains("<img")) {
                val html =
                    (reviewInfo!!.question?.question)!!.replace("<img", "<img style=max-width:100%;height:auto;")
                binding.wb.visibility = View.VISIBLE
                binding.tvTitle.visibility = View.GONE
                binding.wb.loadDataWithBaseURL(null, appendImageClickDetectorJs(html), "text/html", "utf-8", null)
            } else {
                binding.wb.visibility = View.GONE
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvTitle.setText(reviewInfo?.question?.question)
            }
        }
        // 正确答案示例
        if (reviewInfo != null && reviewInfo!!.question?.answer != null) {
            // The reference answer is a JSON array string, and only the title of its first object
            // is shown; an empty title leaves tvAnswer unchanged.
            val array = JSONArray(reviewInfo!!.question?.answer)
            if (array.length() > 0) {
                val o = array.getJSONObject(0)
                val title = o.getString("title")
                if (title.isNotEmpty()) {
                    binding.tvAnswer.text = title
                }
            }
        }
        // 学生回答
        if (reviewInfo != null && reviewInfo!!.answer != null) {
            // The student answer is expected to be a two-element array: the text first, then an
            // array of objects with name, size and path. A parse failure toasts and falls back to
            // an empty array, which fails the length check, so nothing is shown.
            val array = try { JSONArray(reviewInfo!!.answer) } catch (e: Exception) { toast("数据有误"); JSONArray() }
            if (array.length() == 2) {
                try {
                    val title = array.getString(0)
                    binding.tvStudentAnswer.text = title.toString()
                    val imgArray = array.getJSONArray(1)
                    if (imgArray.length() > 0) {
                        val datas = arrayListOf<ImgItemAdapterEntity>()
                        for (i in 0 until imgArray.length()) {
                            val o2 = imgArray.getJSONObject(i)
                            val name = o2.getString("name")
                            val size = o2.getString("size")
                            val path = o2.getString("path")
                            datas.add(
                                ImgItemAdapterEntity(size, path, name, false)
                            )
                            // Each path is added alongside its adapter entry, keeping both lists
                            // aligned for the click handler.
                            pathList.add(path)
                        }
                        binding.tvF.visibility = View.VISIBLE
                        adapter.setNewInstance(datas)
                    }
                } catch (e: Exception) {
                    toast("数据有误")
                }
            }
        }
        // 回显评阅数据
        if (reviewInfo!!.result != "3") {
            result = reviewInfo!!.result
            binding.rbRight.isChecked = result == "1"
            binding.rbWrong.isChecked = result == "2"
            binding.etScore.setText(reviewInfo?.score)
            binding.et.setText(reviewInfo?.comment)
        }
    }

    /**
     * Returns null after a toast when the score or the right/wrong choice is missing. Otherwise it
     * builds the submission from the current field values.
     */
    fun getAnswer(): UserAnswer? {
        val score = binding.etScore.text.toString()
        val et = binding.et.text.toString()
        if (score.isEmpty()) {
            toast("还未评分，请评分！")
            return null
        }
        if (result.isNullOrEmpty()) {
            toast("还未判对错，请选择对错！")
            return null
        }
        // A blank comment is sent as "无".
        val comment = if (et.isNotEmpty()) et else "无"
        // The review id fills both the first and third positions, the fourth argument is null, and
        // the result, score and comment come from the grader's input.
        return UserAnswer(reviewInfo?.id, reviewInfo?.question_id, reviewInfo?.id, null, result, score, comment)
    }

    override fun onResume() {
        super.onResume()
    }
}
