/*
 * Shows a user's certificates as a swipeable banner and saves the visible one to the photo gallery
 * as a JPEG. On start, initData requests the first certificate, and each SetCert callback stores
 * the result and requests the next id, until the whole list has arrived and setLooper binds the
 * banner. The shared counter count is both the index of the next id to request and the number of
 * results received so far. Saving asks for storage permission, draws the current item's certRoot
 * view into a bitmap, and writes it through MediaStore on an IO thread; the resulting subscription
 * is disposed on a new save or on destroy.
 */
package com.pribenex.me.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pribenex.base.base.BaseActivity;
import com.pribenex.base.base.BschoolApplication;
import com.pribenex.base.bean.CertDetailBean;
import com.pribenex.base.bean.User;
import com.pribenex.base.manager.GlideImageLoadManager;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.base.utils.permissionx.PermissionX;
import com.pribenex.base.utils.permissionx.callback.ExplainReasonCallbackWithBeforeParam;
import com.pribenex.base.utils.permissionx.callback.ForwardToSettingsCallback;
import com.pribenex.base.utils.permissionx.callback.RequestCallback;
import com.pribenex.base.utils.permissionx.request.ExplainScope;
import com.pribenex.base.utils.permissionx.request.ForwardScope;
import com.pribenex.base.viewpagebanner.BGABanner;
import com.pribenex.me.BR;
import com.pribenex.me.MineViewModelFactory;
import com.pribenex.me.R;
import com.pribenex.me.databinding.MeActivityCertBinding;
import com.pribenex.me.view.CertView;
import com.pribenex.me.viewmodel.CertViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class CertActivity extends BaseActivity<MeActivityCertBinding, CertViewModel> implements CertView {


    private BGABanner banner;
    /**
     * Package-private so the generated injector in the same package can assign it directly; filled
     * by ARouter before initData reads it.
     */
    ArrayList<Integer> list;
    int planId;

    /**
     * Auth token read from SpHelper in initData and passed to every certificate request.
     */
    private String token;

    /**
     * Index of the next id in list to request, which is also how many certificates have arrived in
     * the current round; reset to 0 once all have arrived.
     */
    private int count = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.me_activity_cert;
    }

    @Override
    public int initVariableId() {
        return BR.viewMode;
    }

    @Override
    public CertViewModel initViewModel() {
        return MineViewModelFactory.getInstance(BschoolApplication.getInstance()).create(CertViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Must run before list and planId are read below, otherwise both still hold their
        // defaults.
        ARouter.getInstance().inject(this);
        viewModel.setView(this);
        token = SpHelper.INSTANCE.decodeString(Constants.Token);
        setBackIconMargin(this, binding.headTitle);
        binding.headTitle.setTitle("我的证书");
        binding.headTitle.setBackButton(R.mipmap.back_nav_dark, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        banner = binding.bgBanner;
        // Example: list [5, 9] requests id 5 here; SetCert then bumps count to 1 and requests 9;
        // on the second result count is 2, which equals the size, so the banner is built.
        if (list != null && list.size() > 0) {
            viewModel.getCert(token, list.get(count));
        } else {
            // With no list, a one-element list holding planId is built so that SetCert's count ==
            // list.size() check fires after the single result from gainCert.
            list = new ArrayList<>();
            list.add(planId);
            viewModel.gainCert(token, planId);
        }
    }

    /**
     * Certificates in the order SetCert receives them, handed to setLooper once every requested id
     * has answered.
     */
    private List<CertDetailBean> certList = new ArrayList<>();

    @Override
    public void showEmptyLayout() {

    }

    /**
     * Binds each banner page from the me_item_cert layout with auto-play off, so the user swipes
     * between certificates manually.
     */
    private void setLooper(List<CertDetailBean> data) {
        banner.setAutoPlayAble(false);
        banner.setAdapter(new BGABanner.Adapter<FrameLayout, CertDetailBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void fillBannerItem(BGABanner banner, FrameLayout itemView, CertDetailBean model, final int position) {
                // The cached user is read from SpHelper for every page; if the user or the model
                // is null, the page's views are left as inflated.
                User user = SpHelper.INSTANCE.decodeParcelable("user_info", User.class);
                TextView tvName = itemView.findViewById(R.id.tv_name);
                TextView tvTitle = itemView.findViewById(R.id.tv_title);
                TextView tvTaskNum = itemView.findViewById(R.id.tv_task_num);
                TextView tvTestNum = itemView.findViewById(R.id.tv_test_num);
                TextView tvTestScore = itemView.findViewById(R.id.tv_test_score);
                ImageView ivBg = itemView.findViewById(R.id.iv_bg);
                TextView tvDesc = itemView.findViewById(R.id.tv_desc);
                if (user != null && model != null) {
                    tvName.setText(user.getName());
                    if (model.getPlan() != null) {
                        tvTitle.setText(model.getPlan().getName());
                    }
                    if (model.getTaskNum() != null) {
                        // Appending "" turns the count into a string so the CharSequence setText
                        // overload is used rather than the int one, which would treat the number
                        // as a resource id; null counts show "--".
                        tvTaskNum.setText(model.getTaskNum() + "");
                    } else {
                        tvTaskNum.setText("--");
                    }
                    if (model.getExamNum() != null) {
                        tvTestNum.setText(model.getExamNum() + "");
                    } else {
                        tvTestNum.setText("--");
                    }
                    if (model.getExamScore() != null) {
                        tvTestScore.setText(model.getExamScore() + "");
                    } else {
                        tvTestScore.setText("--");
                    }
                    if (model.getInfo() != null) {
                        // Background codes 0–3 pick one of four template drawables; any other
                        // value leaves the ImageView's current image in place.
                        switch (model.getInfo().getBackground()) {
                            case 0:
                                ivBg.setImageResource(R.drawable.template1);
                                break;
                            case 1:
                                ivBg.setImageResource(R.drawable.template2);
                                break;
                            case 2:
                                ivBg.setImageResource(R.drawable.template3);
                                break;
                            case 3:
                                ivBg.setImageResource(R.drawable.template4);
                                break;
                        }
                        tvDesc.setText(model.getInfo().getEncourage_word());
                    }
                    ImageView ivImg = itemView.findViewById(R.id.iv_img);
                    User.AvatarResourceBean resourceBean = user.getAvatarResource();
                    if (resourceBean != null) {
                        GlideImageLoadManager.headImage(CertActivity.this, resourceBean.getPreview(), ivImg);
                    }
                }
            }
        });

        banner.setDelegate(new BGABanner.Delegate<FrameLayout, CertDetailBean>() {


            @Override
            public void onBannerItemClick(BGABanner banner, FrameLayout itemView, CertDetailBean model, int position) {
            }
        });
        banner.setAutoPlayAble(false);
        banner.setData(R.layout.me_item_cert, data, null, 1);
        // Turning off clipping lets page content draw into the banner's padding area instead of
        // being cut at its edges.
        banner.setClipToPadding(false);
        banner.setClipChildren(false);
    }

    /**
     * Uses the view of the banner's current page; if there is no view for that index, nothing
     * happens.
     */
    public void save(View v) {
        View item = banner.getItemView(banner.getCurrentItem());
        if (item != null) {
            requestExternalStorage(item.findViewById(R.id.certRoot));
        }
    }


    @Override
    public void SetCert(CertDetailBean t) {
        // Called once per requested certificate; the next request is only sent after the previous
        // result arrives, so the requests run one at a time in list order.
        certList.add(t);
        count++;
        if (count == list.size()) {
            setLooper(certList);
            count = 0;
        } else {
            viewModel.getCert(token, list.get(count));
        }
    }

    @Override
    public void Error() {

    }

    /**
     * A null view returns before any permission prompt; otherwise PermissionX asks for
     * WRITE_EXTERNAL_STORAGE, showing its explain and go-to-settings dialogs with an empty
     * message, and saves only when every permission is granted.
     */
    public void requestExternalStorage(View item) {
        if (item == null) {
            return;
        }

        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                        scope.showRequestReasonDialog(deniedList, "", "允许", "取消");
                    }
                }).onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                        scope.showForwardToSettingsDialog(deniedList, "", "允许", "取消");
                    }
                }).request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            // The display name is the prefix followed by the current epoch
                            // milliseconds, so saves normally get different names; a null snapshot
                            // makes bitmap.getWidth() throw inside doOnSuccess, which sends the
                            // error branch and its failure toast.
                            saveImage("szsxy" + System.currentTimeMillis(), loadBitmapFromView(item));
                        } else {
                            Toast.makeText(CertActivity.this, "请给予该权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Handle to the latest save chain, kept so a newer save or onDestroy can dispose it.
     */
    private Disposable saveImageJob = null;

    public void saveImage(String name, Bitmap bitmap) {
        // Disposing the earlier chain first means only the most recent save can still show its
        // result toast.
        if (saveImageJob != null) {
            saveImageJob.dispose();
        }
        // Because of subscribeOn, the MediaStore write in doOnSuccess runs on the IO scheduler;
        // any exception it throws reaches the error consumer, and both toasts are delivered on the
        // main thread.
        saveImageJob = Single.just(name)
                .doOnSuccess(displayName -> saveBitmapByMediaStore(bitmap, displayName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> ToastUtils.showShort("已保存至相册"),
                        error -> ToastUtils.showShort("保存失败"));

    }

    /**
     * 将bitmap保存到MediaStore中
     */
    private void saveBitmapByMediaStore(Bitmap bitmap, String name) {
        // Inserts a gallery row with name, JPEG MIME type and pixel size, then streams the
        // compressed bitmap into the returned URI.
        ContentResolver resolver = getApplicationContext().getContentResolver();
        final ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.WIDTH, bitmap.getWidth());
        values.put(MediaStore.Images.Media.HEIGHT, bitmap.getHeight());


        // 使用MediaStore给媒体库添加图片。
        Uri insert = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A null URI ends the method without throwing, so the caller's success branch still runs.
        if (insert == null) {
            return;
        }
        OutputStream os = null;
        try {
            os = resolver.openOutputStream(insert);
            // Quality 100 is the highest JPEG quality; a FileNotFoundException from opening the
            // stream is only printed and does not reach the Rx error branch.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // The stream is flushed and closed in finally, whether or not compress succeeded.
            if (os != null) {
                try {
                    os.flush();
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so a save finishing later cannot toast for a finished
        // activity.
        if (saveImageJob != null) {
            saveImageJob.dispose();
        }
        super.onDestroy();
    }


    /**
     * 把一个View的对象转换成bitmap
     */
    private static Bitmap loadBitmapFromView(View v) {
        // The snapshot is taken at the view's current laid-out size; a height of zero or less
        // returns null instead of a bitmap.
        int w = v.getWidth();
        int h = v.getHeight();
        if (h <= 0) {
            return null;
        }
        // The view is redrawn into its own ARGB_8888 bitmap through draw(), so the capture comes
        // from the view tree, not from the screen.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.draw(c);

        return bmp;
    }
}
