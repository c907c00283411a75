package payments.zomato.paymentkit.verification.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.atomiclib.data.AlertData;
import java.io.Serializable;

/**
 * What a payment verification screen starts from: the transaction being verified, the message
 * shown while it is checked, whether the screen expires, where to land afterwards, and the dialog
 * shown on back press. Passed in extras as "init_model".
 */
public class InitModel implements Serializable {

    @SerializedName("track_id")
    @Expose
    String trackId;

    @SerializedName("verification_message")
    @Expose
    String verificationMessage;

    @SerializedName("should_expire_screen")
    @Expose
    boolean shouldExpireScreen;

    @SerializedName("landing_page_url")
    @Expose
    String landingPageUrl;

    @SerializedName("back_button_dialog")
    @Expose
    AlertData backButtonDialogData;

    @SerializedName("payment_method_type")
    @Expose
    String paymentMethodType;

    public InitModel(String trackId, String verificationMessage, boolean shouldExpireScreen, String landingPageUrl,
                     AlertData backButtonDialogData, String paymentMethodType) {
        this.trackId = trackId;
        this.verificationMessage = verificationMessage;
        this.shouldExpireScreen = shouldExpireScreen;
        this.landingPageUrl = landingPageUrl;
        this.backButtonDialogData = backButtonDialogData;
        this.paymentMethodType = paymentMethodType;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getVerificationMessage() {
        return verificationMessage;
    }

    public boolean getShouldExpireScreen() {
        return shouldExpireScreen;
    }

    public String getLandingPageUrl() {
        return landingPageUrl;
    }

    public AlertData getBackButtonDialogData() {
        return backButtonDialogData;
    }

    public String getPaymentMethodType() {
        return paymentMethodType;
    }
}
