// Stand-in for androidx.activity's ActivityResultContract: how an input becomes an Intent and
// how the returned code and Intent become the result.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract<I, O> {
    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);
}
