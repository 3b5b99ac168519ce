// Stand-in for the Google Mobile Ads SDK's base Handler: only the members this app calls.
package adscore;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Handler whose dispatchMessage goes through dispatch, so a subclass can wrap every message. */
public class BaseHandler extends Handler {

    public BaseHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void dispatchMessage(Message msg) {
        dispatch(msg);
    }

    /** Handler's own dispatch: the message's callback if it has one, else handleMessage. */
    public void dispatch(Message msg) {
        super.dispatchMessage(msg);
    }

    /** Runs the Runnable a message carries in obj, if it has one. */
    @Override
    public void handleMessage(Message msg) {
        if (msg.obj instanceof Runnable) {
            ((Runnable) msg.obj).run();
        }
    }
}
