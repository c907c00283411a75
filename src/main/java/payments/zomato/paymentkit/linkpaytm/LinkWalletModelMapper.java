/*
 * Builds a LinkWalletModel from launch arguments and holds the view that LinkWalletInfoCallback
 * later updates. Arguments carry the wallet fields either as separate strings or as one serialized
 * Subtype, and the presence of the PAYMENT_CATEGORY key picks which source is read.
 */
package payments.zomato.paymentkit.linkpaytm;

import android.os.Bundle;

import payments.zomato.paymentkit.paymentmethods.model.data.Subtype;

public class LinkWalletModelMapper {
    public final LinkWalletView host;

    public LinkWalletModelMapper(LinkWalletView host) {
        this.host = host;
    }

    public final LinkWalletModel buildModel(Bundle args) {
        LinkWalletModel linkWalletModel;
        if (args.containsKey("PAYMENT_CATEGORY")) {
            linkWalletModel = new LinkWalletModel();
            linkWalletModel.walletName = args.getString("WALLET_NAME");
            linkWalletModel.walletType = args.getString("wallet_type");
            linkWalletModel.paymentCategory = args.getString("PAYMENT_CATEGORY");
        } else {
            // Without PAYMENT_CATEGORY a walletsubtype entry is required; if it is absent the cast
            // yields null and the next call throws.
            Subtype paymentOption = (Subtype) args.getSerializable("walletsubtype");
            linkWalletModel = new LinkWalletModel();
            linkWalletModel.walletName = paymentOption.getDisplayText();
            linkWalletModel.walletType = paymentOption.getType();
            linkWalletModel.paymentCategory = paymentOption.getPaymentCategory();
        }
        return linkWalletModel;
    }
}
