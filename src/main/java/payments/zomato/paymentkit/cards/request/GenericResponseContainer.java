package payments.zomato.paymentkit.cards.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import payments.zomato.paymentkit.cards.response.CardResponse;

/** Body of the add-card and edit-card calls: the reply sits under "response". */
public class GenericResponseContainer implements Serializable {

    @SerializedName("response")
    @Expose
    CardResponse responseContainer;

    public CardResponse getResponseContainer() {
        return responseContainer;
    }
}
