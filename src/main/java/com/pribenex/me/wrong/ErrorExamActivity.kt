/*
 * Runs a redo session over previously wrong questions passed in the intent, one question per
 * ViewPager2 page. A single bottom button drives it. It submits the current page's answer to
 * WrongViewModel, and the onCheck observer shows the verdict and switches the button to advance or
 * finish. The finishing press offers to remove the questions answered correctly. The position, the
 * collected ids string and the button's label are the shared state that decides which branch a
 * press takes.
 */
package com.pribenex.me.wrong

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pribenex.base.bean.CheckExamResp
import com.pribenex.base.bean.Question
import com.pribenex.base.bean.QuestionSer
import com.pribenex.base.mediaselect.basic.PictureSelectionModel
import com.pribenex.base.player.Constants
import com.pribenex.base.player.audio.pause
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.widget.dialog.SimpleCupertinoDialog
import com.pribenex.me.databinding.MeActivityErrorExamBinding
import splitties.toast.createToast

class ErrorExamActivity : AppCompatActivity() {
    private val binding: MeActivityErrorExamBinding by lazy { MeActivityErrorExamBinding.inflate(layoutInflater) }
    /**
     * Built once in setPaper with one fragment per question in questionList order, so index i of
     * fragments, pages and questionList all refer to the same question.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()
    private lateinit var adapter: BaseViewPagerAdapter
    private lateinit var questionList: List<Question>
    /**
     * Index of the page on screen. Only the next-question branch advances it, and submit and
     * setResult use it to find the current fragment.
     */
    private var position = 0
    private var total = 0
    internal val vm: WrongViewModel by viewModels()
    private var launcherResult: ActivityResultLauncher<Intent>? = null
    /**
     * Starts with one placeholder character and gains ",<questionId>" for each correct check; for
     * example, correct ids 7 then 9 give " ,7,9".
     */
    private var ids = " "

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
            true
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitle.text = "错题重做"
        fragments.clear()
        vm.hash = SpHelper.decodeString(Constants.Token)
        pause()
        val list: QuestionSer =
            intent.getSerializableExtra("listExam") as QuestionSer
        total = list.list.size
        questionList = list.list
        binding.tvNum.text = "/ $total"
        adapter = BaseViewPagerAdapter(this)
        binding.viewpage.adapter = adapter
        // Swiping is off, so the page changes only through the button, which keeps position in
        // step with the page shown.
        binding.viewpage.isUserInputEnabled = false
        binding.tvNext.setOnClickListener {
            // The button label doubles as state: after a check it reads next, and the size check
            // keeps position from passing the last question.
            if (binding.tvNext.text == "下一题" && position + 1 < total) {
                position++
                setTypeName()
                binding.viewpage.setCurrentItem(position)
                // The new page has to be answered before moving on, so the button returns to the
                // submit label.
                binding.tvNext.text = "提交"
            } else if (binding.tvNext.text == "结束重做") {
                // drop the leading placeholder character of the collected ids
                val ids = ids.substring(1, ids.length)
                // With no correct answers, ids held only the placeholder and is now empty, so
                // nothing needs removing and the screen closes.
                if (ids.isEmpty()) {
                    finish()
                } else {
                    // Keeping the questions closes the screen directly; removing them calls
                    // clearData, and the screen closes later when onClear fires.
                    val exitDialog = SimpleCupertinoDialog.newInstance(
                        "温馨提示",
                        "是否将本次回答正确的题目移出错题库？",
                        Gravity.CENTER,
                        "不移除",
                        "移除",
                        false,
                        {
                            finish()
                            true
                        },
                        {
                            vm.clearData(ids)
                            true
                        },
                    )
                    // Not cancelable, so the user has to pick one of the two choices.
                    exitDialog!!.isCancelable = false
                    if (!exitDialog.isAdded) {
                        exitDialog.show(supportFragmentManager, "examExit")
                    }
                }
            } else {
                submit()
            }
        }
        setPaper(questionList)
        observeData()
    }

    /**
     * Completion questions get a CompletionErrorFragment; every other type goes to
     * SelectErrorFragment together with its type, which must be non-null.
     */
    private fun setPaper(question: List<Question>) {
        questionList = question
        for (it in question.indices) {
            if (("completion" == question[it].type)) {
                fragments.add(CompletionErrorFragment.newInstance(question[it]))
            } else {
                fragments.add(
                    SelectErrorFragment.newInstance(
                        question[it],
                        question[it].type!!
                    )
                )
            }
        }
        adapter.setData(fragments)
        setTypeName()
    }

    /**
     * Reads the answer from the fragment on the current page and sends it for checking. A null or
     * empty answer only shows a prompt and sends nothing.
     */
    private fun submit() {
        val question = questionList[position]
        // ViewPager2 tags its fragments as "f" + item id
        val frag = supportFragmentManager.findFragmentByTag("f" + binding.viewpage.adapter?.getItemId(position))
        var answer: String?
        if (frag is CompletionErrorFragment) {
            answer = frag.getSubAnswer()
        } else {
            // Any fragment that is not a completion page is treated as a select page.
            answer = (frag as SelectErrorFragment).getSubAnswer()
        }
        if (answer.isNullOrEmpty()) {
            createToast(this, "请填选答案", Toast.LENGTH_SHORT).show()
        } else {
            vm.submit(question.id!!, answer)
        }
    }

    /**
     * Hands the check result to the current page's fragment, found by the same tag lookup as in
     * submit.
     */
    private fun setResult(entity: CheckExamResp) {
        val frag = supportFragmentManager.findFragmentByTag("f" + binding.viewpage.adapter?.getItemId(position))
        if (frag is CompletionErrorFragment) {
            frag.setAnswerResult(entity)
        } else {
            (frag as SelectErrorFragment).setAnswerResult(entity)
        }
    }

    /**
     * Both observers follow this activity's lifecycle: onClear ends the screen after removal, and
     * onCheck updates the page and the button label.
     */
    fun observeData() {
        vm.onClear.observe(this) {
            finish()
        }
        vm.onCheck.observe(this) {
            setResult(it)
            if (it.result == 1) ids = ids + "," + it.questionId
            // On the last page, where position equals fragments.size - 1, the button offers
            // finishing instead of another question.
            if (position == fragments.size - 1) binding.tvNext.text = "结束重做" else binding.tvNext.text = "下一题"
        }
    }

    /**
     * Hides any open keyboard, then shows the type label and a 1-based counter; for example,
     * position 2 shows 3. Unknown types show an empty label.
     */
    private fun setTypeName() {
        val type = questionList[position].type
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        val typeName: String =
            when (type) {
                "single" -> "单选题"
                "multiple" -> "多选题"
                "completion" -> "填空题"
                "uncertain" -> "不定项选择题"
                "judge" -> "判断题"
                else -> ""
            }
        binding.tvType.text = typeName
        binding.tvNowNum.text = "${position + 1}"
    }

    fun forSelectResult(model: PictureSelectionModel) {
        model.forResult(launcherResult)
    }

    /**
     * Serves the prebuilt fragment list; the item count stays 0 until setData supplies it.
     */
    class BaseViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        private var fragments: List<Fragment>? = null
        fun setData(list: List<Fragment>) {
            fragments = list
            notifyDataSetChanged()
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the instance already stored in the list rather than building a new one.
            return fragments!![position]
        }

        override fun getItemCount(): Int {
            return if (null == fragments) 0 else fragments!!.size
        }
    }
}
