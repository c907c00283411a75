package payments.zomato.paymentkit.cards.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** Status ("success" or "failed") and message of a card API reply. */
public class GenericResponse implements Serializable {

    @SerializedName("status")
    @Expose
    String status;

    @SerializedName("message")
    @Expose
    String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
