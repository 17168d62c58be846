package com.pribenex.base.viewpage2banner.indicator;

import android.view.View;

/**
 * 轮播图的指示器：Banner 告诉它页数和当前页。
 */
public interface Indicator {
    View getView();

    void initIndicatorCount(int count);

    void onPageSelected(int position);
}
