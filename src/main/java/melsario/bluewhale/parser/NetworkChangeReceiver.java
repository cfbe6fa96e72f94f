/*
 * Sends a connectivity broadcast back to the activity that created the receiver: onReceive checks
 * which of five screen types that activity is and calls its setNetworkdetail, which checks the
 * network again and shows or hides the ad container. gameStructure makes and registers a new
 * instance in onResume and unregisters it in onPause.
 */
package melsario.bluewhale.parser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import melsario.bluewhale.Activity.ExitActivity;
import melsario.bluewhale.Activity.Intro;
import melsario.bluewhale.Activity.Parents;
import melsario.bluewhale.Activity.ReportedCase;
import melsario.bluewhale.Activity.gameStructure;

/**
 * Tells the screen that registered it that connectivity changed, so it can show or hide its ads.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * The activity that registered this receiver; onReceive chooses what to call from this, not
     * from the broadcast's context.
     */
    private Context mContext;

    public NetworkChangeReceiver(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not read, since each screen queries connectivity itself; a context of any
        // other type is ignored.
        if (mContext instanceof Intro) {
            ((Intro) mContext).setNetworkdetail();
        } else if (mContext instanceof Parents) {
            ((Parents) mContext).setNetworkdetail();
        } else if (mContext instanceof ReportedCase) {
            ((ReportedCase) mContext).setNetworkdetail();
        } else if (mContext instanceof gameStructure) {
            ((gameStructure) mContext).setNetworkdetail();
        } else if (mContext instanceof ExitActivity) {
            ((ExitActivity) mContext).setNetworkdetail();
        }
    }
}
