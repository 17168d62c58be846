/*
 * Hosts a WebView page whose address comes from the fragment arguments and bridges it to native
 * screens and to image picking. Page scripts send JSON to the object registered as
 * mWebViewListener, and its action field selects an ARouter route. When the page asks for a file,
 * the chrome client stores its callback in a field and requestExternalStorage asks for the
 * collected permissions. selectImage then offers camera or gallery, and one of the two
 * activity-result launchers answers the stored callback and clears it. onDestroy disables
 * JavaScript, removes the bridge and destroys the WebView.
 */
package com.pribenex.me.review

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.manager.AppPFContants
import com.pribenex.base.player.Constants
import com.pribenex.base.player.audio.pause
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.utils.DisplayUtil
import com.pribenex.base.utils.KLog
import com.pribenex.base.utils.ToastUtils
import com.pribenex.base.utils.permissionx.PermissionX
import com.pribenex.base.utils.permissionx.request.ExplainScope
import com.pribenex.base.utils.permissionx.request.ForwardScope
import com.pribenex.base.validateNavigableCompat
import com.pribenex.home.viewmodel.OnWebViewListener
import com.pribenex.base.widget.AndroidBug5497Workaround
import com.pribenex.me.databinding.MeFragmentWebBinding
import org.json.JSONObject
import java.io.File

class WebviewFragment : Fragment() {

    companion object {
        /**
         * Stores the page address under the key dataType, which onViewCreated reads back; despite
         * the parameter name, the value is treated as a URL.
         */
        fun newInstance(type: String): WebviewFragment {
            val webviewFragment = WebviewFragment();

            val bundle = Bundle()
            bundle.putString("dataType", type)
            webviewFragment.arguments = bundle
            return webviewFragment
        }
    }

    /**
     * Assigned in onCreateView, so any access before the view exists throws because the property
     * is still uninitialized.
     */
    private lateinit var binding: MeFragmentWebBinding
    /**
     * Set by openCarcme to the file the camera app writes into; the camera launcher hands it only
     * to the single-Uri callback.
     */
    private var cameraUri: Uri? = null

    private var imageUri: Uri? = null
    /**
     * Pending callback from the older openFileChooser path; while it is non-null, further
     * openFileChooser calls return without doing anything.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending callback from onShowFileChooser; the cancel listener and both launchers answer it
     * and reset it to null so the next chooser request can be stored.
     */
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null

    /**
     * Filled in onViewCreated and passed whole to PermissionX; entries are appended, so running
     * onViewCreated again on the same instance adds them a second time.
     */
    var permission: ArrayList<String> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MeFragmentWebBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AndroidBug5497Workaround.assistActivity(requireActivity())

        // Falls back to an empty string when no argument was set, so neither prefix check matches
        // and that empty string is passed to loadUrl.
        val mUrl = requireArguments().getString("dataType", "")

        // Only these two prefixes get the stored token appended, with no separator; e.g. an
        // argument ending in token= becomes that address followed by the saved value, while any
        // other URL is used unchanged.
        val url = if (mUrl.startsWith("http://portal.example")) {
            mUrl + SpHelper.decodeString(Constants.Token)
        } else if (mUrl.startsWith("https://learn.example")) {
            mUrl + SpHelper.decodeString(Constants.Token)
        } else {
            mUrl
        }

