package payments.zomato.paymentkit.cards.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The card number prefixes an applied promo is valid for, and the warning shown when the entered
 * card matches none of them.
 */
public class PromoElibleBinData implements Serializable {

    @SerializedName("bins")
    @Expose
    List<Integer> bins;

    @SerializedName("warn_msg")
    @Expose
    String warnMsg;

    public List<Integer> getBins() {
        return bins;
    }

    public String getWarnMsg() {
        return warnMsg;
    }
}
