package payments.zomato.paymentkit.wallets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import payments.zomato.paymentkit.common.PaymentMethodType;

/**
 * Gson model of a wallet payment option (the app's own wallet, a postpaid wallet or a linked
 * third-party one). Missing numbers stay 0 and missing flags false.
 */
public class ZWallet extends PaymentMethodType implements Serializable {
    @SerializedName("wallet_id")
    @Expose
    private int mWalletId;
    @SerializedName("type")
    @Expose
    private String mType;
    /**
     * Category of the wallet: "zomato_wallet", "postpaid_wallet", "third_party_wallet", ...
     */
    @SerializedName("wallet_type")
    @Expose
    public String mWalletType;
    @SerializedName("display_text")
    @Expose
    private String mDisplayText;
    @SerializedName("wallet_image")
    @Expose
    private String mWalletImage;
    @SerializedName("subtitle")
    @Expose
    private String mSubtitle;
    @SerializedName("subtitle_color")
    @Expose
    private String mSubtitleColor;
    @SerializedName("status")
    @Expose
    private int mStatus;
    @SerializedName("balance")
    @Expose
    private double mBalance;
    @SerializedName("balance_display")
    @Expose
    private String mBalanceDisplay;
    @SerializedName("wallet_currency")
    @Expose
    private String mWalletCurrency;
    /**
     * Whether the currency sign follows the amount.
     */
    @SerializedName("currency_suffix")
    @Expose
    private boolean mCurrencySuffix;
    /**
     * 1 when the wallet can be recharged for a shortfall.
     */
    @SerializedName("recharge_available")
    @Expose
    private int mRechargeAvailable;
    @SerializedName("max_recharge_amount")
    @Expose
    private double mMaxRechargeAmount;
    /**
     * When set, the balance is not checked before paying.
     */
    @SerializedName("is_wallet_invoke_flow_enabled")
    @Expose
    private boolean mWalletInvokeFlowEnabled;

    public int getWallet_id() {
        return mWalletId;
    }

    public String getType() {
        return mType;
    }

    public String getmWalletType() {
        return mWalletType;
    }

    public String getDisplayText() {
        return mDisplayText;
    }

    public String getWalletImage() {
        return mWalletImage;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getSubtitleColor() {
        return mSubtitleColor;
    }

    public int getStatus() {
        return mStatus;
    }

    public double getBalance() {
        return mBalance;
    }

    public String getBalance_display() {
        return mBalanceDisplay;
    }

    public String getWallet_currency() {
        return mWalletCurrency;
    }

    public boolean isCurrencySuffix() {
        return mCurrencySuffix;
    }

    public int getRechargeAvailable() {
        return mRechargeAvailable;
    }

    public double getMaxRechargeAmount() {
        return mMaxRechargeAmount;
    }

    public boolean isWalletInvokeFlowEnabled() {
        return mWalletInvokeFlowEnabled;
    }

    /** One element of a wallet list response. */
    public static class Container implements Serializable {
        @SerializedName("wallet")
        @Expose
        private ZWallet wallet;

        public ZWallet getWallet() {
            return wallet;
        }
    }
}
