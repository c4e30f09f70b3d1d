/*
 * Shows OfferDetail rows in a RecyclerView. onCreateViewHolder inflates coupon_suboffer_item into
 * a SubofferViewHolder, and each bind passes the item at that position to the row's binding.
 */
package app.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valvobex.valvobex.R;

import app.model.OfferDetail;
import app.ui.binding.CouponSubofferItemBinding;
import app.util.AppUtils;

import java.util.ArrayList;

/**
 * Display-only rows with no listener. The list is changed in place, and callers must notify after
 * changes.
 */
public class CouponSubofferAdapter extends RecyclerView.Adapter {

    /**
     * This list is final, so callers edit this same list instead of replacing it. getItemCount and
     * every bind read it directly.
     */
    public final ArrayList<OfferDetail> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SubofferViewHolder) holder).dataBindView(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds only if AppUtils.inflateBinding returns the binding made for
        // coupon_suboffer_item. The row is not attached to parent, because RecyclerView attaches
        // item views itself.
        CouponSubofferItemBinding binding = (CouponSubofferItemBinding) AppUtils.inflateBinding(parent, R.layout.coupon_suboffer_item, parent,false);
        return new SubofferViewHolder(binding);
    }

    public class SubofferViewHolder extends RecyclerView.ViewHolder {
        public CouponSubofferItemBinding binding;

        public SubofferViewHolder(CouponSubofferItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding=itemBinding;
        }
        /**
         * Only the item is rebound; the layout derives everything else from it.
         */
        void dataBindView(int position) {
            binding.setItem(items.get(position));
        }
    }




}