        when {
            // Android 13 and later read gallery images through READ_MEDIA_IMAGES; older versions
            // request WRITE_EXTERNAL_STORAGE, which matches openCarcme writing under the public
            // DCIM folder.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                permission.add(Manifest.permission.READ_MEDIA_IMAGES)
                permission.add(Manifest.permission.CAMERA)
            }
            else -> {
                permission.add(Manifest.permission.CAMERA)
                permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

        // Passing true also clears disk-cached files, so the page and its resources are fetched
        // again.
        binding.webView.clearCache(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Scripts reach this object as window.mWebViewListener, and only methods annotated
            // with @JavascriptInterface are callable from the page.
            binding.webView.addJavascriptInterface(object : OnWebViewListener {
                // WebView invokes this on a background thread it owns, not on the main thread.
                @JavascriptInterface
                override fun appJS(appJson: String) {
                    KLog.e("AddJavascriptInterface", "" + appJson)
                    try {
                        // Exceptions thrown directly in this block, such as malformed JSON or
                        // missing params for linkToRank, are caught and ignored below.
                        val jsonObject = JSONObject(appJson)
                        val action = jsonObject.optString("action")
                        val params = jsonObject.optJSONObject("params")
                        // Expected shape: action NativeStudyRoute with params holding taskId,
                        // reportId, reportType, type and reportName; optString yields an empty
                        // string for any absent key.
                        if ("NativeStudyRoute" == action) {
                            if (params != null) {
                                val taskId = params.optString("taskId")
                                val reportId = params.optString("reportId")
                                val reportType = params.optString("reportType")
                                val type = params.optString("type")
                                val reportName = params.optString("reportName")
                                // Navigation happens only inside this block, whose receiver
                                // supplies allowed and toastIfNotAllowed.
                                validateNavigableCompat(lifecycleScope, reportType, reportId) {
                                    val result = this
                                    if (result.allowed) {
                                    // type selects the route (article, audio or video); any other
                                    // value matches no branch and opens nothing. taskId and
                                    // reportId go through toInt, so "12" becomes 12.
                                    when (type) {
                                        "article" -> {
                                            ARouter.getInstance().build("/home/chapter/web").withInt("chapterId", taskId.toInt()).withInt("planId", reportId.toInt()).withString("reportType", reportType).withString("reportName", reportName).navigation()
                                        }

                                        "audio" -> {
                                            ARouter.getInstance().build("/home/chapter/audio").withInt("chapterId", taskId.toInt()).withInt("planId", reportId.toInt()).withString("reportType", reportType).withString("reportName", reportName).navigation()
                                        }

                                        "video" -> {
                                            ARouter.getInstance().build("/home/chapter/detail").withInt("chapterId", taskId.toInt()).withInt("planId", reportId.toInt()).withString("reportType", reportType).withString("reportName", reportName).navigation()
                                        }
                                    }
                                    }
                                    // Runs after the when for every result, whether allowed or
                                    // not.
                                    result.toastIfNotAllowed()
                                }
                            }
                        } else if ("linkToRank" == action) {
                            // requireNotNull throws when params is absent, and getString throws
                            // when departmentId is missing; either way the catch ends the call
                            // without navigating.
                            val departmentId = requireNotNull(params).getString("departmentId")

                            ARouter.getInstance().build("/user/me/rank").withString("departmentId", departmentId).navigation()
                        } else if ("finishPage" == action) {
                        }
                    } catch (e: Exception) {
                    }
                }
            }, "mWebViewListener")
        }

        //设置WebViewClient
        binding.webView.webViewClient = MyWebViewClient()
        //设置WebChromeClient  主要处理解析，渲染网页等浏览器做的事情
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                if (title != "about:blank") {
                    if (!title.contains("?")) {
                    }
                }
            }


