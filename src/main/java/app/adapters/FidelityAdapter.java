/*
 * Shows InfoPoint entries in a RecyclerView, using one inflated binding per row. Callers fill the
 * final items list. Binding a position hands that entry and the shared click handler to the
 * binding, and clearItems empties the list with one removal notification per item.
 */
package app.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valvobex.valvobex.R;

import app.callback.ItemClickHandler;
import app.model.InfoPoint;
import app.ui.binding.ExpandableItemBinding;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class FidelityAdapter extends RecyclerView.Adapter {


    /**
     * The reference is final, so callers change the list's contents rather than replace it, and
     * must notify the adapter after doing so.
     */
    public final List<InfoPoint> items = new ArrayList<>();
    public final ItemClickHandler<InfoPoint> listener;

    public FidelityAdapter(ItemClickHandler<InfoPoint> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((FidelityViewHolder)holder).bindData(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ExpandableItemBinding binding = (ExpandableItemBinding) AppUtils.inflateBinding(parent, R.layout.fid_point_item, parent,false);
        return new FidelityViewHolder(binding);
    }

    public class FidelityViewHolder extends RecyclerView.ViewHolder {

        public ExpandableItemBinding binding;

        public FidelityViewHolder(ExpandableItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding=itemBinding;
        }

        void bindData(int position) {
            InfoPoint infoPoint=items.get(position);
            binding.setItem(infoPoint);
            binding.setHandler(listener);
        }
    }


    /**
     * Each pass removes the head of the list and notifies that single removal. Clearing 4 items
     * sends 4 removals at index 0, and an empty list does nothing.
     */
    public void clearItems() {
        while (getItemCount() > 0) {
            InfoPoint item = items.get(0);
            int index = items.indexOf(item);

            if (index > -1) {
                items.remove(index);
                notifyItemRemoved(index);
            }
        }
    }
}
