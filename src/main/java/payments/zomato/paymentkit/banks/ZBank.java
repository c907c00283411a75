/*
 * Holds one bank option as Gson reads it: each field takes the JSON key named in its
 * SerializedName, and each getter returns the field unchanged. Being Serializable lets the bank
 * picked on the options page go back to the caller as an Intent extra.
 */
package payments.zomato.paymentkit.banks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import payments.zomato.paymentkit.common.PaymentMethodType;

/**
 * Gson model of a bank option, for net banking or bank transfer. Missing numbers stay 0.
 */
public class ZBank extends PaymentMethodType implements Serializable {
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * "netbanking" or "bank_transfer".
     */
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * A null name never matches a search in BankOptionsFilter.filterBanks, and it becomes the
     * row's title.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    @SerializedName("subtitle_color")
    @Expose
    private String subtitleColor;
    @SerializedName("status")
    @Expose
    private int status;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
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
}
