/*
 * Draws a text range normally and adds a dashed underline in a chosen color. The dash paint is
 * built once in the constructor. Each draw measures the stored string again to get the underline
 * width, while getSize reports the width of the spanned characters.
 */
package payments.zomato.paymentkit.nativeotp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.style.ReplacementSpan;

import ticketnew.android.ui.R;

public class DashedUnderlineSpan extends ReplacementSpan {
    public float textWidth;
    public final Paint paint;
    public final Context context;
    public final String text;

    public DashedUnderlineSpan(int color, String text, Context context) {
        this.context = context;
        this.paint = new Paint();
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.STROKE);
        // Dashes of 10 pixels separated by 5-pixel gaps, starting at phase 0.
        this.paint.setPathEffect(new DashPathEffect(new float[]{10, 5}, 0));
        this.paint.setStrokeWidth(context.getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_pico));
        this.text = text;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(text, start, end, x, y, paint);
        // The width comes from the constructor string measured with the text paint, so the line
        // matches the drawn range only when that string equals the spanned text.
        textWidth = paint.measureText(this.text);
        // Dashed line just below the baseline, as wide as the stored text
        Path path = new Path();
        path.moveTo(x, y + context.getResources().getDimensionPixelOffset(R.dimen.size_3));
        path.lineTo(textWidth + x, y + context.getResources().getDimensionPixelOffset(R.dimen.size_3));
        canvas.drawPath(path, this.paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) paint.measureText(text, start, end);
    }
}
