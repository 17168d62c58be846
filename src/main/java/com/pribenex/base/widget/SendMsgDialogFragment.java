/*
 * Shows a comment-entry dialog that collects text, an anonymity choice and at most one uploaded
 * picture, then passes them as a CommentResp to the dialog's result listener. setView reads the
 * cached user's corp config for the length limits and the anonymity setting, then wires the views
 * together. The picture path runs from a permission request to the picture selector, then through
 * launcherResult to analyticalSelectResults and updateIMG. updateIMG fetches temporary storage
 * credentials and uploads on a new thread through uploadFile, which then registers the object with
 * the API to obtain picId. progressBar visibility acts as the shared busy flag: it is shown when
 * an upload starts and hidden on success or by onUploadFailed, and the send button ignores clicks
 * while it is visible.
 */
package com.pribenex.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.pribenex.base.AppConfig;
import com.pribenex.base.R;
import com.pribenex.base.api.ApiService;
import com.pribenex.base.api.service.RetrofitClient;
import com.pribenex.base.base.BschoolApplication;
import com.pribenex.base.base.NewBaseDialogFragment;
import com.pribenex.base.bean.CommentResp;
import com.pribenex.base.bean.OssBean;
import com.pribenex.base.bean.ResourcePostBean;
import com.pribenex.base.bean.User;
import com.pribenex.base.http.BaseResponse;
import com.pribenex.base.manager.GlideImageLoadManager;
import com.pribenex.base.mediaselect.GlideEngine;
import com.pribenex.base.mediaselect.basic.PictureSelectionModel;
import com.pribenex.base.mediaselect.basic.PictureSelector;
import com.pribenex.base.mediaselect.config.PictureMimeType;
import com.pribenex.base.mediaselect.config.PictureSelectionConfig;
import com.pribenex.base.mediaselect.config.SelectMimeType;
import com.pribenex.base.mediaselect.entity.LocalMedia;
import com.pribenex.base.mediaselect.entity.MediaExtraInfo;
import com.pribenex.base.mediaselect.interfaces.OnSelectLimitTipsListener;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.player.view.roundimg.RoundedImageView;
import com.pribenex.base.style.PictureSelectorStyle;
import com.pribenex.base.utils.KeyBordUtils;
import com.pribenex.base.utils.MediaUtils;
import com.pribenex.base.utils.RxUtils;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.base.utils.permissionx.PermissionX;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 发送评论的弹框
 */
public class SendMsgDialogFragment extends NewBaseDialogFragment {
    private EditText etSend;
    /**
     * Handle of the latest asynchronous put, assigned by uploadFile.
     */
    private OSSAsyncTask<PutObjectResult> task;
    /**
     * Resource id returned after a successful upload and registration; null means no picture is
     * attached. It goes into CommentResp as-is and is reset to null by the clear button.
     */
    private String picId = null ;
    private ImageView ivClear;
    private ProgressBar progressBar;
    private FrameLayout flPic;
    /**
     * Callers configure a Builder, and its build() goes through newInstance.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    private PictureSelectorStyle selectorStyle;
    private GlideEngine imageEngine;
    /**
     * Registered in onCreate; forSelectResult hands it to the picture selector so the selection
     * comes back to analyticalSelectResults.
     */
    private ActivityResultLauncher<Intent> launcherResult;
    private RoundedImageView ivComment;
    private ImageView ivPic;
    private TextView tvPicn;
    /**
     * Client built from the credentials fetched by the latest updateIMG call, and replaced on each
     * upload.
     */
    private OSS oss;

