/*
 * Gson model of a card reply. It adds to GenericResponse a card id, a card-number error flag, the
 * user's default payment method, a tokenised card object with a flow flag, and a transaction.
 */
package payments.zomato.paymentkit.cards.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import payments.zomato.paymentkit.cards.ZCard;
import payments.zomato.paymentkit.cards.request.ZomatoPaymentMethodDetails;
import payments.zomato.paymentkit.cards.request.ZomatoTransaction;

public class CardResponse  extends GenericResponse implements Serializable {

    /**
     * A primitive, so a reply without card_id leaves 0.
     */
    @SerializedName("card_id")
    @Expose
    private int cardId;

    /**
     * Boxed, so a missing key stays null; callers unboxing it must check first.
     */
    @Expose
    @SerializedName("show_card_number_error")
    private Boolean showCardNumberError;

    public Boolean getShouldShowCardNumberError() {
        return showCardNumberError;
    }


    @SerializedName("user_default_payment_method")
    @Expose
    private ZomatoPaymentMethodDetails paymentMethodsDetails;

    @SerializedName("tokenize_card_object")
    @Expose
    private ZCard tokeniseCardObject;

    /**
     * Primitive, so it defaults to false and its boxed getter never returns null.
     */
    @Expose
    @SerializedName("is_tokenization_flow")
    boolean isTokenisationFlow;

    @Expose
    @SerializedName("transaction")
    ZomatoTransaction transaction;


    public ZomatoTransaction getTransaction() {
        return transaction;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public ZCard getTokeniseCardObject() {
        return tokeniseCardObject;
    }

    public ZomatoPaymentMethodDetails getPaymentMethodsDetails() {
        return paymentMethodsDetails;
    }


    public Boolean getIsTokenisationFlow() {
        return isTokenisationFlow;
    }
}
