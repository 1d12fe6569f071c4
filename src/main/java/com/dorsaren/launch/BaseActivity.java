/*
 * In onCreate, after the base setup, fills the screen with a new engine player built on this
 * activity.
 */
package com.dorsaren.launch;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/** The Unity activity: it shows the engine's player, which makes itself UnityPlayer.currentActivity. */
public class BaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		setContentView(new UnityPlayer(this));
	}
}
