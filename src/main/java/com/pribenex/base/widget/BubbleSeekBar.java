package com.pribenex.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A player seek bar whose thumb is a bubble showing a text (the play time); it also shows how far
 * the media is buffered.
 */
public class BubbleSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF thumb = new RectF();
    private long max = 100;
    private long progress;
    private long bufferProgress;
    private int thumbWidth;
    private String thumbText = "";
    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // Wide enough for "00:00 / 00:00"; a caller widens it for times of an hour or more.
        thumbWidth = (int) (96 * context.getResources().getDisplayMetrics().density);
    }

    public void setMax(long max) {
        this.max = max;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
        invalidate();
    }

    public void setBufferProgress(long bufferProgress) {
        this.bufferProgress = bufferProgress;
        invalidate();
    }

    public void setThumbWidth(int thumbWidth) {
        this.thumbWidth = thumbWidth;
        invalidate();
    }

    public void updateThumbText(String text) {
        thumbText = text;
        invalidate();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    private float track() {
        return Math.max(1, getWidth() - thumbWidth);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
            case MotionEvent.ACTION_MOVE:
                float x = Math.max(0, Math.min(track(), event.getX() - thumbWidth / 2f));
                progress = (long) (x / track() * max);
                invalidate();
                if (listener != null) listener.onProgressChanged(this, progress, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float left = thumbWidth / 2f;
        paint.setStrokeWidth(getHeight() / 8f);
        paint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawLine(left, cy, left + track(), cy, paint);
        paint.setColor(Color.parseColor("#A0C4FF"));
        canvas.drawLine(left, cy, left + track() * Math.min(bufferProgress, max) / Math.max(1, max), cy, paint);
        paint.setColor(Color.parseColor("#1677FF"));
        float x = track() * Math.min(progress, max) / Math.max(1, max);
        canvas.drawLine(left, cy, left + x, cy, paint);
        thumb.set(x, 0, x + thumbWidth, getHeight());
        canvas.drawRoundRect(thumb, cy, cy, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(getHeight() / 2f);
        canvas.drawText(thumbText, x + thumbWidth / 2f, cy + getHeight() / 6f, paint);
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, float progress, boolean fromUser);

        void onStartTrackingTouch(BubbleSeekBar bubbleSeekBar);

        void onStopTrackingTouch(BubbleSeekBar bubbleSeekBar);

        default void onDirectChange(int progress) {
        }
    }
}
