/*
 * Events a payment web view reports: URL overrides, finished pages, load errors, URL changes.
 */
package payments.zomato.paymentkit.webview;

public interface PaymentWebviewCallback {
    boolean shouldOverrideUrl(String url);

    void onPageFinished();

    void onLoadError();

    void onUrlChanged(String url);
}
