package payments.zomato.paymentkit.webview;

/**
 * Lets a host react to page loads in the payment web view and intercept URLs.
 */
public interface PaymentWebviewCallback {
    boolean handleUrl(String url);

    void onLoadStarted();

    void onLoadFinished();

    void openUrl(String url);
}
