/*
 * Runs a timed exam screen. The view model loads the paper. Each question then gets a page
 * fragment in a ViewPager2, a placeholder answer row in the local exam DAO, and an entry in a
 * five-column question catalog. Navigation buttons, page swipes and catalog taps all funnel
 * through the page-change callback, which keeps the shared `position` field and the type label in
 * sync. A countdown derived from the duration and deadline, plus optional face monitoring, can
 * raise warning dialogs and force a submission. Submitting turns the stored DAO rows into JSON
 * object strings and sends them through `ExamListViewModel.submitAnswer`, which opens the result
 * route on success.
 */
package com.pribenex.me.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.api.service.mine.MineApiRepository
import com.pribenex.base.bean.ExamAnswerRecord
import com.pribenex.base.bean.ExamBusPost
import com.pribenex.base.bean.ExamPaperBean
import com.pribenex.base.bus.RxBus
import com.pribenex.base.extensions.applySchedulers
import com.pribenex.base.http.ExceptionHandle
import com.pribenex.base.mediaselect.basic.IBridgePictureBehavior
import com.pribenex.base.mediaselect.basic.PictureCommonFragment
import com.pribenex.base.mediaselect.basic.PictureSelectionModel
import com.pribenex.base.mediaselect.basic.PictureSelector
import com.pribenex.base.mediaselect.config.PictureMimeType
import com.pribenex.base.mediaselect.config.SelectMimeType
import com.pribenex.base.mediaselect.entity.LocalMedia
import com.pribenex.base.player.AppManager
import com.pribenex.base.player.Constants
import com.pribenex.base.player.audio.pause
import com.pribenex.base.player.util.CommonDaoUtils
import com.pribenex.base.player.util.DaoUtils
import com.pribenex.base.player.util.FastClickUtil
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.utils.DateUtil
import com.pribenex.base.utils.KLog
import com.pribenex.base.utils.MediaUtils
import com.pribenex.base.utils.ToastUtils
import com.pribenex.base.widget.dialog.SimpleCupertinoDialog
import com.pribenex.base.widget.dialog.SimpleCupertinoWithImgDialog
import com.pribenex.base.widget.dialog.SimpleWornDialog
import com.pribenex.me.R
import com.pribenex.me.adapter.PaperCatoryAdapter
import com.pribenex.me.databinding.MeActivityListExamBinding
import com.pribenex.me.face.tracker.FaceCheckResult
import com.pribenex.me.face.tracker.FaceChecker
import com.pribenex.me.face.tracker.installFaceChecker
import com.pribenex.me.fragment.CompletionFragment
import com.pribenex.me.fragment.PaperFragment
import com.pribenex.me.fragment.QuestionFragment
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException
import splitties.toast.toast
import java.io.Serializable
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * 考试页面
 * 问答题类型为 essay
 */
class ExamListActivty : AppCompatActivity(), IBridgePictureBehavior {

    /**
     * Set to true by setPaper as soon as any question has type essay, then passed to submitAnswer
     * and on to the result route as "needReview".
     */
    private var needReview = false
    /**
     * True means no image work is running; setUpdating flips it. While it is false the next,
     * previous and catalog handlers show a toast and return without moving.
     */
    private var isUpdateImg: Boolean = true//判断图片是否在处理中
    /**
     * Recounted on each submit call and used only to pick the wording of the confirm dialog;
     * overSubmit does not touch it.
     */
    private var noAnswerQuestionCount = 0 //未答题数量
    /**
     * Stays 0 until the countdown's onFinish stores the seconds timestamp; a nonzero value then
     * replaces "now" as the end time in direct and timed-out submissions.
     */
    private var endTime: Long = 0//考试结束时间，仅供考试超时使用

    /**
     * Deadline as a seconds-timestamp string; empty or "0" means no deadline, otherwise it may
     * shorten the countdown in onCreate.
     */
    @JvmField
    @Autowired(name = "endExamTime")
    var endExamTime = ""

    @JvmField
    @Autowired(name = "startExamTime")
    var startExamTime = ""

    /**
     * Exam id, sent as exam_id to both loadData and submitAnswer.
     */
    @JvmField
    @Autowired(name = "exam_id")
    var id: String? = null

    @JvmField
    @Autowired(name = "title")
    var title: String? = null

    /**
     * Paper id, passed as the second argument of loadData.
     */
    @JvmField
    @Autowired(name = "paper_id")
    var paper_id: String? = null

    /**
     * This field and the string fields below are not read by the screen itself; they are carried
     * into submitAnswer and forwarded as extras to the result route.
     */
    @JvmField
    @Autowired(name = "score")
    var score: String? = null

    @JvmField
    @Autowired(name = "times")
    var times: String? = null

    @JvmField
    @Autowired(name = "planId")
    var planId: String? = null

    /**
     * Also sent to the submit API and copied into ExamBusPost.style after a successful submission.
     */
    @JvmField
    @Autowired(name = "type")
    var type: String? = null

    @JvmField
    @Autowired(name = "passScore")
    var passScore: String? = null

    /**
     * A null or empty value is replaced by "0" inside submitAnswer.
     */
    @JvmField
    @Autowired(name = "live_id")
    var live_id: String? = null

    /**
     * Exam length in minutes; a positive value turns on the countdown, and any nonzero value caps
     * the end time of direct submissions at startTime + examDuration * 60.
     */
    @JvmField
    @Autowired(name = "examDuration")
    var examDuration = 0

    /**
     * When equal to 1, showFaceTest sets facePermittedCheckFrequency to 3000 before checking
     * starts.
     */
    @JvmField
    @Autowired(name = "face_level")
    var face_level = 0

    /**
     * Face monitoring starts only when this equals 1.
     */
    @JvmField
    @Autowired(name = "ace_invigilate")
    var ace_invigilate = 0

    /**
     * The value 2 makes showBack require a submission; any other value offers to discard the
     * answers and leave.
     */
    @JvmField
    @Autowired(name = "midway_out")
    var midway_out = 0

