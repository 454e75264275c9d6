/*
 * Abstract data binding for the server list screen: a smart-server row, back, flag, refresh and
 * selected-icon images, a progress bar, the recycler view of servers, ping and server-name texts
 * and a background view. All references are final and assigned once in constructor order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ServerListBaseBinding extends ViewDataBinding {

    public final ConstraintLayout smartServerButton;

    public final ImageView backButton;

    public final ImageView flagImage;

    public final ImageView refreshButton;

    public final ImageView selectedIcon;

    /**
     * serverList holds a ProgressBar, while the rows themselves live in recyclerView; code that
     * works on list rows must use recyclerView.
     */
    public final ProgressBar serverList;

    public final RecyclerView recyclerView;

    public final TextView pingText;

    public final TextView serverNameText;

    public final View backgroundView;

    public ServerListBaseBinding(View _root, ConstraintLayout smartServerButton, ImageView backButton,
                                 ImageView flagImage, ImageView refreshButton, ImageView selectedIcon,
                                 ProgressBar serverList, RecyclerView recyclerView, TextView pingText,
                                 TextView serverNameText, View backgroundView) {
        // No binding component and zero observed local fields are passed to ViewDataBinding.
        super(null, _root, 0);
        this.smartServerButton = smartServerButton;
        this.backButton = backButton;
        this.flagImage = flagImage;
        this.refreshButton = refreshButton;
        this.selectedIcon = selectedIcon;
        this.serverList = serverList;
        this.recyclerView = recyclerView;
        this.pingText = pingText;
        this.serverNameText = serverNameText;
        this.backgroundView = backgroundView;
    }
}
