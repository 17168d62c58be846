/*
 * Shows one web page in a WebView, with the link and title handed over through intent extras that
 * ARouter injects in initData before anything reads them. Pages talk back through a JavaScript
 * bridge whose JSON messages open native study screens, open the rank screen or close the
 * activity. A page's file input goes through a permission request, a camera-or-gallery dialog and
 * two activity-result launchers, which hand the picked Uris back to whichever WebView callback is
 * pending. Each finished page load recolors the header by URL and recomputes whether leaving must
 * be confirmed, which the overridden finish() enforces.
 */
package com.pribenex.home.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pribenex.base.NavigationPreCheckerSupportKt;
import com.pribenex.base.base.BaseActivity;
import com.pribenex.base.manager.AppPFContants;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.audio.AudioPlayManagerSupportKt;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.DisplayUtil;
import com.pribenex.base.utils.KLog;
import com.pribenex.base.utils.NewStatusUtil;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.base.utils.permissionx.PermissionX;
import com.pribenex.base.widget.AndroidBug5497Workaround;
import com.pribenex.base.widget.dialog.SimpleCupertinoDialog;
import com.pribenex.home.BR;
import com.pribenex.home.HomeViewModelFactory;
import com.pribenex.home.R;
import com.pribenex.home.databinding.HomeActivityWebBinding;
import com.pribenex.home.viewmodel.DetailViewModel;
import com.pribenex.home.viewmodel.OnWebViewListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Triple;
import kotlin.Unit;

import org.json.JSONObject;

public class WebActivity extends BaseActivity<HomeActivityWebBinding, DetailViewModel> {

    /**
     * Package-private rather than private so the ARouter injector can assign them directly; they
     * hold whatever the intent extras carried, or stay null.
     */
    String url;
    String title;
    String needRefresh;

    private ValueCallback<Uri> mUploadMessage;//openFileChooser 选择图片成功后的回调
    private Uri imageUri;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;//onShowFileChooser 选择图片成功后的回调
    /**
     * Runtime permissions requested before the chooser dialog; filled at the end of initData,
     * which runs before any page callback can ask for a file.
     */
    private ArrayList permission;
    /**
     * True while the current URL matches evaluation_question; finish() then asks for confirmation
     * instead of closing.
     */
    private boolean isEvaluationPage = false;
    /**
     * Where the camera app is told to write the photo; set in openCarcme and read back by
     * cameraResultLauncher.
     */
    private Uri cameraUri;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_activity_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public DetailViewModel initViewModel() {
        // ViewModelProviders returns the same DetailViewModel for this activity across
        // configuration changes, building it with the factory only the first time.
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(DetailViewModel.class);

    }

