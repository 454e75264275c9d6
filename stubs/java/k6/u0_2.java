// Stand-in for the UMP consent SDK's internal error: a code and message that a() turns into the
// FormError handed to the app.
package k6;

import com.google.android.ump.FormError;

public final class u0_2 extends Exception {
    private final int errorCode;

    public u0_2(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public final FormError a() {
        return new FormError(errorCode, getMessage());
    }
}
