package app.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valvobex.valvobex.R;

import app.util.AppUtils;
import app.callback.ItemCallback;
import app.model.OfferDetail;
import app.ui.binding.ProductCardBinding;

import java.util.ArrayList;

/** RecyclerView adapter that renders sub-offer items. */
public class SubOfferAdapter extends RecyclerView.Adapter {

    public final ItemCallback<OfferDetail> clickListener;
    /**
     * The reference is final, so the list is only changed in place and the adapter always reads
     * this same instance.
     */
    public final ArrayList<OfferDetail> items = new ArrayList<>();

    /**
     * Creates an adapter for sub-offer items.
     *
     * @param clickListener callback passed to each item binding
     */
    public SubOfferAdapter(ItemCallback<OfferDetail> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Returns the number of sub-offers currently shown.
     *
     * @return item count
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Binds one sub-offer to its item binding.
     *
     * @param holder destination view holder
     * @param position item position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns SubOfferViewHolder.
        SubOfferViewHolder h = (SubOfferViewHolder) holder;
        OfferDetail item = items.get(position);

        // Both values are set on every bind, so a recycled holder never keeps an earlier item's
        // callback or data.
        h.binding.setActions(clickListener);
        h.binding.setItem(item);

    }

    /**
     * Inflates one sub-offer item.
     *
     * @param parent parent collection
     * @param viewType ignored because this adapter has one view type
     * @return view holder for the sub-offer item
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProductCardBinding binding = (ProductCardBinding) AppUtils.inflateBinding(parent, R.layout.sub_offer_item, parent, false);
        return new SubOfferViewHolder(binding);
    }

    /** Removes all current sub-offer items from the adapter. */
    public void clear() {
        // The count is reread after each removal, so each pass removes index 0 and sends one
        // removal notice. An empty list sends none.
        int size = getItemCount();
        while (size > 0) {
            OfferDetail item = items.get(0);
            int position = items.indexOf(item);
            if (position > -1) {
                this.items.remove(position);
                notifyItemRemoved(position);
            }
            size = getItemCount();
        }
    }

    /**
     * Holder that stores the inflated sub-offer item binding.
     */
    public class SubOfferViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding for the sub-offer item layout.
         */
        public ProductCardBinding binding;

        public SubOfferViewHolder(ProductCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
