/*
 * Shows one exam result broken down by question type, and opens a web page with the detailed
 * explanation. onCreate sets up the header and asks the nested AnalyViewModel to fetch the
 * analysis for examResultId using the stored token. The ViewModel posts the result to paper, and
 * the observer fills every label from it. The observer also keeps the latest result in detail, so
 * the click handler can build the web address from its id. formatSizeDecimal turns a right/total
 * pair into the percentage text used by each row and by the overall rate.
 */
package com.pribenex.me.activity

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.api.Injection
import com.pribenex.base.api.service.mine.MineApiRepository
import com.pribenex.base.bean.ExamAnalysisBean
import com.pribenex.base.extensions.applySchedulers
import com.pribenex.base.http.ExceptionHandle
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.utils.DateUtil
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.me.R
import com.pribenex.me.databinding.ActivityExamResultAnalyBinding
import io.reactivex.disposables.Disposable
import java.math.BigDecimal
import java.math.RoundingMode

@SuppressLint("CheckResult")
class ExamResultAnalyActivity : AppCompatActivity() {

    /**
     * Filled from the "examResultId" intent extra during injection; it keeps "0" when the extra is
     * absent.
     */
    @JvmField
    var examResultId: String = "0"

    /**
     * Filled from the "pass" extra; it picks the pass icon and the higher/lower-than-pass wording.
     */
    @JvmField
    var pass: Boolean = false

    private lateinit var binding: ActivityExamResultAnalyBinding

    private val vm by viewModels<AnalyViewModel>()

    /**
     * Holds the last value from paper, so the click listener can read its id.
     */
    private var detail: ExamAnalysisBean? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before loadData below, so examResultId and pass already hold the intent values when
        // the request is made.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityExamResultAnalyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        NewStatusUtil.setLightStatusBar(this, true)
        binding.headTitle.setLeftMenu(R.mipmap.back_nav_dark) { finish() }
        binding.headTitle.setPadding(0, NewStatusUtil.getStatusBarHeight(this), 0, 0)
        binding.headTitle.setTitle("考试分析")

        binding.tvLook.setOnClickListener {
            val url = "${Constants.H5baseUrl}exam/result/${detail?.id}?corp_hash=${SpHelper.decodeString(Constants.Token)}"
            ARouter.getInstance().build("/home/web")
                .withString("url", url)
                .withString("title", "考试解析")
                .navigation()
        }

