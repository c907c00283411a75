package com.library.zomato.jumbo2.tables

/**
 * A row of the "app_order_transaction_metrics" table: how far a payment flow got. The kinds below
 * are the values its rows take.
 */
class AppOrderTransactionMetrics {
    enum class EventName {
        EVENT_COMPLETE_PAYMENT_FLOW,
        EVENT_RETRY_BOTTOMSHEET_FLOW,
        EVENT_VERIFY_PAYMENT_STATUS_FLOW
    }

    enum class FlowState {
        FLOW_STATE_PAGE_OPENED,
        FLOW_STATE_API_TRIGGERED,
        FLOW_STATE_API_COMPLETED,
        FLOW_STATE_API_FAILED,
        FLOW_STATE_STATUS_SUCCESS,
        FLOW_STATE_STATUS_PENDING,
        FLOW_STATE_STATUS_FAILED,
        FLOW_STATE_STATUS_UNSPECIFIED
    }

    enum class PaymentFlowType {
        PAYMENT_FLOW_TYPE_NATIVE_OTP
    }

    enum class SuggestedFlowType {
        SUGGESTED_FLOW_TYPE_UNSPECIFIED,
        SUGGESTED_FLOW_TYPE_RETRY_PAYMENTS,
        SUGGESTED_FLOW_TYPE_SUGGESTED_PAYMENTS_OPTIONS
    }
}
