/*
 * Draws a solid rectangle with centred text as a Drawable. builder() returns a Builder typed as
 * IShapeBuilder; beginConfig switches to IConfigBuilder for text colour, width and height,
 * endConfig switches back, and buildRect copies the settings into a new TextDrawable. The text
 * size is picked at draw time from the bounds, so one drawable fits any view size.
 */
package com.selnenia.brazilevent.util.textdrawble;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A filled rectangle with a text centred on it, such as a name's initial in place of a picture.
 */
public class TextDrawable extends Drawable {

    private final Paint mShapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String mText;
    private final int mWidth;
    private final int mHeight;

    /**
     * Copies the builder's values, so changing the builder after buildRect does not alter this
     * drawable.
     */
    private TextDrawable(Builder builder, String text, int color) {
        mText = text;
        mWidth = builder.mWidth;
        mHeight = builder.mHeight;
        mShapePaint.setColor(color);
        mTextPaint.setColor(builder.mTextColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static IShapeBuilder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawRect(bounds, mShapePaint);
        // The text is half the shorter side: bounds of 100 by 60 give a text size of 30.
        mTextPaint.setTextSize(Math.min(bounds.width(), bounds.height()) / 2f);
        // ascent is negative and descent positive, so half their sum is the offset from the
        // baseline to the text's vertical middle; subtracting it centres the glyphs on centerY.
        float baseline = bounds.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(mText, bounds.centerX(), baseline, mTextPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        // Stays -1 unless width() was set; -1 tells a view the drawable has no intrinsic size, so
        // it takes the view's bounds.
        return mWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return mHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        mShapePaint.setAlpha(alpha);
        mTextPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mShapePaint.setColorFilter(colorFilter);
        mTextPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT, because anti-aliased edges and any alpha set through setAlpha can leave
        // pixels partly see-through.
        return PixelFormat.TRANSLUCENT;
    }

    public interface IShapeBuilder {
        IConfigBuilder beginConfig();

        TextDrawable buildRect(String text, int color);
    }

    public interface IConfigBuilder {
        IConfigBuilder textColor(int color);

        IConfigBuilder width(int width);

        IConfigBuilder height(int height);

        IShapeBuilder endConfig();
    }

    private static class Builder implements IShapeBuilder, IConfigBuilder {
        /**
         * The default text colour is opaque white.
         */
        private int mTextColor = 0xFFFFFFFF;
        private int mWidth = -1;
        private int mHeight = -1;

        @Override
        public IConfigBuilder beginConfig() {
            return this;
        }

        @Override
        public IConfigBuilder textColor(int color) {
            mTextColor = color;
            return this;
        }

        @Override
        public IConfigBuilder width(int width) {
            mWidth = width;
            return this;
        }

        @Override
        public IConfigBuilder height(int height) {
            mHeight = height;
            return this;
        }

        @Override
        public IShapeBuilder endConfig() {
            return this;
        }

        @Override
        public TextDrawable buildRect(String text, int color) {
            return new TextDrawable(this, text, color);
        }
    }
}
