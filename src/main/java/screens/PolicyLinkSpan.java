package screens;

import android.text.style.ClickableSpan;
import android.view.View;

import app.binding.WebBaseBinding;

import com.ixvoro.speed.ui.open.PrivacyActivity;

/**
 * The "Privacy Policy" (0) and "Terms of service" (1) links of the agreement text. Both documents
 * are the policy page, which a tap loads into the screen's web view again.
 */
public final class PolicyLinkSpan extends ClickableSpan {
    public static final String POLICY_URL = "https://vendor-site.example/privacy";
    public final PrivacyActivity activity;
    public final int kind;

    public PolicyLinkSpan(PrivacyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View widget) {
        ((WebBaseBinding) this.activity.getBinding()).webView.loadUrl(POLICY_URL);
    }
}
