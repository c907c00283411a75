package com.zomato.ui.lib.atom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ticket-shaped background: a rounded card with a semicircular notch (scallop) cut into both
 * sides at a height given as a percentage, an optional dashed divider between the notches and a
 * border.
 */
public class ZTicketBackground extends View {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();

    private int scallopRadius;
    private boolean showDivider = true;
    private int borderWidth;
    private float cornerRadius;
    public float scallopPositionPercent = 50f;
    private int[] gradientColors;
    private GradientDrawable.Orientation gradientOrientation;

    public ZTicketBackground(Context context) {
        this(context, null);
    }

    public ZTicketBackground(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZTicketBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        scallopRadius = Math.round(8 * density);
        cornerRadius = 8 * density;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.TRANSPARENT);
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setStrokeWidth(density);
        dividerPaint.setColor(0xFFE8E8E8);
        dividerPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 4 * density}, 0));
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public int getScallopRadius() {
        return scallopRadius;
    }

    public void setScallopRadius(int scallopRadius) {
        this.scallopRadius = scallopRadius;
        invalidate();
    }

    public boolean getShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
        invalidate();
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        borderPaint.setStrokeWidth(borderWidth);
        invalidate();
    }

    public int getBorderColor() {
        return borderPaint.getColor();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    /** Height of the notches, as a percentage of the view's height from the top. */
    public void setScallopPositionPercent(float percent) {
        this.scallopPositionPercent = percent;
        invalidate();
    }

    /** Fill colour of the ticket (the view's own background stays clear). */
    @Override
    public void setBackgroundColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setTicketBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    /**
     * Fills the ticket with a linear gradient of colors along orientation (left to right when
     * null). Null or fewer than two colours go back to the plain fill colour.
     */
    public void setGradientColors(int[] colors, GradientDrawable.Orientation orientation) {
        gradientColors = colors != null && colors.length >= 2 ? colors : null;
        gradientOrientation = orientation;
        invalidate();
    }

    private Shader gradientShader() {
        if (gradientColors == null) return null;
        float w = getWidth();
        float h = getHeight();
        GradientDrawable.Orientation o = gradientOrientation != null ? gradientOrientation : GradientDrawable.Orientation.LEFT_RIGHT;
        float x0 = 0, y0 = 0, x1 = 0, y1 = 0;
        switch (o) {
            case TOP_BOTTOM: y1 = h; break;
            case BOTTOM_TOP: y0 = h; break;
            case RIGHT_LEFT: x0 = w; break;
            case TL_BR: x1 = w; y1 = h; break;
            case BR_TL: x0 = w; y0 = h; break;
            case TR_BL: x0 = w; y1 = h; break;
            case BL_TR: y0 = h; x1 = w; break;
            default: x1 = w; break;
        }
        return new LinearGradient(x0, y0, x1, y1, gradientColors, null, Shader.TileMode.CLAMP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = borderWidth / 2f;
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        float notchY = getHeight() * scallopPositionPercent / 100f;
        path.reset();
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        if (scallopRadius > 0) {
            Path notches = new Path();
            notches.addCircle(0, notchY, scallopRadius, Path.Direction.CW);
            notches.addCircle(getWidth(), notchY, scallopRadius, Path.Direction.CW);
            path.op(notches, Path.Op.DIFFERENCE);
        }
        fillPaint.setShader(gradientShader());
        canvas.drawPath(path, fillPaint);
        if (borderWidth > 0) {
            canvas.drawPath(path, borderPaint);
        }
        if (showDivider) {
            canvas.drawLine(scallopRadius + borderWidth, notchY, getWidth() - scallopRadius - borderWidth, notchY, dividerPaint);
        }
    }
}
