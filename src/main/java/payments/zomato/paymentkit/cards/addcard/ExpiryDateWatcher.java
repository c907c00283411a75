package payments.zomato.paymentkit.cards.addcard;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Calendar;

/**
 * Keeps the expiry field in the MM/YY form the add-card screen submits (the slash goes in after the
 * month digits) and tells the listener after each edit whether the text is a complete date that
 * has not passed.
 */
public final class ExpiryDateWatcher implements TextWatcher {

    public interface ExpiryListener {
        default void onExpiryChanged(boolean valid) {
        }
    }

    private final EditText editText;
    private final ExpiryListener listener;
    /** Set while this watcher rewrites the text, so its own change is not handled again. */
    private boolean formatting = false;

    public ExpiryDateWatcher(EditText editText, ExpiryListener listener) {
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) return;
        String digits = s.toString().replaceAll("\\D", "");
        if (digits.length() > 4) {
            digits = digits.substring(0, 4);
        }
        String formatted = digits.length() > 2 ? digits.substring(0, 2) + "/" + digits.substring(2) : digits;
        if (!formatted.equals(s.toString())) {
            formatting = true;
            editText.setText(formatted);
            editText.setSelection(formatted.length());
            formatting = false;
        }
        listener.onExpiryChanged(isValidExpiry(formatted));
    }

    /** "MM/YY" with a month from 01 to 12, in the current month or later: "12/30" is valid. */
    public static boolean isValidExpiry(String text) {
        if (text == null || !text.matches("(0[1-9]|1[0-2])/\\d{2}")) return false;
        int month = Integer.parseInt(text.substring(0, 2));
        int year = 2000 + Integer.parseInt(text.substring(3));
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        int currentMonth = now.get(Calendar.MONTH) + 1;
        return year > currentYear || (year == currentYear && month >= currentMonth);
    }
}
