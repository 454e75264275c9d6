// Stand-in for appcompat's AlertController: the dialog's three buttons with the message each one
// sends, the dialog itself and the handler that dismisses it on MSG_DISMISS_DIALOG.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;

public final class AlertController {
    public static final int MSG_DISMISS_DIALOG = 1;

    public final Object mDialog;
    public Button mButtonPositive;
    public Button mButtonNegative;
    public Button mButtonNeutral;
    public Message mButtonPositiveMessage;
    public Message mButtonNegativeMessage;
    public Message mButtonNeutralMessage;
    public final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_DISMISS_DIALOG) {
                ((DialogInterface) msg.obj).dismiss();
            }
        }
    };

    public AlertController(DialogInterface dialog) {
        this.mDialog = dialog;
    }
}
