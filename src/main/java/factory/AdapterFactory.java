package factory;

import adapter.MoreAdapter;

import com.ixvoro.speed.ui.more.MoreActivity;

import kotlin.jvm.functions.Function0;

/**
 * Builds the list adapter of the "more" screen on first use.
 */
public final class AdapterFactory implements Function0 {
    public final int kind;
    public final MoreActivity activity;

    public AdapterFactory(int kind, MoreActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return new MoreAdapter(this.activity);
    }
}
