package com.selnenia.brazilevent.util.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * A zoomable floor plan with one pin drawn at a point of the image.
 */
public class PinView extends SubsamplingScaleImageView {

    private static final float PIN_RADIUS = 12f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PointF mPin;

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.RED);
    }

    /**
     * Places the pin at the image point, and centres the view on it when asked.
     */
    public void setPin(PointF pin, boolean centre) {
        mPin = pin;
        if (centre && isReady()) {
            setScaleAndCenter(getScale(), pin);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPin != null && isReady()) {
            PointF point = sourceToViewCoord(mPin);
            if (point != null) {
                canvas.drawCircle(point.x, point.y, PIN_RADIUS * getResources().getDisplayMetrics().density, mPaint);
            }
        }
    }
}
