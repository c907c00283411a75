/*
 * Payments-specific SnippetResponseData subclass that adds no members and is returned by the
 * payments deserializer.
 */
package payments.zomato.paymentkit.deserializer

import com.zomato.ui.lib.snippets.SnippetResponseData

class PaymentsSnippetResponseData : SnippetResponseData()