            // The bar is hidden only at exactly 100; any lower value shows it again with that
            // progress, so a new load brings it back.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (binding.progressBar != null) {
                    if (newProgress == 100) {
                        binding.progressBar.visibility = View.GONE //加载完网页进度条消失
                    } else {
                        binding.progressBar.visibility = View.VISIBLE //开始加载网页时显示进度条
                        binding.progressBar.progress = newProgress //设置进度值
                    }
                }
            }

            @TargetApi(Build.VERSION_CODES.CUPCAKE)
            override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
                // Grants geolocation to every requesting origin, and the final true asks WebView
                // to retain the grant, so no prompt is shown.
                callback.invoke(origin, true, true)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            // Returning true tells WebView the app will answer filePathCallback. If an earlier
            // callback is still pending, that earlier one is answered with null and this new
            // callback is not stored.
            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {

                Log.i("clicku", "onShowFileChooser")
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL?.onReceiveValue(null)
                } else {
                    mUploadCallbackAboveL = filePathCallback
                    requestExternalStorage()
                }
                return true
            }

            // Single-Uri chooser entry point; it does nothing while mUploadMessage is already
            // pending.
            fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String? = "") {
                Log.i("clicku", "openFileChooser")
                if (mUploadMessage != null) {
                    return
                }
                mUploadMessage = uploadMsg
                requestExternalStorage()
            }

            // Forwards the three-argument form to the helper above, dropping capture.
            override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String?, capture: String?) {
                openFileChooser(uploadMsg, acceptType)
            }

        }

        // With no connection, nothing is loaded and emptyLayout shows its error state in place of
        // the page.
        if (DisplayUtil.hasInternet()) {
            binding.webView.loadUrl(url)
            binding.emptyLayout.showContent()
        } else {
            binding.emptyLayout.showError()
        }
    }

    /**
     * 请求存储权限
     */
    fun requestExternalStorage() {
        // The first handler shows a dialog explaining the request, and the second offers a way to
        // the settings screen. request then reports whether every entry of permission was granted.
        // Only on full grant does the image source dialog open; otherwise a toast is shown and
        // mUploadMessage is reset.
        PermissionX.init(this).permissions(permission).onExplainRequestReason { scope: ExplainScope, deniedList: List<String>, beforeRequest: Boolean -> scope.showRequestReasonDialog(deniedList, "该功能需要相机权限", "允许", "取消") }.onForwardToSettings { scope: ForwardScope, deniedList: List<String> ->
            scope.showForwardToSettingsDialog(
                deniedList,
                "该功能需要相机权限",
                "允许",
                "取消"
            )
        }.request { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
            if (allGranted) {
                selectImage()
            } else {
                ToastUtils.showShort("该功能需要存储权限")
                mUploadMessage = null
            }
        }
    }

    /**
     * Attached to the source dialog, so dismissing it without a pick answers whichever callback is
     * pending with null and clears it, letting the page ask again.
     */
    inner class ReOnCancelListener : DialogInterface.OnCancelListener {
        override fun onCancel(dialogInterface: DialogInterface) {
            if (mUploadMessage != null) {
                mUploadMessage?.onReceiveValue(null)
                mUploadMessage = null
            }
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL?.onReceiveValue(null)
                mUploadCallbackAboveL = null
            }
        }
    }


    /**
     * The item index picks the source: 0 starts the camera and 1 the gallery picker, and both
     * report back through the launchers declared below.
     */
    private fun selectImage() {
        val ss =
            arrayOf<CharSequence>("拍照", "图库")
        AlertDialog.Builder(requireActivity() as Context).setOnCancelListener(ReOnCancelListener())
            .setItems(ss) { dialog, which ->
                when (which) {
                    0 -> openCarcme()
                    1 -> chosePicture()
                }
            }.show()
    }

    /**
     * 拍照
     */
    private fun openCarcme() {
        val imageCaptureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The file name is the current time in milliseconds plus .jpg, placed in DCIM on external
        // storage.
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val path = Environment.getExternalStorageDirectory().path + "/DCIM/" + fileName
        val file = File(path)

        // For a new name, missing parent folders are created; an existing file with the same name
        // is deleted so the camera writes a fresh one.
        if (!file.exists()) {
            file.parentFile.mkdirs()
        } else {
            if (file.exists()) {
                file.delete()
            }
        }
        //7.0设置output，利用 FileProvider 添加文件操作的权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraUri = FileProvider.getUriForFile(requireContext(), AppPFContants.getProviderName(), file)
            imageCaptureIntent.clipData = ClipData.newRawUri("", cameraUri)
            imageCaptureIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION

        } else {
            cameraUri = Uri.fromFile(file)
        }

        // EXTRA_OUTPUT tells the camera app to save the full image at cameraUri instead of
        // returning a thumbnail.
        imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
        cameraResultLauncher.launch(imageCaptureIntent)
    }

    /**
     * 图库
     */
    private fun chosePicture() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);//设置为多选
        albumResultLauncher.launch(Intent.createChooser(intent, "Select Picture"))
    }

    /**
     * Accepts the Uri only when its path ends in .png or .jpg, in lower or upper case. For
     * example, a.JPG passes, while a.jpeg gets a toast and a null return. The !! throws if the
     * result carries no data Uri.
     */
    private fun afterChosePic(data: Intent?): Uri? {
        var pressImageUri: Uri? = null
        if (data != null) {
            val imagePath = data.data!!.path
            if (imagePath != null && (imagePath.endsWith(".png") || imagePath.endsWith(".PNG") || imagePath.endsWith(".jpg") || imagePath.endsWith(".JPG"))) {
                pressImageUri = data.data
            } else {
                Toast.makeText(
                    requireContext(),
                    "上传的图片仅支持png或jpg格式", Toast.LENGTH_SHORT
                ).show()
            }
        }
        return pressImageUri
    }

    /**
     * Both launchers are registered in property initializers, so registration happens while the
     * fragment is constructed, before it is started, as the Activity Result API requires.
     */
    private val cameraResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            // Any result other than RESULT_OK, including backing out of the camera, answers the
            // multi-file callback with null so the page is not left waiting.
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL?.onReceiveValue(null)
                mUploadCallbackAboveL = null
            }
            return@registerForActivityResult
        }

        var results: Array<Uri>? = arrayOf()
        if (mUploadCallbackAboveL == null) {
            return@registerForActivityResult
        } else {
            mUploadCallbackAboveL!!.onReceiveValue(results)
            mUploadCallbackAboveL = null
        }
        if (mUploadMessage != null) {
            mUploadMessage!!.onReceiveValue(cameraUri)
            mUploadMessage = null
        }
    }

    /**
     * Handles the gallery chooser result. Non-OK results are treated like a cancelled camera, and
     * OK results are turned into an array of Uris.
     */
    private val albumResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL?.onReceiveValue(null)
                mUploadCallbackAboveL = null
            }
            return@registerForActivityResult
        }
        val data = result.data
        if (data != null) {
            //多张选框
            var results: Array<Uri>? = arrayOf()
            val clipData = data.clipData
            // Several picks arrive in clipData, one Uri per item, e.g. three images give an array
            // of three. A single pick may come only as data, giving a one-element array, and with
            // neither present an empty array is sent.
            if (clipData != null) {
                val n = clipData.itemCount
                results = Array(n) { i -> clipData.getItemAt(i).uri }
            } else {
                val dataString = result.data!!.data
                if (dataString != null) results = arrayOf(dataString)
            }
            if (mUploadCallbackAboveL == null) {
                return@registerForActivityResult
            } else {
                mUploadCallbackAboveL!!.onReceiveValue(results)
                mUploadCallbackAboveL = null
            }
            if (mUploadMessage == null) {
                return@registerForActivityResult
            } else {
                // The single-Uri callback gets the picked image only after afterChosePic's
                // extension check, so an unsupported format is delivered as null.
                val pressImageUri = afterChosePic(result.data)
                mUploadMessage!!.onReceiveValue(pressImageUri)
                mUploadMessage = null
            }
        }
    }


    /**
     * Declared without inner, so it cannot reach fragment members; it only logs navigation and
     * reacts to finished loads.
     */
    private class MyWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            var result = super.shouldOverrideUrlLoading(view, url)
            Log.d("shouldOverride", url)
            // For tel: links, returning true stops WebView from loading them as pages; every other
            // URL keeps the default decision from the superclass.
            if (url.startsWith("tel:")) {
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
                result = true
            }
            return result
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            Log.d("onPageFinished", url)
            // Pages whose address contains study/exercise/ call the imported pause function once
            // they finish loading.
            if (url.contains("study/exercise/")) {
                pause()

            }
        }
    }

    /**
     * 摧毁webView
     */
    override fun onDestroy() {
        // The WebView is cleared and detached from its parent before being destroyed. JavaScript
        // is switched off and the mWebViewListener bridge removed first, so the object is no
        // longer exposed to page scripts.
        super.onDestroy()
        if (binding.webView != null) {
            binding.webView.clearHistory()
        }
        if (binding.webView != null && binding.webView.parent is ViewGroup) {
            val viewGroup = binding.webView.parent as ViewGroup
            viewGroup.removeAllViews()
        }
        if (binding.webView != null) {
            val webSetting = binding.webView.settings
            webSetting.javaScriptEnabled = false
            binding.webView.removeJavascriptInterface("mWebViewListener")
            binding.webView.removeAllViewsInLayout()
            binding.webView.destroy()
        }
    }
}
