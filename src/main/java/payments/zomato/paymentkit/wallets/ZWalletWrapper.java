package payments.zomato.paymentkit.wallets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of the user's wallets and their history: the wallets, the transactions of this page,
 * the page number, whether more pages follow ("1" when they do) and whether a referral promo may
 * be applied.
 */
public class ZWalletWrapper implements Serializable {

    @SerializedName("wallets")
    @Expose
    List<ZWallet.Container> walletContainers = new ArrayList<>();

    @SerializedName("transactions")
    @Expose
    List<ZTransaction.Container> zWalletTransactionContainerList = new ArrayList<>();

    @SerializedName("pages")
    @Expose
    int pages;

    @SerializedName("has_more")
    @Expose
    String has_more;

    @SerializedName("can_apply_referral_promo")
    @Expose
    boolean canApplyReferralPromo;

    public List<ZWallet.Container> getWalletContainers() {
        return walletContainers;
    }

    public List<ZTransaction.Container> getZWalletTransactionContainerList() {
        return zWalletTransactionContainerList;
    }

    public int getPages() {
        return pages;
    }

    public String getHas_more() {
        return has_more;
    }

    public boolean getCanApplyReferralPromo() {
        return canApplyReferralPromo;
    }

    /** Body of the wallet call: the page sits under "response". */
    public static class Container implements Serializable {
        @SerializedName("response")
        @Expose
        ZWalletWrapper walletWrapper;

        public ZWalletWrapper getWalletWrapper() {
            return walletWrapper;
        }
    }
}
