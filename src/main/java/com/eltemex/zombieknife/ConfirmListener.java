/*
 * Single-method callback handed to GoogleInterface.confirm, whose implementation invokes
 * onConfirm.
 */
package com.eltemex.zombieknife;

public interface ConfirmListener {
	void onConfirm();
}
