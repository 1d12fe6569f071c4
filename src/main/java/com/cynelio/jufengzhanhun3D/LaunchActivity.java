/*
 * Starts the game activity, initializes the billing SDK and registers with the Bridge singleton an
 * agent that routes the game's purchase, more-games, exit, music and config requests to
 * GameInterface. The SDK is initialized before the agent is registered, so it is ready before any
 * agent call can reach it. Order converts the numeric pay code, starts billing on the current
 * Unity activity and reports the result to the given OrderResult using the original pay code. The
 * Config is built once in onCreate and captured by the agent.
 */
package com.cynelio.jufengzhanhun3D;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import com.dorsaren.launch.BaseActivity;
import com.dorsaren.launch.Bridge;
import com.dorsaren.launch.Config;
import com.dorsaren.launch.IAgent;
import com.dorsaren.launch.OrderResult;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

public class LaunchActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		GameInterface.initializeApp(this);
		// Built as a local before the anonymous agent is created, because the agent captures this
		// effectively final variable.
		Config config = CreateConfig();
		// GetConfig returns the config built above, the same object every time.
		Bridge.Instance().SetAgent(new IAgent() {
			@SuppressLint("DefaultLocale")
			@Override
			public void Order(final String paycode, final OrderResult cb) {	
				Log.i("jxTest", "click order");
				// A non-numeric pay code makes Integer.valueOf throw NumberFormatException, so no
				// billing starts; for example "7" becomes 7 and then the billing code "007".
				int nIndex=Integer.valueOf(paycode);
				// billing codes are the pay code zero-padded to three digits
				String billingCode=String.format("%03d", nIndex);
				// Billing runs on UnityPlayer.currentActivity, not on this activity.
				GameInterface.doBilling(UnityPlayer.currentActivity, true, true,
						billingCode
						, null,
	                        new GameInterface.IPayCallback() {
	                        @Override
	                        public void onResult(int resultCode, String billingIndex, Object ret) {
	                        	Log.i("jxTest", "order result : "+resultCode);
	                            // Only result codes 1, 2 and 3 reach the callback, as success,
	                            // fail and cancel, each passing the original paycode rather than
	                            // billingCode; any other code leaves the OrderResult uncalled.
	                            switch (resultCode) {
	                                case 1:
                                    cb.OnSuccess(paycode);
                                    break;
	                                case 2:
	                                cb.OnFail(paycode);
	                                break;
	                                case 3:
	                                cb.OnCancle(paycode);
	                                break;
	                            }
	                        }

	                    });
                           
				}

			@Override
			public void MoreGame() {
				GameInterface.viewMoreGames(UnityPlayer.currentActivity);				
			}

			@Override
			public Config GetConfig() {
				return config;
			}

			@Override
			public void ExitWithUI() {	
				GameInterface.exit(UnityPlayer.currentActivity, new GameInterface.GameExitCallback() {

				@Override
				public void onConfirmExit() {
						// 退出游戏
						LaunchActivity.this.finish();
						// After finish, the process is killed outright, so the game ends at once
						// instead of following the normal activity lifecycle.
						android.os.Process.killProcess(android.os.Process.myPid());
				}

				@Override
				public void onCancelExit() {
						// 取消退出
					}
				});
			}
			
			@Override
			public Boolean IsMusicEnable() {
				// The SDK is queried separately for the log line and for the return value.
				Log.i("jxTest", "sound : "+GameInterface.isMusicEnabled());
				return GameInterface.isMusicEnabled();
			}
			
			@Override
			public void Exit() {
			}

		});
		
	}

	/**
	 * Builds the fixed settings and the price table that GetConfig hands to the game.
	 */
	Config CreateConfig(){
		Config config = new Config();
		config.UseSDKExitUI = true;
		config.IsGiftPropup = false;
		config.IsReceiveBtn = false;
		config.IsNeedMoreGame = true;
		config.UseSecondDetermine = false;
		config.AboutGame=false;
		config.umengChannel = "migu";
		config.paySource = 8;
		Map<String, Object> priceMap=new HashMap<String,Object>();
		// The map is attached before it is filled, and because it is the same object, the entries
		// put below appear in config.priceList.
		config.priceList = priceMap;
		priceMap.put("1", "200");
		priceMap.put("2", "600");
		priceMap.put("3", "1500");
		priceMap.put("4", "2000");
		priceMap.put("5", "200");
		priceMap.put("6", "800");
		priceMap.put("7", "3000");	
		priceMap.put("8", "2500");
		priceMap.put("9", "1");
		priceMap.put("10", "800");
		priceMap.put("11", "1800");
		priceMap.put("12", "2000");
		priceMap.put("13", "1000");
		priceMap.put("14", "1800");
		priceMap.put("15", "300");
		return config;
	}
}
