/*
 * Text span that applies one fixed color to the paint both when text is drawn and when it is
 * measured.
 */
package payments.zomato.paymentkit.nativeotp.view;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class ColorSpan extends MetricAffectingSpan {
    public final int color;

    public ColorSpan(int color) {
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setColor(color);
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        p.setColor(color);
    }
}
