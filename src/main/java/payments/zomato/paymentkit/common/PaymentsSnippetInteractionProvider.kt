package payments.zomato.paymentkit.common

/** The payment pages' snippet interaction under the name the page view models take it by. */
typealias PaymentsSnippetInteractionProvider = PaymentsSnippetInteractionProviderImpl
