/*
 * Runs the screen where a user enters a card's name, number and expiry, picks a personal, business
 * or other label, and submits the card through AddCardPresenter. onCreate finds the views, hands
 * the launch extras to the presenter and wires the listeners. The activity then serves as the
 * CardAddView the presenter calls back to set titles, texts, errors, card images and results. A
 * watcher on the number field picks the card type by bin pattern, regroups the digits, validates
 * them and decides on a promo warning, while the name, expiry and toggle state feed
 * updatePayButtonState. Tapping pay leads to submitCard, which builds a ZomatoCard for the
 * presenter; a tokenisation result returns through onActivityResult and closes the screen.
 */
package payments.zomato.paymentkit.cards.addcard;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.application.edition.commons.base.BaseActionCallback;
import com.zomato.commons.helpers.KeyboardHelper;
import com.zomato.commons.helpers.ListUtils;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZCheckBox;
import com.zomato.ui.atomiclib.atom.ZSeparator;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.data.ColorToken;
import com.zomato.ui.atomiclib.molecules.ZTextInputField;
import com.zomato.ui.atomiclib.utils.AccessibilityUtils;
import com.zomato.ui.atomiclib.utils.InsetsProvider;
import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.zimageloader.ZImageLoader;

import java.lang.ref.Reference;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import payments.zomato.paymentkit.base.PaymentsBaseActivity;
import payments.zomato.paymentkit.cards.ZCard;
import payments.zomato.paymentkit.cards.request.ZomatoCard;
import payments.zomato.paymentkit.cards.request.ZomatoCardTypeData;
import payments.zomato.paymentkit.cards.response.AddCardButtonData;
import payments.zomato.paymentkit.cards.response.CardValidationModel;
import payments.zomato.paymentkit.cards.response.PromoElibleBinData;
import payments.zomato.paymentkit.common.PaymentsFragmentContainerActivity;
import payments.zomato.paymentkit.tracking.PaymentTracker;
import payments.zomato.paymentkit.ui.atoms.PaymentsTextInputField;
import payments.zomato.paymentkit.ui.dialogs.ConfirmDialog;
import payments.zomato.paymentkit.ui.molecules.PaymentsNoContentView;
import ticketnew.android.ui.R;

public class ZomatoAddCardActivity extends PaymentsBaseActivity implements CardAddView, ViewTreeObserver.OnGlobalLayoutListener {

    public static final int DEFAULT_CODE = 0;

    /**
     * Built in onCreate from the launch extras and read by most listeners, so those listeners
     * expect it to be non-null once the screen is set up.
     */
    public AddCardPresenter presenter;

    public ZTextInputField nameOnCardField;
    public PaymentsTextInputField cardNumberField;
    public ZTextInputField expiryDateField;
    public ZTextInputField nicknameField;
    public ZButton personalButton;
    public ZButton businessButton;
    public ZButton otherButton;
    public ZTextView pageDescription;
    public ZTextView securityText;
    public ZCheckBox saveCardCheckBox;
    public ZButton payButton;
    public ZSeparator separator;
    public PaymentsNoContentView noContentView;
    public ZTextView bottomTitle;
    public LinearLayout bottomView;
    public LinearLayout scrollLayout;
    public ScrollView scrollView;
    public ZCard selectedCard;
    public ZTextView promoWarningText;

    /**
     * Written by the expiry watcher's callback and consulted only when the selected card type has
     * expiry type 1.
     */
    public boolean expiryValid = false;
    /**
     * Set true by setCardNumberValid and false by showCardNumberError or an emptied number field;
     * updatePayButtonState depends on it.
     */
    public boolean cardNumberValid = false;
    /**
     * The three toggle flags are exclusive: each click handler clears the other two, so at most
     * one is true, and tapping the selected button again leaves none selected.
     */
    public boolean personalSelected = false;
    public boolean businessSelected = false;
    public boolean otherSelected = false;
    /**
     * Taken from the launch extras in onCreate and passed through getSourceLabel as the source of
     * every tracking event.
     */
    public String paymentSettingsPage = "";