    /**
     * Forwarded as an Int extra to the result route.
     */
    @JvmField
    @Autowired(name = "learnItegral")
    var learnItegral = 0

    /**
     * Forwarded as an Int extra to the result route.
     */
    @JvmField
    @Autowired(name = "learnScore")
    var learnScore = 0

    /**
     * Copied from the loaded paper and sent back unchanged with the submission.
     */
    private var questionOrder: String? = null

    /**
     * Read from SpHelper under Constants.Token in onCreate and passed as the first argument of
     * every API call.
     */
    internal var hash: String? = null//token
    /**
     * The type code that makes setPaper build a QuestionFragment and set needReview.
     */
    private val questionType = "essay"//问答题
    /**
     * Rebuilt by submit with one JSON object string per answer record; ArrayList.toString joins
     * them as "[a, b]", which yields the JSON array text sent as the answer.
     */
    private val arr = ArrayList<String>()

    /**
     * Seconds, not milliseconds, so it can be compared directly with endExamTime and examDuration
     * * 60.
     */
    internal var startTime: Long = 0//开始时间

    /**
     * Obtained through viewModels(), so it outlives configuration changes along with its pending
     * requests.
     */
    private val vm: ExamListViewModel by viewModels()

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { MeActivityListExamBinding.inflate(layoutInflater) }

    private var paperCatoryAdapter: PaperCatoryAdapter? = null

    /**
     * Assigned in setPaper; the page-change callback indexes it to find the type of the visible
     * question.
     */
    private var questionList: List<ExamPaperBean.QuestionDTO>? = null

    // 题目总数
    var total: String? = null

    /**
     * Holds a 240 by 120 pixel tip image that outside touches dismiss.
     */
    private var popupWindow: PopupWindow? = null

    //下一题，上一题
    private var position: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any injected field below is read, because examDuration, endExamTime,
        // title and the rest are empty until ARouter fills them.
        ARouter.getInstance().inject(this)
        setContentView(binding.root)
        val windowInsetsController =
            WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = true // 使状态栏图标变为深色

        //考试中保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Empties the page list so that setPaper appends only this paper's fragments.
        fragments.clear()

        // Asks AppManager to finish the ExamDetailActivity instance so it is not kept behind the
        // exam screen.
        AppManager.getAppManager().finishActivity(ExamDetailActivity::class.java)
        binding.ivBack.setOnClickListener { showBack() }

        //音频暂停
        pause()

        // The screen always opens on the first question.
        position = 0
        startTime =
            System.currentTimeMillis() / 1000 //开始时间(秒级时间戳)

        hash = SpHelper.decodeString(Constants.Token)

