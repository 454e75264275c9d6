/*
 * Keeps final references to a logo image and a RecyclerView for a list screen, assigned once by a
 * subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {

    public final ImageView logoImage;

    public final RecyclerView listView;

    public ListBaseBinding(View _root, ImageView logoImage, RecyclerView listView) {
        // No observed local fields.
        super(null, _root, 0);
        this.logoImage = logoImage;
        this.listView = listView;
    }
}
