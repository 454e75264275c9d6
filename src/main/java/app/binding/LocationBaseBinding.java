/*
 * Abstract data binding that holds the location screen's views: an action button, a progress bar,
 * city, country, latitude and longitude texts, and a top view. Each reference is final and set
 * once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LocationBaseBinding extends ViewDataBinding {

    public final ImageView actionButton;

    public final ProgressBar progressBar;

    public final TextView cityText;

    public final TextView countryText;

    public final TextView latitudeText;

    public final TextView longitudeText;

    public final View topView;

    public LocationBaseBinding(View _root, ImageView actionButton, ProgressBar progressBar, TextView cityText,
                               TextView countryText, TextView latitudeText, TextView longitudeText,
                               View topView) {
        // Registers no binding component and zero observed local fields with ViewDataBinding, so
        // no data object is watched for changes through this base.
        super(null, _root, 0);
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.cityText = cityText;
        this.countryText = countryText;
        this.latitudeText = latitudeText;
        this.longitudeText = longitudeText;
        this.topView = topView;
    }
}
