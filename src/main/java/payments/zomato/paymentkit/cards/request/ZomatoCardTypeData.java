package payments.zomato.paymentkit.cards.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One card network the add-card screen knows: the pattern its numbers start with, how its digits
 * are grouped, its logo, whether it has an expiry date (1) and its CVV length.
 */
public class ZomatoCardTypeData implements Serializable {

    @SerializedName("bin_regex")
    @Expose
    String binRegex;

    @SerializedName("format_regex")
    @Expose
    String formatRegex;

    @SerializedName("image_url")
    @Expose
    String imageUrl;

    @SerializedName("expiry_type")
    @Expose
    int expiryType;

    @SerializedName("cvv_length")
    @Expose
    int cvvLength;

    public String getBinRegex() {
        return binRegex;
    }

    public String getFormatRegex() {
        return formatRegex;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getExpiryType() {
        return expiryType;
    }

    public int getCvvLength() {
        return cvvLength;
    }
}
