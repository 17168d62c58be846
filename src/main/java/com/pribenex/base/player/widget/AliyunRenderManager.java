/*
 * Keeps at most one AliyunRenderView alive through an eagerly built singleton. Each call to
 * creatAliyunRenderView releases and drops the previous view before building a new one, and
 * getAliyunRenderView returns whichever view was built last.
 */
package com.pribenex.base.player.widget;

import android.content.Context;

public class AliyunRenderManager {

    public static final int TIMER_COUNT_DOWN_10 = 0;
    public static final int TIMER_COUNT_DOWN_20 = 1;
    public static final int TIMER_COUNT_DOWN_30 = 2;
    public static final int TIMER_COUNT_DOWN_60 = 3;
    public static final int TIMER_COUNT_DOWN_90 = 4;
    public static final int TIMER_COUNT_DOWN_OVER = 5;
    public static final int TIMER_COUNT_DOWN_CLOESE = 6;

    private AliyunRenderView aliyunRenderView;
    private static AliyunRenderManager instance =  new AliyunRenderManager();

    public static AliyunRenderManager getInstance(){
        return instance;
    }


    /**
     * Any caller still holding the older view is left with a released object, and the new view is
     * bound to the context passed here.
     */
    public AliyunRenderView creatAliyunRenderView(Context context){
        if (aliyunRenderView != null){
            aliyunRenderView.release();
            aliyunRenderView = null;
        }
        aliyunRenderView = new AliyunRenderView(context);
        return aliyunRenderView;
    }

    /**
     * Returns null until creatAliyunRenderView has run once.
     */
    public AliyunRenderView getAliyunRenderView(){
        return aliyunRenderView;
    }

}
