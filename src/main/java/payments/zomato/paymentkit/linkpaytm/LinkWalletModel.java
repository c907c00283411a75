package payments.zomato.paymentkit.linkpaytm;

import java.io.Serializable;

/**
 * The wallet being linked and what the user entered for it: name, type and payment category of
 * the wallet, the email and phone, and the country picked for the phone number. Passed in extras
 * as "link_wallet_model".
 */
public class LinkWalletModel implements Serializable {
    public String walletName;
    public String walletType;
    public String paymentCategory;
    public String email;
    public String phone;
    public int countryId;
    public String countryIsdCode;
}
