/*
 * The calls an agent answers for Bridge, one for each Bridge method.
 */
package com.dorsaren.launch;

public interface IAgent {
	void Order(String paycode, OrderResult cb);
	void MoreGame();
	Config GetConfig();
	void ExitWithUI();
	Boolean IsMusicEnable();
	void Exit();
}
