/*
 * Builds the four rows of the more screen from string and drawable resources, binds each row's
 * icon and label, and turns a row tap into an action chosen by the row's position in the list.
 * onItemClick relies on buildItems adding rows in the order About, Share, Rate us, privacy policy,
 * so reordering that list changes which action each row runs.
 */
package adapter;

import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.BaseItemAdapter;
import app.adapter.ItemViewHolder;
import app.threads.MainThreads;

import com.ixvoro.speed.data.model.MoreItem;
import com.ixvoro.speed.popup.RateUsPopup;
import com.ixvoro.speed.ui.more.AboutActivity;
import com.ixvoro.speed.ui.more.MoreActivity;
import com.stablespeed.testapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the "more" screen, an icon and a label each: About, Share, Rate us and the privacy
 * policy.
 */
public final class MoreAdapter extends BaseItemAdapter {
    public static final String PRIVACY_URL = "https://vendor-site.example/privacy";
    public final MoreActivity activity;

    public MoreAdapter(MoreActivity activity) {
        // buildItems is static and takes the activity as an argument because it runs before super
        // returns, when this.activity is not yet set.
        super(buildItems(activity), R.layout.item_more);
        this.activity = activity;
    }

    private static List buildItems(MoreActivity activity) {
        List items = new ArrayList();
        items.add(new MoreItem(R.drawable.more_about, activity.getString(R.string.about)));
        items.add(new MoreItem(R.drawable.more_share, activity.getString(R.string.share)));
        items.add(new MoreItem(R.drawable.more_rate, activity.getString(R.string.rate_us)));
        items.add(new MoreItem(R.drawable.more_privacy, activity.getString(R.string.privacy_policy)));
        return items;
    }

    @Override
    public final void bindViewHolder(ItemViewHolder viewHolder, Object item) {
        MoreItem moreItem = (MoreItem) item;
        ((ImageView) viewHolder.itemView.findViewById(R.id.iv_icon)).setImageResource(moreItem.getImg());
        ((TextView) viewHolder.itemView.findViewById(R.id.tv_text)).setText(moreItem.getContent());
        // The position comes from the item's index in the list, not from the holder; an item that
        // is not found gives -1, which onItemClick sends to the default branch.
        final int position = this.items.indexOf(moreItem);
        viewHolder.itemView.setOnClickListener(view -> onItemClick(position));
    }

    public final void onItemClick(int position) {
        MoreActivity activity = this.activity;
        switch (position) {
            case 0:
                MainThreads.launch(activity, AboutActivity.class);
                return;
            case 1:
                MainThreads.shareApp(activity);
                return;
            case 2:
                new RateUsPopup(activity).dismissSilently();
                return;
            // Position 3 and any other value, such as -1, open the privacy page from the activity.
            default:
                MainThreads.openUrl(activity, PRIVACY_URL);
        }
    }
}
