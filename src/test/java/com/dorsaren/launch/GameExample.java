/*
 * Runs one scripted session that prints each result rather than asserting it: launch, the config
 * and music queries, a paid order answered Pay and a second answered Cancel, the more-games toast,
 * then a confirmed exit. It borrows BridgeTest.Press to answer the stub dialogs, so each order or
 * exit must open its dialog before Press runs.
 */
package com.dorsaren.launch;

import android.content.DialogInterface;

import com.cynelio.jufengzhanhun3D.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Plays the game's part: launches the app as Android would, then calls the Bridge as the game's scripts do. */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

	@Test
	public void Play() {
		LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
		Bridge bridge = Bridge.Instance();
		System.out.println("GetConfig: " + bridge.GetConfig());
		System.out.println("IsMusicEnable: " + bridge.IsMusicEnable());
		OrderResult cb = new OrderResult() {
			@Override
			public void OnSuccess(String paycode) {
				System.out.println("OnSuccess " + paycode);
			}

			@Override
			public void OnFail(String paycode) {
				System.out.println("OnFail " + paycode);
			}

			@Override
			public void OnCancle(String paycode) {
				System.out.println("OnCancle " + paycode);
			}
		};
		bridge.Order("7", cb);
		// Pay makes the stub report failure, so this prints "OnFail 7".
		BridgeTest.Press(DialogInterface.BUTTON_POSITIVE);
		bridge.Order("15", cb);
		BridgeTest.Press(DialogInterface.BUTTON_NEGATIVE);
		bridge.MoreGame();
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		bridge.ExitWithUI();
		BridgeTest.Press(DialogInterface.BUTTON_POSITIVE);
		System.out.println("Activity finishing: " + activity.isFinishing());
	}
}