    @Override
    public void initData() {
        super.initData();
        // Injection must come first: the header title, the evaluation check and the WebView setup
        // below all read the injected url and title fields.
        ARouter.getInstance().inject(this);
        AndroidBug5497Workaround.assistActivity(this);

        setBackIconMargin(this, binding.headTitleLayout, 1);
        binding.headTitleLayout.setTitle(title);
        // The header back arrow mirrors the hardware back key: step back in the WebView history
        // while possible, otherwise leave through finish(), which may show the evaluation
        // confirmation.
        binding.headTitleLayout.setBackButton(R.mipmap.back_nav_dark,
                v -> {
                    if (binding.webView == null) {
                        return;
                    }
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack();
                    } else {
                        finish();
                    }
                });
        // Sets the exit-confirmation flag from the initial link before any page has finished
        // loading.
        updateIsEvaluationPage(url);
        intiWebview();
        permission = new ArrayList();
        // Android 13 (TIRAMISU) and up use READ_MEDIA_IMAGES in place of the storage permission;
        // both lists include CAMERA since the chooser offers the camera.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission.add(Manifest.permission.READ_MEDIA_IMAGES);
            permission.add(Manifest.permission.CAMERA);
        } else {
            permission.add(Manifest.permission.CAMERA);
            permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void intiWebview() {

        // A null link closes the screen at once; isEvaluationPage is still false here, so finish()
        // closes without a dialog.
        if (url == null) {
            ToastUtils.showShort("未配置链接");
            finish();
            return;
        }
        // For the two scheme and host pairs accepted by isTokenHost the stored token is appended
        // to the link as is, with no separator, so such links must already end where the token
        // value belongs.
        if (isTokenHost(url)) {
            url = url + SpHelper.INSTANCE.decodeString(Constants.Token);
        }
        // clearCache(true) also drops disk-cached files, so each opening fetches pages fresh.
        binding.webView.clearCache(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Exposed to page script as the global mWebViewListener only on API 17 and up, where
            // only methods marked @JavascriptInterface are reachable from script.
            binding.webView.addJavascriptInterface(new OnWebViewListener() {
                @JavascriptInterface
                @Override
                public void appJS(final String msg) {
                    // Expects JSON such as {"action":"linkToRank","params":{"departmentId":"12"}};
                    // any parse or lookup failure ends in the empty catch, so a malformed message
                    // is ignored.
                    KLog.e("AddJavascriptInterface", msg + "");
                    try {
                        JSONObject msgObject = new JSONObject(msg);
                        final String action = msgObject.optString("action");
                        final JSONObject params = msgObject.optJSONObject("params");

                        // optString returns an empty string for absent keys, so each field here is
                        // a string even when missing; taskId and reportId must hold integers for
                        // the parseInt calls below.
                        if ("NativeStudyRoute".equals(action)) {
                            if (params != null) {
                                final String taskId = params.optString("taskId");
                                final String reportId = params.optString("reportId");
                                final String reportType = params.optString("reportType");
                                final String type = params.optString("type");
                                final String reportName = params.optString("reportName");

                                // The route opens only after the pre-check on reportType and
                                // reportId reports allowed; type picks the video, audio or article
                                // chapter route, all given the same four extras, and an unknown
                                // type opens nothing.
                                NavigationPreCheckerSupportKt.validateNavigableCompat(
                                        LifecycleOwnerKt.getLifecycleScope(WebActivity.this),
                                        reportType,
                                        reportId,
                                        scope -> {
                                            if (scope.getAllowed()) {
                                                switch (type) {
                                                    case "video":
                                                        ARouter.getInstance().build("/home/chapter/detail")
                                                                .withInt("chapterId", Integer.parseInt(taskId))
                                                                .withInt("planId", Integer.parseInt(reportId))
                                                                .withString("reportType", reportType)
                                                                .withString("reportName", reportName)
                                                                .navigation();
                                                        break;
                                                    case "audio":
                                                        ARouter.getInstance().build("/home/chapter/audio")
                                                                .withInt("chapterId", Integer.parseInt(taskId))
                                                                .withInt("planId", Integer.parseInt(reportId))
                                                                .withString("reportType", reportType)
                                                                .withString("reportName", reportName)
                                                                .navigation();
                                                        break;
                                                    case "article":
                                                        ARouter.getInstance().build("/home/chapter/web")
                                                                .withInt("chapterId", Integer.parseInt(taskId))
                                                                .withInt("planId", Integer.parseInt(reportId))
                                                                .withString("reportType", reportType)
                                                                .withString("reportName", reportName)
                                                                .navigation();
                                                        break;
                                                    default:
                                                        break;
                                                }
                                            }
                                            // Runs for both outcomes, after any navigation above.
                                            scope.toastIfNotAllowed();
                                            return Unit.INSTANCE;
                                        }
                                );

                            }
                        } else if ("linkToRank".equals(action)) {
                            // A missing params object or departmentId throws, which the catch
                            // below swallows, so no navigation happens.
                            String departmentId = Objects.requireNonNull(params).getString("departmentId");
                            ARouter.getInstance().build("/user/me/rank").withString("departmentId", departmentId).navigation();
                        } else if ("finishPage".equals(action)) {
                            // Goes through the overridden finish(), so an evaluation page still
                            // asks first.
                            finish();
                        }

                    } catch (Exception e) {
                        //do nothing
                    }
                }
            }, "mWebViewListener");
        }
        binding.webView.setWebViewClient(new MyWebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView webView, String s) {

                super.onReceivedTitle(webView, s);
                // A blank page title or one containing '?' leaves the current header title in
                // place.
                if (s.equals("about:blank") || s.contains("?")) {
                    return;
                }
                binding.headTitleLayout.setTitle(s);
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (binding.progressBar != null) {
                    // The bar is hidden at 100 and shown with the current value for anything
                    // below.
                    if (progress == 100) {
                        binding.progressBar.setVisibility(View.GONE);
                    } else {
                        binding.progressBar.setVisibility(View.VISIBLE);
                        binding.progressBar.setProgress(progress);
                    }
                }

            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants location to every origin that asks, and the true retain flag keeps that
                // grant for the origin.
                callback.invoke(origin, true, true);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                Log.i("clicku", "onShowFileChooser");
                // An earlier unanswered callback is answered with null first; returning true tells
                // the WebView this activity will answer the new one, through the launchers, the
                // permission result or the cancel listener.
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(null);
                }
                mUploadCallbackAboveL = filePathCallback;
                requestExternalStorage();
                return true;
            }

            // These openFileChooser overloads are not marked @Override; all funnel into the
            // two-argument one, which ignores acceptType and capture.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openFileChooser(uploadMsg, acceptType);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                Log.i("clicku", "openFileChooser");
                // While an earlier mUploadMessage is still set, the new request is dropped and no
                // chooser is shown.
                if (mUploadMessage != null) {
                    return;
                }
                mUploadMessage = uploadMsg;

                requestExternalStorage();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openFileChooser(uploadMsg, "");
            }


        });

        // Without a connection the page is never loaded and the empty layout shows its error state
        // instead.
        if (DisplayUtil.hasInternet()) {
            binding.webView.loadUrl(url);
            binding.emptyLayout.showContent();
        } else {
            binding.emptyLayout.showError();
        }
    }

    /**
     * True only for http on one fixed host and https on another; a URL with no scheme or host,
     * such as a bare path, gives false.
     */
    private static boolean isTokenHost(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            return false;
        }
        return ("http".equals(scheme) && "staff.example".equals(host))
                || ("https".equals(scheme) && "learn.example".equals(host));
    }

    private void updateIsEvaluationPage(String url) {
        if (url != null && url.length() != 0) {
            String[] evaluationUrl = new String[]{"evaluation_question"};
            for (String s : evaluationUrl) {
                Pattern pattern = Pattern.compile("https?://.*/" + s + "\\??");
                Matcher matcher = pattern.matcher(url.toLowerCase(Locale.ROOT));
                if (matcher.find()) {
                    isEvaluationPage = true;
                    return;
                } else {
                    isEvaluationPage = false;
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of a held back key is handled here; repeats, other keys and a
        // missing WebView fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (binding.webView == null) {
                return super.onKeyDown(keyCode, event);
            }
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                finish();
            }
            // Returning true consumes the key so the default back handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class MyWebViewClient extends WebViewClient {

        /**
         * tel: links are handed to the dialer via ACTION_VIEW and reported as handled; every other
         * URL keeps the default result, so the WebView loads it itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean result = super.shouldOverrideUrlLoading(view, url);
            Log.d("shouldOverride", url);
            if (url.startsWith(WebView.SCHEME_TEL)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                result = true;
            }
            return result;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Recomputed on every finished load, so the exit confirmation and header colors follow
            // in-page navigation, not just the first link.
            updateIsEvaluationPage(url);
            updateHeaders(url);
            super.onPageFinished(view, url);
            Log.d("onPageFinished", url);
            //url中含有study/exercise/时
            if (url.contains("study/exercise/"))
                //暂停播放音频
                AudioPlayManagerSupportKt.pause();
        }

        // 按页面url设置标题栏颜色，未匹配时使用白色
        private void updateHeaders(String url) {
            List<Triple<String, Integer, Boolean>> pageSettings = new ArrayList<>();
            pageSettings.add(new Triple<>("enterprise_evalution", R.color.color_d3ddff, true));
            pageSettings.add(new Triple<>("integral-list", R.color.color_eef3ff, true));
            pageSettings.add(new Triple<>("evaluation_report", R.color.color_2254f4, false));
            for (Triple<String, Integer, Boolean> pageSetting : pageSettings) {
                Pattern pattern = Pattern.compile("https?://.*/" + pageSetting.getFirst() + "\\??");
                Matcher matcher = pattern.matcher(url.toLowerCase(Locale.ROOT));
                if (matcher.find()) {
                    setHeaderColor(pageSetting.getSecond(), pageSetting.getThird());
                    return;
                }
            }
            setHeaderColor(R.color.white, true);
        }

        /**
         * colorInt is a color resource id: it is resolved with ContextCompat.getColor for the
         * header background but passed unresolved to setBackColor and setStatusBarColor. A light
         * background gets a black title and back-arrow tint with setLightStatusBar(true); a dark
         * one gets white and false.
         */
        private void setHeaderColor(int colorInt, boolean light) {
            binding.headTitleLayout.setBackColor(colorInt);
            binding.headTitleLayout.setBackgroundColor(ContextCompat.getColor(WebActivity.this, colorInt));
            int textColor;
            if (light) {
                textColor = 0xFF000000;
                binding.headTitleLayout.setTitleTextColor(textColor);
                binding.headTitleLayout.getIvBack().setImageTintList(ColorStateList.valueOf(textColor));
                NewStatusUtil.setLightStatusBar(WebActivity.this, true);
            } else {
                textColor = 0xFFFFFFFF;
                binding.headTitleLayout.setTitleTextColor(textColor);
                binding.headTitleLayout.getIvBack().setImageTintList(ColorStateList.valueOf(textColor));
                NewStatusUtil.setLightStatusBar(WebActivity.this, false);
            }
            NewStatusUtil.setStatusBarColor(WebActivity.this, colorInt);
        }
    }

    /**
     * Called from the file-chooser callbacks; both explanation dialogs reuse one message, and only
     * when every permission in the list is granted does the camera-or-gallery dialog open.
     */
    public void requestExternalStorage() {
        PermissionX.init(this)
                .permissions(permission)
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    scope.showRequestReasonDialog(deniedList, "该功能需要相机权限", "允许", "取消");
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "该功能需要相机权限", "允许", "取消");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    // On refusal the newer callback is answered with null and cleared so the page
                    // can ask again, while mUploadMessage is reset without a call.
                    if (allGranted) {
                        selectImage();
                    } else {
                        ToastUtils.showShort("该功能需要存储权限");
                        mUploadMessage = null;
                        if (mUploadCallbackAboveL != null) {
                            mUploadCallbackAboveL.onReceiveValue(null);
                            mUploadCallbackAboveL = null;
                        }
                    }
                });
    }

    private class ReOnCancelListener implements DialogInterface.OnCancelListener {

        @Override
        public void onCancel(DialogInterface dialog) {
            // Dismissing the chooser dialog without picking answers both pending callbacks with
            // null, which frees the page to open its file input again.
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }

            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
        }

    }

    // 拍照回调
    private final ActivityResultLauncher<Intent> cameraResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Both launchers are field initializers, so they are registered during construction,
        // before the activity starts, as registerForActivityResult requires. On success the photo
        // is already at cameraUri, so the result intent is not read; a null mUploadCallbackAboveL
        // returns before mUploadMessage is looked at.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Uri[] results = new Uri[]{cameraUri};
            if (mUploadCallbackAboveL == null) {
                return;
            }
            mUploadCallbackAboveL.onReceiveValue(results);
            mUploadCallbackAboveL = null;
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(cameraUri);
            }
            mUploadMessage = null;
        } else {
            // Cancelling the camera answers the newer callback with null so the page can retry.
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
            }
            mUploadCallbackAboveL = null;
        }
    });

    // 相册回调
    private final ActivityResultLauncher<Intent> albumResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (result.getData() != null) {
                Uri[] results = null;
                // Multi-select returns ClipData with one Uri per item, e.g. three picked images
                // give a three-element array; a single pick comes back as getData() alone.
                if (result.getData().getClipData() != null) {
                    results = new Uri[result.getData().getClipData().getItemCount()];
                    for (int i = 0; i < result.getData().getClipData().getItemCount(); i++) {
                        ClipData.Item item = result.getData().getClipData().getItemAt(i);
                        results[i] = item.getUri();
                    }
                } else {
                    results = new Uri[]{result.getData().getData()};
                }

                if (mUploadCallbackAboveL == null) {
                    return;
                }
                mUploadCallbackAboveL.onReceiveValue(results);
                mUploadCallbackAboveL = null;
                // The older callback takes one Uri and gets it only for a path ending in .png or
                // .jpg, all lower or all upper case, otherwise null after a toast.
                if (mUploadMessage != null) {
                    Uri imageUri = afterChosePic(result.getData());
                    mUploadMessage.onReceiveValue(imageUri);
                }
                mUploadMessage = null;

            } else {
                // A successful result with no data, like any non-OK result below, answers the
                // newer callback with null.
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(null);
                }
                mUploadCallbackAboveL = null;
            }
        } else {
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
            }
            mUploadCallbackAboveL = null;
        }
    });

    /**
     * Index 0 opens the camera and 1 the gallery; cancelling the dialog runs ReOnCancelListener
     * instead.
     */
    private void selectImage() {
        final String[] items = new String[]{"拍照", "图库"};
        new AlertDialog.Builder(this)
                .setOnCancelListener(new ReOnCancelListener())
                .setItems(items, (dialog, item) -> {
                    switch (item) {
                        case 0:
                            openCarcme();
                            break;
                        case 1:
                            chosePicture();
                    }
                })
                .show();
    }

    private void openCarcme() {
        // 意图
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Named by the current milliseconds under the external storage DCIM folder; an existing
        // file of that name is deleted, and a missing folder is created first.
        String path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + System.currentTimeMillis() + ".jpg";
        // 文件不存在就创建所在文件夹，存在就删除
        File file = new File(path);
        if (!file.exists()) { // 判断文件是否存在
            File files = file.getParentFile();
            files.mkdirs(); // 创建文件夹
        } else {
            if (file.exists()) { // 删除原文件
                file.delete();
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判断版本,7.0
            cameraUri = FileProvider.getUriForFile(this, AppPFContants.getProviderName(), file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            intent.setClipData(ClipData.newRawUri("", cameraUri));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            cameraUri = Uri.fromFile(file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        }
        cameraResultLauncher.launch(intent);
    }

    private void chosePicture() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // EXTRA_ALLOW_MULTIPLE lets the gallery return several images, which albumResultLauncher
        // reads from ClipData.
        intent.setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        albumResultLauncher.launch(Intent.createChooser(intent, "Select Picture"));
    }

    /**
     * Returns the data Uri only when its path ends with .png, .PNG, .jpg or .JPG; a null intent
     * gives null without a toast, any other path gives null with a toast.
     */
    private Uri afterChosePic(Intent intent) {
        Uri uri = null;
        if (intent != null) {
            String url = intent.getData().getPath();
            if (url != null && (url.endsWith(".png") || url.endsWith(".PNG") || url.endsWith(".jpg") || url.endsWith(".JPG"))) {
                uri = intent.getData(); // 获取图片Uri
            } else {
                Toast.makeText(this, "上传的图片仅支持png或jpg格式", Toast.LENGTH_SHORT).show();
            }
        }
        return uri;
    }

    @Override
    public void finish() {
        // On an evaluation page the back key, the header arrow and the page's finishPage message
        // all end up showing this confirmation; only its second callback calls super.finish().
        if (isEvaluationPage) {
            SimpleCupertinoDialog.newInstance("确定退出吗？", "完成测评题目有助于获得更有针对性建议，学习效率更高～", "继续测试", "先不测了",
                    false, () -> true,
                    () -> {
                        super.finish();
                        return true;
                    }).show(getSupportFragmentManager(), "evaluationQuitConfirm");
            return;
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Script and the mWebViewListener bridge are switched off and the view is detached from
        // its parent before destroy() is called.
        super.onDestroy();
        if (binding.webView != null) {
            binding.webView.clearHistory();
            if (binding.webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) binding.webView.getParent()).removeAllViews();
            }
            binding.webView.getSettings().setJavaScriptEnabled(false);
            binding.webView.removeJavascriptInterface("mWebViewListener");
            binding.webView.removeAllViewsInLayout();
            binding.webView.destroy();
            binding.webView.setWebViewClient(null);
        }
    }
}