    /**
     * Static helper. Showing the nickname field hides the separator and moves focus into the field
     * so the user can type at once; hiding it shows the separator again.
     */
    public static void setOtherNicknameVisible(ZomatoAddCardActivity zomatoAddCardActivity, boolean visible) {
        if (visible) {
            zomatoAddCardActivity.separator.setVisibility(View.GONE);
            zomatoAddCardActivity.nicknameField.setVisibility(View.VISIBLE);
            zomatoAddCardActivity.nicknameField.getEditText().requestFocus();
        } else {
            zomatoAddCardActivity.nicknameField.setVisibility(View.GONE);
            zomatoAddCardActivity.separator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Falls back to the default add-card title string when the presenter sends no title or an
     * empty one.
     */
    @Override
    public final void showTitle(String title) {
        if (title == null || title.isEmpty()) {
            setPageTitle(getString(R.string.renamedpayments_add_a_card));
        } else {
            setPageTitle(title);
        }
    }

    /**
     * Hides the security line entirely when there is no text, so no empty gap is left in the
     * layout.
     */
    @Override
    public final void setSecurityText(String securityText) {
        if (securityText == null || securityText.isEmpty()) {
            this.securityText.setVisibility(View.GONE);
        } else {
            this.securityText.setVisibility(View.VISIBLE);
            this.securityText.setText(securityText);
        }
    }

    /**
     * Making the checkbox visible also checks it, so a newly shown save option starts opted in.
     */
    @Override
    public final void setSaveCardVisibility(int visibility) {
        saveCardCheckBox.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            saveCardCheckBox.setChecked(true);
        }
    }

    /**
     * A hidden checkbox counts as unchecked whatever its stored checked state.
     */
    @Override
    public final boolean isSaveCardChecked() {
        if (saveCardCheckBox.getVisibility() == View.VISIBLE) {
            return saveCardCheckBox.isChecked();
        }
        return false;
    }

    /**
     * Re-styles all three buttons from the current flags; called after every toggle click so
     * exactly the selected one, or none, looks selected.
     */
    public static void updateToggleButtons(ZomatoAddCardActivity activity) {
        activity.styleToggleButton(activity.personalButton, activity.personalSelected);
        activity.styleToggleButton(activity.businessButton, activity.businessSelected);
        activity.styleToggleButton(activity.otherButton, activity.otherSelected);
    }

    /**
     * Selected buttons use the selection surface, border and primary text colours; unselected ones
     * use the primary background, subtle border and secondary text colours.
     */
    public final void styleToggleButton(ZButton button, boolean selected) {
        if (selected) {
            button.setButtonColor(ViewUtils2.getColor(this, ColorToken.COLOR_SURFACE_SELECTION));
            button.setStrokeColor(ColorStateList.valueOf(ViewUtils2.getColor(this, ColorToken.COLOR_BORDER_SELECTION)));
            button.setTextColor(ViewUtils2.getColor(this, ColorToken.COLOR_TEXT_PRIMARY));
        } else {
            button.setButtonColor(ViewUtils2.getColor(this, ColorToken.COLOR_BACKGROUND_PRIMARY));
            button.setStrokeColor(ColorStateList.valueOf(ViewUtils2.getColor(this, ColorToken.COLOR_BORDER_SUBTLE)));
            button.setTextColor(ViewUtils2.getColor(this, ColorToken.COLOR_TEXT_SECONDARY));
        }
    }

    /**
     * Each part is applied only when present, so a null button title keeps the layout's text and a
     * null bottom title leaves that view as it was.
     */
    @Override
    public final void setButtonData(AddCardButtonData data) {
        if (data.getButtonTitle() != null) {
            payButton.setText(data.getButtonTitle());
        }
        if (data.getBottomTitle() != null) {
            bottomTitle.setVisibility(View.VISIBLE);
            bottomTitle.setText(data.getBottomTitle());
        }
    }

    /**
     * Uses GONE rather than INVISIBLE so the hidden field takes no space.
     */
    @Override
    public final void setExpiryVisible(boolean visible) {
        expiryDateField.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Maps the settings-page extra to a tracking label: "1" gives "manage", while null or any
     * other value, such as "0", gives "select".
     */
    public static String getSourceLabel(String source) {
        if (source != null && source.equals("1")) {
            return "manage";
        } else {
            return "select";
        }
    }

    /**
     * Hides the loading overlay, marks the number invalid and shows the given error, or the
     * default invalid-number string when the error is null or empty; the pay button is then
     * recomputed.
     */
    @Override
    public final void showCardNumberError(String error) {
        setNoContentVisible(false);
        cardNumberValid = false;
        cardNumberField.setError(error != null && !error.isEmpty() ? error : getApplication().getResources().getString(R.string.renamedpayments_invalid_card_number));
        updatePayButtonState();
    }

    /**
     * An empty error string clears any error shown on the field before the pay button state is
     * recomputed.
     */
    @Override
    public final void setCardNumberValid() {
        cardNumberValid = true;
        cardNumberField.setError("");
        updatePayButtonState();
    }

    /**
     * The section title from the launch extras is copied into the result bundle and attached only
     * when extras exist; without them the caller still gets RESULT_OK, with an empty intent.
     */
    @Override
    public final void finishWithResult(Bundle result) {
        Intent resultIntent = new Intent();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            result.putString("section_title", extras.getString("section_title", null));
            resultIntent.putExtras(result);
        }
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Only a successful load changes the view; the failure, start, completion and cleared
     * callbacks do nothing, so the previous card image stays when a load fails.
     */
    @Override
    public final void loadCardImage(String urlString) {

        ZImageLoader.loadBitmap(this, urlString, 0, Integer.MIN_VALUE, Integer.MIN_VALUE, new ZImageLoader.BitmapLoadListener() {
            @Override
            public final void onLoadFailed(Exception e, List list) {
            }

            @Override
            public final void onBitmapLoaded(Bitmap bitmap) {
                // the card image is applied on the UI thread
                CardImageUpdater cardImageUpdater = new CardImageUpdater(ZomatoAddCardActivity.this, bitmap);
                runOnUiThread(cardImageUpdater);
            }

            @Override
            public final void onLoadStarted() {

            }

            @Override
            public final void onFailure(Exception e, List errorImages) {}

            @Override
            public final void onCompleted() {}

            @Override
            public final void onLoadCleared() {}
        }, null);
    }

    /**
     * An empty or null message submits at once; otherwise a non-cancelable dialog is built whose
     * confirm action submits the card and whose decline only dismisses it.
     */
    @Override
    public final void showConfirmDialog(String message) {
        if (!TextUtils.isEmpty(message)) {
            ConfirmDialog.PaymentsDialogBuilder dialogBuilder = new ConfirmDialog.PaymentsDialogBuilder(this);
            dialogBuilder.message = message;
            dialogBuilder.positiveText = getApplication().getResources().getString(R.string.renamedok);
            dialogBuilder.negativeText = getApplication().getResources().getString(R.string.renamedno);
            dialogBuilder.listener = new ConfirmDialog.PaymentsDialogListener() {
                @Override
                public final void onBackDeclined(ConfirmDialog confirmDialog) {
                    confirmDialog.dismiss();
                }

                @Override
                public final void onBackConfirmed(ConfirmDialog confirmDialog) {
                    submitCard();
                    confirmDialog.dismiss();
                }

                @Override
                public final void onDismissRequest(ConfirmDialog confirmDialog) {}

                @Override
                public final void onDialogShown(ConfirmDialog confirmDialog) {}
            };
            ConfirmDialog confirmDialog = dialogBuilder.build();
            confirmDialog.setCancelable(false);
        } else {
            submitCard();
        }
    }

    /**
     * Hiding the overlay first means a failed request does not leave the loading view covering the
     * form.
     */
    @Override
    public final void showErrorToast(String message) {
        setNoContentVisible(false);
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(ZomatoAddCardActivity.this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The card is kept in selectedCard so onActivityResult can return it; request code 10 is the
     * one onActivityResult checks.
     */
    @Override
    public final void openTokenisationFlow(ZCard card) {
        if (card != null) {
            Intent tokenisationFlowIntent = PaymentsFragmentContainerActivity.createIntent(this, card, "add_card", "add_card");
            selectedCard = card;
            startActivityForResult(tokenisationFlowIntent, 10);
        }
    }

    /**
     * The text is also set as the accessibility description, and the view is made non-focusable
     * for accessibility.
     */
    @Override
    public final void setPageDescription(String description) {
        pageDescription.setText(description);
        AccessibilityUtils.setContentDescriptionWithState(pageDescription, description);
        AccessibilityUtils.setFocusableFlag(pageDescription, false);
    }

    /**
     * Pay is enabled only with a non-empty name, a valid number, a valid expiry when the selected
     * type has expiry type 1, and one label selected. For example, name "A", a valid number,
     * expiry type 1 and expiryValid false gives disabled even with "personal" selected.
     */
    public final void updatePayButtonState() {
        boolean isNameEntered = !(nameOnCardField.getEditText().getText().toString() == null || nameOnCardField.getEditText().getText().toString().length() == 0);
        boolean enabled;
        if (isNameEntered && cardNumberValid) {
            enabled = true;
            if (!expiryValid && presenter.selectedCardType != null && presenter.selectedCardType.getExpiryType() == 1) {
                enabled = false;
            } else if (!personalSelected && !businessSelected && !otherSelected) {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        payButton.setEnabled(enabled);
    }

    /**
     * Handles only request code 10 with RESULT_OK: the activity's own launch extras are returned
     * to its caller with the tokenisation flag, the stored card and any payment response from the
     * child screen, and the screen closes.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                Intent resultIntent = new Intent();
                Bundle extras = getIntent().getExtras();
                extras.putSerializable("is_tokenisation_flow", true);
                extras.putSerializable("tokenisation_card_object", selectedCard);
                if (data != null) {
                    extras.putSerializable("make_payment_response", data.getSerializableExtra("make_payment_response"));
                }
                resultIntent.putExtras(extras);
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        }
    }

    /**
     * Sets up views, presenter and all listeners; the order matters, since the listeners read
     * presenter and the view fields assigned here.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps card details out of screenshots and the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.renamedactivity_zomato_add_card_renamed);
        setPageTitle(getString(R.string.renamedpayments_add_a_card));
        scrollLayout = findViewById(R.id.renamedll_scroll);
        scrollView = findViewById(R.id.scroll_view);
        nameOnCardField = findViewById(R.id.renamededit_text_name_on_card);
        cardNumberField = findViewById(R.id.renamededit_text_card_number);
        expiryDateField = findViewById(R.id.renamededit_text_expiry_date);
        nicknameField = findViewById(R.id.renamededit_text_other_nickname);
        personalButton = findViewById(R.id.renamedtoggle_button_personal);
        businessButton = findViewById(R.id.renamedtoggle_button_business);
        otherButton = findViewById(R.id.renamedtoggle_button_other);
        saveCardCheckBox = findViewById(R.id.renamedcheck_label_save_card);
        payButton = findViewById(R.id.renamedbutton_pay);
        separator = findViewById(R.id.renamedseparator);
        noContentView = findViewById(R.id.renamedoverlay_viewholder_renamed);
        pageDescription = findViewById(R.id.page_description);
        securityText = findViewById(R.id.add_card_security_text);
        promoWarningText = findViewById(R.id.promo_warning_txt);
        bottomTitle = findViewById(R.id.bottom_title);
        bottomView = findViewById(R.id.ll_bottom_view);
        Bundle bundle = getIntent().getExtras();
        // The package name is added to the extras before the presenter copies them; the overlay is
        // shown while the presenter's first request runs, and no extras at all closes the screen.
        if (bundle != null) {
            bundle.putString("app_id", getPackageName());
            paymentSettingsPage = bundle.getString("payment_settings_page");
            presenter = new AddCardPresenter(this, bundle);
            Reference<CardAddView> viewReference = presenter.viewReference;
            if (viewReference != null && viewReference.get() != null) {
                viewReference.get().setNoContentVisible(true);
                presenter.makeRequest(2, presenter.requestData.getType());
            }
        } else {
            finish();
        }
        cardNumberField.getEditText().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        cardNumberValid = false;
        // Five characters fit an expiry typed as MM/YY.
        InputFilter[] expiryFilters = {new InputFilter.LengthFilter(5)};
        expiryDateField.getEditText().setFilters(expiryFilters);
        expiryDateField.setErrorTextColor(androidx.core.content.ContextCompat.getColorStateList(expiryDateField.getContext(), R.color.sushi_red_500));
        // Each toggle handler flips its own flag, clears the other two, restyles the buttons,
        // shows the nickname field only for "other", rechecks the pay button and tracks the tap.
        personalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                personalSelected = !personalSelected;
                businessSelected = false;
                otherSelected = false;
                updateToggleButtons(ZomatoAddCardActivity.this);
                setOtherNicknameVisible(ZomatoAddCardActivity.this, false);
                updatePayButtonState();
                PaymentTracker.track("SDKAddCardPersonalTapped", null, null, null, getSourceLabel(paymentSettingsPage));
            }
        });

        businessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                businessSelected = !businessSelected;
                personalSelected = false;
                otherSelected = false;
                updateToggleButtons(ZomatoAddCardActivity.this);
                setOtherNicknameVisible(ZomatoAddCardActivity.this, false);
                updatePayButtonState();
                PaymentTracker.track("SDKAddCardBusinessTapped", null, null, null, getSourceLabel(paymentSettingsPage));
            }
        });

        otherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otherSelected = !otherSelected;
                personalSelected = false;
                businessSelected = false;
                updateToggleButtons(ZomatoAddCardActivity.this);
                setOtherNicknameVisible(ZomatoAddCardActivity.this, otherSelected);
                updatePayButtonState();
                PaymentTracker.track("SDKAddCardOtherTapped", null, null, null, getSourceLabel(paymentSettingsPage));
            }
        });

        // Reads the confirm message from the presenter's latest validation; without one an empty
        // message is passed, which makes showConfirmDialog submit straight away.
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardAddView view = presenter.viewReference.get();
                if (view != null) {
                    CardValidationModel validation = presenter.validation;
                    view.showConfirmDialog(validation != null ? validation.getConfirmMessage() : "");
                }
                PaymentTracker.track("SDKAddCardSubmitTapped", null, null, null, getSourceLabel(paymentSettingsPage));
            }
        });

        nameOnCardField.getEditText().addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                updatePayButtonState();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // The watcher reports whether the typed expiry is valid; the result is stored and the pay
        // button recomputed on each change.
        expiryDateField.getEditText().addTextChangedListener(new ExpiryDateWatcher(expiryDateField.getEditText(), new ExpiryDateWatcher.ExpiryListener() {
            @Override
            public void onExpiryChanged(boolean valid) {
                expiryValid = valid;
                updatePayButtonState();
            }
        }));

        // On leaving a non-empty, invalid expiry the field shows the invalid-date error; the
        // tracking event is sent only in that invalid case.
        expiryDateField.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                String currentText = expiryDateField.getEditText().getText().toString();
                if (!hasFocus && currentText.length() > 0) {
                    if (!expiryValid) {
                        expiryDateField.setError(getApplication().getResources().getString(R.string.renamedpayments_invalid_expiry_date));

                        PaymentTracker.track("SDKAddCardExpiryEntered", null, null, null, getSourceLabel(paymentSettingsPage));
                    }
                }
            }
        });

        // Rewrites the number field on each edit: chooses a card type, handles deletion of a group
        // space, regroups the digits, validates, and toggles the promo warning. previousText and
        // currentText, filled in beforeTextChanged and onTextChanged, let afterTextChanged see
        // what the edit removed.
        cardNumberField.getEditText().addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable cardNumber) {
                cardNumberField.setError("");
                // An emptied field clears the card-type icon and marks the number invalid; the
                // formatting below runs only for non-empty text.
                if (cardNumber.length() == 0) {
                    cardNumberField.getEditText().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    cardNumberValid = false;
                } else {
                    String enteredText = cardNumber.toString();
                    // Card-type matching runs only once the presenter has card types and a live
                    // view.
                    if (!ListUtils.isNullOrEmpty(presenter.cardTypes)) {
                        CardAddView view = presenter.viewReference.get();
                        if (view != null) {
                            String enteredNumber = AddCardPresenter.sanitizeCardNumber(enteredText);
                            // pick the first card type whose bin pattern matches the entered number
                            for (ZomatoCardTypeData cardType : presenter.cardTypes) {
                                if (Pattern.compile(cardType.getBinRegex()).matcher(enteredNumber).find()) {
                                    presenter.selectedCardType = cardType;
                                    break;
                                }
                                presenter.selectedCardType = null;
                            }
                            // After the loop the selected type is the first type whose bin pattern
                            // matched, or null when none did.
                            if (presenter.selectedCardType != null) {
                                view.loadCardImage(presenter.selectedCardType.getImageUrl());
                                view.setExpiryVisible(presenter.selectedCardType.getExpiryType() == 1);
                            } else {
                                // With no matching type, numbers of 16 or more digits are tracked
                                // by their first six digits and length, and the expiry field is
                                // shown because no type says otherwise.
                                if (enteredNumber.length() >= 16) {
                                    PaymentTracker.track("SDKPaymentMethodInvalidBinEntered", enteredNumber.substring(0, 6), String.valueOf(enteredNumber.length()), null, getSourceLabel(presenter.paymentSettingsPage));
                                }
                                view.setExpiryVisible(true);
                            }
                        }
                    }

                    // The watcher detaches itself so the setText calls below do not trigger
                    // afterTextChanged again; it is re-attached at the end of this branch.
                    cardNumberField.getEditText().removeTextChangedListener(this);

                    // Runs only when the previous text ended in a space and the edit removed
                    // exactly one character, meaning the user deleted a group space; the digit
                    // before it is then removed too. For example, "4111 " edited to "4111" becomes
                    // "411".
                    if (!(previousText.length() == 0 || currentText.length() == 0 || previousText.charAt(previousText.length() - 1) != ' ' || currentText.length() + 1 != previousText.length())) {
                        cardNumberField.getEditText().setText(currentText.substring(0, currentText.length() - 1));
                    }
                    String formattedNumber = AddCardPresenter.sanitizeCardNumber(cardNumberField.getEditText().getText().toString());
                    ZomatoCardTypeData selectedCardType = presenter.selectedCardType;
                    // Each non-null captured group is appended with a trailing space and the
                    // result trimmed; if the groups found were "4111" and "1111", the field shows
                    // "4111 1111". Without a selected type the sanitised digits are written back
                    // ungrouped.
                    if (selectedCardType != null) {
                        // group the digits as the card type's format pattern describes
                        Matcher matcher = Pattern.compile(selectedCardType.getFormatRegex()).matcher(formattedNumber);
                        StringBuilder builder = new StringBuilder();
                        while (matcher.find()) {
                            int groupCount = matcher.groupCount();
                            for (int group = 1; group <= groupCount; group++) {
                                String part = matcher.group(group);
                                if (part != null) {
                                    builder.append(part);
                                    builder.append(" ");
                                }
                            }
                        }
                        formattedNumber = builder.toString().trim();
                    }

                    cardNumberField.getEditText().setText(formattedNumber);
                    // The text is read back from the field so that the cursor position and
                    // validation use what the field actually holds, and the cursor is moved to the
                    // end.
                    formattedNumber = cardNumberField.getEditText().getText().toString();
                    cardNumberField.getEditText().setSelection(formattedNumber.length());
                    // A valid number also moves focus on to the expiry field.
                    if (presenter.validateCardNumber(formattedNumber, "SDKSourceTextEntered")) {
                        setCardNumberValid();
                        expiryDateField.getEditText().requestFocus();
                    }
                    // the warning shows when the number is long enough but matches none of the eligible bins
                    boolean showPromoWarning = false;
                    CardValidationModel validation = presenter.validation;
                    if (validation != null) {
                        PromoElibleBinData promoElibleBinData = validation.getPromoEligibleBinData();
                        // Non-digits are stripped so only digits are compared with the bins.
                        String digits = formattedNumber.replaceAll("[\\D]", "").replace(" ", "");
                        if (promoElibleBinData != null && promoElibleBinData.getBins() != null && !promoElibleBinData.getBins().isEmpty() && !TextUtils.isEmpty(digits)) {
                            List<Integer> bins = promoElibleBinData.getBins();
                            // The check waits until the entered digits are at least as long as the
                            // largest bin. With bins 411111 and 5500, six digits are needed;
                            // "552233" matches neither "5522" nor "552233", so the warning shows.
                            int maxBinLength = String.valueOf(Collections.max(bins).intValue()).length();
                            if (digits.length() >= maxBinLength) {
                                try {
                                    showPromoWarning = true;
                                    for (Integer bin : bins) {
                                        // Compares each bin with the entered prefix of the same
                                        // number of digits; a prefix too large for an int throws
                                        // NumberFormatException, which hides the warning.
                                        if (Integer.valueOf(digits.substring(0, bin.toString().length())).equals(bin)) {
                                            showPromoWarning = false;
                                            break;
                                        }
                                    }
                                } catch (NumberFormatException e) {
                                    showPromoWarning = false;
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    // Only visibility is set here; the warning text itself comes from
                    // showPromoWarning.
                    promoWarningText.setVisibility(showPromoWarning ? View.VISIBLE : View.GONE);
                    cardNumberField.getEditText().addTextChangedListener(this);
                }
            }

            String previousText = "";
            String currentText = "";

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = s.toString();
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentText = s.toString();
            }
        });
        // Losing focus with text present re-validates only when a card type is selected, showing
        // the default error on failure; the entered event is tracked whenever the field was
        // non-empty.
        cardNumberField.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                String currentText = cardNumberField.getEditText().getText().toString();

                if (!hasFocus && currentText.length() != 0) {
                    CardAddView view = presenter.viewReference.get();
                    if (view != null && presenter.selectedCardType != null) {
                        if (presenter.validateCardNumber(currentText, "SDKSourceFocusChange")) {
                            view.setCardNumberValid();
                        } else {
                            view.showCardNumberError(null);
                        }
                    }

                    PaymentTracker.track("SDKAddCardNumberEntered", null, null, null, getSourceLabel(paymentSettingsPage));
                }
            }
        });

        // The name and nickname focus listeners only track an event when focus leaves a non-empty
        // field.
        nameOnCardField.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!TextUtils.isEmpty(nameOnCardField.getEditText().getText())) {
                        PaymentTracker.track("SDKAddCardNameEntered", null, null, null, getSourceLabel(paymentSettingsPage));
                    }
                }
            }
        });

        nicknameField.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!TextUtils.isEmpty(nicknameField.getEditText().getText())) {
                        PaymentTracker.track("SDKAddCardNickNameEntered", null, null, null, getSourceLabel(paymentSettingsPage));
                    }
                }
            }
        });

        // Tracks each change of the save-card checkbox, including the check that
        // setSaveCardVisibility makes when showing it.
        saveCardCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    PaymentTracker.track("SDKAddCardSaveCardCheckboxChecked", null, null, null, getSourceLabel(paymentSettingsPage));
                } else {
                    PaymentTracker.track("SDKAddCardSaveCardCheckboxUnChecked", null, null, null, getSourceLabel(paymentSettingsPage));
                }
            }
        });
        PaymentTracker.track("SDKAddCardScreenOpened", null, null, null, getSourceLabel(paymentSettingsPage));
        // Selecting "personal" by default runs its click handler, so the toggle styling, nickname
        // visibility and pay state start consistent.
        personalButton.performClick();
        InsetsProvider.InsetsHelper.setInsetsListener(this, getWindow().getDecorView(), null, bottomView, 0, 0, (kotlin.jvm.functions.Function1) new BaseActionCallback(this, 9));
    }

    /**
     * Gathers field values into a ZomatoCard and passes it to the presenter. The nickname is the
     * fixed personal or business string, the typed nickname or the default "other" string when
     * "other" is chosen, or null with no label.
     */
    public final void submitCard() {
        String name = nameOnCardField.getEditText().getText().toString();
        String cardNumber = cardNumberField.getEditText().getText().toString();
        String expiry = expiryDateField.getEditText().getText().toString();
        String nickName;
        if (personalSelected) {
            nickName = getApplication().getResources().getString(R.string.renamedpayments_nickname_personal);
        } else if (businessSelected) {
            nickName = getApplication().getResources().getString(R.string.renamedpayments_nickname_business);
        } else if (otherSelected) {
            String nickNameEntered = nicknameField.getEditText().getText().toString();
            nickName = TextUtils.isEmpty(nickNameEntered) ? getApplication().getResources().getString(R.string.renamedpayments_nickname_other) : nickNameEntered;
        } else {
            nickName = null;
        }

        // The checkbox decides retention unless the validation's save-card flag is not 1, in which
        // case the validation's own retain value is used.
        int retainCard = saveCardCheckBox.isChecked() ? 1 : 0;
        CardValidationModel validation = presenter.validation;
        if (validation != null && validation.getShowSaveCard().longValue() != 1L) {
            retainCard = validation.getRetainCard();
        }
        getApplication().getResources();
        ZomatoCard card = new ZomatoCard();
        try {
            String digits = AddCardPresenter.sanitizeCardNumber(cardNumber);
            card.setValidForPayment(true);
            card.setIsCardSavedOnlyLocally(true);
            card.setAllDigits(digits);
            card.setFirstName(name);
            card.setLastName("");
            card.setCardName(nickName);
            card.setPhone("");
            card.setRetainCard(retainCard);
            // The image, CVV length and recache flag come from the selected card type; recache is
            // set when the CVV length is above zero.
            if (presenter.selectedCardType != null) {
                card.setImageUrl(presenter.selectedCardType.getImageUrl());
                card.setCvvLength(presenter.selectedCardType.getCvvLength());
                card.setRecache(presenter.selectedCardType.getCvvLength() > 0);
            }
            // Needs more than six digits; for "4111111111111111" the first six are "411111" and
            // the last four "1111".
            if (digits.length() > 6) {
                card.setFirstSixDigits(digits.substring(0, 6));
                card.setLastFourDigits(digits.substring(digits.length() - 4));
            }
            // Expiry is read only for types with expiry type 1: "08/27" gives month 8 and year
            // 2027. Any exception inside the try, such as an expiry without "/", ends the method
            // without calling addCard.
            if (presenter.selectedCardType != null && presenter.selectedCardType.getExpiryType() == 1) {
                // expiry is entered as MM/YY
                String[] expiryParts = expiry.split("/");
                card.setCardExpiryYear(Integer.parseInt("20" + expiryParts[1]));
                card.setCardExpiryMonth(Integer.parseInt(expiryParts[0]));
            }
            card.setIsSelected(true);
            presenter.addCard(card, 3);
        } catch (Exception e) {
        }
    }

    /**
     * Hides the soft keyboard before the activity is torn down.
     */
    @Override
    public final void onDestroy() {
        KeyboardHelper.hideKeyboard(this);
        super.onDestroy();
    }

    /**
     * Pads the bottom of the scrolling layout so content can scroll clear of the bottom view. For
     * example, layout height 1200, bottom view top 1000, bottom 1150 and margin 16 give padding
     * 1166 - 1000 = 166; a layout no taller than the bottom view's top gets no padding.
     */
    @Override
    public final void onGlobalLayout() {
        int bottomViewTop = bottomView.getTop();
        int bottomViewBottom = bottomView.getBottom();
        int scrollViewHeight = scrollLayout.getHeight();
        ViewGroup.MarginLayoutParams bottomMarginLayoutParams = (ViewGroup.MarginLayoutParams) bottomView.getLayoutParams();
        int paddingBottom = (bottomViewBottom + bottomMarginLayoutParams.bottomMargin);

        if (scrollViewHeight > bottomViewTop) {
            paddingBottom = paddingBottom - bottomViewTop;
        }
        else {
            paddingBottom = 0;
        }

        scrollLayout.setPadding(scrollLayout.getPaddingStart(), 0, scrollLayout.getPaddingEnd(), paddingBottom);
    }

    /**
     * The layout listener is added in onStart and removed in onStop, so padding updates happen
     * only while the screen is visible.
     */
    @Override
    public final void onStart() {
        super.onStart();
        scrollLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        scrollLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    /**
     * Sets the warning text from the validation's promo data when it has a message; the watcher
     * controls its visibility. A null validation closes the screen and shows a generic error
     * toast.
     */
    @Override
    public final void showPromoWarning(CardValidationModel cardValidationModelParam) {
        if (cardValidationModelParam != null) {
            PromoElibleBinData promoElibleBinData = cardValidationModelParam.getPromoEligibleBinData();
            if (promoElibleBinData != null && !TextUtils.isEmpty(promoElibleBinData.getWarnMsg())) {
                promoWarningText.setText(promoElibleBinData.getWarnMsg());
            }
        } else {
            finish();
            Toast.makeText(this, getString(R.string.renamederror_message), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows or hides the overlay; the presenter's first request shows it and errors hide it.
     */
    @Override
    public final void setNoContentVisible(boolean show) {
        if (show) {
            noContentView.setVisibility(View.VISIBLE);
        } else {
            noContentView.setVisibility(View.GONE);
        }
    }
}
