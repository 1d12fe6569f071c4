/*
 * Callbacks that an order reports back through, one per outcome, each given a paycode.
 */
package com.dorsaren.launch;

/** Handed in by the game's scripts with each order. */
public interface OrderResult {
	void OnSuccess(String paycode);
	void OnFail(String paycode);
	void OnCancle(String paycode);
}
