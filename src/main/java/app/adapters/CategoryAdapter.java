/*
 * Shows Category entries in a RecyclerView and tints each row's icon by the item's checked flag.
 * Callers fill the public items list, and each created holder wraps one inflated binding. Binding
 * a position reads that item, applies the tint through the stored Context, then passes the item
 * and the shared listener to the binding.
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
import app.ui.binding.ItemBinding;
import app.util.AppUtils;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ItemCallback<Category> listener;
    public ArrayList<Category> items = new ArrayList<>();

    public CategoryAdapter(Context context, ItemCallback<Category> listener) {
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
        ItemBinding binding = (ItemBinding) AppUtils.inflateBinding(parent, R.layout.home_category_item, parent,false);
        return new CategoryViewHolder(binding);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public ItemBinding binding;

        public CategoryViewHolder(ItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding=itemBinding;
        }

        void dataBindView(int position) {
            Category item = items.get(position);
            // When checked is 1 the icon is tinted last_green with SRC_ATOP. Any other value
            // applies white with DST mode, which keeps only the destination pixels, so the icon
            // shows untinted. The else branch also replaces a green filter left on a recycled
            // holder.
            if (item.checked==1)
                binding.iconImage.setColorFilter(ContextCompat.getColor(context, R.color.last_green), PorterDuff.Mode.SRC_ATOP);
            else
                binding.iconImage.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.DST);
            binding.setItemModel(listener);
            binding.setViewModel(item);
        }
    }

}