        // Runs again on each onCreate; the ViewModel disposes any earlier request first. Observing
        // after this call still gets the value, because LiveData delivers its latest value to a
        // new observer.
        vm.loadData(SpHelper.decodeString(Constants.Token), examResultId)
        vm.paper.observe(this) {
            detail = it
            // Status "2" takes precedence over pass; when neither holds, the icon and tint keep
            // their layout defaults.
            if (it.status=="2"){
                binding.iconState.setImageDrawable(getDrawable(R.drawable.ic_review))
                binding.clTop.backgroundTintList=ColorStateList.valueOf(    ContextCompat.getColor(this@ExamResultAnalyActivity, R.color.color_faab0c10))
            }else if (pass){
                binding.iconState.setImageDrawable(getDrawable(R.drawable.ic_pass))
                binding.clTop.backgroundTintList=ColorStateList.valueOf(    ContextCompat.getColor(this@ExamResultAnalyActivity, R.color.color_52c41a_8))
            }
            // Totals across every type feed the overall rate; for example, single 3/4 plus judge
            // 2/2 gives "83.3% (5/6)".
            var allNum = 0
            var rightNum = 0

            it.resultData?.forEach { item ->
                allNum += item.total.toInt()
                rightNum += item.right.toInt()
                // Each branch reveals its own hidden label pair. When several items fall into one
                // branch, the last item's text stays.
                when (item.type){
                    "single"->{
                        binding.tvS.visibility = View.VISIBLE
                        binding.tvSNumer.visibility = View.VISIBLE
                        binding.tvSNumer.text =
                            "${formatSizeDecimal(item.right.toInt(), item.total.toInt())} (${item.right}/${item.total})"
                    }  //单选题
                    "multiple"->{
                        binding.tvM.visibility = View.VISIBLE
                        binding.tvMNumber.visibility = View.VISIBLE
                        binding.tvMNumber.text =
                            "${formatSizeDecimal(item.right.toInt(), item.total.toInt())} (${item.right}/${item.total})"
                    } //多选题
                    "judge"->{
                        binding.tvJ.visibility = View.VISIBLE
                        binding.tvJNumber.visibility = View.VISIBLE
                        binding.tvJNumber.text =
                            "${formatSizeDecimal(item.right.toInt(), item.total.toInt())} (${item.right}/${item.total})"
                    }  //判断题
                    "completion"->{
                        binding.tvB.visibility = View.VISIBLE
                        binding.tvBNumber.visibility = View.VISIBLE
                        binding.tvBNumber.text =
                            "${formatSizeDecimal(item.right.toInt(), item.total.toInt())} (${item.right}/${item.total})"
                    } //填空题
                    "essay"->{
                        binding.tvQ.visibility = View.VISIBLE
                        binding.tvQNumber.visibility = View.VISIBLE
                        // With status "2", only the essay total is shown and the right count is
                        // hidden.
                        if (it.status=="2"){
                            binding.tvQNumber.text =
                                "- (-/${item.total})"
                        }else{
                            binding.tvQNumber.text =
                                "${formatSizeDecimal(item.right.toInt(), item.total.toInt())} (${item.right}/${item.total})"
                            }
                    }  //问答题
                    else->{
                        binding.tvN.visibility = View.VISIBLE
                        binding.tvNNumber.visibility = View.VISIBLE
                        binding.tvNNumber.text =
                            "${formatSizeDecimal(item.right.toInt(), item.total.toInt())} (${item.right}/${item.total})"
                    }//未知
                }
            }

            if (it.status=="2"){
                binding.tvScore.text="待批阅"
                binding.tvDesc.visibility=View.GONE
                binding.tvScore2.text = "-"

                binding.tvPercent.text = "-"

            }else{
                // The score is shown only when show_score is "1".
                if (it.exam.show_score == "1") {
                    binding.tvScore.text = "${it.score}分"
                } else {
                    binding.tvScore.text = "-"
                }
                binding.tvDesc.text = if (pass) "（高于通过分）" else "（低于通过分）"

                binding.tvScore2.text = it.score

                binding.tvPercent.text = "${formatSizeDecimal(rightNum,allNum)} ($rightNum/$allNum)"

            }

            // Runs after the status branch, so tvScore2 ends up set by show_score alone.
            if (it.exam.show_score == "1") {
                binding.tvScore2.text = it.score
            } else {
                binding.tvScore2.text = "-"
            }
            binding.tvTime.text = "交卷时间：${it.created_at}"
            binding.tvTotalScore.text = "/${it.paper?.score}分"


            // A zero or negative difference is shown as "-" instead of a duration.
            val cutTime = it.end_time.toInt() - it.start_time.toInt()
            binding.tvTimeAll.text = if (cutTime<0 || cutTime==0){
                "-"
            }else{
                DateUtil.convertSecond2M(cutTime).toString()
            }

        }
    }

     /**
      * Computes right/total as a percentage. It rounds to two places with HALF_UP, then formats
      * with one decimal place; for example, 1/8 gives "12.5%".
      */
     fun formatSizeDecimal(right: Int, total: Int): String {
        // Returning early keeps the division below from dividing by zero.
        if (total==0){
            return "-"
        }
        // The fraction is kept: right = 2, total = 3 gives 66.67, shown as "66.7%".
        val currentSize: Double = (right * 100).toDouble() / total

        // 最多两位小数
        var bb = BigDecimal(currentSize)
        val f1 = bb.setScale(2, RoundingMode.HALF_UP)

        return String.format("%.1f", f1) + "%"

    }

    /**
     * Loads one exam analysis and exposes it as LiveData, so it survives configuration changes.
     */
    class AnalyViewModel : ViewModel() {

        /**
         * The repository is created lazily on the first loadData call.
         */
        private val service: MineApiRepository by lazy { Injection.provideMineRepository() }
        private var disposable: Disposable? = null

        private val _paper = MutableLiveData<ExamAnalysisBean>()
        val paper: LiveData<ExamAnalysisBean> = _paper

        /**
         * Receives Unit when the response has no data or the request fails.
         */
        private val _onError = MutableLiveData<Unit>()
        val onError: LiveData<Unit> = _onError

        fun loadData(hash: String, id: String?) {
            // Cancels any earlier request, so only the latest call can post a result.
            disposable?.dispose()
            disposable = service.getExamAnalysis(hash, id)
                .applySchedulers()
                .doOnNext {
                    if (it.data == null) {
                        _onError.postValue(Unit)
                    } else {
                        // postValue is used so the update can be made from any thread.
                        _paper.postValue(it.data)
                    }
                }
                .doOnError {
                    ExceptionHandle.handleException(it)
                    _onError.postValue(Unit)
                }
                .subscribe({}, {})
        }

        override fun onCleared() {
            // Stops the pending request once the ViewModel is discarded.
            disposable?.dispose()
            super.onCleared()
        }

    }
}