        // 图片选择结果
        launcherResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    // The launcher was registered in onCreate, as the Activity Result API requires
                    // registration before the activity starts. Pickers started through
                    // forSelectResult report back here, and only an OK result is parsed.
                    val selectList: ArrayList<LocalMedia> =
                        PictureSelector.obtainSelectorList(result.data)
                    analyticalSelectResults(selectList)
                }
            }
        //倒计时
        if (examDuration > 0) {
            // A running countdown takes the place of the title.
            binding.tvTitle.visibility = View.GONE
            binding.tvCountDown.visibility = View.VISIBLE
            //倒计时时间取考试时长与距考试结束时间的较小值
            val countDown: Long =
                if (TextUtils.isEmpty(endExamTime) || endExamTime == "0") {
                    // With no deadline the countdown is the full duration, e.g. 30 minutes gives
                    // 1800 seconds.
                    examDuration * 60L
                } else if (examDuration == 0 || (endExamTime.toLong() - startTime >= examDuration * 60L)) {
                    // The full duration is used when the deadline is at least that far away, e.g.
                    // a deadline 3000 s after startTime with 30 minutes still gives 1800.
                    examDuration * 60L
                } else {
                    // A nearer deadline wins, e.g. 600 s left with 30 minutes gives 600. A
                    // deadline already past gives zero or less, and CountDownTimer then finishes
                    // on its first step.
                    endExamTime.toLong() - startTime
                }

            // CountDownTimer works in milliseconds, so seconds are multiplied by 1000 and it ticks
            // once a second. It is kept in countDownTimer so that onDestroy can cancel it.
            countDownTimer = object : CountDownTimer(countDown * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.tvCountDown.text =
                        DateUtil.stringForTime1(millisUntilFinished)
                }

                override fun onFinish() {
                    // Closes face, exit and confirm dialogs and pauses face checking before
                    // recording endTime, so the timed-out submission uses the moment time ran out
                    // rather than the later tap.
                    cancelSubmit()
                    stop()
                    endTime = System.currentTimeMillis() / 1000
                    //倒计时结束，弹出交卷提醒
                    lifecycleScope.launchWhenResumed {
                        // launchWhenResumed holds the dialog until the activity is resumed, so the
                        // fragment transaction does not run while the activity is stopped.
                        overSubmit()
                    }
                }
            }.apply { start() }
        } else {
            // Without a countdown, the injected title is shown instead.
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvCountDown.visibility = View.GONE
            binding.tvTitle.text = title
        }

        // Keeps `total` parseable by toInt in the button and page handlers before the paper
        // arrives.
        if (total == null) {
            total = "0"
        }
        binding.tvNum.text = "/ $total"

        // The same DAO holds the per-question answer rows that setPaper seeds, that submit and
        // overSubmit read, and that showBack and onDestroy delete.
        examDaoUtils = DaoUtils.getInstance().examDaoUtils

        // 题目目录
        val gridLayoutManager = GridLayoutManager(this, 5)
        // A catalog tap moves the pager and hides the overlay; the `position` field is updated
        // later by the page-change callback, not here.
        paperCatoryAdapter =
            PaperCatoryAdapter(com.pribenex.me.R.layout.me_item_catory).apply {
                setOnItemClickeListener { pos ->
                    binding.viewpage.currentItem = pos
                    binding.rlCatory.visibility = View.GONE
                }
            }
        binding.tabRecyclerView.layoutManager = gridLayoutManager
        binding.tabRecyclerView.adapter = paperCatoryAdapter

        // The adapter reports zero pages until setPaper calls setData.
        adapter = BaseViewPagerAdapter(this)
        binding.viewpage.adapter = adapter
        binding.viewpage.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Keeps one neighbouring page on each side alive, so an adjacent question's fragment is
        // not recreated on every swipe.
        binding.viewpage.offscreenPageLimit = 1


        // The argument order is (hash, paper_id, exam id), matching the view model's (hash, id,
        // exam_id) parameters.
        vm.loadData(hash, paper_id, id)

        // A non-empty question list sets the first type label, replaces `total` with the real
        // count and builds the pages; a null or empty list leaves the pager empty.
        vm.paper.observe(this) { paperDetail ->
            val list = paperDetail.question
            questionOrder = paperDetail.questionOrder
            if (!list.isNullOrEmpty()) {
                if (list.size > 0) {
                    setTypeName(list[0].type)
                    binding.tvNum.text = "/ ${list.size}"
                    total = list.size.toString()
                    setPaper(list)
                }
            }
        }
        // Fires for a null paper or any load error, and the screen closes after a toast.
        vm.onError.observe(this) {
            toast("暂无内容")
            finish()
        }
        // Only HTTP failures from submitAnswer reach here. "继续考试" just dismisses the dialog, while
        // "返回" closes the screen.
        vm.onSummitError.observe(this) {
            SimpleCupertinoDialog.newInstance(
                "提示",
                it,
                Gravity.CENTER, "继续考试", "返回", false, { true },
                {
                    super.finish()
                    true
                }
            )
                .show(supportFragmentManager, "submitExam")
        }

        // The image is built in code and sized here, since PopupWindow needs explicit dimensions
        // for a view that has no layout params.
        popupWindow = PopupWindow(ImageView(this).apply {
            setImageDrawable(getDrawable(com.pribenex.me.R.mipmap.pic_exam_tip))
        }, 240, 120)
        popupWindow!!.isOutsideTouchable = true

        // Hides the keyboard first, so that text being typed into a fill-in or essay page does not
        // stay on screen across the page change.
        binding.tvNext.setOnClickListener {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                currentFocus?.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )

            // Paging is refused while an image is being processed, so the upload finishes against
            // the page that started it.
            if (!isUpdateImg) {
                toast("正在上传图片，请稍后")
                return@setOnClickListener
            }

            // Example with total "5": from position 3 the pager moves to 4; from position 4 the
            // test 5 < 5 fails and the confirm-submit dialog opens instead.
            if (position + 1 < total!!.toInt()) {//最后一道题需要提交
                position++
                binding.viewpage.currentItem = position
            } else {
                //最后一题，弹出交卷确认
                submit(true, "2")
            }
        }
        // onPageScrolled fires for swipes and for programmatic currentItem changes alike, which
        // makes it the single place where `position` and the labels are kept in sync.
        binding.viewpage.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // The previous button is hidden, not removed, on the first page, so the layout
                // does not shift.
                if (position == 0) {
                    binding.tvPre.visibility = View.INVISIBLE
                } else {
                    binding.tvPre.visibility = View.VISIBLE
                }
                // Converts to a 1-based number; on the last page the next button reads "提交".
                val i = position + 1
                if (i == total!!.toInt()) {
                    binding.tvNext.text = "提交"
                } else {
                    binding.tvNext.text = "下一题"
                }
                // Pages exist only after setPaper has set questionList, so this index is within
                // range.
                val dto = questionList!![position]
                // The two-argument form also stores this page index into `position`.
                setTypeName(dto.type, position)

            }
        })
        // Like the next button, it hides the keyboard and respects the upload lock before moving.
        binding.tvPre.setOnClickListener {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                currentFocus?.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
            if (!isUpdateImg) {
                toast("正在上传图片，请稍后")
                return@setOnClickListener
            }
            // Does nothing on the first question.
            if (position - 1 >= 0) {
                position--
                binding.viewpage.currentItem = position
            }
        }
        // Toggles the catalog overlay; on opening, the adapter is told the current 1-based
        // question number to highlight.
        binding.ivCatory.setOnClickListener {
            if (!isUpdateImg) {
                toast("正在上传图片，请稍后")
                return@setOnClickListener
            }
            if (binding.rlCatory.visibility == View.VISIBLE) {
                binding.rlCatory.visibility = View.GONE
            } else {
                binding.rlCatory.visibility = View.VISIBLE
                paperCatoryAdapter!!.setStateChange(binding.viewpage.currentItem + 1)
            }
        }
        // A tap on the overlay background closes it.
        binding.rlCatory.setOnClickListener {
            if (!isUpdateImg) {
                toast("正在上传图片，请稍后")
                return@setOnClickListener
            }
            if (binding.rlCatory.visibility == View.VISIBLE) {
                binding.rlCatory.visibility = View.GONE
            }
        }

        //人脸识别
        showFaceTest()
    }


    /**
     * Passing false locks button navigation and also disables ViewPager2 swiping; passing true
     * restores both.
     */
    fun setUpdating(isN: Boolean) {
        isUpdateImg = isN
        //图片上传中禁止滑动翻页
        binding.viewpage.setUserInputEnabled(isN)
    }

    /*******************************人脸识别 start *************************************/

    internal var faceChecker: FaceChecker? = null

    /**
     * Only runs when ace_invigilate is 1. Both flows are collected in lifecycleScope and drop
     * events while the time-up dialog is showing. whenResumed suspends handling until the activity
     * is resumed. faceCount is one counter object shared by every faceCount emission, and any
     * exception during setup is only logged.
     */
    private fun showFaceTest() {
        try {
            val faceCount = Ref.IntRef()
            if (ace_invigilate == 1) {
                faceChecker = installFaceChecker()
                if (face_level == 1) {
                    faceChecker?.facePermittedCheckFrequency = 3000
                }
                faceChecker?.startChecking()
                faceChecker?.faceTrackResult?.onEach { result ->
                    if (overSubmitDialog?.isAdded == true) {
                        return@onEach
                    }
                    whenResumed {
                        handleFaceCheck(result)
                    }
                }?.launchIn(lifecycleScope)
                faceChecker?.faceCount?.onEach { fc ->
                    if (overSubmitDialog?.isAdded == true) {
                        return@onEach
                    }
                    whenResumed {
                        checkFaceCount(fc, faceCount)
                    }
                }?.launchIn(lifecycleScope)
            }
        } catch (e: Exception) {
            KLog.e("faceResult", e.message)
        }
    }


    /**
     * Non-self reminder; showNoFaceWornDialog skips showing while this one is added.
     */
    private var level2WornDialog: SimpleWornDialog? = null //二级提醒
    internal var nofaceWornDialog: SimpleWornDialog? = null //未识别到人脸提醒
    internal var wornDialog: SimpleWornDialog? = null //警告提醒
    /**
     * While this dialog is added, showFaceTest ignores all face events.
     */
    private var overSubmitDialog: SimpleCupertinoWithImgDialog? = null //考试时间到的交卷提醒
    /**
     * Once it holds NotPermittedFace, showWornDialog returns at once for every later result.
     */
    internal var wornType: FaceCheckResult? = null//记录是再出现有人脸还是无人脸

    /**
     * The no-face reminder is built once and reused, uses a countdown of 0, cannot be dismissed by
     * back or outside touch, and is shown only if not already added.
     */
    internal fun showNoFaceWornDialog() {
        if (level2WornDialog?.isAdded == true) {
            return
        }
        if (nofaceWornDialog == null) {
            nofaceWornDialog = SimpleWornDialog.newInstance(
                R.mipmap.icon_worn, "人脸未识别",
                "", "当前未识别到人脸，考试自动暂停，请您在考试中脸部正对摄像头",
                0
            ) {
                true
            }
        }
        nofaceWornDialog!!.isCancelable = false
        if (!nofaceWornDialog!!.isAdded && supportFragmentManager != null) {
            nofaceWornDialog!!.show(supportFragmentManager, "nofaceWornDialog")
        }
    }

    /**
     * Gives the non-self reminder priority by cancelling the no-face reminder's countdown before
     * showing the non-self reminder.
     */
    internal fun showNotPermittedFaceWornDialog() {
        if (nofaceWornDialog?.isAdded == true) {
            nofaceWornDialog?.cancelCountDown()
        }
        if (level2WornDialog == null) {
            level2WornDialog = SimpleWornDialog.newInstance(
                R.mipmap.icon_forbid, "非本人提醒",
                "", "当前人脸识别监测到非本人，请考生本人立即参与考试",
                0
            ) {
                true
            }
        }
        level2WornDialog!!.isCancelable = false
        if (!level2WornDialog!!.isAdded && supportFragmentManager != null) {
            level2WornDialog!!.show(supportFragmentManager, "level2WornDialog")
        }
    }

    /**
     * Calls cancelCountDown only on those reminder dialogs that are currently added.
     */
    internal fun cancelFaceWorn() {
        if (level2WornDialog?.isAdded == true) {
            level2WornDialog?.cancelCountDown()
        }
        if (nofaceWornDialog?.isAdded == true) {
            nofaceWornDialog?.cancelCountDown()
        }
    }


    /**
     * Escalated warning with a 5-second countdown whose callback submits directly via
     * submit(false, "2"). Before building it, the previous warning and every reminder, exit and
     * confirm dialog are cancelled, and the result is recorded in wornType.
     */
    internal fun showWornDialog(result: FaceCheckResult) {
        if (wornType == FaceCheckResult.NotPermittedFace) {
            return
        }
        if (wornDialog?.isAdded == true) {
            wornDialog?.cancelCountDown()
        }
        level3Cancel()
        this.wornType = result
        var warnRes = 0
        var warnTitle = ""
        var warnSubTitle = ""
        if (result == FaceCheckResult.NoFaceDetect) {
            warnRes = R.mipmap.icon_worn
            warnTitle = "当前未识别到人脸\n请将脸部正对摄像头"
            warnSubTitle = "自动交卷"
        } else if (result == FaceCheckResult.NotPermittedFace) {
            warnRes = R.mipmap.icon_forbid
            // The non-self case pauses and stops the face checker, since the exam is about to be
            // submitted.
            faceChecker?.pause()
            faceChecker?.stop()
            warnTitle = "监测到当前考生非本人\n即将强制交卷"
            warnSubTitle = "强制交卷"
        }
        // Unlike the two reminders, a new instance is made on each call. A result other than the
        // two handled ones leaves icon 0 and empty titles.
        wornDialog = SimpleWornDialog.newInstance(
            warnRes, warnTitle, warnSubTitle, "",
            5
        ) {
            // Submission waits until the activity is resumed before it calls submit.
            lifecycleScope.launchWhenResumed {
                submit(false, "2")
            }
            true
        }
        wornDialog!!.isCancelable = false
        if (!wornDialog!!.isAdded && supportFragmentManager != null) {
            wornDialog!!.show(supportFragmentManager, "wornDialog")
        }
    }

    /**
     * Cancels the escalated warning and both reminders.
     */
    internal fun cancelWornDialog() {
        if (wornDialog?.isAdded == true) {
            wornDialog?.cancelCountDown()
        }
        cancelFaceWorn()
    }

    private var countDownTimer: CountDownTimer? = null

    internal var exitDialog //退出页面
            : SimpleCupertinoWithImgDialog? = null
    internal var exitDialog2 //退出页面-midway_out!=2
            : SimpleCupertinoDialog? = null

    /**
     * Does the same as level3Cancel and also cancels wornDialog; the countdown's onFinish and
     * onDestroy use it to clear every pending dialog.
     */
    private fun cancelSubmit() {
        cancelWornDialog()
        if (exitDialog?.isAdded == true) {
            exitDialog?.cancelCountDown()
        }
        if (exitDialog2?.isAdded == true) {
            exitDialog2?.dismiss()
        }
        if (submitDialog?.isAdded == true) {//取消提交
            submitDialog?.cancelCountDown()
        }
    }

    /**
     * 关闭人脸提醒、退出及交卷弹窗
     */
    private fun level3Cancel() {
        // wornDialog is left alone because its caller, showWornDialog, handles that dialog itself.
        cancelFaceWorn()
        if (exitDialog?.isAdded == true) {
            exitDialog?.cancelCountDown()
        }
        if (exitDialog2?.isAdded == true) {
            exitDialog2?.dismiss()
        }
        if (submitDialog?.isAdded == true) {
            submitDialog?.cancelCountDown()
        }
    }

    /**
     * The pause runs in a coroutine, while the reminder dialogs are closed at once; the checker is
     * paused but not stopped.
     */
    fun stop() {
        lifecycleScope.launch {
            faceChecker?.pause()
        }
        cancelFaceWorn()
    }

    /*******************************人脸识别 end *************************************/

    private var submitDialog //确认交卷
            : SimpleCupertinoWithImgDialog? = null

    /**
     * 交卷
     *
     * @param isNotBack 为 true 时先弹出确认交卷弹窗
     */
    internal fun submit(isNotBack: Boolean, submit_way: String) {
        // Repeated taps within FastClickUtil's window are dropped without building anything.
        if (FastClickUtil.isFastClick()) {
            return
        }
        // Both fields are reused between calls, so they are reset before the rebuild.
        noAnswerQuestionCount = 0
        arr.clear()
        // A null DAO means no answers are built and nothing is submitted.
        if (examDaoUtils != null) {
            var answerId: String?
            var content: String?
            val list: List<ExamAnswerRecord> = examDaoUtils!!.queryAll()
            for (record in list) {
                answerId = record.answerId
                content = record.content
                // Essay answers become [quoted text, image part]; the stored answerId is inserted
                // as raw JSON and defaults to "[]". Example: text "hi", blank id gives
                // {"question_id":"7","answer":["hi",[] ]}. Blank text is sent as two spaces and
                // counted as unanswered.
                if (record.essay) {
                    if (content == null || content.trim { it <= ' ' }.isEmpty()) {
                        content = "  "
                        noAnswerQuestionCount++
                    }
                    if (answerId == null || answerId.trim { it <= ' ' }.isEmpty()) {
                        answerId = "[]"
                    }
                    arr.add("{\"question_id\":\"" + record.questionId + "\",\"answer\":[" + JSONObject.quote(content) + "," + answerId + " ]}")
                } else {
                    // With no answerId the record holds typed text; if both are empty it is sent
                    // as [""] and counted as unanswered.
                    if (answerId.isNullOrEmpty()) {
                        if (content.isNullOrEmpty()) {
                            arr.add("{\"question_id\":\"" + record.questionId + "\",\"answer\":[\"" + "\"]}")
                            noAnswerQuestionCount++
                        } else {
                            // Multi-blank answers are stored as "##"-joined text. "x##null## y "
                            // becomes ["x","","y"]. The literal "null" counts as an empty blank,
                            // and an empty first blank keeps its place: "null##y" becomes ["","y"].
                            val content2 = content.split("##").toTypedArray()
                            if (content2.size == 0) {
                                arr.add(
                                    "{\"question_id\":\"" + record.questionId + "\",\"answer\":[\"" + content.trim { it <= ' ' } + "\"]}"
                                )
                            } else {
                                var sb = ""
                                for ((i, value) in content2.withIndex()) {
                                    var mValue = value
                                    if ("null" == mValue) {
                                        mValue = ""
                                    }
                                    // Each blank is trimmed, CR, LF and tab become spaces, and a
                                    // run of three or more spaces collapses to one ("a   b"
                                    // becomes "a b", while "a  b" stays). Backslashes and quotes
                                    // are then escaped for the hand-built JSON.
                                    mValue = mValue.trim { it <= ' ' }
                                    mValue = mValue.replace("\\r|\n|\t".toRegex(), " ")
                                    mValue = mValue.replace("  + ".toRegex(), " ")
                                    mValue = mValue.replace("\\", "\\\\").replace("\"", "\\\"")
                                    // Blanks are joined with "," between them, so pieces a and b
                                    // end up inside the outer quotes as ["a","b"].
                                    if (i > 0) {
                                        mValue = sb + "\",\"" + mValue
                                    }
                                    sb = mValue
                                }
                                arr.add(
                                    "{\"question_id\":\"" + record.questionId + "\",\"answer\":[\"" + sb + "\"]}"
                                )
                            }
                        }
                    } else {
                        // Chosen option ids are stored "##"-joined, and empty segments are
                        // skipped, e.g. "3##5##" gives ["3","5"] and "##" gives []. Ids are quoted
                        // but not escaped.
                        val split = answerId.split("##").toTypedArray()
                        if (split.isEmpty()) {
                            arr.add(
                                "{\"question_id\":\"" + record.questionId + "\",\"answer\":[\"" + answerId + "\"]}"
                            )
                        } else {
                            var sb: String? = ""
                            for (s in split) {
                                if (s.isEmpty()) {
                                    continue
                                }
                                sb = if (sb!!.isEmpty()) {
                                    sb + "\"" + s + "\""
                                } else {
                                    sb + ",\"" + s + "\""
                                }
                            }
                            arr.add("{\"question_id\":\"" + record.questionId + "\",\"answer\":[" + sb + "]}")
                        }
                    }
                }
            }
            // With no records there is no dialog and no submission.
            if (arr.size == 0) {
                return
            }
            // The confirm path uses the current time as end_time when the user confirms; the
            // direct path below uses endTime and the duration cap.
            if (isNotBack) {//提交
                submitDialog = SimpleCupertinoWithImgDialog.newInstance(
                    "确认交卷",
                    if (noAnswerQuestionCount > 0
                    ) "考试未作答完成，确认继续交卷？"
                    else "考试已答完成，确认继续交卷？",
                    0, R.mipmap.empty100, "立即交卷", "继续考试", false, 0, {
                        // Repeated confirmations are absorbed by the view model's isClickable flag
                        // while a request is in flight.
                        vm.submitAnswer(
                            this, hash,
                            submit_way,
                            id,
                            "" + startTime,
                            "" + System.currentTimeMillis() / 1000,
                            arr.toString(),
                            planId,
                            title,
                            score,
                            times,
                            type,
                            passScore,
                            live_id,
                            learnScore,
                            learnItegral,
                            questionOrder,
                            needReview
                        )
                        true
                    },
                    {
                        // The dismiss is posted in a coroutine rather than done inside the click
                        // callback.
                        lifecycleScope.launch {
                            submitDialog?.dismiss()
                        }
                        true
                    }
                )
                // The dialog is shown only if it is not already added, so a second call does not
                // stack another copy.
                submitDialog!!.isCancelable = false
                if (!submitDialog!!.isAdded && supportFragmentManager != null) {
                    submitDialog!!.show(supportFragmentManager, "submitExit")
                }
            } else {
                //直接提交，结束时间不超过考试时长
                var time1 = if (endTime != 0L) endTime else System.currentTimeMillis() / 1000
                // Caps the end at the allowed duration, e.g. startTime 1000 with 30 minutes allows
                // at most 2800, so a time1 of 3000 becomes 2800.
                if (examDuration != 0 && time1 - startTime > examDuration * 60) {
                    time1 = startTime + examDuration * 60
                }
                vm.submitAnswer(
                    this, hash,
                    submit_way,
                    id,
                    "" + startTime,
                    "" + time1,
                    arr.toString(),
                    planId,
                    title,
                    score,
                    times,
                    type,
                    passScore,
                    live_id,
                    learnScore,
                    learnItegral,
                    questionOrder,
                    needReview
                )
            }
        }
    }

    /**
     * 考试时间已到，交卷提醒，10秒后自动交卷
     */
    internal fun overSubmit() {
        // Face checking is stopped for good and all other dialogs are closed before the time-up
        // dialog appears.
        faceChecker?.pause()
        faceChecker?.stop()
        cancelSubmit()
        // Requires onCreate to have set the DAO. The records are formatted exactly as in submit,
        // but into a local list and without counting unanswered questions.
        val list: List<ExamAnswerRecord> = examDaoUtils!!.queryAll()
        val arr: MutableList<String> = ArrayList()
        var submitTemp: String?
        var content: String?
        for (record in list) {
            val answerId = record.answerId
            content = record.content
            if (record.essay) {
                if (content == null || content.trim { it <= ' ' }.isEmpty()) {
                    content = "  "
                }
                submitTemp = if (answerId == null || answerId.trim { it <= ' ' }.isEmpty()) {
                    "[]"
                } else {
                    answerId
                }
                arr.add("{\"question_id\":\"" + record.questionId + "\",\"answer\":[" + JSONObject.quote(content) + "," + submitTemp + " ]}")
            } else {
                if (answerId.isNullOrEmpty()) {
                    if (content.isNullOrEmpty()) {
                        arr.add("{\"question_id\":\"" + record.questionId + "\",\"answer\":[\"\"]}")
                    } else {
                        val content2 = content.split("##").toTypedArray()
                        if (content2.size == 0) {
                            arr.add(
                                "{\"question_id\":\"" + record.questionId + "\",\"answer\":[\"" + content.trim { it <= ' ' } + "\"]}"
                            )
                        } else {
                            var sb = ""
                            for ((i, value) in content2.withIndex()) {
                                var mValue = value
                                if ("null" == mValue) {
                                    mValue = ""
                                }
                                mValue = mValue.trim { it <= ' ' }
                                mValue = mValue.replace("\\r|\n|\t".toRegex(), " ")
                                mValue = mValue.replace("  + ".toRegex(), " ")
                                mValue = mValue.replace("\\", "\\\\").replace("\"", "\\\"")
                                if (i > 0) {
                                    mValue = sb + "\",\"" + mValue
                                }
                                sb = mValue
                            }
                            arr.add("{\"question_id\":\"" + record.questionId + "\",\"answer\":[\"" + sb + "\"]}")
                        }
                    }
                } else {
                    val split = answerId.split("##").toTypedArray()
                    if (split.isEmpty()) {
                        arr.add("{\"question_id\":\"" + record.questionId + "\",\"answer\":[\"" + answerId + "\"]}")
                    } else {
                        var sb: String? = ""
                        for (s in split) {
                            if (s.isEmpty()) {
                                continue
                            }
                            sb = if (sb!!.isEmpty()) {
                                sb + "\"" + s + "\""
                            } else {
                                sb + ",\"" + s + "\""
                            }
                        }
                        arr.add("{\"question_id\":\"" + record.questionId + "\",\"answer\":[" + sb + "]}")
                    }
                }
            }
        }
        // The dialog has a 10-second countdown and its message reports arr.size as the question
        // count. Only the first callback submits; the second just returns true.
        overSubmitDialog =
            SimpleCupertinoWithImgDialog.newInstance("交卷提醒", "本次考试共${arr.size}题，考试时长为$examDuration 分钟\n考试时间已到，10秒后自动交卷",
                0, R.mipmap.empty100, "立即交卷", "", false, 10, {
                    // Pauses face checking and closes reminders before the final submission.
                    stop() //停止考试
                    var time =
                        if (endTime != 0L) endTime else System.currentTimeMillis() / 1000 //结束时间(秒级时间戳)
                    // Uses the same duration cap as submit's direct branch, starting from the
                    // endTime recorded by the countdown.
                    if (examDuration != 0 && time - startTime > examDuration * 60) {
                        time = startTime + examDuration * 60
                    }
                    // This path always uses submit_way "2" and waits for the resumed state before
                    // calling the view model.
                    lifecycleScope.launchWhenResumed {
                        vm.submitAnswer(
                            this@ExamListActivty, hash,
                            "2",
                            id,
                            "" + startTime,
                            "" + time,
                            arr.toString(),
                            planId,
                            title,
                            score,
                            times,
                            type,
                            passScore,
                            live_id,
                            learnScore,
                            learnItegral,
                            questionOrder,
                            needReview
                        )
                    }
                    true
                }, {
                    true
                })
        overSubmitDialog!!.isCancelable = false
        if (!overSubmitDialog!!.isAdded && supportFragmentManager != null) {
            overSubmitDialog!!.show(supportFragmentManager, "selfSubmitDialog")
        }
    }

    /**
     * 试卷题目
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    /**
     * The pager adapter, which receives the same fragments list instance in setPaper.
     */
    private var adapter: BaseViewPagerAdapter? = null

    /**
     * Numbers questions from 1 and seeds one DAO row per question with its index and id. It then
     * picks a fragment by type: completion gives CompletionFragment, essay gives QuestionFragment,
     * anything else gives PaperFragment. Fragments stay in question order, so pager index i is
     * question i + 1, which analyticalSelectResults relies on.
     */
    private fun setPaper(question: List<ExamPaperBean.QuestionDTO>) {
        questionList = question
        for (i in question.indices) {
            question[i].position = i + 1
            val examAnswerRecord = ExamAnswerRecord()
            examAnswerRecord.index = "" + (i + 1)
            examAnswerRecord.questionId = question[i].id
            examDaoUtils!!.updateOrInsert(examAnswerRecord)
            if ("completion" == question[i].type) {//填空题
                val completionFragment = CompletionFragment.newInstance(question[i])
                fragments.add(completionFragment)
            } else if (questionType == question[i].type) {//问答题
                needReview = true
                val qf = QuestionFragment.newInstance(question[i])
                fragments.add(qf)
            } else {
                val paperFragment = PaperFragment.newInstance(question[i].type, question[i])
                fragments.add(paperFragment)
            }
        }
        // The adapter keeps this very list, so setData must come after all fragments are added.
        adapter!!.setData(fragments)
        paperCatoryAdapter!!.setNewInstance(question.toMutableList())
        // The observer calls this only with a non-empty list, so index 0 exists.
        setTypeName(question[0].type)
    }

    /**
     * With midway_out 2 the only way out is "立即交卷", a direct submission. Otherwise "确认退出" deletes
     * every stored answer and closes the screen without submitting.
     */
    fun showBack() {
        if (midway_out == 2) {//不可中途退出
            exitDialog = SimpleCupertinoWithImgDialog.newInstance("退出考试",
                "考试中不支持中途退出，退出请先交卷。",
                0,
                R.mipmap.empty100,
                "立即交卷",
                "继续考试",
                false, 0,
                {
                    submit(false, "2")
                    true
                },
                {
                    true
                })
            exitDialog!!.isCancelable = false
            if (!exitDialog!!.isAdded) {
                exitDialog!!.show(supportFragmentManager, "examExit")
            }
        } else {//可中途退出
            exitDialog2 = SimpleCupertinoDialog.newInstance("退出考试",
                "退出考试后，您的作答记录不会被保存，是否确认退出？",
                Gravity.CENTER, "确认退出", "继续考试", false,
                {
                    examDaoUtils?.deleteAll()
                    finish()
                    true
                },
                {
                    true
                })
            exitDialog2!!.isCancelable = false
            if (!exitDialog2!!.isAdded) {
                exitDialog2!!.show(supportFragmentManager, "examExit")
            }
        }
    }

    /**
     * Maps type codes to display labels, with "" for unknown codes, and shows the current
     * `position` as a 1-based number.
     */
    private fun setTypeName(type: String) {
        val typeName: String = if ("single" == type) {//单选
            "单选题"
        } else if ("multiple" == type) {//多选
            "多选题"
        } else if ("completion" == type) {//填空
            "填空题"
        } else if ("uncertain" == type) {//不定项
            "不定项选择题"
        } else if ("judge" == type) {//判断
            "判断题"
        } else if ("essay" == type) {//问答
            "问答题"
        } else {
            ""
        }
        binding.tvType.text = typeName
        binding.tvNowNum.text = (position + 1).toString()
    }

    /**
     * Same mapping, but it first stores the given page index into `position`; the page-change
     * callback uses this form.
     */
    private fun setTypeName(type: String, position: Int) {
        this.position = position
        val typeName: String = if ("single" == type) {//单选
            "单选题"
        } else if ("multiple" == type) {//多选
            "多选题"
        } else if ("completion" == type) {//填空
            "填空题"
        } else if ("uncertain" == type) {//不定项
            "不定项选择题"
        } else if ("judge" == type) {//判断
            "判断题"
        } else if ("essay" == type) {//问答
            "问答题"
        } else {
            ""
        }
        binding.tvType.text = typeName
        binding.tvNowNum.text = (position + 1).toString()
    }

    /**
     * Back presses open the exit dialog instead of leaving directly.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            showBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Clears every pending dialog and deletes all stored answer rows, so the next exam starts with
     * an empty table. Cancelling the timer keeps its onFinish from firing after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelSubmit()
        examDaoUtils?.deleteAll()
        countDownTimer?.cancel()
        if (overSubmitDialog?.isAdded == true) {
            overSubmitDialog?.cancelCountDown()
        }
    }

    /**
     * Registered in onCreate; forSelectResult starts pickers through it.
     */
    private var launcherResult: ActivityResultLauncher<Intent>? = null

    // 更多图片选择
    fun forSelectResult(model: PictureSelectionModel) {
        // Routes the picker result to the callback registered in onCreate.
        model.forResult(launcherResult)
    }

    /**
     * 处理selectList
     *
     * @param result
     */
    private fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        // Media reported with a zero width or height gets its size read from the file, using the
        // image or video path according to its MIME type.
        for (media in result) {
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo = MediaUtils.getImageSize(this, media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtraInfo = MediaUtils.getVideoSize(this, media.path)
                    media.width = videoExtraInfo.width
                    media.height = videoExtraInfo.height
                }
            }
        }
        //选择的图片只放到当前的问答题Fragment
        if (result.size > 0) {
            // Only the first selected item is used, and it is passed on only when the visible page
            // is a QuestionFragment; otherwise it is ignored.
            val media = result[0]
            val realPath = media.realPath
            val size = media.size
            val fileName = media.fileName
            val currentItem = binding.viewpage.currentItem
            if (currentItem < fragments.size && fragments[currentItem] is QuestionFragment) {
                (fragments[currentItem] as QuestionFragment).setImgData(realPath, size, fileName)
            }
        }
    }

    /**
     * The picker-fragment callback path; an OK result is parsed the same way as launcher results.
     */
    override fun onSelectFinish(result: PictureCommonFragment.SelectorResult?) {
        if (result == null) {
            return
        }
        if (result.mResultCode == RESULT_OK) {
            val selectList: ArrayList<LocalMedia> = PictureSelector.obtainSelectorList(result.mResultData)
            analyticalSelectResults(selectList)
        }
    }

    /**
     * 打开相机拍照
     */
    fun getPicFromCamera() {
        // Opens the camera for an image with no preselected media; forResult is called without a
        // launcher here, unlike forSelectResult.
        val model = PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
            .setSelectedData(null)
        model.forResult()
    }

    /**
     * viewpage2 适配器
     */
    class BaseViewPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        /**
         * Null until setData, and then the same list instance setPaper filled.
         */
        private var fragments: List<Fragment>? = null

        fun setData(fragments: List<Fragment>) {
            this.fragments = fragments
            notifyDataSetChanged()
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the prebuilt instance stored for that page rather than creating a new
            // fragment.
            return fragments!![position]
        }

        override fun getItemCount(): Int {
            // Reports zero pages before setData so the pager stays empty.
            return if (fragments == null) 0 else fragments!!.size
        }
    }

    /**
     * 考卷 viewmodel
     */
    class ExamListViewModel : ViewModel() {
        /**
         * Created on first use from ExamListActivtyMineRepositoryProducer.
         */
        private val service: MineApiRepository by lazy(ExamListActivtyMineRepositoryProducer)
        /**
         * A single slot shared by loading and submitting: each new request disposes the previous
         * one, and onCleared disposes the last.
         */
        private var disposable: Disposable? = null

        private val _paper = MutableLiveData<ExamPaperBean>()
        val paper: LiveData<ExamPaperBean> = _paper

        private val _onError = MutableLiveData<Unit>()
        val onError: LiveData<Unit> = _onError

        val onSummitError = MutableLiveData<String>()

        /**
         * A null data field and a thrown error both end in onError. Work happens in the doOn
         * hooks, and the empty error consumer in subscribe keeps RxJava from raising an
         * undelivered error.
         */
        fun loadData(hash: String?, id: String?, exam_id: String?) {
            disposable?.dispose()
            disposable = service.getExamPaper(hash, id, exam_id).applySchedulers()
                .doOnNext { response ->
                    if (response.data == null) {
                        // 数据为空且接口也无异常的时候, 提示内容为空
                        _onError.postValue(Unit)
                    } else {
                        _paper.postValue(response.data)
                    }
                }
                .doOnError {
                    ExceptionHandle.handleException(it)
                    _onError.postValue(Unit)

                }.subscribe({}, {})
        }

        /**
         * True while a submission is in flight; it is reset when a response or an error arrives.
         */
        var isClickable = false//提交按钮点击标志

        fun submitAnswer(
            context: Activity, hash: String?,
            submit_way: String,
            exam_id: String?,
            start_time: String?,
            end_time: String?,
            answer: String?,
            plan_id: String?,
            title: String?,
            score: String?,
            times: String?,
            type: String?,
            passScore: String?,
            live_id: String?,
            learnScore: Int,
            learnItegral: Int,
            questionOrder: String?,
            needReview: Boolean,
        ) {
            // An empty or null live id is sent as "0".
            var liveId = live_id
            if (liveId == null || liveId.isEmpty()) {
                liveId = "0"
            }
            // A second call while a request is pending returns without sending.
            if (isClickable) {
                return
            }
            isClickable = true
            // This also cancels a paper load that is still running.
            disposable?.dispose()
            disposable = service.submitAnswer(
                hash,
                submit_way,
                exam_id,
                start_time,
                end_time,
                answer,
                plan_id,
                type,
                liveId,
                questionOrder
            )
                .applySchedulers().doOnNext { response ->
                    if (response != null && response.data != null) {
                        // On success it shows a toast, opens the result route with the response
                        // and the exam's extras, and posts an ExamBusPost carrying the exam type.
                        // A null body only clears the flag.
                        ToastUtils.showShort("提交成功")
                        ARouter.getInstance().build("/user/me/exam/detail")
                            .withSerializable("submitResp", response.data as Serializable)
                            .withString("title", title)
                            .withString("id", exam_id)
                            .withString("planId", plan_id)
                            .withString("passScore", passScore)
                            .withInt("learnScore", learnScore)
                            .withInt("learnItegral", learnItegral)
                            .withString("score", score)
                            .withString("type", type)
                            .withString("live_id", liveId)
                            .withString("times", times)
                            .withBoolean("needReview", needReview)
                            .navigation()
                        // 提交成功，发送考试事件
                        val examBusPost = ExamBusPost()
                        examBusPost.style = type
                        RxBus.getDefault().post(examBusPost)
                    }
                    isClickable = false
                }.doOnError {
                    // 提交错误 返回对应提示
                    val responseThrowable = ExceptionHandle.handleException(it)
                    // Only HTTP errors reach the activity's dialog; other failures are passed to
                    // ExceptionHandle and just clear the flag.
                    if (it is HttpException) {
                        onSummitError.postValue(responseThrowable.message)
                    }
                    isClickable = false
                }
                .subscribe({}, {})
        }

        /**
         * Stops any pending request when the view model is discarded.
         */
        override fun onCleared() {
            disposable?.dispose()
            super.onCleared()
        }
    }

    /**
     * Set in onCreate; null until then, which is why submit checks it before reading.
     */
    private var examDaoUtils: CommonDaoUtils<ExamAnswerRecord>? = null


}
