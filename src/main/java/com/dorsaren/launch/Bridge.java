/*
 * Every call forwards to whatever agent was last set on the one shared instance. SetAgent must run
 * first, since with a null agent each call throws NullPointerException.
 */
package com.dorsaren.launch;

/** What the game's scripts call: each call hands on to the agent that the activity set. */
public class Bridge {
	static final Bridge instance = new Bridge();
	IAgent agent;

	public static Bridge Instance() {
		return instance;
	}

	public void SetAgent(IAgent agent) {
		this.agent = agent;
	}

	public void Order(String paycode, OrderResult cb) {
		agent.Order(paycode, cb);
	}

	public void MoreGame() {
		agent.MoreGame();
	}

	/** The agent's Config as JSON, which is how the game reads it. */
	public String GetConfig() {
		// This also throws if the agent gives back a null Config.
		return agent.GetConfig().ToJsonStr();
	}

	public void ExitWithUI() {
		agent.ExitWithUI();
	}

	public Boolean IsMusicEnable() {
		return agent.IsMusicEnable();
	}

	public void Exit() {
		agent.Exit();
	}
}
