package com.pribenex.base.viewpage2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.pribenex.base.viewpage2banner.indicator.Indicator;

/**
 * 基于 ViewPager2 的轮播图：页面左右留边、页面变换，底部指示器跟随当前页。
 */
public class Banner extends FrameLayout {

    private final ViewPager2 viewPager;
    private final CompositePageTransformer transformer = new CompositePageTransformer();
    private Indicator indicator;
    private ViewPager2.OnPageChangeCallback outerPageChangeListener;

    public Banner(@NonNull Context context) {
        this(context, null);
    }

    public Banner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        viewPager.setPageTransformer(transformer);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.onPageSelected(position);
                }
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageSelected(position);
                }
            }
        });
    }

    public Banner setIndicator(Indicator indicator) {
        if (this.indicator != null) {
            removeView(this.indicator.getView());
        }
        this.indicator = indicator;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        addView(indicator.getView(), params);
        return this;
    }

    /**
     * @param tlWidth 两侧露出的相邻页宽度
     * @param itemMargin 页与页之间的间距
     */
    public Banner setPageMargin(int tlWidth, int itemMargin) {
        View child = viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            int padding = tlWidth + itemMargin;
            child.setPadding(padding, 0, padding, 0);
            ((RecyclerView) child).setClipToPadding(false);
        }
        transformer.addTransformer(new MarginPageTransformer(itemMargin));
        return this;
    }

    public Banner addPageTransformer(ViewPager2.PageTransformer pageTransformer) {
        transformer.addTransformer(pageTransformer);
        return this;
    }

    public Banner setOuterPageChangeListener(ViewPager2.OnPageChangeCallback listener) {
        this.outerPageChangeListener = listener;
        return this;
    }

    public Banner setAdapter(final RecyclerView.Adapter<?> adapter) {
        viewPager.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (indicator != null) {
                    indicator.initIndicatorCount(adapter.getItemCount());
                    indicator.onPageSelected(viewPager.getCurrentItem());
                }
            }
        });
        if (indicator != null) {
            indicator.initIndicatorCount(adapter.getItemCount());
        }
        return this;
    }
}
