/*
 * Renders a custom hello message into a chat bubble. onDraw inflates a layout, adds it to the
 * given message view group, and shows the image and the text only when each is non-empty.
 * getImageParams sizes the image to a fixed width and scales its height by the image's aspect
 * ratio.
 */
package com.pribenex.base.player.im.uikit.helper;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribenex.base.R;
import com.pribenex.base.base.BschoolApplication;
import com.pribenex.base.player.im.uikit.CustomHelloMessage;
import com.pribenex.base.player.im.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.pribenex.base.player.im.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.pribenex.base.player.im.uikit.modules.message.MessageInfo;
import com.pribenex.base.player.im.uikit.utils.DensityUtil;
import com.pribenex.base.player.im.uikit.utils.ScreenUtil;

public class CustomHelloTIMUIController {
    private static final String TAG = "CustomHelloTIMUIController";

    /**
     * 默认图片圆角size
     */
    private static final int DEFAULT_RADIUS = 10;
    /**
     * 默认图片最大宽高
     */
    private static final int DEFAULT_MAX_SIZE = ScreenUtil.getWidth(BschoolApplication.context()) - DensityUtil.dip2px(BschoolApplication.context(), 142);

    /**
     * 将自定义消息的视图添加到传入的viewGroup里，并填充图片与文本内容。
     *
     * @param viewGroup 自定义消息内容父布局
     * @param messageInfo  消息对象
     */
    public static void onDraw(ICustomMessageViewGroup viewGroup, CustomHelloMessage messageInfo) {
        LayoutInflater inflater = LayoutInflater.from(BschoolApplication.context());
        // The view is inflated without a parent, so the root's own layout attributes are not
        // applied. Attaching it is left to addMessageContentView.
        View rootView = inflater.inflate(R.layout.test_custom_message_layout1, null, false);
        viewGroup.addMessageContentView(rootView);

        //初始化View
        ImageView contentImageView = rootView.findViewById(R.id.content_image_iv);
        if (!TextUtils.isEmpty(messageInfo.imgUrl)) {
            //按图片比例计算宽高
            ViewGroup.LayoutParams layoutParams = getImageParams(contentImageView.getLayoutParams(), messageInfo.info);
            contentImageView.setLayoutParams(layoutParams);
            // This requires the image view to sit two levels inside a FrameLayout in this layout
            // file; any other hierarchy makes the cast throw.
            FrameLayout frameLayout = (FrameLayout) contentImageView.getParent().getParent();
            //因为如果图片太大或太小，图片会直接贴合到父View的边缘，所以需要将其padding一下
            frameLayout.setPadding(13, 0, 13, 0);
            GlideEngine.loadCornerImage(contentImageView, messageInfo.imgUrl, null, DEFAULT_RADIUS);
            contentImageView.setVisibility(View.VISIBLE);
        } else {
            contentImageView.setVisibility(View.GONE);
        }
        TextView contentTextView = rootView.findViewById(R.id.test_custom_message_tv);
        // The text must be non-null, and whitespace-only text hides the view the same way empty
        // text does.
        if (messageInfo.text.toString().trim().isEmpty()) {
            contentTextView.setVisibility(View.GONE);
        } else {
            contentTextView.setVisibility(View.VISIBLE);
            contentTextView.setText(messageInfo.text);
        }
    }

    /**
     * 获取图片的ImageView布局
     *
     * @param lp          布局对象
     * @param messageInfo 消息对象
     * @return 设置宽高后的布局对象
     */
    public static ViewGroup.LayoutParams getImageParams(ViewGroup.LayoutParams lp, MessageInfo messageInfo) {
        // If either dimension is zero, lp comes back unchanged and keeps its XML size. Otherwise
        // lp is changed in place: with a maximum of 654 and an 800x600 image, height = 654*600/800
        // = 490, since integer division truncates 490.5.
        if (messageInfo.getImgWidth() != 0 && messageInfo.getImgHeight() != 0) {
            lp.width = DEFAULT_MAX_SIZE;
            lp.height = lp.width * messageInfo.getImgHeight() / messageInfo.getImgWidth();
        }

        return lp;
    }
}
