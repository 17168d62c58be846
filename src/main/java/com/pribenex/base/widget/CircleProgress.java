package com.pribenex.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A score ring: the arc shows progress out of maxProgress, the middle the score (or the text set
 * with setScoreText) over a caption.
 */
public class CircleProgress extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float maxProgress = 100f;
    private float progress;
    private String scoreText;
    private String circlerText;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        text.setTextAlign(Paint.Align.CENTER);
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setScoreText(String scoreText) {
        this.scoreText = scoreText;
        invalidate();
    }

    public void setCirclerText(String circlerText) {
        this.circlerText = circlerText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getWidth() / 12f;
        ring.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        ring.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawArc(oval, 0, 360, false, ring);
        ring.setColor(Color.parseColor("#1677FF"));
        canvas.drawArc(oval, -90, maxProgress > 0 ? 360f * Math.min(progress, maxProgress) / maxProgress : 0, false, ring);
        text.setColor(Color.parseColor("#262626"));
        text.setTextSize(getHeight() / 5f);
        String score = scoreText != null ? scoreText : (progress == (int) progress ? String.valueOf((int) progress) : String.valueOf(progress));
        canvas.drawText(score, getWidth() / 2f, getHeight() / 2f, text);
        if (circlerText != null) {
            text.setTextSize(getHeight() / 12f);
            canvas.drawText(circlerText, getWidth() / 2f, getHeight() * 0.68f, text);
        }
    }
}
