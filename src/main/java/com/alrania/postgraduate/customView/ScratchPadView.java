/*
 * Draws freehand strokes over whatever lies beneath it. Each touch-down starts a new sub-path in
 * one shared Path, and each move extends it with a straight segment. onDraw strokes the whole Path
 * with one paint, and clear empties it and redraws.
 */
package com.alrania.postgraduate.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import com.alrania.postgraduate.R;

/** A see-through scratch pad over a question, drawing the finger's path. */
public class ScratchPadView extends View {
    /**
     * Holds every stroke since the last clear, so all of them are redrawn on each frame.
     */
    private final Path mPath = new Path();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScratchPadView(Context context) {
        super(context);
        mPaint.setColor(context.getResources().getColor(R.color.color_wrong));
        mPaint.setStyle(Paint.Style.STROKE);
        // The width is 4 dp in pixels, for example 8 px at density 2.
        mPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void clear() {
        mPath.reset();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Other actions, such as ACTION_UP, add nothing to the Path.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mPath.moveTo(event.getX(), event.getY());
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            mPath.lineTo(event.getX(), event.getY());
        }
        invalidate();
        // Returning true claims the gesture, so the later MOVE events keep reaching this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(mPath, mPaint);
    }
}
