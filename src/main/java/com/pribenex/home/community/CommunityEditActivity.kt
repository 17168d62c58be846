/*
 * Lets a user write and publish a community post. The text length limits come from the cached
 * user's corp config. A post carries either up to nine images or one video, plus up to eight
 * document attachments that AttachmentsViewModel tracks. Picked media pass through a permission
 * check, an action sheet and PictureSelector, and then reach analyticalSelectResults, which fills
 * the image grid or switches to a single video preview. On submit the input is checked, the video
 * or images are uploaded through CommunityViewModel with the clients that getOss delivers, and the
 * post is sent; onLike then closes the screen.
 */
package com.pribenex.home.community

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl
import com.flyco.dialog.widget.ActionSheetDialog
import com.pribenex.base.base.LoadingDialog
import com.pribenex.base.bean.User
import com.pribenex.base.extensions.setDullOnClickListener
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.mediaselect.GlideEngine
import com.pribenex.base.mediaselect.basic.IBridgePictureBehavior
import com.pribenex.base.mediaselect.basic.PictureCommonFragment
import com.pribenex.base.mediaselect.basic.PictureSelector
import com.pribenex.base.mediaselect.config.PictureMimeType
import com.pribenex.base.mediaselect.config.PictureSelectionConfig
import com.pribenex.base.mediaselect.config.SelectMimeType
import com.pribenex.base.mediaselect.engine.ImageEngine
import com.pribenex.base.mediaselect.entity.LocalMedia
import com.pribenex.base.mediaselect.interfaces.OnSelectLimitTipsListener
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.style.PictureSelectorStyle
import com.pribenex.base.utils.KLog
import com.pribenex.base.utils.KeyBordUtils
import com.pribenex.base.utils.MediaUtils
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.base.utils.ToastUtils
import com.pribenex.base.utils.permissionx.PermissionX
import com.pribenex.base.widget.GridSpacingItemDecoration
import com.pribenex.base.widget.dialog.SimpleCupertinoDialog
import com.pribenex.home.R
import com.pribenex.home.databinding.HomeCommunityEditActivityBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import splitties.toast.toast
import java.io.File

