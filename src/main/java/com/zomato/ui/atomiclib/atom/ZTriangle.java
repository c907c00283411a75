/*
 * View that fills a triangle with fillPaint and then outlines it with strokePaint, placing its
 * three vertices inside the view's bounds according to a Direction. The attribute constructor
 * reads colour and direction first and then calls initPaints, because the paints copy color and
 * borderColor when created. Setters for colour and direction update the field, the paint or both,
 * and invalidate. Vertices are recomputed from getWidth and getHeight on every draw, so the
 * triangle follows resizes.
 */
package com.zomato.ui.atomiclib.atom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.zomato.ui.atomiclib.AtomicStyleables;

import ticketnew.android.ui.R;

public class ZTriangle extends View {

    public Direction direction = Direction.SOUTH;
    /**
     * Field initialisers run after super(), so getContext is already usable here.
     */
    public int color = getContext().getResources().getColor(R.color.sushi_black);
    /**
     * Colour int 0 is fully transparent, so no outline shows until setBorderColor is called.
     */
    public int borderColor = 0;

    /**
     * Both paints are null until initPaints runs; the two constructors call it last.
     */
    public Paint fillPaint;
    public Paint strokePaint;

    public ZTriangle(Context context)
    {
        super(context);
        initPaints();
    }

    public final void initPaints() {
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(color);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(borderColor);
        // The stroke width comes from the sushi_spacing_pico dimension in whole pixels.
        strokePaint.setStrokeWidth(getContext().getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_pico));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Point a = pointA(direction);
        Point b = pointB(direction);

        Path p = new Path();
        p.moveTo(a.x, a.y);
        p.lineTo(b.x, b.y);
        p.lineTo(pointC(direction).x, pointC(direction).y);

        canvas.drawPath(p, fillPaint);

        a = pointA(direction);
        b = pointB(direction);

        // the outline visits the last two vertices in the opposite order
        p = new Path();
        p.moveTo(a.x, a.y);
        p.lineTo(pointC(direction).x, pointC(direction).y);
        p.lineTo(b.x, b.y);

        // The stroke is drawn after the fill so the outline lies on top of it.
        canvas.drawPath(p, strokePaint);

    }

    /**
     * For a 100x40 view: NORTH gives (0, 40), EAST (100, 20), WEST (0, 20), and SOUTH falls
     * through to the origin (0, 0).
     */
    private Point pointA(Direction d) {
        Point a = new Point();
        a.x = 0;
        a.y = 0;

        int width = getWidth();
        int height = getHeight();

        if(d.equals(Direction.NORTH))
        {
            a.y += height;
        }
        else if(d.equals(Direction.EAST))
        {
            a.x = width;
            a.y = height / 2;
        }
        else if(d.equals(Direction.WEST))
        {
            a.x = 0;
            a.y = height / 2;
        }

        return a;
    }

    /**
     * The local a is only the origin used as an offset; for a 100x40 view NORTH gives (100, 40),
     * SOUTH (100, 0), EAST (0, 0) and WEST (100, 0).
     */
    private Point pointB(Direction d) {
        Point a = new Point();
        a.x = 0;
        a.y = 0;

        int width = getWidth();
        int height = getHeight();

        Point c = new Point();
        if(d.equals(Direction.NORTH))
        {
            a.y += height;
            c.x = a.x + width;
            c.y = a.y;
        }
        else if(d.equals(Direction.SOUTH))
        {
            c.x = a.x + width;
            c.y = a.y;
        }
        else if(d.equals(Direction.EAST))
        {
            c.x = 0;
            c.y = 0;
        }
        else if(d.equals(Direction.WEST))
        {
            c.x = width;
            c.y = 0;
        }

        return c;
    }

    /**
     * For a 100x40 view NORTH gives (50, 0), EAST (0, 40) and WEST (100, 40).
     */
    private Point pointC(Direction d) {
        Point a = new Point();
        a.x = 0;
        a.y = 0;

        int width = getWidth();
        int height = getHeight();

        Point c = new Point();


        if(d.equals(Direction.NORTH))
        {
            c.x = a.x + width / 2;
            c.y = 0;
        }
        else if(d.equals(Direction.SOUTH))
        {
            c.x = a.x + width / 2;
            c.y = a.y + width / 2;
        }
        else if(d.equals(Direction.EAST))
        {
            c.x = 0;
            c.y = height;
        }
        else if(d.equals(Direction.WEST))
        {
            c.x = width;
            c.y = height;
        }

        return c;
    }

    /**
     * Unlike the fill colour, this is applied only to strokePaint.
     */
    public void setBorderColor(int color)
    {
        this.borderColor = color;
        strokePaint.setColor(this.borderColor);
        invalidate();
    }

    /**
     * Does not invalidate, so the new width appears on the next draw; a null argument throws on
     * unboxing.
     */
    public void setBorderWidth(Integer width){
        strokePaint.setStrokeWidth(width.intValue());
    }

    public void setColor(int color)
    {
        this.color = color;
        fillPaint.setColor(color);
        invalidate();
    }

    public void setDirection(Direction direction)
    {
        this.direction = direction;
        invalidate();
    }

    /**
     * The integers match the direction value read from XML in the attribute constructor.
     */
    public static enum Direction
    {
        NORTH(0),
        EAST(1),
        SOUTH(2),
        WEST(3);

        private int maping;

        Direction(int maping){
            this.maping = maping;
        }

        public static int getMapping(Direction direction){
            return direction.maping;
        }
    }

    public ZTriangle(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Repeats the field initialiser values so the defaults below read from them.
        direction = Direction.SOUTH;
        color = getContext().getResources().getColor(R.color.sushi_black);
        borderColor = 0;
        TypedArray a = context.obtainStyledAttributes(attrs, AtomicStyleables.triangleAttrs);
        // A missing direction defaults to SOUTH's mapping, 2.
        int directionIndex = a.getInt(1, Direction.getMapping(direction));
        int color = a.getColor(0, this.color);

        this.color = color;

        // Values outside 0 to 3 leave direction at SOUTH.
        switch (directionIndex){
            case 0:
                direction = Direction.NORTH;
                break;
            case 1:
                direction = Direction.EAST;
                break;
            case 2:
                direction = Direction.SOUTH;
                break;
            case 3:
                direction = Direction.WEST;
                break;
            default:
                break;
        }

        a.recycle();
        // Called after the attributes are read so the fill paint takes the XML colour.
        initPaints();
    }
}
