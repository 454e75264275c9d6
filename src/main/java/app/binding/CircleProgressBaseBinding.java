/*
 * Abstract binding base that keeps a CircleProgressView, a percentage TextView and a background
 * View as final fields, set once when a subclass constructs it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.ixvoro.speed.widget.CircleProgressView;

public abstract class CircleProgressBaseBinding extends androidx.databinding.ViewDataBinding {
    public final View backgroundView;
    public final TextView percentText;
    public final CircleProgressView progressView;

    public CircleProgressBaseBinding(View view, CircleProgressView circleProgressView, TextView textView, View view2) {
        // The null binding component and zero local field count mean this binding observes no data
        // objects of its own.
        super(null, view, 0);
        this.progressView = circleProgressView;
        this.percentText = textView;
        this.backgroundView = view2;
    }
}
