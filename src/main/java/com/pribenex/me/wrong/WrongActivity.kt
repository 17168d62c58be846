/*
 * Shows the user's list of wrong-answer questions, with keyword search, difficulty and type
 * filters, pull-to-refresh and paging, all fed by WrongViewModel through the observers set up in
 * initObservable. A manage mode, switched by refrehUi, lets the user tick rows. Each tick flips
 * be_select on one of five question wrappers and updates selectNum, selectIds and the counts shown
 * on the remove and redo buttons. Remove builds a comma-joined id string and, after a confirmation
 * dialog, asks the view model to clear those ids, while redo packs the ticked questions into a
 * QuestionSer and starts ErrorExamActivity. The selection is reset by clearSelection or refrehUi,
 * and onResume reloads the list each time the screen comes back to the front.
 */
package com.pribenex.me.wrong

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pribenex.base.bean.Question
import com.pribenex.base.bean.QuestionSer
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.KeyBordUtils
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.base.widget.SpinnerViewGridLayout
import com.pribenex.base.widget.SpnnierEntity
import com.pribenex.base.widget.dialog.SimpleCupertinoDialog
import com.pribenex.me.R
import com.pribenex.me.databinding.MeWrongActivityBinding
import splitties.toast.createToast

class WrongActivity : AppCompatActivity() {
    private val binding by lazy { MeWrongActivityBinding.inflate(layoutInflater) }
    /**
     * Set true only after a type filter is chosen, and set back to false when errorList delivers
     * data; while it is true, both filter buttons show a toast instead of opening a picker.
     */
    var isLoading = false
    val vm: WrongViewModel by viewModels()
    /**
     * Manage mode flag, false at start; refrehUi flips it together with the adapter's own flag,
     * and the bottom bar clBtm is visible only while it is true.
     */
    private var beAction = false
    private var adapter: ErrorListAdapter? = null
    /**
     * Count of ticked rows behind the button labels; a tap adds or subtracts one, select-all sets
     * it to the number of adapter entries, and clearing or switching modes sets it to 0.
     */
    private var selectNum = 0
    /**
     * Top offset in pixels handed to the filter pickers; it stays 0 until the block posted after
     * layout has run.
     */
    private var spHeigh = 0
    /**
     * Question ids ticked one at a time; select-all does not add to it, and it is emptied whenever
     * the count drops to zero or the selection is reset.
     */
    private val selectIds = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        NewStatusUtil.setStatusBarColor(this, R.color.white)
        NewStatusUtil.setLightStatusBar(this, true)
        initObservable()

        binding.headTitle.setPadding(0, NewStatusUtil.getStatusBarHeight(this), 0, 0)

        binding.headTitle.setBackColor(R.color.white)
        // The stored token is set as the view model's hash before any load, and the same value is
        // passed as "hash" to the live route below.
        val token = SpHelper.decodeString(Constants.Token)
        vm.hash = token
        // The pixel heights are summed after layout, and only the trailing 10 is scaled by
        // density. The result sets how far down the filter pickers open.
        binding.clTop.post {
            spHeigh =
                NewStatusUtil.getStatusBarHeight(this) +
                        binding.headTitle.height +
                        binding.clTop.height + (10 * resources.displayMetrics.density).toInt()
        }
        binding.tvLevel.setOnClickListener {
            ARouter.getInstance().build("/user/me/review2").navigation()
        }
        binding.tvType.setOnClickListener {
            ARouter.getInstance().build("/home/live_mine").withString("hash",token).navigation()
        }


        binding.headTitle.setLeftMenu(R.mipmap.back_nav_dark) {
            finish()
        }
        binding.headTitle.setTitle("我的错题")

//        设置右侧菜单
        binding.headTitle.setRightMenu("管理") { refrehUi() }

