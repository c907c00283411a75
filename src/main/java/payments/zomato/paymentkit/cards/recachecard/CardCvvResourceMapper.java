/*
 * Maps a network Resource for the CVV view model. SUCCESS passes through unchanged. ERROR also
 * clears the loading flag and sets the error flag before passing through. LOADING becomes null.
 */
package payments.zomato.paymentkit.cards.recachecard;

import com.zomato.commons.network.Resource;

import kotlin.NoWhenBranchMatchedException;

import androidx.arch.core.util.Function;

public final class CardCvvResourceMapper implements Function {
  public final CardCvvViewModel viewModel;

  @Override
  public final Object apply(Object input) {

    Resource it = (Resource)input;
    int defaultCode = CardCvvViewModel.DEFAULT_CODE;
    Resource.Status status = it.status;
    switch (status) {
      case SUCCESS:
        break;
      case ERROR:
        this.viewModel.loadingLiveData.setValue(Boolean.FALSE);
        this.viewModel.errorLiveData.setValue(Boolean.TRUE);
        break;
      case LOADING:
        it = null;
        break;
      default:
        // Reached only by a status other than the three handled ones.
        throw new NoWhenBranchMatchedException();
    }
    return it;
  }

  public CardCvvResourceMapper(CardCvvViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
