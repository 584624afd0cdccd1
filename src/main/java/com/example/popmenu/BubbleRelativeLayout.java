/*
 * Draws a speech-bubble background behind a RelativeLayout: a rounded body with a triangular arrow
 * rising from its top edge. The setters store the colour and the arrow offset and then invalidate.
 * onDraw rebuilds one reused path from the current size on every pass, and the constructor's
 * padding keeps children inside the body.
 */
package com.example.popmenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The menu's bubble: a rounded body filled with the colour RightTopMenu sets, with a small arrow on
 * its top edge. The arrow sits near the right edge and moves left by arrowX dp.
 */
public class BubbleRelativeLayout extends RelativeLayout {

    //气泡三角形宽度、高度 (dp)
    private static final float ARROW_W = 15.f;
    private static final float ARROW_H = 8.f;
    private static final float RADIUS = 6.f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private float mArrowX;

    public BubbleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw unless this flag is cleared, so without this line the bubble
        // would never be painted.
        setWillNotDraw(false);
        setPadding(0, (int) dp(ARROW_H), 0, (int) dp(RADIUS));
    }

    public void setBubbleColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void setArrowX(float arrowX) {
        mArrowX = arrowX;
        invalidate();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float arrowW = dp(ARROW_W);
        float arrowH = dp(ARROW_H);
        // Right end of the arrow's base, in px. At density 3, width 450 and arrowX 0, this is 450
        // − 18 − 22.5 = 409.5, so the base spans 364.5 to 409.5 and the tip sits at 387.
        float right = getWidth() - dp(RADIUS) - arrowW / 2 - dp(mArrowX);
        mPath.reset();
        mPath.addRoundRect(new RectF(0, arrowH, getWidth(), getHeight()), dp(RADIUS), dp(RADIUS), Path.Direction.CW);
        // The base sits one pixel below the body's top edge, so the triangle overlaps the body
        // rather than only touching it.
        mPath.moveTo(right - arrowW, arrowH + 1);
        mPath.lineTo(right - arrowW / 2, 0);
        mPath.lineTo(right, arrowH + 1);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
        super.onDraw(canvas);
    }
}