        val mSearchView = binding.sb
        // The action button uncollapses the search bar and reloads with loadData() called without
        // a keyword.
        mSearchView.setOnActionClicked {
            binding.sb.collapsed = false
            vm.loadData()
        }
        mSearchView.setOnSearchClicked {
            binding.sb.collapsed = true
        }
        //编辑框的事件监听
        mSearchView.setEditListener { view ->
            var editTextContent = ""
            val searchView = view as EditText
            //判断回车的点击事件
            searchView.setOnKeyListener { _, keyCode, event ->
                if (KeyEvent.KEYCODE_ENTER == keyCode &&
                    KeyEvent.ACTION_UP == event.action
                ) {
                    // The keyboard is hidden on every Enter release, even when the text is empty
                    // and nothing is loaded.
                    KeyBordUtils.hideKeyboard(view)
                    editTextContent = searchView.text.toString()
                    if (editTextContent.isNullOrEmpty()) {
                        return@setOnKeyListener false
                    }

                    vm.loadData(editTextContent)
                    // Every branch returns false, so the key event is never consumed and any other
                    // handling of Enter still runs.
                    return@setOnKeyListener false
                }
                return@setOnKeyListener false
            }
        }
        // The adapter starts with beAction false and the selectIds list; later mode changes reach
        // it through adapter.beAction in refrehUi.
        adapter = ErrorListAdapter(beAction,selectIds)
        binding.rv.adapter = adapter
        adapter?.let { ada ->
            val emptyView = layoutInflater.inflate(
                R.layout._loading_layout_empty,
                binding.rv,
                false
            )
                .apply {
                val lp = layoutParams
                // The empty view is fixed at 450dp, converted to pixels, so the placeholder keeps
                // that height inside the list.
                lp.height = DensityUtil.dip2px(this@WrongActivity, 450f)
                layoutParams = lp
                setBackgroundColor(Color.TRANSPARENT)
            }
            emptyView.findViewById<ImageView>(R.id.empty_image).apply {
                setImageResource(R.mipmap.img_no_message)
                visibility = View.VISIBLE
            }
            emptyView.findViewById<TextView>(R.id.empty_text).apply {
                visibility = View.VISIBLE
                setTextColor(Color.parseColor("#aaaaaa"))
                text = "暂无错题"
            }
            ada.setEmptyView(emptyView)
        }
        adapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if(!beAction)return@setOnItemChildClickListener
            when (view.id) {
                R.id.llConent,R.id.ivSelect -> {
                    // Any single tap drops the select-all indicator, because the list may no
                    // longer be fully ticked.
                    if (binding.tvSelectAlll.isSelected) {
                        binding.tvSelectAlll.isSelected = false
                    }
                    val itemData = this.adapter!!.getItem(position)
                    // The five wrapper types are handled the same way: flip be_select, then move
                    // the count and the question id by one in the matching direction. Any other
                    // entry type is left untouched, but its row is still redrawn.
                    if (itemData is SingleModule) {
                        itemData.be_select = !(itemData).be_select
                        if ((itemData).be_select) {
                            selectNum++
                            selectIds.add(itemData.question.id!!)
                        } else {
                            selectNum--
                            selectIds.remove(itemData.question.id!!)
                        }
                    } else if (itemData is MultipleModule) {
                        itemData.be_select = !(itemData).be_select
                        if ((itemData).be_select) {
                            selectNum++
                            selectIds.add(itemData.question.id!!)
                        } else {
                            selectNum--
                            selectIds.remove(itemData.question.id!!)
                        }
                    } else if (itemData is CompletionModule) {
                        itemData.be_select = !(itemData).be_select
                        if ((itemData).be_select) {
                            selectNum++
                            selectIds.add(itemData.question.id!!)
                        } else {
                            selectNum--
                            selectIds.remove(itemData.question.id!!)
                        }
                    } else if (itemData is UncertainModule) {
                        itemData.be_select = !(itemData).be_select
                        if ((itemData).be_select) {
                            selectNum++
                            selectIds.add(itemData.question.id!!)
                        } else {
                            selectNum--
                            selectIds.remove(itemData.question.id!!)
                        }
                    }else if (itemData is JudgeModule) {
                        itemData.be_select = !(itemData).be_select
                        if ((itemData).be_select) {
                            selectNum++
                            selectIds.add(itemData.question.id!!)
                        } else {
                            selectNum--
                            selectIds.remove(itemData.question.id!!)
                        }
                    }
                    this.adapter?.notifyItemChanged(position)
                    // Labels show the count up to 99; for example, selectNum 5 gives "移除5" and
                    // "重做5", while 100 or more shows "99+". Reaching 0 also empties selectIds.
                    if (selectNum < 100) {
                        if (selectNum == 0) {
                            binding.tvDelete.text = "移除"
                            binding.tvReDo.text = "重做"
                            selectIds.clear()
                        } else {
                            binding.tvDelete.text = "移除" + "$selectNum"
                            binding.tvReDo.text = "重做$selectNum"
                        }
                    } else {
                        binding.tvDelete.text = "移除99+"
                        binding.tvReDo.text = "重做99+"
                    }
                }
            }
        }

        // Each entry pairs a label with the value sent to the view model; the first entry has a
        // null value, so choosing it clears the filter.
        val levelList =
            arrayListOf(
                SpnnierEntity("全部", null, false),
                SpnnierEntity("易", "1", false),
                SpnnierEntity("中", "2", false),
                SpnnierEntity("难", "3", false),
            )
        this.binding.tvLevel.setOnClickListener {
            if (isLoading) {
                createToast("加载中。。。", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            SpinnerViewGridLayout(
                this,
                it as TextView,
                true,
                levelList,
                hp = spHeigh
            ) {
                // A null or empty value becomes null, so vm.level is cleared rather than set to an
                // empty string before the reload.
                vm.level = if ((it).isNullOrEmpty()) null else it
                vm.loadData()
            }.showAsDropDown(it)
        }
        val typeList = arrayListOf(
            SpnnierEntity("全部", null, false),
            SpnnierEntity("单选题", "single", false),
            SpnnierEntity("多选题", "multiple", false),
            SpnnierEntity("填空题", "completion", false),
            SpnnierEntity("不定项选择题", "uncertain", false),
            SpnnierEntity("判断题", "judge", false)
        )
        binding.tvType.setOnClickListener {
            if (isLoading) {
                createToast("加载中。。。", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            SpinnerViewGridLayout(
                this,
                it as TextView,
                true,
                typeList,
                hp = spHeigh
            ) {
                vm.type = if ((it).isNullOrEmpty()) null else it
                vm.loadData()
                isLoading = true
            }.showAsDropDown(it)
        }
        binding.tvClear.setOnClickListener {
            SimpleCupertinoDialog.newInstance(
                "提示",
                "请谨慎操作，清空后所有错题将不可被恢复，确定是否进行清空？", "确定", "取消",false,
                {
                    // Both the confirm and the cancel action call refrehUi, which flips manage
                    // mode, so either choice leaves manage mode when it was on.
                    vm.clearData("all")
                    refrehUi()
                    true
                },{
                    refrehUi()
                    true
                }
            )

                .show(supportFragmentManager, "deleteAllConfirmDialog")
        }
        binding.tvReDo.setOnClickListener {
            // Redo reads the be_select flags on the adapter's data rather than selectIds, so rows
            // ticked by select-all are included, in list order.
            var list = arrayListOf<Question>()
            val data = adapter?.data
            data?.forEach {
                when (it) {
                    is SingleModule -> {
                        if (it.be_select) {
                            list.add(it.question)
                        }
                    }
                    is MultipleModule -> {
                        if (it.be_select) {
                            list.add(it.question)
                        }
                    }
                    is CompletionModule -> {
                        if (it.be_select) {
                            list.add(it.question)
                        }
                    }
                    is UncertainModule -> {
                        if (it.be_select) {
                            list.add(it.question)
                        }
                    }
                    is JudgeModule -> {
                        if (it.be_select) {
                            list.add(it.question)
                        }
                    }
                }
            }
            if (list.size > 0) {
                // The ticked questions travel as the "listExam" extra wrapped in a QuestionSer;
                // refrehUi then flips manage mode after the exam screen is started.
                val intent = Intent(this, ErrorExamActivity::class.java)
                intent.putExtra(
                    "listExam", QuestionSer("", list)
                )
                startActivity(intent)
                refrehUi()
            } else {
                createToast("请选择，想要重做的题目", Toast.LENGTH_SHORT).show()
            }


        }

        binding.tvDelete.setOnClickListener {
            // Each ticked id is appended with a leading comma, so ticked ids 7 and 9 give ",7,9";
            // the substring(1) call below drops the first comma and sends "7,9".
            var ids = ""
            val data = adapter?.data
            data?.forEach {
                when (it) {
                    is SingleModule -> {
                        if (it.be_select) {
                            ids += "," + it.question.id
                        }
                    }
                    is MultipleModule -> {
                        if (it.be_select) {
                            ids += "," + it.question.id
                        }
                    }
                    is CompletionModule -> {
                        if (it.be_select) {
                            ids += "," + it.question.id
                        }
                    }
                    is UncertainModule -> {
                        if (it.be_select) {
                            ids += "," + it.question.id
                        }
                    }
                    is JudgeModule -> {
                        if (it.be_select) {
                            ids += "," + it.question.id
                        }
                    }
                }
            }
            // An empty string means nothing was ticked, so a toast is shown instead of the dialog.
            if (ids.length > 0) {
                SimpleCupertinoDialog.newInstance(
                    "提示",
                    "请谨慎操作，删除后的错题将不可被恢复，确定是否进行删除？", "确定", "取消",false,
                    {
                        vm.clearData(ids.substring(1, ids.length))
                        refrehUi()
                        true
                    },{
                        refrehUi()
                        true
                    }
                )
                    .show(supportFragmentManager, "deleteConfirmDialog")
            } else {
                createToast("请选择，想要删除的题目", Toast.LENGTH_SHORT).show()
            }
        }
        // Select-all toggles the indicator and sets every wrapper's be_select to its new state.
        binding.tvSelectAlll.setOnClickListener {
            binding.tvSelectAlll.isSelected = !binding.tvSelectAlll.isSelected
            selectNum = 0
            adapter?.data?.forEach {
                // The count is raised for every adapter entry, whatever its type, so 120 entries
                // give selectNum 120 and the labels show "99+". When the indicator is switched
                // off, the count is set back to 0 below.
                selectNum++
                when (it) {
                    is SingleModule -> {
                        it.be_select = binding.tvSelectAlll.isSelected
                    }
                    is MultipleModule -> {
                        it.be_select = binding.tvSelectAlll.isSelected
                    }
                    is CompletionModule -> {
                        it.be_select = binding.tvSelectAlll.isSelected
                    }
                    is UncertainModule -> {
                        it.be_select = binding.tvSelectAlll.isSelected
                    }
                    is JudgeModule -> {
                        it.be_select = binding.tvSelectAlll.isSelected
                    }
                }
            }
            // The whole list is redrawn because every row's flag may have changed.
            adapter?.notifyDataSetChanged()
            if (binding.tvSelectAlll.isSelected) {
                if (selectNum < 100) {
                    binding.tvDelete.text = "移除" + "$selectNum"
                    binding.tvReDo.text = "重做$selectNum"
                } else {
                    binding.tvDelete.text = "移除99+"
                    binding.tvReDo.text = "重做99+"
                }
            } else {
                selectNum = 0
                binding.tvDelete.text = "移除"
                binding.tvReDo.text = "重做"
                selectIds.clear()
            }
        }
        // 出错页面点击后重新加载
        binding.empty.setOnErrorInflateListener { view ->
            view.setOnClickListener {
                vm.loadData()
            }
        }
        // Paging asks the view model for more data; the errorList observer then ends or completes
        // the load-more state.
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            vm.getExamErrorList()
        }

        // A pull refresh drops the current selection before reloading; the observers finish the
        // refresh with true on data and false on error.
        binding.swip.setOnRefreshListener {
            clearSelection()
            vm.loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on first start and on each return to the screen, for example after
        // ErrorExamActivity closes, so the list is reloaded with an empty selection.
        clearSelection()
        vm.loadData()
    }

    /**
     * Resets only the count, the labels, the ids and the select-all indicator; the be_select flags
     * on rows and the manage mode stay as they are.
     */
    private fun clearSelection() {
        selectNum = 0
        binding.tvDelete.text = "移除"
        binding.tvReDo.text = "重做"
        selectIds.clear()
        binding.tvSelectAlll.isSelected = false
    }

    internal fun refrehUi() {
        selectNum = 0

        // The adapter gets the negated value before the local flag flips, so both end up holding
        // the same new mode.
        adapter?.beAction =!beAction
        beAction = !beAction
        binding.clBtm.visibility = if (beAction) View.VISIBLE else View.GONE

        binding.tvDelete.text = "移除"
        binding.tvReDo.text = "重做"
        selectIds.clear()

        binding.tvSelectAlll.isSelected = false
        // Entering manage mode clears every wrapper's flag so that no row starts ticked; leaving
        // the mode keeps the flags as they are.
        if (beAction) {
            adapter?.data?.forEach {
                when (it) {
                    is SingleModule -> {
                        it.be_select = false
                    }
                    is MultipleModule -> {
                        it.be_select = false
                    }
                    is CompletionModule -> {
                        it.be_select = false
                    }
                    is UncertainModule -> {
                        it.be_select = false
                    }
                    is JudgeModule -> {
                        it.be_select = false
                    }
                }
            }
        }
        adapter?.notifyDataSetChanged()
        // The text and color of the right header menu switch with the mode.
        if(beAction){
            binding.headTitle.setRightMenuText("取消管理",R.color.theme_color)
        }else{
            binding.headTitle.setRightMenuText("管理",R.color.color_333333)
        }
    }


    private fun initObservable() {
        // A successful clear shows a toast and reloads the list.
        vm.onClear.observe(this) {
            createToast("错题移除成功", Toast.LENGTH_SHORT).show()
            vm.loadData()
        }
        // New list data ends the loading state, swaps the empty view for content and hands the
        // response to the adapter.
        vm.errorList.observe(this) {
            isLoading = false
            binding.empty.showContent()
            adapter?.setResp(it)
            if (binding.swip.isRefreshing) {
                binding.swip.finishRefresh(true)
            }
            // vm.noMoreData decides whether the footer shows the end state or stays ready for the
            // next page.
            if (vm.noMoreData) //没有更多数据
                adapter?.loadMoreModule?.loadMoreEnd(false)
            else
                adapter?.loadMoreModule?.loadMoreComplete()
        }
        // Any error stops a running refresh as failed, shows a toast and closes the activity.
        vm.onError.observe(this) {
            if (binding.swip.isRefreshing) {
                binding.swip.finishRefresh(false)
            }
            createToast("暂无内容", Toast.LENGTH_SHORT).show()
            finish()
        }
    }
}
