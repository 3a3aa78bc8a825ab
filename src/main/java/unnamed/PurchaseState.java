/*
 * Mutable record of one purchase attempt for a store item: pending and success flags, a notify
 * flag, and a message that stays the localized failure text until set otherwise.
 */
package unnamed;

import com.telnetia.wu.appwu.i18n.S;

import javax.annotation.Nonnull;

public class PurchaseState {
	private boolean pending;
	private boolean succeeded;
	private boolean notifiable;
	/**
	 * Starts as the failure message, so a result that is never given a message still reads as
	 * failed.
	 */
	private String message = S.MESSAGES.PURCHASE_FAILURE;
	private final StoreItem product;
	
	public PurchaseState(@Nonnull StoreItem product) {
		this.product = product;
	}
	
	public boolean isPending() {
		return pending;
	}
	
	public void setPending(boolean pending) {
		this.pending = pending;
	}
	
	public boolean isSucceeded() {
		return succeeded;
	}
	
	public void setSucceeded(boolean succeeded) {
		this.succeeded = succeeded;
	}
	
	/**
	 * Whether the store asks for a reminder of the next free claim, whatever the outcome.
	 */
	public boolean isNotifiable() {
		return notifiable;
	}

	public void setNotifiable(boolean notifiable) {
		this.notifiable = notifiable;
	}

	public String getMessage() {
		return message;
	}
	
	public void setMessage(@Nonnull String message) {
		this.message = message;
	}
	
	public StoreItem getProduct() {
		return product;
	}
}
