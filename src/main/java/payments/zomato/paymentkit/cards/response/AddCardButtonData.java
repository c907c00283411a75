package payments.zomato.paymentkit.cards.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Text of the add-card screen's submit button and of the line below it. */
public class AddCardButtonData implements Serializable {

    @SerializedName("button_title")
    @Expose
    String buttonTitle;

    @SerializedName("bottom_title")
    @Expose
    String bottomTitle;

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getBottomTitle() {
        return bottomTitle;
    }
}
