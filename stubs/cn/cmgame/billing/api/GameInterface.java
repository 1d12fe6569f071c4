// Stand-in for the operator's billing SDK, which no registry serves and which is not rebuilt:
// plain dialogs and a toast in place of its pages. It charges nothing: pay answers failed (2).
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

public class GameInterface {
	static boolean musicEnabled = true;

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object ret);
	}

	public interface GameExitCallback {
		void onConfirmExit();
		void onCancelExit();
	}

	/**
	 * An empty body in this stub: nothing is set up, so the billing and exit calls below work
	 * without it.
	 */
	public static void initializeApp(Activity activity) {
	}

	public static void doBilling(Activity activity, boolean useSms, boolean repeated, final String billingIndex, String cpParam, final IPayCallback callback) {
		ask(activity, "Billing " + billingIndex, "Pay", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The Cancel button reports 3. Closing the dialog with the back key calls neither
				// button's listener, so in that case the callback never runs.
				callback.onResult(which == DialogInterface.BUTTON_POSITIVE ? 2 : 3, billingIndex, null);
			}
		});
	}

	public static void viewMoreGames(Activity activity) {
		Toast.makeText(activity, "More games", Toast.LENGTH_SHORT).show();
	}

	public static void exit(Activity activity, final GameExitCallback callback) {
		ask(activity, "Exit the game?", "Exit", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (which == DialogInterface.BUTTON_POSITIVE) {
					callback.onConfirmExit();
				} else {
					callback.onCancelExit();
				}
			}
		});
	}

	public static boolean isMusicEnabled() {
		return musicEnabled;
	}

	static void ask(Activity activity, String message, String yes, DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(yes, listener).setNegativeButton("Cancel", listener).show();
	}
}
