package payments.zomato.paymentkit.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Common part of the payment API replies: a status string ("success" on success) and a message
 * to show when it failed.
 */
public class GSONGenericResponseObject implements Serializable {

    @SerializedName("status")
    @Expose
    String status;

    @SerializedName("message")
    @Expose
    String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Wraps the payload under "response".
     */
    public static class GsonGenericResponseContainer implements Serializable {

        @SerializedName("response")
        @Expose
        GSONGenericResponseObject responseContainer;

        public GSONGenericResponseObject getResponseContainer() {
            return responseContainer;
        }

        public void setResponseContainer(GSONGenericResponseObject responseContainer) {
            this.responseContainer = responseContainer;
        }
    }
}
