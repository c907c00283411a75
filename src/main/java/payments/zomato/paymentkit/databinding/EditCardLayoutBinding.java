package payments.zomato.paymentkit.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.molecules.ZTextInputField;

import payments.zomato.paymentkit.ui.molecules.PaymentsNoContentView;

/**
 * View binding for the edit-card layout; holds the card header, nickname field, action buttons and
 * error/retry views.
 */
public final class EditCardLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ZTextView titleText;
    @NonNull
    public final PaymentsNoContentView noContentView;
    /**
     * A ConstraintLayout Group, so its visibility applies to all of its referenced views at once.
     */
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final ZButton cancelButton;
    @NonNull
    public final ZTextView subtitleText;
    @NonNull
    public final ZRoundedImageView cardImage;
    @NonNull
    public final ZTextView cardNameText;
    @NonNull
    public final ZButtonWithLoader submitButton;
    @NonNull
    public final ZTextInputField nicknameInput;
    @NonNull
    public final ZButton deleteButton;
    @NonNull
    public final ZButton saveButton;
    @NonNull
    public final ZTextView errorText;
    @NonNull
    public final ZButton retryButton;
    @NonNull
    public final ZButton continueButton;

    public EditCardLayoutBinding(@NonNull FrameLayout rootView, @NonNull ZTextView titleText, @NonNull PaymentsNoContentView noContentView, @NonNull Group contentGroup, @NonNull ZButton cancelButton, @NonNull ZTextView subtitleText, @NonNull ZRoundedImageView cardImage, @NonNull ZTextView cardNameText, @NonNull ZButtonWithLoader submitButton, @NonNull ZTextInputField nicknameInput, @NonNull ZButton deleteButton, @NonNull ZButton saveButton, @NonNull ZTextView errorText, @NonNull ZButton retryButton, @NonNull ZButton continueButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.noContentView = noContentView;
        this.contentGroup = contentGroup;
        this.cancelButton = cancelButton;
        this.subtitleText = subtitleText;
        this.cardImage = cardImage;
        this.cardNameText = cardNameText;
        this.submitButton = submitButton;
        this.nicknameInput = nicknameInput;
        this.deleteButton = deleteButton;
        this.saveButton = saveButton;
        this.errorText = errorText;
        this.retryButton = retryButton;
        this.continueButton = continueButton;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
