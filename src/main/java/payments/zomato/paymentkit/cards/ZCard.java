package payments.zomato.paymentkit.cards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import payments.zomato.paymentkit.cards.response.cvvscreen.CardCvvDetails;
import payments.zomato.paymentkit.models.NoCvvDetailsData;
import payments.zomato.paymentkit.common.PaymentMethodType;

/**
 * Gson model of a saved card payment option. Missing numbers stay 0 and missing flags false.
 */
public class ZCard extends PaymentMethodType implements Serializable {
    @SerializedName("card_id")
    @Expose
    private int cardId;
    /**
     * What the sheet shows while this card is paid without its CVV; may be absent.
     */
    @SerializedName("no_cvv_details")
    @Expose
    private NoCvvDetailsData noCvvDetailsData;
    @SerializedName("card_token")
    @Expose
    private String cardToken;
    @SerializedName("card_name")
    @Expose
    private String cardName;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    @SerializedName("last_four_digits")
    @Expose
    private String lastFourDigits;
    @SerializedName("first_six_digits")
    @Expose
    private String firstSixDigits;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    @SerializedName("subtitle_color")
    @Expose
    private String subtitleColor;
    @SerializedName("status")
    @Expose
    private int status;
    /**
     * 1 when the card is kept on file after paying.
     */
    @SerializedName("retain")
    @Expose
    private int retainCard;
    /**
     * When set, the CVV is asked for again before paying.
     */
    @SerializedName("is_recache")
    @Expose
    private boolean recache;
    /**
     * When set, the card goes through the reward points screen before paying.
     */
    @SerializedName("is_touch_point_eligible")
    @Expose
    private boolean touchPointEligible;
    /**
     * What the CVV screen shows for this card; may be absent.
     */
    @SerializedName("cvv_details")
    @Expose
    private CardCvvDetails cardCvvDetails;
    @SerializedName("cvv_length")
    @Expose
    private int cvvLength;

    public int getCardId() {
        return cardId;
    }

    public NoCvvDetailsData getNoCvvDetailsData() {
        return noCvvDetailsData;
    }

    public String getCardToken() {
        return cardToken;
    }

    public String getCardName() {
        return cardName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public String getFirstSixDigits() {
        return firstSixDigits;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitleColor() {
        return subtitleColor;
    }

    public int getStatus() {
        return status;
    }

    public int getRetainCard() {
        return retainCard;
    }

    public boolean isRecache() {
        return recache;
    }

    public boolean isTouchPointEligible() {
        return touchPointEligible;
    }

    public CardCvvDetails getCardCvvDetails() {
        return cardCvvDetails;
    }

    public int getCvvLength() {
        return cvvLength;
    }
}
