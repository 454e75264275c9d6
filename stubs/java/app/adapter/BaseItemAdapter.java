// Stand-in for the quick-adapter library's base adapter: one row layout per item of a list; each
// row is inflated from layoutRes and handed with its item to bindViewHolder; items may be replaced.
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public List items;
    public final int layoutRes;

    public BaseItemAdapter(List items, int layoutRes) {
        this.items = items;
        this.layoutRes = layoutRes;
    }

    public abstract void bindViewHolder(ItemViewHolder viewHolder, Object item);

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        bindViewHolder(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
