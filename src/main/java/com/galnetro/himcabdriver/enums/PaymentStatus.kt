/*
 * Lists payment states such as initiated, pending, complete, failed and refund.
 */
package com.galnetro.himcabdriver.enums

enum class PaymentStatus {
    COMPLETE,
    FAILED,
    INITIATED,
    PENDING,
    REFUND,
    TRANSFER_TO_ACCOUNT,
    ;
}
