/*
 * Turns an HTML string into styled Spanned text that a text view can show.
 */
package payments.zomato.paymentkit.ui.utils;

import android.text.Html;
import android.text.Spanned;

public final class HtmlUtils {
    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, 63);
    }
}
