/*
 * Shows Category rows in a RecyclerView. onCreateViewHolder inflates new_category_item into a
 * CategoryViewHolder. Each bind tints the icon from the row's checked flag and passes the Category
 * and the shared listener to the binding. items is public and callers edit it directly, so they
 * must send their own notifications. clearItems is the only method here that notifies.
 */
package app.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valvobex.valvobex.R;

import app.callback.ItemCallback;
import app.model.Category;
import app.ui.binding.AbstractSelectableItemBinding;
import app.util.AppUtils;

import java.util.ArrayList;

/**
 * Lists Category rows; an item's checked flag controls the icon tint.
 */
public class SelectableCategoryAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Handed to every row's binding as its item handler. This adapter never calls it itself.
     */
    public final ItemCallback<Category> listener;
    public ArrayList<Category> items = new ArrayList<>();

    public SelectableCategoryAdapter(Context context, ItemCallback<Category> listener) {
        this.context = context;
        this.listener = listener;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CategoryViewHolder) holder).dataBindView(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored. The row is not attached to
        // parent, because RecyclerView attaches item views itself.
        AbstractSelectableItemBinding binding = (AbstractSelectableItemBinding) AppUtils.inflateBinding(parent, R.layout.new_category_item, parent,false);
        return new CategoryViewHolder(binding);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {


        public AbstractSelectableItemBinding binding;

        public CategoryViewHolder(AbstractSelectableItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding=itemBinding;
        }


        void dataBindView(int position) {

            // Only a checked value of 1 gets the green SRC_IN tint. Any other value gets the white
            // DST filter.
            Category item = items.get(position);

            // The tint is set on every bind. DST leaves the icon as drawn, so it undoes a green
            // tint left on a recycled holder.
            if(item.checked==1)
                binding.iconView.setColorFilter(ContextCompat.getColor(context,R.color.last_green), PorterDuff.Mode.SRC_IN);
            else
                binding.iconView.setColorFilter(ContextCompat.getColor(context,R.color.white), PorterDuff.Mode.DST);

            // Set on every bind so a recycled holder doesn't keep the previous row's item or
            // handler.
            binding.setItemHandler(listener);
            binding.setItem(item);

        }
    }


    /**
     * Removes rows from the front one at a time, with one removal notification each; an empty list
     * does nothing.
     */
    public void clearItems() {
        while (getItemCount() > 0) {
            Category item = items.get(0);
            // indexOf finds the element just read from index 0, so each pass removes the front row
            // and notifies position 0. The loop ends when the list is empty.
            int index = items.indexOf(item);

            if (index > -1) {
                items.remove(index);
                notifyItemRemoved(index);
            }
        }
    }

}
