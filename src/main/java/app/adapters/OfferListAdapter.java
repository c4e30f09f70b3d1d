/*
 * Shows offers as cards in a RecyclerView. onCreateViewHolder inflates new_offer_item into an
 * OfferViewHolder. onBindViewHolder reads the offer at that position from items, sets the favorite
 * icon, the promo and coupon texts and the price or special layout from its sub-offer, then hands
 * the offer and clickListener to the binding. addAll, remove and clear edit items and send the
 * matching notifications. toggleFavorite changes an offer's favorite flag locally and redraws its
 * card, then returns the server call unsent for the screen to run.
 */
package app.adapters;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;

import app.api.model.CommonInput;

import app.util.AppUtils;
import app.callback.Observer;
import app.model.Offer;
import app.ui.binding.NewOfferItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import network.ApiClient;
import retrofit2.Call;

/** RecyclerView adapter for offer cards. */
public class OfferListAdapter extends RecyclerView.Adapter {

    /**
     * Used only to resolve string resources while binding, and held for the adapter's lifetime.
     */
    public final Context context;
    /**
     * Passed to every card binding through setListener on each bind. This adapter never calls it
     * itself.
     */
    public final Observer<Offer> clickListener;
    /**
     * Changes made through addAll, remove and clear send adapter notifications. Direct edits to
     * this public list send none.
     */
    public ArrayList<Offer> items = new ArrayList<>();

