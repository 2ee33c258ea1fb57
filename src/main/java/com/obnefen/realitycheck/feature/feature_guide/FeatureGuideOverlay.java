/*
 * Draws a full-size translucent black layer with a pill-shaped hole cut out around the masking
 * rectangle. Each draw clears an offscreen bitmap, paints the dark layer into it, erases the
 * rounded rectangle with a CLEAR transfer mode and then copies the bitmap onto the view.
 * setMaskingRect swaps the rectangle and requests a redraw.
 */
package com.obnefen.realitycheck.feature.feature_guide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class FeatureGuideOverlay extends View {
    private Rect tempRect = new Rect();
    /**
     * Empty until setMaskingRect is called, so no hole is cut before then.
     */
    private RectF maskRect = new RectF();
    private Bitmap overlayBitmap;
    private Canvas overlayCanvas;

    /**
     * Alpha out of 255: 179 / 255 is about 0.70, so the layer is roughly 70 percent opaque.
     */
    private int seventyPercentTransparency = 179;

    private Paint cleanPaint = new Paint();

    private Paint overlayPaint = new Paint();
    private Paint transparentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FeatureGuideOverlay(Context context) {
        super(context);
        init();
    }

    public FeatureGuideOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FeatureGuideOverlay(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        overlayPaint.setColor(Color.BLACK);
        overlayPaint.setAlpha(seventyPercentTransparency);

        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The bitmap is made once, at the view's size on first draw, and reused afterwards.
        if (overlayBitmap == null || overlayCanvas == null) {
            overlayBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            overlayCanvas = new Canvas(overlayBitmap);
        }
        overlayBitmap.eraseColor(Color.TRANSPARENT);
        overlayCanvas.drawRect(0, 0, overlayCanvas.getWidth(), overlayCanvas.getHeight(), overlayPaint);
        // A corner radius of half the height rounds the short sides into semicircles. CLEAR makes
        // those pixels fully transparent, so the view beneath shows through.
        overlayCanvas.drawRoundRect(maskRect, maskRect.height() / 2, maskRect.height() / 2, transparentPaint);
        canvas.drawBitmap(overlayBitmap, 0, 0, cleanPaint);
    }

    public void setMaskingRect(RectF rect) {
        maskRect = rect;
        invalidate();
    }
}
