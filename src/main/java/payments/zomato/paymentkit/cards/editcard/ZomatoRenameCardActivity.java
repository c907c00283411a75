/*
 * Screen for renaming a saved card; the activity is its own RenameCardView. onCreate builds an
 * EditCardPresenter from the intent extras. A submit click rejects an empty name, finishes at once
 * when the name is unchanged, and otherwise posts card_id and card_name as a form body to
 * paymentMethodsApi.editCard. The reply reaches RenameCardCallback, which reports back through the
 * presenter's view reference to stop loading, show a toast or finish with RESULT_OK. Without
 * extras there is no presenter and the button does nothing.
 */
package payments.zomato.paymentkit.cards.editcard;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.application.edition.commons.base.CallbackDispatcher;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.molecules.ZTextInputField;
import com.zomato.ui.atomiclib.utils.InsetsProvider;

import okhttp3.FormBody;

import payments.zomato.paymentkit.PaymentSdk;
import payments.zomato.paymentkit.base.PaymentsBaseActivity;
import payments.zomato.paymentkit.cards.editcard.model.CardEditModel;
import payments.zomato.paymentkit.cards.editcard.model.CardEditRequest;

import ticketnew.android.ui.R;

public class ZomatoRenameCardActivity extends PaymentsBaseActivity implements RenameCardView {

    public static final int DEFAULT_RESULT_CODE = 0;

    /**
     * Null when the intent carried no extras; the click handler checks this before anything else.
     */
    public EditCardPresenter presenter;
    public ZTextInputField nicknameInput;
    public ZButtonWithLoader submitButton;

    @Override
    public final void showError(String message) {
        Toast.makeText(ZomatoRenameCardActivity.this.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void setLoading(boolean isLoading) {
        submitButton.runAfterLayout(null, isLoading);
    }

    @Override
    public final void finishWithSuccess() {
        // The empty intent carries no data; the caller only learns that the result is RESULT_OK.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.renamedactivity_zomato_rename_card);
        nicknameInput = findViewById(R.id.renamededit_text_nickname);
        submitButton = findViewById(R.id.renamedbutton_submit);
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            presenter = new EditCardPresenter(this, intent.getExtras(), getApplicationContext().getResources());
        }
        submitButton.setText(getResources().getString(R.string.renamedsubmit));
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZomatoRenameCardActivity activity = ZomatoRenameCardActivity.this;
                EditCardPresenter presenter = activity.presenter;
                if (presenter != null) {
                    // The text is not trimmed, so a name of only spaces passes the empty check and
                    // is sent as typed.
                    String newName = activity.nicknameInput.getEditText().getText().toString();
                    Resources resources = activity.getApplicationContext().getResources();
                    // Messages go through the presenter's view reference rather than the activity
                    // directly, so a null reference makes the click do nothing.
                    RenameCardView view = presenter.getViewRef().get();
                    if (view != null) {
                        if (TextUtils.isEmpty(newName)) {
                            view.showError(resources.getString(R.string.renamedcard_name_empty_error));
                        } else {
                            // Loading starts before the comparison; the unchanged branch turns it
                            // off again, and the request branch leaves that to the callback or
                            // error handler.
                            view.setLoading(true);
                            CardEditModel cardData = presenter.getCardModel();
                            // The comparison is case-sensitive: renaming "Travel" to "travel"
                            // still sends a request.
                            if (cardData != null && newName.equals(cardData.getCardName())) {
                                // Name unchanged: nothing to send
                                view.setLoading(false);
                                view.finishWithSuccess();
                            } else if (cardData != null) {
                                // Only the name changes; the card ID and last four digits are
                                // copied from the current model.
                                CardEditModel updatedData = new CardEditModel(cardData.getCardID(),
                                        cardData.getCardLastFourDigits(), newName);
                                RenameErrorHandler errorHandler = new RenameErrorHandler(presenter, resources);
                                String cardName = updatedData.getCardName();
                                if (cardName != null) {
                                    CardEditRequest request = new CardEditRequest(updatedData.getCardID(), cardName);
                                    FormBody.Builder builder = new FormBody.Builder();
                                    // For a card ID of 42 and the name "Travel", the body encodes
                                    // as card_id=42&card_name=Travel.
                                    builder.add("card_id", String.valueOf(request.getCardID()));
                                    builder.add("card_name", request.getCardName());
                                    FormBody body = builder.build();
                                    // enqueue returns at once; the result arrives later in
                                    // RenameCardCallback, which uses the same resources for its
                                    // strings.
                                    PaymentSdk.paymentMethodsApi.editCard(body)
                                            .enqueue(new RenameCardCallback(errorHandler, resources));
                                }
                            }
                        }
                    }
                }
            }
        });


        InsetsProvider.InsetsHelper.setInsetsListener(this, findViewById(R.id.rename_card_root), null, null, 0, 0, (kotlin.jvm.functions.Function1) new CallbackDispatcher(this, 15));

    }

    @Override
    public final void showCardName(String title, String cardName) {
        setPageTitle(title);
        nicknameInput.getEditText().setText(cardName);
        // The cursor goes to the end of the prefilled name, or stays at the start when there is
        // no name.
        nicknameInput.getEditText().setSelection(cardName == null ? 0 : cardName.length());
    }
}
