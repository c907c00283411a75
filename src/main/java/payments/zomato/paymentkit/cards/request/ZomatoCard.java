/*
 * Holds an entered card's details as fields that Gson writes and reads under the JSON keys of
 * their annotations. The class has only setters, so callers fill it one field at a time, and its
 * values leave it only through serialization or direct access from the same package.
 */
package payments.zomato.paymentkit.cards.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A card the user has just entered on the add-card screen, before the server knows it. Passed back
 * in extras as "card"; the keys it shares with ZCard let a JSON round trip turn it into one.
 */
public class ZomatoCard implements Serializable {

    /**
     * Primitive booleans start as false, and Gson still writes them as false when they were never
     * set.
     */
    @SerializedName("valid_for_payment")
    @Expose
    boolean validForPayment;

    @SerializedName("is_card_saved_only_locally")
    @Expose
    boolean isCardSavedOnlyLocally;

    /**
     * The Java name differs from the key, so a JSON round trip matches this value by "card_number"
     * and not by the field name.
     */
    @SerializedName("card_number")
    @Expose
    String allDigits;

    @SerializedName("first_name")
    @Expose
    String firstName;

    @SerializedName("last_name")
    @Expose
    String lastName;

    @SerializedName("card_name")
    @Expose
    String cardName;

    @SerializedName("phone")
    @Expose
    String phone;

    /**
     * The setter stores any int without checking its range; an unset value goes out as 0.
     */
    @SerializedName("retain")
    @Expose
    int retainCard;

    @SerializedName("image_url")
    @Expose
    String imageUrl;

    @SerializedName("cvv_length")
    @Expose
    int cvvLength;

    @SerializedName("is_recache")
    @Expose
    boolean recache;

    /**
     * Nothing in this class derives these two from allDigits, so each must be set on its own to
     * agree with the full number.
     */
    @SerializedName("first_six_digits")
    @Expose
    String firstSixDigits;

    @SerializedName("last_four_digits")
    @Expose
    String lastFourDigits;

    /**
     * An unset expiry year or month stays 0 and is still written to the JSON, because Gson writes
     * primitive ints whatever their value.
     */
    @SerializedName("expiry_year")
    @Expose
    int cardExpiryYear;

    @SerializedName("expiry_month")
    @Expose
    int cardExpiryMonth;

    @SerializedName("is_selected")
    @Expose
    boolean isSelected;

    public void setValidForPayment(boolean validForPayment) {
        this.validForPayment = validForPayment;
    }

    public void setIsCardSavedOnlyLocally(boolean isCardSavedOnlyLocally) {
        this.isCardSavedOnlyLocally = isCardSavedOnlyLocally;
    }

    public void setAllDigits(String allDigits) {
        this.allDigits = allDigits;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRetainCard(int retainCard) {
        this.retainCard = retainCard;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setCvvLength(int cvvLength) {
        this.cvvLength = cvvLength;
    }

    public void setRecache(boolean recache) {
        this.recache = recache;
    }

    public void setFirstSixDigits(String firstSixDigits) {
        this.firstSixDigits = firstSixDigits;
    }

    public void setLastFourDigits(String lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
    }

    public void setCardExpiryYear(int cardExpiryYear) {
        this.cardExpiryYear = cardExpiryYear;
    }

    public void setCardExpiryMonth(int cardExpiryMonth) {
        this.cardExpiryMonth = cardExpiryMonth;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
