/*
 * View binding that holds a FrameLayout root with text views, a button, an empty-state view and a
 * seek bar. It has no inflate or bind factory, so whoever builds it must find each view and pass
 * it in, and nothing checks them for null.
 */
package payments.zomato.paymentkit.databinding;

import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZTextView;

import payments.zomato.paymentkit.ui.molecules.PaymentsNoContentView;

public final class CvvScreenBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ZTextView headerText;
    @NonNull
    public final ZTextView bodyText;
    @NonNull
    public final PaymentsNoContentView noContentView;
    @NonNull
    public final ZTextView amountText;
    @NonNull
    public final ZTextView dateText;
    @NonNull
    public final ZButton actionButton;
    @NonNull
    public final ZTextView labelText;
    @NonNull
    public final ZTextView valueText;
    @NonNull
    public final ZTextView footerText;
    @NonNull
    public final ZTextView hintText;
    @NonNull
    public final SeekBar seekBar;

    public CvvScreenBinding(@NonNull FrameLayout rootView, @NonNull ZTextView headerText, @NonNull ZTextView bodyText, @NonNull PaymentsNoContentView noContentView, @NonNull ZTextView amountText, @NonNull ZTextView dateText, @NonNull ZButton actionButton, @NonNull ZTextView labelText, @NonNull ZTextView valueText, @NonNull ZTextView footerText, @NonNull ZTextView hintText, @NonNull SeekBar seekBar) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.noContentView = noContentView;
        this.amountText = amountText;
        this.dateText = dateText;
        this.actionButton = actionButton;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.seekBar = seekBar;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
