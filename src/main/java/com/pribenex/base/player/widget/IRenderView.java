package com.pribenex.base.player.widget;

import android.view.Surface;
import android.view.View;

/**
 * 内部播放器渲染View接口
 */
public interface IRenderView {

    /**
     * 设置画面比例
     * @param width  ：宽
     * @param height ：高
     */
    void fixedSize(int width, int height);

    /**
     * 获取View
     *
     * @return View
     */
    View getView();

    /**
     * 添加渲染过程的回调监听
     * @param renderCallback {@link IRenderCallback}
     */
    void addRenderCallback(IRenderCallback renderCallback);

    /**
     * Surface lifecycle callbacks for the render view: created, resized, destroyed.
     */
    interface IRenderCallback {
        void onSurfaceCreate(Surface surface);

        void onSurfaceChanged(int width, int height);

        void onSurfaceDestroyed();
    }
}
