/*
 * Screen calls the rename flow makes: loading, messages, prefilled name, finishing.
 */
package payments.zomato.paymentkit.cards.editcard;

public interface RenameCardView {
  void setLoading(boolean isLoading);

  void finishWithSuccess();

  void showError(String message);

  void showCardName(String title, String cardName);
}
