// Stand-in for appcompat's AlertController: the dialog's three buttons (f positive, g negative,
// h neutral) with the message each one sends, the dialog itself (b) and the handler (w) that
// dismisses it on message 1.
package app.callbacks;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;

public final class h_2 {
    public static final int MSG_DISMISS_DIALOG = 1;

    public final Object b;
    public Button f;
    public Button g;
    public Button h;
    public Message positiveMessage;
    public Message negativeMessage;
    public Message neutralMessage;
    public final Handler w = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_DISMISS_DIALOG) {
                ((DialogInterface) msg.obj).dismiss();
            }
        }
    };

    public h_2(DialogInterface dialog) {
        this.b = dialog;
    }
}