    /**
     * Creates an adapter for rendering offer cards.
     *
     * @param context context used to load string resources
     * @param clickListener listener passed to each item binding
     */
    public OfferListAdapter(Context context, Observer<Offer> clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * Returns the number of offers currently shown.
     *
     * @return item count
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Binds one offer model to a card.
     *
     * @param holder destination view holder
     * @param position item position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates OfferViewHolder.
        OfferViewHolder h = (OfferViewHolder) holder;
        Offer item = items.get(position);

        // Each condition below sets its views on both paths, because a recycled holder still shows
        // the previous offer's state.
        if (item.getFavorite() == 1) {
            h.binding.favoriteIcon.setImageResource(R.drawable.ic_like_36);
        } else {
            h.binding.favoriteIcon.setImageResource(R.drawable.ic_favorite);
        }

        // A limit value of 1 shows the limited promo text with the downloaded-coupon count. Any
        // other value shows the plain promo text and the unavailable-coupon text.
        if (item.getSubOffer().getSousOffreLimite() == 1) {
            // Both format arguments come from the sub-offer: first the reduced price formatted by
            // formatPrice, then the reduction type.
            SpannableString content = new SpannableString(context.getResources().getString(R.string.Offre_promo_1,
            		item.getSubOffer().formatPrice(item.getSubOffer().getSousOffrePrixReduit()), item.getSubOffer().getSousOffreTypeReduction()));
            // The enlarged span covers all but the last 11 characters. For example, a 25-character
            // title enlarges characters 0 to 13. A formatted title shorter than 11 characters
            // gives a negative end, and setSpan throws.
            content.setSpan(new RelativeSizeSpan(1.5f), 0, content.length() - 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            h.binding.offerText.setText(content);

            // String.valueOf turns the downloaded quantity into text before it fills the
            // coupon_dispo format.
            SpannableString content1 = new SpannableString(context.getResources().getString(R.string.coupon_dispo, String.valueOf(item.getSubOffer().getSousOffreQuantityTelecharge())));
            // Same rule, leaving the last 14 characters at normal size.
            content1.setSpan(new RelativeSizeSpan(1.5f), 0, content1.length() - 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            h.binding.couponText.setText(content1);
        } else {
            SpannableString content = new SpannableString(context.getResources().getString(R.string.Offre_promo, item.getSubOffer().formatPrice(item.getSubOffer().getSousOffrePrixReduit()), item.getSubOffer().getSousOffreTypeReduction()));
            // This string leaves its last 10 characters at normal size.
            content.setSpan(new RelativeSizeSpan(1.5f), 0, content.length() - 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            h.binding.offerText.setText(content);

            // The unavailable text is set plain, with no enlarged span.
            h.binding.couponText.setText(context.getResources().getString(R.string.coupon_indispo));
        }

        // Offer type 2 hides the price label and shows the username line and icon. Every other
        // type restores the price label.
        if (item.getSubOffer().getIdTypeOffre() == 2) {
            h.binding.defaultOfferLayout.setVisibility(View.GONE);
            // The special title reuses the promo text's arguments, the formatted reduced price and
            // the reduction type, in the username1 string.
            h.binding.specialOfferTitle.setText(context.getResources().getString(R.string.username1,
            		item.getSubOffer().formatPrice(item.getSubOffer().getSousOffrePrixReduit()), item.getSubOffer().getSousOffreTypeReduction()));
            h.binding.specialOfferTitle.setVisibility(View.VISIBLE);
            h.binding.specialOfferLayout.setVisibility(View.VISIBLE);
        } else {
            h.binding.defaultOfferLayout.setVisibility(View.VISIBLE);
            h.binding.specialOfferTitle.setVisibility(View.GONE);
            h.binding.specialOfferLayout.setVisibility(View.GONE);
        }

        // The listener and offer are set on every bind, so a recycled card never keeps another
        // offer's data or click target.
        h.binding.setListener(clickListener);
        h.binding.setOffer(item);

    }

    /**
     * Inflates one offer card.
     *
     * @param parent parent collection
     * @param viewType ignored because this adapter has one view type
     * @return view holder for an offer card
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This adapter has one layout for every row, so viewType plays no part. The view is not
        // attached to parent, because RecyclerView attaches item views itself.
        NewOfferItemBinding binding = (NewOfferItemBinding) AppUtils.inflateBinding(parent, R.layout.new_offer_item, parent, false);
        return new OfferViewHolder(binding);
    }

    /**
     * Appends offers to the current list.
     *
     * @param offers offers to append
     */
    public void addAll(List<Offer> offers) {
        // Sends one insertion notice per offer, each at the new last index. Appending 3 offers to
        // 5 sends positions 5, 6 and 7. An empty list sends nothing.
        for (Offer offer : offers) {
            items.add(offer);
            notifyItemInserted(items.size() - 1);
        }
    }

    /** Removes all offers. */
    public void clear() {
        // Removes from the front until empty, sending one removal notice at position 0 per item.
        while (getItemCount() > 0) {
            // items.get(0) followed by remove(item) removes the first equal element, and that is
            // the front item itself. Each pass therefore shrinks the list by one and notifies
            // position 0 until the loop ends on an empty list.
            Offer item = items.get(0);
            remove(item);
        }
    }

    /**
     * Removes one offer and notifies the adapter.
     *
     * @param item offer to remove
     */
    public void remove(Offer item) {
        // indexOf matches by equals, and only the first match is removed. An offer not in the list
        // is ignored.
        int position = items.indexOf(item);
        if (position > -1) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Card heart icon: flips the offer's favorite, says so and redraws its card, then returns the
     * add_favoris call, which the screen sends with its own callback.
     */
    public Call<CommonInput> toggleFavorite(Offer offer, int userId, String token) {
        // The flag and the message change locally first. The returned call is not executed here,
        // so sending it and handling its result are up to the caller.
        if (offer.getFavorite() == 1) {
            MyApplication.showMessage(context, "Offre supprimée de vos favoris !", R.drawable.ic_favorite);
            offer.setFav(0);
        } else {
            MyApplication.showMessage(context, "Offre ajoutée à vos favoris !", R.drawable.ic_favorite_on);
            offer.setFav(1);
        }
        // indexOf matches by equals, so the card redrawn belongs to the first offer in items that
        // equals this one.
        notifyItemChanged(items.indexOf(offer));
        // The request body holds offre_id and user_id. The token goes separately, as the first
        // argument to addFavoris.
        HashMap<String, Integer> offerMap = new HashMap<>();
        offerMap.put("offre_id", offer.getOfferId());
        offerMap.put("user_id", userId);
        return ApiClient.getApiService().addFavoris(token, offerMap);
    }

    /**
     * Holder for a new offer card item.
     */
    public class OfferViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding for the new offer item layout.
         */
        public NewOfferItemBinding binding;

        /**
         * Keeps the binding so onBindViewHolder can reach the card's views without looking them
         * up.
         */
        public OfferViewHolder(NewOfferItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
