package com.pribenex.base.viewpage2banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * 当前页画成圆点，其余页画成短横线。
 */
public class DashReverseView extends View implements Indicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float pointWidth;
    private final float dashWidth;
    private final float height;
    private final float gap;
    private int indicatorColor = 0x88FFFFFF;
    private int indicatorSelectorColor = 0xFFFFFFFF;
    private int count;
    private int current;

    public DashReverseView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        pointWidth = 4 * density;
        dashWidth = 12 * density;
        height = 4 * density;
        gap = 4 * density;
        int margin = (int) (8 * density);
        setPadding(0, 0, 0, margin);
    }

    public DashReverseView setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
        return this;
    }

    public DashReverseView setIndicatorSelectorColor(int color) {
        indicatorSelectorColor = color;
        invalidate();
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void initIndicatorCount(int count) {
        this.count = count;
        setVisibility(count > 1 ? VISIBLE : GONE);
        requestLayout();
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = count <= 0 ? 0 : pointWidth + (count - 1) * dashWidth + (count - 1) * gap;
        setMeasuredDimension((int) width, (int) height + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = 0;
        for (int i = 0; i < count; i++) {
            boolean selected = i == current;
            float w = selected ? pointWidth : dashWidth;
            paint.setColor(selected ? indicatorSelectorColor : indicatorColor);
            rect.set(left, 0, left + w, height);
            canvas.drawRoundRect(rect, height / 2, height / 2, paint);
            left += w + gap;
        }
    }
}
