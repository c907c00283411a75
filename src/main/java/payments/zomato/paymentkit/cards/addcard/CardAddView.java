package payments.zomato.paymentkit.cards.addcard;

import android.os.Bundle;

import payments.zomato.paymentkit.cards.ZCard;
import payments.zomato.paymentkit.cards.response.AddCardButtonData;
import payments.zomato.paymentkit.cards.response.CardValidationModel;

/**
 * What the add-card presenter drives on its screen: the texts and options of the loaded validation
 * data, the card number state, and the outcome of the add-card call.
 */
public interface CardAddView {
    void showTitle(String title);

    void setSecurityText(String securityText);

    void setSaveCardVisibility(int visibility);

    boolean isSaveCardChecked();

    void setButtonData(AddCardButtonData data);

    void setExpiryVisible(boolean visible);

    void showCardNumberError(String error);

    void setCardNumberValid();

    void finishWithResult(Bundle result);

    void loadCardImage(String urlString);

    void showConfirmDialog(String message);

    void showErrorToast(String message);

    void openTokenisationFlow(ZCard card);

    void setPageDescription(String description);

    /** A null model means the validation data could not be loaded. */
    void showPromoWarning(CardValidationModel cardValidationModel);

    void setNoContentVisible(boolean show);
}
