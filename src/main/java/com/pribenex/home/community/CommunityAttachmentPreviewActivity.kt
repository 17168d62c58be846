/*
 * Displays a community attachment in one of three ways, chosen from the "title" extra's extension.
 * Text, PDF and CSV attachments are fetched by the view model, which reports loading, progress, a
 * finish request and the local file URI as flows that this activity collects on its lifecycle
 * scope. Every other extension loads "uploadedUrl" into the Office online viewer inside a WebView.
 */
package com.pribenex.home.community

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.base.utils.ToastUtils
import com.pribenex.home.R
import com.pribenex.home.community.widgets.AttachmentType
import com.pribenex.home.databinding.HomeActivityCommunityAttachmentPreviewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CommunityAttachmentPreviewActivity : AppCompatActivity() {

    internal val binding by lazy {  HomeActivityCommunityAttachmentPreviewBinding.inflate(layoutInflater, null, false) }
    private val vm by viewModels<CommunityAttachmentPreviewViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        NewStatusUtil.setLightStatusBar(this, true)

        val uploadedUrl = intent.getStringExtra("uploadedUrl")
        val uploadedId = intent.getStringExtra("uploadedId")
        val title = intent.getStringExtra("title")

        val plainTextSuffix = listOf(".txt", ".csv")
        // Matching lowercases the title first, so "Report.CSV" counts as plain text, while a null
        // title never does.
        val isPlainText = (title != null && plainTextSuffix.any { title.lowercase().endsWith(it) })

        binding.headTitleLayout.setBackColor(R.color.white)
        binding.headTitleLayout.setTitle(intent.getStringExtra("title"))
        binding.headTitleLayout.setBackButton(R.mipmap.back_nav_dark) {
            finish()
        }
        vm.loading.onEach {
            binding.progressContainer.visibility = if (it) View.VISIBLE else View.GONE
        }.launchIn(lifecycleScope)

        vm.progress.onEach {
            binding.progress.text = "加载中 $it%"
        }.launchIn(lifecycleScope)

        vm.finishCommand.onEach { finish() }.launchIn(lifecycleScope)
        vm.fileUri.onEach { uri ->
            if(uri == Uri.EMPTY) return@onEach
            lifecycleScope.launch {
                var text: String? = null
                if (!isPlainText) {
                    binding.pdfView.visibility = View.VISIBLE
                    // This check is case-sensitive, unlike isPlainText: a title ending ".PDF" goes
                    // to the external-app branch below.
                    if (title?.endsWith(".pdf") == true){
                        binding.pdfView.fromUri(uri).load()
                    } else {
                        // The URI is handed to another app with read permission granted, and this
                        // screen closes once that app is started.
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        intent.data = uri
                        startActivity(intent)
                        finish()
                    }
                }else{
                    binding.plainTextContainer.visibility = View.VISIBLE
                    // The file is read on the IO dispatcher. On failure a toast is shown and the
                    // activity finishes; the null result then leaves the text view empty.
                    text = withContext(Dispatchers.IO) {
                        runCatching {
                            contentResolver.openInputStream(uri)?.use {
                                val bytes = it.readBytes()
                                val content = String(bytes, Charsets.UTF_8)
                                content
                            }
                        }.onFailure {
                            ToastUtils.showShort("文件读取失败！")
                            finish()
                        }.getOrNull()
                    }
                    binding.textPreviewer.text = text ?: ""
                }
            }
        }.launchIn(lifecycleScope)

        // This is the text after the last dot, or empty when there is no dot: "notes.docx" gives
        // "docx".
        val type = title?.substringAfterLast('.', "")
        if (listOf(AttachmentType.Text, AttachmentType.Pdf,AttachmentType.CSV).contains(
                AttachmentType.resolve(type ?: ""))) {
            vm.loadFile(uploadedUrl, uploadedId, title)
        }else{
            // The URL is encoded so that it survives as the viewer's src query parameter.
            binding.officeWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            binding.officeWebView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=${Uri.encode(uploadedUrl)}")
            // The view model's loading flow is not used on this path, so this callback itself
            // reveals the WebView and hides the progress overlay once the page has finished
            // loading.
            binding.officeWebView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.officeWebView.visibility = View.VISIBLE
                    binding.progressContainer.visibility = View.GONE
                }
            }
        }
    }
}
