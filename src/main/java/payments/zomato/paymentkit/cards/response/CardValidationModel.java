package payments.zomato.paymentkit.cards.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import payments.zomato.paymentkit.cards.request.ZomatoCardTypeData;

/**
 * What the add-card screen loads before the user types: page texts, the known card types, whether
 * the save-card option is offered (1) or the server decides retention, the confirmation asked
 * before submitting, and the promo's eligible card prefixes.
 */
public class CardValidationModel implements Serializable {

    @SerializedName("title")
    @Expose
    String title;

    @SerializedName("page_description")
    @Expose
    String pageDescription;

    @SerializedName("security_text")
    @Expose
    String securityText;

    @SerializedName("card_types")
    @Expose
    List<ZomatoCardTypeData> cardTypes;

    @SerializedName("show_save_card")
    @Expose
    Integer showSaveCard;

    @SerializedName("retain_card")
    @Expose
    int retainCard;

    @SerializedName("confirm_message")
    @Expose
    String confirmMessage;

    @SerializedName("button_data")
    @Expose
    AddCardButtonData buttonData;

    @SerializedName("promo_eligible_bin_data")
    @Expose
    PromoElibleBinData promoEligibleBinData;

    public String getTitle() {
        return title;
    }

    public String getPageDescription() {
        return pageDescription;
    }

    public String getSecurityText() {
        return securityText;
    }

    public List<ZomatoCardTypeData> getCardTypes() {
        return cardTypes;
    }

    /** 0 when the key is absent, so a missing flag hides the option. */
    public Integer getShowSaveCard() {
        return showSaveCard != null ? showSaveCard : 0;
    }

    public int getRetainCard() {
        return retainCard;
    }

    public String getConfirmMessage() {
        return confirmMessage;
    }

    public AddCardButtonData getButtonData() {
        return buttonData;
    }

    public PromoElibleBinData getPromoEligibleBinData() {
        return promoEligibleBinData;
    }
}
