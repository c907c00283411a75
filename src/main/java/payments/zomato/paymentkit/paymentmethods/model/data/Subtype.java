/*
 * Holds one payment-method subtype read from JSON by Gson, where each annotated field is filled
 * from the key its @SerializedName gives and @Expose keeps it in Gson setups that skip unexposed
 * fields. Most parsed values are read back through plain getters, and a few setters let callers
 * replace the type, the UPI collect and wallet linking data, and the page type after parsing. The
 * class extends PaymentMethodType and implements Serializable, so an instance can go through Java
 * serialization only if every field type it holds is serializable too.
 */
package payments.zomato.paymentkit.paymentmethods.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.atomiclib.data.action.ActionItemData;

import java.io.Serializable;

import payments.zomato.paymentkit.common.PaymentMethodType;
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsPageType;
import payments.zomato.paymentkit.wallets.ZWallet;

public class Subtype extends PaymentMethodType implements Serializable {

    /**
     * Public and without a getter, so callers read the raw add_wallet_data string directly.
     */
    @Expose
    @SerializedName("add_wallet_data")
    public String addWalletData;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("description_color")
    @Expose
    private String mDescriptionColor;
    @SerializedName("display_text")
    @Expose
    private String mDisplayText;
    /**
     * Boxed Long, so it stays null when the id key is absent, where a primitive long would read as
     * 0.
     */
    @SerializedName("id")
    @Expose
    private Long mId;
    @Expose
    @SerializedName("image_url")
    private String mImageUrl;
    @Expose
    @SerializedName("linked_wallet")
    private ZWallet mLinkedWallet;
    @SerializedName("offer_text")
    @Expose
    private String mOfferText;
    @SerializedName("offer_text_color")
    @Expose
    private String mOfferTextColor;
    @Expose
    @SerializedName("payment_category")
    private String mPaymentCategory;
    /**
     * Primitive int: a missing recharge_available key leaves it at 0, which cannot be told apart
     * from an explicit 0 in the JSON.
     */
    @Expose
    @SerializedName("recharge_available")
    private int mRechargeAvailable;
    /**
     * Same as mRechargeAvailable, so getStatus returns 0 when the status key is absent.
     */
    @Expose
    @SerializedName("status")
    private int mStatus;
    @Expose
    @SerializedName("subtext")
    private String mSubtext;
    @Expose
    @SerializedName("subtext_color")
    private String mSubtextColor;
    @Expose
    @SerializedName("subtitle")
    private String mSubtitle;
    @Expose
    @SerializedName("subtitle_color")
    private String mSubtitleColor;
    @SerializedName("type")
    @Expose
    private String mType;
    @SerializedName("version")
    @Expose
    private String mVersion;
    /**
     * Boxed like mId, so an absent visible key yields null rather than 0.
     */
    @Expose
    @SerializedName("visible")
    private Long mVisible;
    @Expose
    @SerializedName("postback_params")
    private String postbackParams;
    @Expose
    @SerializedName("success_action")
    private ActionItemData successAction;
    @Expose
    @SerializedName("upi_collect_linking_data")
    private UpiCollectLinkingData upiCollectLinkingData;
    @Expose
    @SerializedName("wallet_linking_info")
    private WalletLinkingData walletLinkingData;

    public String getDescription() {
        return description;
    }

    public String getDescriptionColor() {
        return mDescriptionColor;
    }

    public String getDisplayText() {
        return mDisplayText;
    }

    public Long getId() {
        return mId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getPaymentCategory() {
        return mPaymentCategory;
    }

    public String getPostbackParams() {
        return postbackParams;
    }

    public int getStatus() {
        return mStatus;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getSubtitleColor() {
        return mSubtitleColor;
    }

    public ActionItemData getSuccessAction() {
        return successAction;
    }

    public String getType() {
        return mType;
    }

    public UpiCollectLinkingData getUpiCollectLinkingData() {
        return upiCollectLinkingData;
    }

    public String getVersion() {
        return mVersion;
    }

    public WalletLinkingData getWalletLinkingData() {
        return walletLinkingData;
    }

    public void setPostbackParams() {
        this.postbackParams = postbackParams;
    }

    /**
     * Replaces the parsed type; getType then returns whatever was set last.
     */
    public void setType(String str) {
        mType = str;
    }

    /**
     * Lets callers attach or replace the linking data after parsing; passing null clears it.
     */
    public void setUpiCollectLinkingData(UpiCollectLinkingData upiCollectLinkingData) {
        this.upiCollectLinkingData = upiCollectLinkingData;
    }

    public void setWalletLinkingData(WalletLinkingData walletLinkingData) {
        this.walletLinkingData = walletLinkingData;
    }

    /**
     * The payment options page the subtype is shown on, set by that page and not parsed; adding a
     * card from the MANAGE page opens it as the accounts page's.
     */
    private PaymentOptionsPageType pageType;

    public PaymentOptionsPageType getPageType() {
        return pageType;
    }

    public void setPageType(PaymentOptionsPageType pageType) {
        this.pageType = pageType;
    }
}
