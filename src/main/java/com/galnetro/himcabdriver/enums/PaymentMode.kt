/*
 * Lists payment methods, ranging from cash and cards to wallets and online payment.
 */
package com.galnetro.himcabdriver.enums

enum class PaymentMode {
    CASH,
    CREDIT_CARD,
    DEBIT_CARD,
    GOOGLE_PAY,
    OTHER,
    PAYTM,
    PHONE_PAY,
    WALLET,
    ONLINE,
}