    /**
     * Starts from the base class's argument bundle and adds postAnon and type, which setView reads
     * back from getArguments(); either is null when the builder never set it.
     */
    public static SendMsgDialogFragment newInstance(Builder builder) {
        SendMsgDialogFragment dialogFragment = new SendMsgDialogFragment();
        Bundle bundle = getArgumentBundle(builder);
        bundle.putString("postAnon",builder.getPostAnon());
        bundle.putString("type",builder.getType());
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    private InputMethodManager imm;
    /**
     * The keyboard is hidden on both dismiss and cancel so it does not stay up over the host
     * screen once the dialog is gone.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        KeyBordUtils.hideKeyboard(etSend);
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        KeyBordUtils.hideKeyboard(etSend);
        super.onCancel(dialog);
    }


    /**
     * Returns the path of a Sandbox folder inside the app's external files directory, with a
     * trailing separator, creating the folder on first use; it serves as the selector's camera
     * output directory.
     */
    private String getSandboxCameraOutputPath() {
        File externalFilesDir = requireActivity().getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }

    /**
     * The result launcher is registered here because registerForActivityResult must be called
     * before the fragment is started.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectorStyle = new PictureSelectorStyle();
        imageEngine = GlideEngine.createGlideEngine();
        launcherResult = createActivityResultLauncher();
    }

    @Override
    protected View setView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_send_msg, container, false);
        // A non-empty type means a reply: it is put into the hint and the picture button is
        // hidden, so replies carry no picture.
        String type = getArguments().getString("type");
        String postAnon = getArguments().getString("postAnon");
        // The limits come from the cached user's corp config as strings and are later parsed with
        // Integer.parseInt, so a non-numeric value throws.
        User user= SpHelper.INSTANCE.decodeParcelable("user_info", User.class);
        String community_comment_max = user.getCorp().getConfig().getCommunity_comment_max();
        String community_comment_min = user.getCorp().getConfig().getCommunity_comment_min();
        String communityAnon = user.getCorp().getConfig().getCommunity_anon();
        String communityPlate = user.getCorp().getConfig().getCommunity_plate();
        // When communityPlate is "2", the corp-wide anonymity setting replaces the value the
        // caller passed in.
        if ("2".equals(communityPlate)){
            postAnon =communityAnon;
        }
        etSend = view.findViewById(R.id.et_send);
        TextView tvSendMsg = view.findViewById(R.id.tv_send_msg);
         tvPicn = view.findViewById(R.id.tvPicn);
         ivPic = view.findViewById(R.id.ivPic);
         ivComment = view.findViewById(R.id.ivComment);
         ivClear = view.findViewById(R.id.ivClear);
         progressBar = view.findViewById(R.id.loading_pbar);
         flPic = view.findViewById(R.id.flPic);
        TextView tvNon = view.findViewById(R.id.tvNon);
        // postAnon "2" hides the anonymity toggle, so isAnon stays "2" when sending.
        if ("2".equals(postAnon)){
            tvNon.setVisibility(View.GONE);
        }
        // LengthFilter caps typing at the maximum; for example, a max of "200" stops input at 200
        // characters, so only the minimum needs checking on send.
        etSend.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(community_comment_max))});
        if (type != null && !type.isEmpty()){
            // Example: type "Tom", min "5" and max "200" give the hint 回复Tom：(5-200字).
            etSend.setHint("回复"+type+"："+"("+community_comment_min+"-"+community_comment_max+"字)");
            ivPic.setVisibility(View.GONE);
        }else {
            etSend.setHint("我要评论：" + "("+community_comment_min+"-"+community_comment_max+"字)");
        }
        KeyBordUtils.showKeyboard(etSend);
        etSend.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = etSend.getText().toString();
                if (!input.isEmpty()){
                    tvSendMsg.setBackground(getActivity().getDrawable(R.drawable.blue_bg_bt4));
                }else {
                    tvSendMsg.setBackground(getActivity().getDrawable(R.drawable.blue_4dp_bdccfb));
                }
            }

        });

        // The selected state of tvNon is the anonymity choice that the send handler reads.
        tvNon.setOnClickListener(v -> {
            tvNon.setSelected(!tvNon.isSelected());
        });
        // Picking a picture needs runtime permissions first, and the selector opens only when all
        // requested permissions are granted.
        ivPic.setOnClickListener(v -> {
            List<String> permissions = new ArrayList<>();
            // API 33 and above ask for READ_MEDIA_IMAGES; every lower level asks for
            // WRITE_EXTERNAL_STORAGE together with CAMERA.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
                permissions.add("android.permission.READ_MEDIA_IMAGES");
                permissions.add("android.permission.CAMERA");
            }else{
                permissions.add("android.permission.CAMERA");
                permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }

            // If the user denies, an explanation dialog offers to ask again; if the permissions
            // must be enabled from settings instead, only a toast is shown.
            PermissionX.init(this)
                    .permissions(permissions)
                    .onExplainRequestReason((scope, deniedList,b) -> {
                        scope.showRequestReasonDialog(deniedList, "该功能需要相机和存储权限", "允许", "取消");
                    })
                    .onForwardToSettings((scope, deniedList) -> {
                        ToastUtils.showLong("您已禁止所需权限，请到设置中打开所需权限或者重新下载APP");
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted){
                            selectorStyle = new PictureSelectorStyle();
                            // Opens the gallery for a single still image, with no camera tile, no
                            // GIFs and preview enabled. The result returns through launcherResult
                            // rather than a callback.
                            forSelectResult( PictureSelector.create(this)
                                            .openGallery(SelectMimeType.ofImage())
                                            .setSelectorUIStyle(selectorStyle)
                                            .setImageEngine(imageEngine)
                                            .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                                            .setSelectionMode(1)
                                            .setOutputCameraDir(getSandboxCameraOutputPath())
                                            .isDisplayTimeAxis(false)
                                            .isDisplayCamera(false)
                                            .isPreviewImage(true)
                                            .setMaxSelectNum(1)
                                            .setRecyclerAnimationMode(2)
                                            .isGif(false)
                                            .setSelectedData(null));
                        }
                    });


             });
        // Removes the attached picture: picId is dropped so the next send carries no image, the
        // thumbnail is emptied and the grey icon comes back.
        ivClear.setOnClickListener(v -> {
            ivClear.setVisibility(View.GONE);
            GlideImageLoadManager.originImage(requireActivity(), "", ivComment);
            picId = null ;
            flPic.setVisibility(View.GONE);
            ivPic.setImageDrawable(requireActivity().getDrawable(R.drawable.icon_comment_pic));
            tvPicn.setVisibility(View.GONE);
        });
        tvSendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While an upload is running (progress bar visible), sending is blocked, so a
                // comment cannot go out before its picId is known.
                if (progressBar.getVisibility()== View.VISIBLE)return;
                String content = etSend.getText().toString().trim();
                // isAnon is "1" when the toggle is selected and "2" otherwise.
                String isAnon ="2";
                if (tvNon.isSelected())isAnon="1";
                if (!TextUtils.isEmpty(content)){
                    // Length is counted on the trimmed text in UTF-16 units; for example, with a
                    // min of 5 the text "  hi  " counts 2, so a toast is shown and nothing is
                    // sent.
                    if (content.length() < Integer.parseInt(community_comment_min)){
                        ToastUtils.showShort("最少评论"+community_comment_min+"字");
                        return;
                    }
                    // Without a result listener the click does nothing, and this handler itself
                    // never dismisses the dialog.
                    if (mDialogResultListener != null) {
                        KeyBordUtils.hideKeyboard(etSend);
                        mDialogResultListener.result(new CommentResp(content,isAnon,picId));
                    }
                }else {
                    ToastUtils.showShort("请输入评论内容");
                }
            }
        });
        return view;
    }
    /**
     * Only RESULT_OK is handled; a cancelled selector leaves the dialog unchanged.
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());
                            analyticalSelectResults(selectList);
                        }
                    }
                });
    }
    /**
     * 处理选择的结果
     *
     * @param result
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // Fills in a missing width or height by probing the file as an image or video. It then
        // uses only the first item, since the selector allows one, shows the picture frame and the
        // busy spinner, and starts the upload.
        for (LocalMedia media : result) {
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(requireActivity(), media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(requireActivity(), media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
        }
        if (result.size() > 0){
            LocalMedia localMedia = result.get(0);
            if (localMedia != null) {
                flPic.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                String availablePath = localMedia.getRealPath();
                String path = availablePath;
                if (PictureMimeType.isContent(availablePath) && !localMedia.isCut() && !localMedia.isCompressed()) {
                    path = String.valueOf(Uri.parse(availablePath));
                }
                updateIMG(path);
            }
        }
    }

    /**
     * Works in two steps: the API returns temporary credentials for the user, then a new thread
     * builds the client and calls uploadFile, keeping that work off the main thread. Each failure
     * branch calls onUploadFailed so the busy state ends.
     */
    private void updateIMG(String path) {
        User user = SpHelper.INSTANCE.decodeParcelable("user_info", User.class);
        RetrofitClient.getInstance("https://api.example/")
                .create(ApiService.class)
                .getOSS(AppConfig.getAuth(2),user.getHash())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<OssBean>>() {
                    @Override
                    public void accept(BaseResponse<OssBean> bean) throws Exception {
                        if (bean != null && bean.getData() != null) {
                            final OssBean data = bean.getData();
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                         oss = initOSS(AppConfig.serverUrl("https://oss-cn-shanghai.aliyuncs.com/"),
                                                 data.getAccessKeyId(),
                                                 data.getAccessKeySecret(),
                                                 data.getSecurityToken());
                                        // The key is corp/<corpId>/<millis><path>; for example,
                                        // corp 7 at millis 123 with path /a.jpg gives
                                        // corp/7/123/a.jpg.
                                        String objectName = String.format("%s/%s/%s%s", "corp",user.getCorp_id(),System.currentTimeMillis(), path);
                                        uploadFile(user.getHash(), path, objectName, user.getCorp_id().toString());

                                    }catch (Exception e){
                                        ToastUtils.showShort("网络异常");
                                        onUploadFailed();
                                    }

                                }
                            }).start();
                        } else {
                            ToastUtils.showShort("上传失败");
                            onUploadFailed();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtils.showShort("上传失败");
                        onUploadFailed();
                    }

                });

    }
    /**
     * Builds a client that signs requests with the temporary key id, secret and token, allowing
     * two concurrent requests and two retries.
     */
    private OSS initOSS(String endpoint, String accessKeyId, String accessKeySecret,String token) {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setMaxConcurrentRequest(2); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后重试次数
        OSSLog.enableLog(); //记录日志
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, token);
        return new OSSClient(BschoolApplication.getInstance(), endpoint, credentialProvider, conf);
    }
    /**
     * Puts the local file under objectName asynchronously. On success it registers the object
     * through resourPost and takes the returned id and preview from that response.
     */
    private void uploadFile(String userHash,String filePath, String objectName, String corp_id){
        // 创建上传请求
        PutObjectRequest put = new PutObjectRequest("sxy-library", objectName, filePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
         // Both callbacks run on SDK threads. onSuccess does its UI work after the Rx scheduler
         // transformer, and onFailure relies on onUploadFailed, which posts to the view.
         task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                RetrofitClient.getInstance("https://api.example/")
                        .create(ApiService.class)
                        .resourPost(AppConfig.getAuth(2), userHash,
                                "0", corp_id,
                                10, objectName, "avatar")
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new Consumer<BaseResponse<ResourcePostBean>>() {
                            @Override
                            public void accept(BaseResponse<ResourcePostBean> bean) throws Exception {
                                if (bean != null && bean.getData() != null) {
                                    ResourcePostBean data = bean.getData();
                                    // picId is set only when the registration response carries
                                    // data, and this is the value the send button passes on.
                                    picId=data.getId().toString();
                                    String preview = data.getPreview();
                                    // The progress bar is hidden here, which lets sending go
                                    // ahead again.
                                    progressBar.setVisibility(View.GONE);
                                    ivClear.setVisibility(View.VISIBLE);
                                    ivPic.setImageDrawable(requireActivity().getDrawable(R.drawable.icon_comment_pic_blue));
                                    tvPicn.setVisibility(View.VISIBLE);
                                    // The thumbnail loads the server's preview, not the local
                                    // file.
                                    GlideImageLoadManager.originImage(requireActivity(), preview, ivComment);
                                } else {
                                    ToastUtils.showShort("上传失败");
                                    onUploadFailed();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                ToastUtils.showShort("上传失败");
                                onUploadFailed();
                            }

                        });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                ToastUtils.showShort("网络异常");
                // The busy state ends before the error details are logged.
                onUploadFailed();
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }
    /**
     * Posts to the progress bar's view so it can be called from background threads. It hides the
     * spinner and shows the clear button, leaving picId as it was.
     */
    private void onUploadFailed() {
        progressBar.post(() -> {
            progressBar.setVisibility(View.GONE);
            ivClear.setVisibility(View.VISIBLE);
        });
    }
    /**
     * 自定义了LauncherResult,由PictureSelectorActivity返回
     *
     * @param dialog 动态设置返回的LauncherResult
     */
    private void forSelectResult(PictureSelectionModel dialog) {
        // Starts the selector activity through launcherResult, so its result reaches
        // analyticalSelectResults.
        dialog.forResult(launcherResult);
    }
    /**
     * 用户拦截选择条件
     */
    private static class MeOnSelectLimitTipsListener implements OnSelectLimitTipsListener {

        /**
         * Returning true marks the tip as handled here; false leaves every other limit type to the
         * selector.
         */
        @Override
        public boolean onSelectLimitTips(Context context, PictureSelectionConfig config, int limitType) {
            // 13: 不支持的选择类型
            if (limitType == 13) {
                ToastUtils.showShort("暂不支持的选择类型");
                return true;
            }

            return false;
        }
    }

    /**
     * Adds postAnon and type to the base builder's options; build() packs them into the fragment
     * arguments through newInstance.
     */
    public static class Builder extends NewBaseDialogFragment.Builder<Builder, SendMsgDialogFragment> {
        private String postAnon;
        private  String type;

        public Builder setPostAnon(String postAnon) {
            this.postAnon = postAnon;
            return this;
        }

        public String getPostAnon() {
            return postAnon;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public String getType() {
            return type;
        }

        @Override
        public SendMsgDialogFragment build() {
            return newInstance(this);
        }


    }
}