class CommunityEditActivity : AppCompatActivity(), IBridgePictureBehavior {
    private lateinit var binding: HomeCommunityEditActivityBinding
    /**
     * Image paths shown in the grid. An empty string at the end stands for the add tile and is
     * kept there while fewer than nine entries remain, for example three images give
     * ["a","b","c",""].
     */
    private lateinit var picListOf: ArrayList<String>
    private lateinit var selectorStyle: PictureSelectorStyle
    private lateinit var imageEngine: ImageEngine
    private var ossClient: OSSClient? = null
    /**
     * Built through a custom factory so the view model gets the constructor arguments true and an
     * empty list. The instance is scoped to this activity's viewModelStore.
     */
    private val attachmentVM: AttachmentsViewModel by ViewModelLazy(
        AttachmentsViewModel::class,
        { viewModelStore },
        {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = AttachmentsViewModel(true, emptyList()) as T
            }
        },
        { defaultViewModelCreationExtras }
    )
    /**
     * Permissions requested before any camera or gallery pick. Filled once in onCreate according
     * to the API level.
     */
    private val permission = arrayListOf<String>()
    /**
     * Set when the selection holds a video. While it is non-null, submit takes the video upload
     * path instead of the image path.
     */
    private var mediaVideo: LocalMedia? = null
    private var vodsVideoUploadClientImpl: VODUploadClientImpl? = null
    /**
     * Cover image path passed to upLoadVideo. It is set only when the first selected item is an
     * image while a video is also selected.
     */
    private var imgPath: String? = null
    private val ids = hashMapOf<String, String>()
    private var dialog: LoadingDialog? = null

    @JvmField
    var anno: String = "2"

    @JvmField
    var communityPlateId: String = "0"
    private val vm by viewModels<CommunityViewModel>()

    private lateinit var adapter: PicAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeCommunityEditActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        NewStatusUtil.setLightStatusBar(this, true)
        // Reads the cached user. The config fields used below are strings, and the plate and anon
        // flags are compared against "1" and "2".
        val user: User? = SpHelper.decodeParcelable("user_info", User::class.java)
        val community_content_max = user?.corp?.config?.community_content_max
        val community_content_min = user?.corp?.config?.community_content_min
        val community_plate = user?.corp?.config?.community_plate
        val community_anon = user?.corp?.config?.community_anon
        binding.root.updatePadding(top = NewStatusUtil.getStatusBarHeight(this))
        // API 33 and above take the READ_MEDIA_* set. Lower levels request CAMERA and
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= 33) {
            permission.add(Manifest.permission.READ_MEDIA_IMAGES)
            permission.add(Manifest.permission.READ_MEDIA_VIDEO)
            permission.add(Manifest.permission.READ_MEDIA_AUDIO)
            permission.add(Manifest.permission.CAMERA)
        } else {
            permission.add(Manifest.permission.CAMERA)
            permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        picListOf = arrayListOf("")
        selectorStyle = PictureSelectorStyle()
        imageEngine = GlideEngine.createGlideEngine()
        binding.ivBack.setOnClickListener {
            if (binding.et.text.toString().trim().isNotEmpty()) {
                showExit()
            } else {
                finish()
            }
        }
        // Caps typed input at the configured maximum character count. The minimum is enforced only
        // at submit.
        binding.et.filters = arrayOf(InputFilter.LengthFilter(community_content_max!!.toInt()))
        binding.et.hint = "分享学习中的点点滴滴......($community_content_min-$community_content_max" + "字)"
        binding.etNum.text = "0/${community_content_max}"
        binding.recycler.layoutManager = GridLayoutManager(this, 3)
        binding.recycler.addItemDecoration(GridSpacingItemDecoration(3, 3, true))
        adapter = PicAdapter()
        // The add tile (flS) removes the placeholder before asking for media, so the remaining
        // capacity is 9 minus real images. For example, three images give maxNum 6, and an empty
        // grid gives 9, which also allows video in the gallery.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.flS) {
                picListOf.remove("")
                checkPermissionAndShowDialog(9 - picListOf.size)
            } else if (view.id == R.id.ivClose) {
                // Guards against a click on a position that the list no longer holds.
                if (position < adapter.data.size) {
                    picListOf.remove(adapter.getItem(position))
                    picListOf.remove("")
                    // Removing any tile also clears the video, so submit falls back to the image
                    // path.
                    mediaVideo = null
                    // Puts the add tile back, because a removal always leaves room below nine.
                    if (picListOf.size < 9) {
                        picListOf.add("")
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // Closes the video preview and resets the grid to only the add tile, discarding the video,
        // the cover path and any images.
        binding.ivClose.setOnClickListener {
            mediaVideo = null
            imgPath = null
            binding.flPic.visibility = View.GONE
            binding.recycler.visibility = View.VISIBLE
            picListOf.clear()
            picListOf.add("")
            adapter.setNewInstance(picListOf)

        }
        binding.videoPic.setOnClickListener {
            ARouter.getInstance().build("/home/common/activity")
                .withString("playUrl", mediaVideo?.path).navigation()
        }
        binding.tvSingle.setOnClickListener {
            // With maxNum 1 the gallery is limited to images. The placeholder is still in the list
            // here, so the action sheet leaves out the record-video option.
            checkPermissionAndShowDialog(1)
        }
        binding.rlEt.setOnClickListener {
            KeyBordUtils.showKeyboard(binding.et)
        }
        binding.recycler.adapter = adapter
        adapter.setNewInstance(picListOf)
        binding.tvSubmit.setOnClickListener {
            // Nothing is posted while any document attachment is still below 100 percent. An empty
            // attachment list counts as ready.
            if (attachmentsAllPrepared) {
                val text = binding.et.text.toString().trim()
                // An empty trimmed text makes the tap do nothing at all.
                if (text.isNotEmpty()) {
                    if (text.length < community_content_min!!.toInt()) {
                        // Instead of a toast, the counter line shows the minimum-length message
                        // until the next text change rewrites it.
                        binding.etNum.text = "最少输入${community_content_min}个字"
                        return@setOnClickListener
                    }
                    if (community_plate == "1" && communityPlateId == "0") {
                        toast("请选择板块")
                        return@setOnClickListener
                    }
                    if (binding.clAnon.visibility != View.VISIBLE) {
                        anno = "2"
                    }
                    // Uploads need the clients from getOss. Until they arrive, the post waits.
                    if ((mediaVideo != null || picListOf.any { it.isNotEmpty() }) &&
                        (ossClient == null || (mediaVideo != null && vodsVideoUploadClientImpl == null))
                    ) {
                        ToastUtils.showShort("请稍后再试")
                        return@setOnClickListener
                    }
                    // Drops the add tile so that only real paths reach the upload. After this
                    // point the list no longer ends with the placeholder.
                    picListOf.remove("")
                    if (picListOf.size <= 0 && mediaVideo == null) {
                        // A text-only post sends null for the media argument and the uploaded
                        // attachment ids joined by commas.
                        vm.postCommunity(
                            text,
                            anno,
                            communityPlateId,
                            null,
                            attachmentVM.uploadedIds.joinToString(",")
                        )
                    } else {
                        // The loading dialog stays up until onLike or onError dismisses it.
                        showDialog()
                        val video = mediaVideo
                        if (video != null) {
                            // Both clients come from the getOss callback and were checked above.
                            vm.upLoadVideo(
                                imgPath,
                                video.fileName,
                                video.realPath,
                                vodsVideoUploadClientImpl!!,
                                ossClient!!
                            ) {
                                vm.postCommunity(
                                    text,
                                    anno,
                                    communityPlateId,
                                    it,
                                    attachmentVM.uploadedIds.joinToString(",")
                                )
                            }
                        } else {
                            // The image path uploads every remaining path through commit and then
                            // posts with the callback result.
                            ossClient?.let { client ->
                                vm.commit(
                                    picListOf,
                                    client
                                ) {
                                    vm.postCommunity(
                                        text,
                                        anno,
                                        communityPlateId,
                                        it,
                                        attachmentVM.uploadedIds.joinToString(",")
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                ToastUtils.showShort("请等待附件上传完成！")
            }
        }
        // Taps on attachment items are ignored on purpose. Only the removal below has an effect.
        binding.attachments.onItemClick { }
        // Re-renders the attachment list on each emission, for as long as the lifecycle scope is
        // active.
        attachmentVM.attachments.onEach {
            KLog.e(it)
            binding.attachments.setData(it)
        }.launchIn(lifecycleScope)
        binding.attachments.onItemRemove {
            this.attachmentVM.removeAttachment(it)
        }

        // Both upload clients are filled only in this callback, and the submit check waits for
        // them whenever media is present.
        vm.getOss {
            ossClient = it
            vodsVideoUploadClientImpl = VODUploadClientImpl(this)
            //国内地域
            vodsVideoUploadClientImpl?.setRegion("cn-shanghai")
        }
        binding.clAttention.setOnClickListener {
            startActivity(
                Intent(
                    this@CommunityEditActivity, CallAttentionActivity::class.java
                )
            )
        }
        // The plate picker row appears only when the config flag is "1". The anonymous row appears
        // only when the plate flag is "2" and anonymity is enabled.
        binding.clAbout.visibility =
            if (community_plate == "1") View.VISIBLE else View.GONE
        binding.clAnon.visibility =
            if (community_plate == "2" && community_anon == "1") View.VISIBLE else View.GONE

        binding.viewAnon.visibility =
            if (binding.clAnon.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        binding.clAbout.setDullOnClickListener {
            // Skips the tap if the plate dialog is already shown, so repeated taps cannot stack
            // copies.
            if (supportFragmentManager.findFragmentByTag("moduleDetail") != null) return@setDullOnClickListener
            // The callback stores the chosen plate id and name. It shows the anonymous row only
            // when the plate's state is "1".
            var tagDialog = TagDetailDialog { moudleid, modulename, state ->
                binding.tvSelect.text = modulename
                communityPlateId = moudleid
                binding.clAnon.visibility =
                    if (state == "1") View.VISIBLE else View.GONE
                binding.viewAnon.visibility =
                    if (binding.clAnon.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            }
            val bundle = Bundle()
            // Passes the current selection so the dialog can open with it already marked.
            bundle.putString("communityPlateId", communityPlateId)
            tagDialog.arguments = bundle
            tagDialog.show(
                supportFragmentManager,
                "moduleDetail"
            )
        }
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                // The counter uses the trimmed length, so spaces at the start or end are not
                // counted. The submit button background switches between its filled and pale
                // drawables.
                val text = binding.et.text.toString().trim()
                if (text.isNotEmpty()) {
                    binding.etNum.text = "${text.length}/${community_content_max}"
                    binding.tvSubmit.background = getDrawable(R.drawable.blue_8dp)
                } else {
                    binding.etNum.text = "0/${community_content_max}"
                    binding.tvSubmit.background = getDrawable(R.drawable.blue_8dp_bdccfb)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            anno = if (isChecked) "1" else "2"
        }

        // Handles the document picker result. The file must have a non-null Uri, a size of at most
        // 104857600 bytes and a readable display name before the attachment view model starts the
        // upload.
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // 处理选择文件的结果
            if (result.resultCode == RESULT_OK) {
                val fileUri: Uri? = result.data?.data
                if (fileUri == null) {
                    ToastUtils.showShort("未获取到文件")
                    return@registerForActivityResult
                }
                val fileName = fileUri.getFileNameOrNull()
                val fileSize = fileUri.getFileSize()

                KLog.e(fileName)
                KLog.e(fileSize)

                // If the size cannot be read, getFileSize returns 0, so the file passes this
                // check.
                if (fileSize > 100 * 1024 * 1024) {
                    ToastUtils.showShort("请上传 100M 以内的文件哦～")
                    return@registerForActivityResult
                }
                if (fileName == null) {
                    ToastUtils.showShort("无法获取文件名")
                    return@registerForActivityResult
                }
                this.attachmentVM.uploadAttachment(contentResolver, fileName, fileSize, fileUri)
            }
        }
        binding.pickFile.setOnClickListener {
            // Eight existing attachments (size greater than 7) block a ninth pick.
            if (this.attachmentVM.attachments.value.size > 7) {
                ToastUtils.showShort("最多只能上传 8 个附件哦～")
                return@setOnClickListener
            }
            val intent = Intent().apply {
                // 设置文件类型过滤器，只允许选择文档
                val mimeTypes = arrayOf(
                    "text/*",
                    "application/msword",                                                 // doc
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",// docx
                    "application/vnd.ms-excel",                                           // xls
                    "application/csv",                                                    // csv
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",  // xlsx
                    "application/vnd.ms-powerpoint",                                      // ppt
                    "application/vnd.openxmlformats-officedocument.presentationml.presentation", // pptx
                    "application/pdf"                                                     // pdf
                )
                // The wildcard type together with EXTRA_MIME_TYPES lets the system picker narrow
                // the choice to the listed document types.
                action = Intent.ACTION_GET_CONTENT
                type = "*/*"
                putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }
            launcher.launch(intent)
        }
        // Registered inside onCreate because activity result launchers must be registered before
        // the activity starts. The gallery call in checkPermissionAndShowDialog uses this
        // launcher.
        launcherResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val selectedImages = PictureSelector.obtainSelectorList(result.data)
                analyticalSelectResults(selectedImages)
            }
        }
        // Any emission from onLike is treated as a successful post and closes the screen.
        vm.onLike.observe(this) {
            dismissDialog()
            finish()
        }
        vm.onError.observe(this) {
            dismissDialog()
        }
    }

    fun showExit() {
        // The second button calls super.finish(), which closes the screen even though text is
        // present.
        SimpleCupertinoDialog.newInstance("", "您的帖子尚未发布，是否确定离开", 17, "继续发布", "残忍离开", false, { true }, { super.finish();true })
            .show(supportFragmentManager, "backConfirmDialog")
    }

    /**
     * Super is skipped for the back key while text is present, so it does not close the screen.
     * The exit dialog decides instead.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.et.text.toString().trim().isNotEmpty()) {
            showExit()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Checks that every attachment has reached progress 100, and is true when the list is empty.
     */
    private val attachmentsAllPrepared: Boolean get() =this.attachmentVM.attachments.value.all { it.progress == 100 }

    /**
     * First records the width and height of every picked item and notes any video. It then shows
     * either the single preview of the first item or appends all real paths to the grid.
     */
    private fun analyticalSelectResults(result: ArrayList<LocalMedia>) {

        for (media in result) {
            if (PictureMimeType.isHasImage(media.mimeType)) {
                val imageExtraInfo = MediaUtils.getImageSize(this@CommunityEditActivity, media.path)
                media.width = imageExtraInfo.width
                media.height = imageExtraInfo.height

            } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                // If several videos are picked, the last one remains in mediaVideo.
                mediaVideo = media
                val mediaExtraInfo = MediaUtils.getVideoSize(this@CommunityEditActivity, media.path)
                media.width = mediaExtraInfo.width
                media.height = mediaExtraInfo.height
            }
        }
        // The preview branch also runs when a video was chosen by an earlier pick, because
        // mediaVideo keeps its value until a close resets it.
        if (result.size > 0 && mediaVideo != null) {
            binding.flPic.visibility = View.VISIBLE
            binding.recycler.visibility = View.GONE
            if (PictureMimeType.isHasImage(result.get(0).mimeType)) {
                imgPath = result.get(0).realPath
            }
            GlideImageLoadManager.loadFile(this, result.get(0).realPath, binding.videoPic)

        } else if (result.size > 0) {
            binding.flPic.visibility = View.GONE
            binding.recycler.visibility = View.VISIBLE
            // The add tile is removed before appending and put back at the end only while the list
            // holds fewer than nine entries.
            picListOf.remove("")
            for (media in result) {
                picListOf.add(media.realPath)
            }
            if (picListOf.size < 9) {
                picListOf.add("")
            }
            adapter.notifyDataSetChanged()
        }

    }

    /**
     * Results delivered through this bridge callback go through the same parsing as results from
     * the gallery launcher.
     */
    override fun onSelectFinish(result: PictureCommonFragment.SelectorResult?) {
        if (result == null) {
            return
        }
        if (result.mResultCode == RESULT_OK) {
            val selectedImages = PictureSelector.obtainSelectorList(result.mResultData)
            analyticalSelectResults(selectedImages)
        }
    }

    /**
     * 自定义选择限制提示
     */
    private class MeOnSelectLimitTipsListener : OnSelectLimitTipsListener {
        override fun onSelectLimitTips(
            context: Context, config: PictureSelectionConfig, limitType: Int
        ): Boolean {
            // Limit type 13 shows a toast and returns true to mark the tip as handled. Every other
            // type returns false.
            return if (limitType == 13) {
                ToastUtils.showShort("暂不支持的选择类型")
                true
            } else false
        }
    }


    fun getPicFromCamera() {
        // Opens the camera for photos only and starts with no preselected items.
        val cameraModel = PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
            .setSelectedData(null)

        cameraModel.forResult()
    }

    fun getVideoFromCamera() {
        // Opens the camera with SelectMimeType.ofAll(), so it is not limited to images.
        val cameraModel = PictureSelector.create(this).openCamera(SelectMimeType.ofAll())
            .setSelectedData(null)

        cameraModel.forResult()
    }

    /**
     * Requests the permission list first. Only when every permission is granted does it show an
     * action sheet whose options depend on whether the grid list is empty.
     */
    fun checkPermissionAndShowDialog(maxNum: Int) {
        PermissionX.init(this).permissions(
            permission
        ).onExplainRequestReason { scope, deniedList, beforeRequest ->
            scope.showRequestReasonDialog(
                deniedList,
                "该功能需要相机和存储权限",
                "允许",
                "取消"
            )
        }.onForwardToSettings { scope, deniedList ->
            ToastUtils.showLong("您已禁止所需权限，请到设置中打开所需权限或者重新下载APP")
        }.request { allGranted, grantedList, deniedList ->
            var array: Array<String> = arrayOf()
            if (allGranted) {
                // A non-empty list (images, or only the add tile) leaves out the record-video
                // option, because video is offered only for an empty post.
                array = if (picListOf.size > 0) arrayOf("拍照", "从手机相册选择")
                else arrayOf("拍照", "拍视频", "从手机相册选择")
                val actionSheetDialog = ActionSheetDialog(this, array, null)
                actionSheetDialog.isTitleShow(false).show()
                actionSheetDialog.itemTextColor(resources.getColor(R.color.color_333333))
                actionSheetDialog.cancelText(resources.getColor(R.color.theme_color))
                actionSheetDialog.setOnOperItemClickL { parent, view, position, id ->
                    when (array[position]) {
                        "拍照" -> {
                            getPicFromCamera()
                        }
                        "拍视频" -> {
                            getVideoFromCamera()
                        }
                        "从手机相册选择" -> {
                            selectorStyle = PictureSelectorStyle()
                            PictureSelector.create(this)
                                .openGallery(if (maxNum == 9) SelectMimeType.ofAll() else SelectMimeType.ofImage())
                                // 主题样式设置
                                .setSelectorUIStyle(selectorStyle)
                                .setSelectMaxFileSize(1024L * 1024 * 1024)
                                .setImageEngine(imageEngine)
                                // 外部传入图片加载引擎，必传项
                                // 自定义强制向SelectLimitTipsListener（）回调自定义提示
                                .setSelectLimitTipsListener(MeOnSelectLimitTipsListener())
                                // 设置选择模式：多选
                                .setSelectionMode(2)
                                .setOutputCameraDir(sandboxCameraOutputPath)
                                .isDisplayTimeAxis(false)
                                .isDisplayCamera(false)
                                .isPreviewImage(true)
                                .isPreviewVideo(true)
                                .isMaxSelectEnabledMask(true)
                                .setMaxSelectNum(maxNum)
                                .setRecyclerAnimationMode(2)
                                .isGif(false)
                                .setSelectedData(null)
                                .forResult(launcherResult)
                        }
                    }
                    actionSheetDialog.dismiss()
                }

            } else {
                ToastUtils.showShort("未正确给予该功能所需权限")
            }
        }
    }

    /**
     * 相机保存文件路径
     */
    private val sandboxCameraOutputPath: String
        get() {
            val externalFilesDir = getExternalFilesDir("")
            // An app-specific external folder named Sandbox, created if it is missing. The
            // returned path ends with a separator.
            val customFile = File(externalFilesDir!!.absolutePath, "Sandbox")
            if (!customFile.exists()) {
                customFile.mkdirs()
            }
            return customFile.absolutePath + File.separator
        }

    private lateinit var launcherResult: ActivityResultLauncher<Intent>

    private fun showDialog() {
        // Reuses one LoadingDialog. A dialog that is already added is not shown again, and the
        // first call creates and shows it.
        dialog?.let {
            if (it.isAdded) return
            it.show(supportFragmentManager, "loadingdialog")
        }
        dialog ?: LoadingDialog().also {
            dialog = it
            it.show(supportFragmentManager, "loadingdialog")
        }
    }

    private fun dismissDialog() {
        // Dismisses only when the dialog is added, so a call before showDialog or a second call
        // does nothing.
        dialog?.let { it ->
            if (it.isAdded) it.dismiss()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 从 `Uri` 获取文件的名称
     *
     * @return 成功时返回文件名称；失败时返回 `null`.
     */
    private fun Uri.getFileNameOrNull(): String? = runCatching {
        // Returns null when the query yields no cursor, the display-name column is absent, or any
        // exception occurs, which runCatching turns into null.
        contentResolver.query(this, null, null, null, null)?.use { cursor ->
          val i = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
          if (i == -1) return null
          cursor.moveToFirst()
          cursor.getString(i)
        }
    }.getOrNull()

    /**
     * 从 `Uri` 获取文件大小，单位为 `byte`.
     *
     * @return 成功时返回文件大小；失败时返回 `0`.
     */
    private fun Uri.getFileSize(): Int = runCatching {
        // Reads the size column as an Int. A missing column, a null cursor or an exception all
        // give 0.
        contentResolver.query(this, null, null, null, null)?.use { cursor ->
          val i = cursor.getColumnIndex(OpenableColumns.SIZE)
          if (i == -1) return 0
          cursor.moveToFirst()
          cursor.getInt(i)
        }
    }.getOrNull() ?: 0
}
