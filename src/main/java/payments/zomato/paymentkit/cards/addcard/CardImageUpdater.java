package payments.zomato.paymentkit.cards.addcard;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;

/**
 * Shows a loaded card network logo at the end of the card number field, where the screen clears it
 * again when the number is emptied. Posted to the UI thread by the image load callback.
 */
public final class CardImageUpdater implements Runnable {
    public final ZomatoAddCardActivity activity;
    public final Bitmap bitmap;

    public CardImageUpdater(ZomatoAddCardActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (bitmap == null) return;
        EditText field = activity.cardNumberField.getEditText();
        field.setCompoundDrawablesWithIntrinsicBounds(null, null,
                new BitmapDrawable(field.getResources(), bitmap), null);
    }
}
