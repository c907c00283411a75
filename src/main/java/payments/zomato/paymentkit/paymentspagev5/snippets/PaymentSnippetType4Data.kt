package payments.zomato.paymentkit.paymentspagev5.snippets

/**
 * Gson model of payment_snippet_type_4: an expandable payment option row that carries the fields
 * of PaymentSnippetType1Data, its id and expansion state included.
 */
class PaymentSnippetType4Data : PaymentSnippetType1Data()
