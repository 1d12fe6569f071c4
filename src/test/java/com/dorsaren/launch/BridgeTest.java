/*
 * Launches LaunchActivity fresh before each test, then drives the shared Bridge singleton. It
 * answers the stub's billing and exit dialogs through Press and checks callbacks, toasts, config
 * JSON and process state. Outcomes collect in one StringBuilder per test instance, and GameExample
 * reuses Press.
 */
package com.dorsaren.launch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;

import com.alibaba.fastjson.JSONObject;
import com.cynelio.jufengzhanhun3D.LaunchActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
	LaunchActivity activity;
	/**
	 * Callbacks append with no separator, so a failed and then cancelled order reads "fail 7cancel
	 * 7".
	 */
	StringBuilder outcomes = new StringBuilder();
	OrderResult cb = new OrderResult() {
		@Override
		public void OnSuccess(String paycode) {
			outcomes.append("success " + paycode);
		}

		@Override
		public void OnFail(String paycode) {
			outcomes.append("fail " + paycode);
		}

		@Override
		public void OnCancle(String paycode) {
			outcomes.append("cancel " + paycode);
		}
	};

	@Before
	public void Launch() {
		// Bridge is static and outlives each test, so the agent is cleared first to show that
		// launching sets it again.
		Bridge.Instance().SetAgent(null);
		activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
	}

	/**
	 * Clicks a button on the newest dialog, then idles the main looper so that work the click
	 * posts runs before the caller asserts. It returns the dialog so that its message can be
	 * checked.
	 */
	static AlertDialog Press(int button) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		System.out.println("Dialog \"" + shadowOf(dialog).getMessage() + "\": " + dialog.getButton(button).getText());
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void LaunchSetsActivityAndAgent() {
		assertSame(activity, UnityPlayer.currentActivity);
		assertNotNull(Bridge.Instance().GetConfig());
	}

	@Test
	public void GetConfigGivesJson() {
		JSONObject j = JSONObject.parseObject(Bridge.Instance().GetConfig());
		assertEquals(Boolean.TRUE, j.getBoolean("UseSDKExitUI"));
		assertEquals(Boolean.FALSE, j.getBoolean("IsGiftPropup"));
		assertEquals(Boolean.FALSE, j.getBoolean("IsReceiveBtn"));
		assertEquals(Boolean.TRUE, j.getBoolean("IsNeedMoreGame"));
		assertEquals(Boolean.FALSE, j.getBoolean("UseSecondDetermine"));
		assertEquals(Boolean.FALSE, j.getBoolean("AboutGame"));
		assertEquals("migu", j.getString("umengChannel"));
		assertEquals(8, j.getIntValue("paySource"));
		JSONObject price = j.getJSONObject("price");
		assertEquals(15, price.size());
		assertEquals("3000", price.getString("7"));
		assertEquals("300", price.getString("15"));
		assertNull(new Config().ToJsonStr());
	}

	@Test
	public void OrderPaysOrCancels() {
		Bridge.Instance().Order("7", cb);
		// Pay makes the stub answer code 2, which reaches the game as OnFail. The dialog shows
		// paycode 7 as "007".
		assertEquals("Billing 007", shadowOf(Press(DialogInterface.BUTTON_POSITIVE)).getMessage());
		assertEquals("fail 7", outcomes.toString());
		Bridge.Instance().Order("7", cb);
		Press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("fail 7cancel 7", outcomes.toString());
	}

	@Test
	public void OrderRejectsNonNumericPaycode() {
		// The agent parses the paycode as a number before it opens any dialog, so "x" throws and
		// no dialog appears.
		assertThrows(NumberFormatException.class, () -> Bridge.Instance().Order("x", cb));
		assertNull(ShadowAlertDialog.getLatestDialog());
	}

	@Test
	public void MoreGameShowsToast() {
		Bridge.Instance().MoreGame();
		assertEquals("More games", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void ExitWithUIConfirmOrCancel() {
		Bridge.Instance().ExitWithUI();
		Press(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		Bridge.Instance().ExitWithUI();
		Press(DialogInterface.BUTTON_POSITIVE);
		// Exit both finishes the activity and kills the process, which Robolectric records rather
		// than performs.
		assertTrue(activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void MusicFollowsSdkSetting() {
		assertEquals(Boolean.TRUE, Bridge.Instance().IsMusicEnable());
	}
}
