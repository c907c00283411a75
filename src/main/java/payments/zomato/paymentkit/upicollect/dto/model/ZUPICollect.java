/*
 * Read-only Gson model: Gson fills the six exposed fields from the JSON keys named in their
 * annotations, and the getters hand each one back unchanged.
 */
package payments.zomato.paymentkit.upicollect.dto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import payments.zomato.paymentkit.common.PaymentMethodType;

/**
 * Gson model of a saved UPI address (VPA) that payments are collected from. Missing numbers stay 0.
 */
public class ZUPICollect extends PaymentMethodType implements Serializable {
    @SerializedName("vpa_id")
    @Expose
    private int vpaID;
    /**
     * The four text fields stay null when their keys are absent from the JSON, so callers must
     * check them before showing them.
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
    /**
     * Kept as the raw number from the server, with no mapping here.
     */
    @SerializedName("status")
    @Expose
    private int status;

    public int getVpaID() {
        return vpaID;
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
