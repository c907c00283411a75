/*
 * View binding for the edit_card_layout resource: inflate builds the view tree, bind looks up 32
 * child views by id and passes them with the FrameLayout root to the constructor, and getRoot
 * returns that root. Every view bind asks for is required, including a payment-method block, an
 * amount field and four tile buttons, so a layout lacking any one of them cannot be bound. bind
 * checks the ids in a fixed order and stops at the first missing one with a NullPointerException
 * naming its resource. A root that is not a FrameLayout fails on the cast instead.
 */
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;
import android.widget.EditText;
import com.google.android.material.textfield.TextInputEditText;

public final class EditCardLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ZTextView titleText;
    @NonNull
    public final PaymentsNoContentView noContentView;
    /**
     * A ConstraintLayout Group draws nothing; it only applies visibility and similar changes to
     * the views it references.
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

    @NonNull
    public final ZTextInputField amountInput;

    @NonNull
    public final ZTextView errorMessage;

    /**
     * A material TextInputEditText, distinct from the ZTextInputField fields above; bind requires
     * the view under input_field to be assignable to it.
     */
    @NonNull
    public final TextInputEditText inputField;

    /**
     * Same type as noContentView but bound from a different id, so the two are separate views.
     */
    @NonNull
    public final PaymentsNoContentView loader;

    @NonNull
    public final ZButtonWithLoader loaderButton;

    @NonNull
    public final ZButtonWithLoader payButton;

    /**
     * Typed as plain View, so any kind of view with the id payment_instrument_info satisfies bind.
     */
    @NonNull
    public final View paymentInstrumentInfo;

    @NonNull
    public final ZButton paymentMethodButtonChange;

    @NonNull
    public final ZTextView paymentMethodDesc;

    @NonNull
    public final ZRoundedImageView paymentMethodImageView;

    @NonNull
    public final ZTextView paymentMethodName;

    @NonNull
    public final ZTextView titleTextView;

    /**
     * A plain EditText; a subclass such as TextInputEditText under that id would also be accepted.
     */
    @NonNull
    public final EditText topUpAmountField;

    @NonNull
    public final ZButton topUpFirstTileButton;

    @NonNull
    public final ZButton topUpFourthTileButton;

    @NonNull
    public final ZTextView topUpMinimumMessage;

    @NonNull
    public final ZButton topUpSecondTileButton;

    @NonNull
    public final ZButton topUpThirdTileButton;

    /**
     * Thirty-three positional arguments, many of the same type, so a swapped pair compiles
     * unnoticed; bind passes them in declaration order. The order of the assignments here does not
     * matter, since each field is written once and nothing reads them in the constructor.
     */
    public EditCardLayoutBinding(@NonNull FrameLayout rootView, @NonNull ZTextView titleText, @NonNull PaymentsNoContentView noContentView, @NonNull Group contentGroup, @NonNull ZButton cancelButton, @NonNull ZTextView subtitleText, @NonNull ZRoundedImageView cardImage, @NonNull ZTextView cardNameText, @NonNull ZButtonWithLoader submitButton, @NonNull ZTextInputField nicknameInput, @NonNull ZButton deleteButton, @NonNull ZButton saveButton, @NonNull ZTextView errorText, @NonNull ZButton retryButton, @NonNull ZButton continueButton, @NonNull ZTextInputField amountInput, @NonNull ZTextView errorMessage, @NonNull TextInputEditText inputField, @NonNull PaymentsNoContentView loader, @NonNull ZButtonWithLoader loaderButton, @NonNull ZButtonWithLoader payButton, @NonNull View paymentInstrumentInfo, @NonNull ZButton paymentMethodButtonChange, @NonNull ZTextView paymentMethodDesc, @NonNull ZRoundedImageView paymentMethodImageView, @NonNull ZTextView paymentMethodName, @NonNull ZTextView titleTextView, @NonNull EditText topUpAmountField, @NonNull ZButton topUpFirstTileButton, @NonNull ZButton topUpFourthTileButton, @NonNull ZTextView topUpMinimumMessage, @NonNull ZButton topUpSecondTileButton, @NonNull ZButton topUpThirdTileButton) {
        this.amountInput = amountInput;
        this.errorMessage = errorMessage;
        this.inputField = inputField;
        this.loader = loader;
        this.loaderButton = loaderButton;
        this.payButton = payButton;
        this.paymentInstrumentInfo = paymentInstrumentInfo;
        this.paymentMethodButtonChange = paymentMethodButtonChange;
        this.paymentMethodDesc = paymentMethodDesc;
        this.paymentMethodImageView = paymentMethodImageView;
        this.paymentMethodName = paymentMethodName;
        this.titleTextView = titleTextView;
        this.topUpAmountField = topUpAmountField;
        this.topUpFirstTileButton = topUpFirstTileButton;
        this.topUpFourthTileButton = topUpFourthTileButton;
        this.topUpMinimumMessage = topUpMinimumMessage;
        this.topUpSecondTileButton = topUpSecondTileButton;
        this.topUpThirdTileButton = topUpThirdTileButton;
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
        // Returns the same root on every call; the binding never replaces it.
        return this.rootView;
    }

    @NonNull
    public static EditCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, attributes such as layout_width on the root cannot be turned into
        // layout params and are dropped, and the root stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so the call returns the layout's
        // own root rather than the parent; a non-null parent still supplies the layout params.
        // When attachToParent is true the parent must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.edit_card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate routes end in bind, so an incomplete layout fails the same way whichever is
        // used.
        return bind(root);
    }

    @NonNull
    public static EditCardLayoutBinding bind(@NonNull View rootView) {
        // Holds the id last tried, so after a break it names exactly the view that was missing.
        int id;
        // Every break jumps past the return to the code that throws; the block cannot end normally
        // because its last statement is a return.
        missingId: {
            id = R.id.title_text;
            // findChildViewById looks through the root's children and their subtrees but not the
            // root itself. It returns null when the root is not a ViewGroup, so for such a root
            // every bind fails at title_text.
            ZTextView v_titleText = ViewBindings.findChildViewById(rootView, id);
            if (v_titleText == null) {
                break missingId;
            }
            id = R.id.no_content_view;
            // As with every lookup, the type comes from the variable: a view of another class
            // under this id throws ClassCastException on assignment instead of the missing-view
            // error.
            PaymentsNoContentView v_noContentView = ViewBindings.findChildViewById(rootView, id);
            if (v_noContentView == null) {
                break missingId;
            }
            id = R.id.content_group;
            // A Group found this way must exist in the view tree like any other view, even though
            // it has no visible content.
            Group v_contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (v_contentGroup == null) {
                break missingId;
            }
            id = R.id.cancel_button;
            ZButton v_cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (v_cancelButton == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            ZTextView v_subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (v_subtitleText == null) {
                break missingId;
            }
            id = R.id.card_image;
            ZRoundedImageView v_cardImage = ViewBindings.findChildViewById(rootView, id);
            if (v_cardImage == null) {
                break missingId;
            }
            id = R.id.card_name_text;
            ZTextView v_cardNameText = ViewBindings.findChildViewById(rootView, id);
            if (v_cardNameText == null) {
                break missingId;
            }
            id = R.id.submit_button;
            ZButtonWithLoader v_submitButton = ViewBindings.findChildViewById(rootView, id);
            if (v_submitButton == null) {
                break missingId;
            }
            id = R.id.nickname_input;
            ZTextInputField v_nicknameInput = ViewBindings.findChildViewById(rootView, id);
            if (v_nicknameInput == null) {
                break missingId;
            }
            id = R.id.delete_button;
            ZButton v_deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (v_deleteButton == null) {
                break missingId;
            }
            id = R.id.save_button;
            // Order decides the report: if both title_text and save_button were missing, only
            // title_text would be named, and fixing it would reveal save_button on the next run.
            ZButton v_saveButton = ViewBindings.findChildViewById(rootView, id);
            if (v_saveButton == null) {
                break missingId;
            }
            id = R.id.error_text;
            ZTextView v_errorText = ViewBindings.findChildViewById(rootView, id);
            if (v_errorText == null) {
                break missingId;
            }
            id = R.id.retry_button;
            ZButton v_retryButton = ViewBindings.findChildViewById(rootView, id);
            if (v_retryButton == null) {
                break missingId;
            }
            id = R.id.continue_button;
            ZButton v_continueButton = ViewBindings.findChildViewById(rootView, id);
            if (v_continueButton == null) {
                break missingId;
            }
            id = R.id.amount_input;
            ZTextInputField v_amountInput = ViewBindings.findChildViewById(rootView, id);
            if (v_amountInput == null) {
                break missingId;
            }

            id = R.id.error_message;
            ZTextView v_errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (v_errorMessage == null) {
                break missingId;
            }

            id = R.id.input_field;
            TextInputEditText v_inputField = ViewBindings.findChildViewById(rootView, id);
            if (v_inputField == null) {
                break missingId;
            }

            // loader has the same class as no_content_view, which was checked earlier; both ids
            // must be present separately.
            id = R.id.loader;
            PaymentsNoContentView v_loader = ViewBindings.findChildViewById(rootView, id);
            if (v_loader == null) {
                break missingId;
            }

            id = R.id.loader_button;
            ZButtonWithLoader v_loaderButton = ViewBindings.findChildViewById(rootView, id);
            if (v_loaderButton == null) {
                break missingId;
            }

            id = R.id.pay_button;
            ZButtonWithLoader v_payButton = ViewBindings.findChildViewById(rootView, id);
            if (v_payButton == null) {
                break missingId;
            }

            id = R.id.payment_instrument_info;
            // The lookup is typed View, so only the absence of payment_instrument_info can fail
            // here, never its class.
            View v_paymentInstrumentInfo = ViewBindings.findChildViewById(rootView, id);
            if (v_paymentInstrumentInfo == null) {
                break missingId;
            }

            id = R.id.payment_method_button_change;
            ZButton v_paymentMethodButtonChange = ViewBindings.findChildViewById(rootView, id);
            if (v_paymentMethodButtonChange == null) {
                break missingId;
            }

            id = R.id.payment_method_desc;
            ZTextView v_paymentMethodDesc = ViewBindings.findChildViewById(rootView, id);
            if (v_paymentMethodDesc == null) {
                break missingId;
            }

            id = R.id.payment_method_image_view;
            ZRoundedImageView v_paymentMethodImageView = ViewBindings.findChildViewById(rootView, id);
            if (v_paymentMethodImageView == null) {
                break missingId;
            }

            id = R.id.payment_method_name;
            ZTextView v_paymentMethodName = ViewBindings.findChildViewById(rootView, id);
            if (v_paymentMethodName == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            ZTextView v_titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (v_titleTextView == null) {
                break missingId;
            }

            id = R.id.top_up_amount_field;
            EditText v_topUpAmountField = ViewBindings.findChildViewById(rootView, id);
            if (v_topUpAmountField == null) {
                break missingId;
            }

            id = R.id.top_up_first_tile_button;
            ZButton v_topUpFirstTileButton = ViewBindings.findChildViewById(rootView, id);
            if (v_topUpFirstTileButton == null) {
                break missingId;
            }

            id = R.id.top_up_fourth_tile_button;
            ZButton v_topUpFourthTileButton = ViewBindings.findChildViewById(rootView, id);
            if (v_topUpFourthTileButton == null) {
                break missingId;
            }

            id = R.id.top_up_minimum_message;
            ZTextView v_topUpMinimumMessage = ViewBindings.findChildViewById(rootView, id);
            if (v_topUpMinimumMessage == null) {
                break missingId;
            }

            id = R.id.top_up_second_tile_button;
            ZButton v_topUpSecondTileButton = ViewBindings.findChildViewById(rootView, id);
            if (v_topUpSecondTileButton == null) {
                break missingId;
            }

            id = R.id.top_up_third_tile_button;
            // The last lookup; once it passes, all 32 views are known to be non-null.
            ZButton v_topUpThirdTileButton = ViewBindings.findChildViewById(rootView, id);
            if (v_topUpThirdTileButton == null) {
                break missingId;
            }

            // The cast to FrameLayout is checked only at run time; a root of another type throws
            // ClassCastException here even when every child was found.
            return new EditCardLayoutBinding((FrameLayout) rootView, v_titleText, v_noContentView, v_contentGroup, v_cancelButton, v_subtitleText, v_cardImage, v_cardNameText, v_submitButton, v_nicknameInput, v_deleteButton, v_saveButton, v_errorText, v_retryButton, v_continueButton, v_amountInput, v_errorMessage, v_inputField, v_loader, v_loaderButton, v_payButton, v_paymentInstrumentInfo, v_paymentMethodButtonChange, v_paymentMethodDesc, v_paymentMethodImageView, v_paymentMethodName, v_titleTextView, v_topUpAmountField, v_topUpFirstTileButton, v_topUpFourthTileButton, v_topUpMinimumMessage, v_topUpSecondTileButton, v_topUpThirdTileButton);
        }
        // getResourceName returns the full package:type/entry form, so the message ends in
        // something like id/save_button; the exception is thrown rather than a null binding
        // returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
