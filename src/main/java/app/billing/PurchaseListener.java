package app.billing;

/**
 * The screen a purchase started from; PaymentActivity hands the purchase result back to it.
 */
public interface PurchaseListener {
}
