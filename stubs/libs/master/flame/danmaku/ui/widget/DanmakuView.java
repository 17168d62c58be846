// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: each comment handed in
// flies from the right edge to the left in FLY_MS, on the first row free of a comment still entering.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.IDanmakuView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DanmakuView extends View implements IDanmakuView {
    private static final long FLY_MS = 6000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Item> mItems = new ArrayList<>();
    private boolean mPaused;
    private boolean mReleased;
    /** The time the layer was paused at, so that paused comments stand still. */
    private long mPausedAt;
    private long mPausedFor;

    private static class Item {
        final String text;
        final long start;
        final int row;
        final float width;

        Item(String text, long start, int row, float width) {
            this.text = text;
            this.start = start;
            this.row = row;
            this.width = width;
        }
    }

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        mPaint.setShadowLayer(2, 1, 1, Color.BLACK);
    }

    private long now() {
        return (mPaused ? mPausedAt : SystemClock.uptimeMillis()) - mPausedFor;
    }

    private float x(Item item) {
        return getWidth() - (getWidth() + item.width) * (now() - item.start) / FLY_MS;
    }

    @Override
    public void addDanmaku(CharSequence text) {
        if (mReleased || text == null) {
            return;
        }
        float width = mPaint.measureText(text.toString());
        int rows = Math.max(1, (int) (getHeight() / (mPaint.getFontSpacing() * 1.5f)));
        int row = 0;
        while (row < rows - 1 && rowBusy(row)) {
            row++;
        }
        mItems.add(new Item(text.toString(), now(), row, width));
        invalidate();
    }

    /** Whether a comment of that row has not yet left the right edge. */
    private boolean rowBusy(int row) {
        for (Item item : mItems) {
            if (item.row == row && x(item) + item.width > getWidth()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = mPaint.getFontSpacing() * 1.5f;
        for (Iterator<Item> it = mItems.iterator(); it.hasNext(); ) {
            Item item = it.next();
            float x = x(item);
            if (x + item.width < 0) {
                it.remove();
            } else {
                canvas.drawText(item.text, x, rowHeight * (item.row + 1), mPaint);
            }
        }
        if (!mItems.isEmpty() && !mPaused) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void pause() {
        if (!mPaused) {
            mPaused = true;
            mPausedAt = SystemClock.uptimeMillis();
        }
    }

    @Override
    public void resume() {
        if (mPaused) {
            mPaused = false;
            mPausedFor += SystemClock.uptimeMillis() - mPausedAt;
            invalidate();
        }
    }

    @Override
    public void release() {
        mReleased = true;
        mItems.clear();
        invalidate();
    }
}
