/*
 * Shows OfferSheet coupons in a RecyclerView and lets callers add, remove or clear them with
 * per-item change notifications. The mode given at construction, together with each sheet's
 * payment type, decides whether a row's action button shows. The binding receives the sheet and
 * the shared listener.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valvobex.valvobex.R;

import app.callback.FicheListener;
import app.model.OfferSheet;
import app.ui.binding.ItemActionBinding;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter {


    public ArrayList<OfferSheet> items = new ArrayList<>();
    public final FicheListener<OfferSheet> listener;
    public final int mode;

    public CouponAdapter(FicheListener<OfferSheet> listener, int mode) {
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CouponViewHolder) holder).dataBindView(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemActionBinding binding = (ItemActionBinding) AppUtils.inflateBinding(parent, R.layout.new_coupon_item, parent,false);
        return new CouponViewHolder(binding);
    }

    public class CouponViewHolder extends RecyclerView.ViewHolder {
        public ItemActionBinding binding;


        public CouponViewHolder(ItemActionBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        void dataBindView(int position) {
            OfferSheet offerSheet=items.get(position);
            // The button shows only when mode is nonzero and the payment type is 0. For example,
            // mode 1 with payment type 2 hides it. INVISIBLE keeps the button's space in the
            // layout.
            if(mode==0 || offerSheet.getPaymentType()!=0) {
                binding.actionButton.setVisibility(View.INVISIBLE);
            } else {
                // recycled holders may still carry the hidden state
                binding.actionButton.setVisibility(View.VISIBLE);
            }
            binding.setOfferItem(offerSheet);
            binding.setActions(listener);
        }
    }

    /**
     * Appends coupons one by one and notifies each insertion at the index it just took. Adding
     * three coupons to a list of 5 notifies 5, 6 and 7.
     */
    public void addCoupons(List<OfferSheet> coupons) {
        for (OfferSheet coupon : coupons) {
            items.add(coupon);
            notifyItemInserted(items.size() - 1);
        }
    }

    /**
     * Finds the item with indexOf, so the match follows OfferSheet equality. An item that is not
     * in the list changes nothing.
     */
    public void removeCoupon(OfferSheet item) {
        int index = items.indexOf(item);

        if (index > -1) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * Removes from the front until the list is empty, sending one removal notification per coupon
     * instead of a full data-set change.
     */
    public void clearCoupons() {
        while (getItemCount() > 0) {
            OfferSheet item = items.get(0);
            removeCoupon(item);
        }
    }

}
