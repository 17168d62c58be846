/*
 * Shows one essay question of an exam and collects a typed answer plus up to five uploaded images,
 * persisting both in a local answer record keyed by the question's position. The question arrives
 * as a serialized argument. initData reads any earlier record, writes a fresh one, renders the
 * question and wires the text, image and picker listeners. onResume restores the earlier answer,
 * setImgData starts an upload through the view model, and the view model reports the stored URL
 * back through updateIMG. Text edits, finished uploads and image removals all end in saveData, and
 * the hosting ExamListActivty is told through setUpdating when an upload starts or ends.
 */
package com.pribenex.me.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.pribenex.base.base.BaseFragment;
import com.pribenex.base.base.BschoolApplication;
import com.pribenex.base.bean.ExamAnswerRecord;
import com.pribenex.base.bean.ExamPaperBean;
import com.pribenex.base.bean.QuestionImgItemAdapterEntity;
import com.pribenex.base.bean.User;
import com.pribenex.base.imageviewer.ImageViewerConfigKt;
import com.pribenex.base.mediaselect.GlideEngine;
import com.pribenex.base.mediaselect.basic.PictureSelectionModel;
import com.pribenex.base.mediaselect.basic.PictureSelector;
import com.pribenex.base.mediaselect.config.PictureMimeType;
import com.pribenex.base.mediaselect.config.PictureSelectionConfig;
import com.pribenex.base.mediaselect.config.SelectMimeType;
import com.pribenex.base.mediaselect.engine.ImageEngine;
import com.pribenex.base.mediaselect.interfaces.OnSelectLimitTipsListener;
import com.pribenex.base.player.util.CommonDaoUtils;
import com.pribenex.base.player.util.DaoUtils;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.style.PictureSelectorStyle;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.base.utils.permissionx.PermissionX;
import com.pribenex.me.BR;
import com.pribenex.me.MineViewModelFactory;
import com.pribenex.me.R;
import com.pribenex.me.activity.ExamListActivty;
import com.pribenex.me.adapter.ImgListAdapter;
import com.pribenex.me.bean.ItemAnswerBean;
import com.pribenex.me.databinding.MeFrgmentQuestionBinding;
import com.pribenex.me.view.ExamView2;
import com.pribenex.me.viewmodel.ExamViewModel;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionFragment extends BaseFragment<MeFrgmentQuestionBinding, ExamViewModel> implements ExamView2 {
    private ExamPaperBean.QuestionDTO question;
    private ImgListAdapter imgItemAdapter;
    // 相册
    private ImageEngine imageEngine;
    // 样式
    private PictureSelectorStyle selectorStyle;
    /**
     * True from the moment setImgData starts an upload until updateIMG reports it or the uploading
     * tile is removed; while set, the picker refuses new selections.
     */
    private boolean isUpdate;
    /**
     * Tile of the image currently uploading; updateIMG looks it up in the adapter to mark it
     * finished.
     */
    private QuestionImgItemAdapterEntity questionImgItemAdapterEntity;
    private CommonDaoUtils<ExamAnswerRecord> examDaoUtils;
    /**
     * Record read before initData writes a fresh one; onResume uses it to restore the earlier
     * answer and then clears it.
     */
    private ExamAnswerRecord examAnswerRecord;
    private User user;
    private ArrayList permission;
    private boolean fromPic = false;//是否是从选图页面返回，如果是，不做回显处理
    private String questionId;
    private boolean isFirst = false;//第一次会初始化EditText，改变文字，所以不做保存处理
    /**
     * Paths or stored URLs for full-screen browsing, kept in the same order as the adapter's
     * tiles.
     */
    private List<String> pathList;
    /**
     * One JSON object string (name, size, path) per finished or restored image; saveData joins
     * them into the stored answer.
     */
    private List<String> imgList;
    private List<ItemAnswerBean> data;

    public QuestionFragment() {

    }

    /**
     * The argument key must match the one initParam reads back.
     */
    public static QuestionFragment newInstance(ExamPaperBean.QuestionDTO question) {
        QuestionFragment fragment = new QuestionFragment();
        Bundle args = new Bundle();
        args.putSerializable("Question", question);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.me_frgment_question;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            question = (ExamPaperBean.QuestionDTO) getArguments().getSerializable("Question");
        }
    }

    @Override
    public void initData() {
        super.initData();
        selectorStyle = new PictureSelectorStyle();
        //选图片.视频框架
        imageEngine = GlideEngine.createGlideEngine();
        // Registers this fragment as the view model's callback target, which is how updateIMG
        // receives upload results.
        viewModel.setView2(this);
        pathList = new ArrayList<>();
        imgList = new ArrayList<>();
        permission = new ArrayList();
        // On API 33 and later the media-read permission is requested in place of the storage
        // write permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission.add("android.permission.READ_MEDIA_IMAGES");
            permission.add("android.permission.CAMERA");
        } else {
            permission.add("android.permission.CAMERA");
            permission.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        // May be null, in which case setImgData does nothing and no upload starts.
        user = SpHelper.INSTANCE.decodeParcelable("user_info", User.class);
        examDaoUtils = DaoUtils.getInstance().getExamDaoUtils();
        questionId = question.getId();
        // Read into the field before the write below; the local variable on the next line shadows
        // the field, so the earlier record stays available to onResume.
        examAnswerRecord = examDaoUtils.searchByWhere(question.position + "");
        ExamAnswerRecord examAnswerRecord = new ExamAnswerRecord();
        examAnswerRecord.setQuestionId(questionId);
        examAnswerRecord.setEssay(true);
        examAnswerRecord.setIndex(String.valueOf(question.position));
        // This write also gives saveData a record to find for this position, since saveData uses
        // the search result without a null check.
        examDaoUtils.updateOrInsert(examAnswerRecord);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        // Question HTML containing an image goes to the WebView, with each img tag given an inline
        // style that caps its width at the view and keeps its aspect ratio, plus an image-tap
        // script. Other HTML is rendered compactly in the TextView.
        if (question.getQuestion().contains("<img")) {
            binding.wb.setVisibility(View.VISIBLE);
            binding.tvQuestion.setVisibility(View.GONE);
            String imagePreviewJs = ImageViewerConfigKt.appendImageClickDetectorJs(question.getQuestion().replace("<img", "<img style=max-width:100%;height:auto;"));
            binding.wb.loadDataWithBaseURL(null, imagePreviewJs, "text/html", "utf-8", null);
        } else {
            binding.tvQuestion.setVisibility(View.VISIBLE);
            binding.wb.setVisibility(View.GONE);
            binding.tvQuestion.setText(HtmlCompat.fromHtml(question.getQuestion(), HtmlCompat.FROM_HTML_MODE_COMPACT));
        }
        imgItemAdapter = new ImgListAdapter();
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(imgItemAdapter);
        imgItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int id = view.getId();
                // Tapping a tile opens a viewer over pathList at that position; tapping its close
                // icon removes the image.
                if (id == R.id.cl_root) {
                    ImageViewerConfigKt.browseImage(getActivity(), pathList, position, null);
                } else if (id == R.id.iv_close) {
                    // The size checks stop removal from throwing when a list has no entry at this
                    // position, e.g. an image still uploading has a pathList entry but no imgList
                    // entry yet.
                    if (position < pathList.size()) {
                        pathList.remove(position);
                    }
                    if (position < imgList.size()) {
                        imgList.remove(position);
                    }
                    List<QuestionImgItemAdapterEntity> data1 = imgItemAdapter.getData();
                    // Entries added by setImgData start at progress 10, and restored ones at 0.
                    // Removing an entry that is still uploading clears the uploading flag and
                    // reports to the activity that no upload is pending.
                    if (data1.get(position).getProgress() > 0 && data1.get(position).getProgress() < 100) {
                        isUpdate = false;
                        ExamListActivty activty = (ExamListActivty) getActivity();
                        if (activty != null) {
                            activty.setUpdating(true);
                        }
                    }
                    // Removing an image frees a slot, so the add button returns, and saveData
                    // rewrites the stored list without it.
                    data1.remove(position);
                    imgItemAdapter.notifyItemRemoved(position);
                    binding.llSelectPic.setVisibility(View.VISIBLE);
                    saveData();
                }
            }
        });
        binding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // isFirst absorbs the one change caused by onResume restoring the text, so
                // restoring does not rewrite the record; every later edit saves immediately.
                if (isFirst) {
                    isFirst = false;
                } else {
                    saveData();
                }
                // The clear icon shows only while there is text; tapping it empties the field,
                // which in turn saves an empty answer.
                if (binding.et.getText().toString().isEmpty()) {
                    binding.ivClose.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivClose.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.ivClose.setOnClickListener(view -> binding.et.setText(""));
        binding.llSelectPic.setOnClickListener(view -> {
            PermissionX.init(getActivity())
                    .permissions(permission)
                    .onExplainRequestReason((scope, deniedList, beforeRequest) -> scope.showRequestReasonDialog(deniedList, "该功能需要相机和存储权限", "允许", "取消"))
                    .onForwardToSettings((scope, deniedList) -> ToastUtils.showLong("您已禁止所需权限，请到设置中打开所需权限或者重新下载APP"))
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            // Only one upload runs at a time; a selection during an upload is
                            // refused with a toast.
                            if (isUpdate) {
                                ToastUtils.showShort("正在上传，请稍后选择");
                            } else {
                                // Set before the camera or gallery opens so that the onResume
                                // fired on return skips restoring and does not append the saved
                                // images a second time.
                                fromPic = true;
                                String[] mTextArr = {"拍照", "从手机相册选择"};
                                ActionSheetDialog stringItemDialog = new ActionSheetDialog(getActivity(), mTextArr, null);
                                stringItemDialog.isTitleShow(false).show();
                                stringItemDialog.itemTextColor(getResources().getColor(R.color.color_333333));
                                stringItemDialog.cancelText(getResources().getColor(R.color.theme_color));
                                stringItemDialog.setOnOperItemClickL((view1, parent, position, id) -> {
                                    // Sheet position 0 takes a photo and 1 opens the gallery; each
                                    // hands its work to the host only when it is an
                                    // ExamListActivty.
                                    if (position == 0) {
                                        if (getActivity() instanceof ExamListActivty) {
                                            ((ExamListActivty) getActivity()).getPicFromCamera();
                                        }
                                    } else if (position == 1) {
                                        // Gallery setup: single selection of one image, no
                                        // in-gallery camera button, GIFs hidden, preview allowed,
                                        // camera output in the sandbox folder.
                                        selectorStyle = new PictureSelectorStyle();
                                        PictureSelectionModel pictureSelectionModel = PictureSelector.create(this)
                                                .openGallery(SelectMimeType.ofImage())
                                                .setSelectorUIStyle(selectorStyle)
                                                .setImageEngine(imageEngine)
                                                .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                                                .setSelectionMode(1)//单选
                                                .setOutputCameraDir(getSandboxCameraOutputPath())
                                                .isDisplayTimeAxis(false)
                                                .isDisplayCamera(false)//相册界面 拍照按钮隐藏
                                                .isPreviewImage(true)//可以预览图片。
                                                .setMaxSelectNum(1)//最大的数量
                                                .setRecyclerAnimationMode(2)
                                                .isGif(false)//是否显示gif图片
                                                .setSelectedData(null);
                                        if (getActivity() instanceof ExamListActivty) {
                                            ((ExamListActivty) getActivity()).forSelectResult(pictureSelectionModel);
                                        }
                                    }
                                    stringItemDialog.dismiss();
                                });
                            }
                        } else {
                            ToastUtils.showShort("未正确给予该功能所需权限");
                        }
                    });
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewMode;
    }

    @NonNull
    @Override
    public ExamViewModel initViewModel() {
        ExamViewModel viewModel = MineViewModelFactory.getInstance(BschoolApplication.getInstance()).create(ExamViewModel.class);
        return viewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (examAnswerRecord != null) {
                // Returning from the picker only clears the flag; the record is kept, so a later
                // resume can still restore it.
                if (fromPic) {
                    fromPic = false;
                    return;
                }
                String answerId = examAnswerRecord.getAnswerId();
                List<QuestionImgItemAdapterEntity> tempData = new ArrayList<>();
                try {
                    // answerId holds the text saveData wrote: a JSON array of objects with name,
                    // size and path. An empty string is skipped, and "[]" yields no tiles.
                    if (!answerId.isEmpty()) {
                        JSONArray jsonArray = new JSONArray(answerId);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String name = jsonObject.getString("name");
                            String size_m = jsonObject.getString("size");
                            String path = jsonObject.getString("path");
                            // Each entry is rebuilt as the same object text saveData joins, so
                            // saving again reproduces the stored array; restored tiles start at
                            // progress 0, meaning not uploading.
                            imgList.add("{\"name\":\"" + name + "\",\"size\":\"" + size_m + "\",\"path\":\"" + path + "\"}");
                            pathList.add(path);
                            tempData.add(new QuestionImgItemAdapterEntity(name, 0, size_m));
                        }
                    }
                } catch (JSONException e) {
                    // A malformed array is rethrown and caught by the outer handler, which prints
                    // it and abandons the restore partway; the record then stays set.
                    throw new RuntimeException(e);
                }
                imgItemAdapter.setNewInstance(tempData);
                // Five images is the cap, so a restored list of five or more hides the add button.
                if (tempData.size() >= 5) {
                    binding.llSelectPic.setVisibility(View.GONE);
                }
                if (examAnswerRecord.getContent() != null && !examAnswerRecord.getContent().isEmpty()) {
                    isFirst = true;
                    binding.et.setText(examAnswerRecord.getContent());
                }
                // Cleared so the saved answer is applied at most once.
                examAnswerRecord = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a picked or captured image's path, size in bytes and title, appends a tile at progress
     * 10, marking it as uploading, and starts the upload. Only one tile is tracked, so calls must
     * not overlap.
     */
    public void setImgData(String path, long size, String title) {
        if (user == null) {
            return;
        }
        isUpdate = true;
        // false is passed at upload start; updateIMG and removal of an uploading tile pass true.
        ExamListActivty activty = (ExamListActivty) getActivity();
        if (activty != null) {
            activty.setUpdating(false);
        }
        // Bytes to megabytes with two decimals, rounding up: 1,500,000 / 1,048,576 = 1.4305 gives
        // 1.44, while 0 bytes gives 0.00, which the next step shows as 0.01.
        BigDecimal bigDecimal = new BigDecimal((double) size);
        BigDecimal bigDecimal1 = new BigDecimal(1024 * 1024);
        BigDecimal divide = bigDecimal.divide(bigDecimal1, 2, BigDecimal.ROUND_UP);
        double aDouble = divide.doubleValue();
        double mm = aDouble == 0.0 ? 0.01d : aDouble;
        questionImgItemAdapterEntity = new QuestionImgItemAdapterEntity(title, 10, mm + "");
        imgItemAdapter.addData(questionImgItemAdapterEntity);
        // Content URIs go through Uri.parse before upload; pathList keeps the path as given for
        // browsing.
        String path2 = PictureMimeType.isContent(path) ? Uri.parse(path).toString() : path;
        pathList.add(path);
        // The upload uses the stored user's hash and corp id; its result arrives later through
        // updateIMG.
        viewModel.updateAverag(user.getHash(), path2, user.getCorp_id().toString());
        List<QuestionImgItemAdapterEntity> data = imgItemAdapter.getData();
        // Exactly five tiles hides the add button.
        if (data.size() == 5) {
            binding.llSelectPic.setVisibility(View.GONE);
        }
    }

    //选图片,照相
    private String getSandboxCameraOutputPath() {
        // A Sandbox folder under the app's external files directory, created on first use and
        // returned with a trailing separator.
        File externalFilesDir = getActivity().getExternalFilesDir("");
        File file = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + File.separator;
    }

    /**
     * Limit-tip hook for the gallery: for limit type 13 it shows its own toast and returns true;
     * every other type returns false.
     */
    private static class MeOnSelectLimitTipsListener implements OnSelectLimitTipsListener {
        @Override
        public boolean onSelectLimitTips(@NonNull Context context, PictureSelectionConfig
                config, int limitType) {
            // 13：不支持的媒体类型
            if (limitType == 13) {
                ToastUtils.showShort("暂不支持的选择类型");
                return true;
            }
            return false;
        }
    }

    /**
     * Upload callback. If the tracked tile is no longer in the adapter, for instance removed
     * mid-upload, the result is dropped. Otherwise the image's object text with the uploaded URL
     * joins imgList, the record is saved, the tile shows 100 and the host is told the upload
     * ended.
     */
    @Override
    public void updateIMG(String imgUrl, String jobid) {
        List<QuestionImgItemAdapterEntity> data1 = imgItemAdapter.getData();
        int index = data1.indexOf(questionImgItemAdapterEntity);
        if (index < 0) {
            return;
        }
        if (questionImgItemAdapterEntity != null) {
            imgList.add("{\"name\":\"" + questionImgItemAdapterEntity.getTitle() + "\",\"size\":\"" + questionImgItemAdapterEntity.getMm() + "\",\"path\":\"" + imgUrl + "\"}");
        }
        saveData();
        isUpdate = false;
        data1.get(index).setProgress(100);
        imgItemAdapter.notifyItemChanged(index);
        ExamListActivty activty = (ExamListActivty) getActivity();
        if (activty != null) {
            activty.setUpdating(true);
        }
    }

    /**
     * Overwrites the text and image list of the record at this question's position.
     */
    private void saveData() {
        String trim = binding.et.getText().toString().trim();
        ExamAnswerRecord examAnswerRecord1 = examDaoUtils.searchByWhere(question.position + "");
        examAnswerRecord1.setContent(trim);
        // The list's toString joins entries as "[{...}, {...}]", a JSON array that onResume can
        // parse; an empty list stores "[]".
        examAnswerRecord1.setAnswerId(imgList.toString());
        examDaoUtils.updateOrInsert(examAnswerRecord1);
    }
}
