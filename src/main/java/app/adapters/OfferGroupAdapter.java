/*
 * Builds a list that mixes one image-slider row, offer rows and, in placeholder mode,
 * advertisement cards. The row count and view types come from showPlaceholder, offers and
 * suboffers. onCreateViewHolder picks a layout for type 1, 2 or 3, and onBindViewHolder sends each
 * row to the matching holder. Offer rows build promotional text from resource strings and enlarge
 * part of it with spans. The slider row turns the first suboffer list into image items and routes
 * clicks through TagSelectListener back to tagListener. clearAll empties every list and refreshes
 * the whole view.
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

import app.callback.Observer;
import app.callback.PubClickListener;
import app.model.Advertisement;
import app.model.Offer;
import app.model.TagImageItem;
import app.ui.binding.PubCardBinding;
import app.ui.binding.NewOfferItemBinding;
import app.ui.binding.PubsItemBinding;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class OfferGroupAdapter extends RecyclerView.Adapter {

    public final Context context;
    public ArrayList<Offer> offers = new ArrayList<>();
    /**
     * This adapter only reads index 0, so any further lists add no rows.
     */
    public final ArrayList<List<Advertisement>> suboffers = new ArrayList<>();
    public final Observer<Offer> groupListener;
    public final PubClickListener<Advertisement> tagListener;
    public final ArrayList<Advertisement> coupons = new ArrayList<>();
    /**
     * When true, every position becomes a type 3 card drawn from coupons, and offers and suboffers
     * are ignored for counting.
     */
    public boolean showPlaceholder = false;

    public OfferGroupAdapter(Context context, Observer<Offer> groupListener, PubClickListener<Advertisement> tagListener) {
        this.context = context;
        this.groupListener = groupListener;
        this.tagListener = tagListener;
    }

    @Override
    public int getItemCount() {
        // Placeholder mode shows only the coupons. Otherwise only the first suboffer list is drawn,
        // as one slider row. Example: one suboffer list and 4 offers give 5 rows, slider at 0 and
        // offers at 1–4.
        return showPlaceholder ? coupons.size() : Math.min(suboffers.size(), 1) + offers.size();
    }

    /**
     * This must agree with getItemCount and dataBindGroup. When a suboffer list exists, position 0
     * is the slider and every offer moves down by one row.
     */
    @Override
    public int getItemViewType(int position) {

        if(showPlaceholder)
            return 3;

        if (position == 0 && suboffers.size() != 0)
            return 2;
        else
            return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder this adapter creates extends GroupViewHolder, so this cast holds, and the
        // view type decides which subclass cast follows. A view type outside 1 to 3 binds nothing.
        GroupViewHolder groupHolder=((GroupViewHolder)holder);
        switch (groupHolder.getItemViewType()){
            case 1: groupHolder.dataBindGroup(position);
            break;
            case 2: ((PubsViewHolder)groupHolder).dataBindSuboffer(position);
            break;
            case 3: ((PubViewHolder)groupHolder).dataBindCoupon(position);
            break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){

            case 1 : {
                NewOfferItemBinding binding = (NewOfferItemBinding) AppUtils.inflateBinding(parent, R.layout.new_offer_item, parent,false);
                return new OfferGroupViewHolder(binding);
            }

            case 2: {
                PubsItemBinding binding = (PubsItemBinding) AppUtils.inflateBinding(parent, R.layout.pubs_item, parent,false);
                return new PubsViewHolder(binding);
            }

            case 3: {
                PubCardBinding binding = (PubCardBinding) AppUtils.inflateBinding(parent, R.layout.pub_item, parent,false);
                return new PubViewHolder(binding);
            }

            // getItemViewType only returns 1, 2 or 3, so this branch is reached only for other
            // types.
            default:return null;
        }
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {

        public GroupViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Only called on an OfferGroupViewHolder, which is why this is cast down to reach its
         * binding.
         */
        void dataBindGroup(int position) {
            Offer item;
            // Removes the slider row's offset. With one suboffer list, position 3 shows
            // offers.get(2).
            if(suboffers.size()!=0)
                item = offers.get(position - 1);
            else
                item = offers.get(position);

            // Both branches set the icon, so a recycled row never keeps the previous offer's
            // favorite state.
            if(item.getFavorite()==1)
                ((OfferGroupViewHolder)this).binding.favoriteIcon.setImageResource(R.drawable.ic_like_36);
            else
                ((OfferGroupViewHolder)this).binding.favoriteIcon.setImageResource(R.drawable.ic_favorite);

            // A limited sub-offer gets the Offre_promo_1 text plus a coupon count. Otherwise the
            // row gets the plain promo text and a fixed unavailable message.
            if(item.getSubOffer().getSousOffreLimite()==1) {
                SpannableString ss = new SpannableString(context.getResources().getString(R.string.Offre_promo_1,
                        item.getSubOffer().formatPrice(item.getSubOffer().getSousOffrePrixReduit()), item.getSubOffer().getSousOffreTypeReduction()));
                // All but the last 11 characters are enlarged. A
                // 30-char string enlarges 0–18, and one shorter than 11 makes setSpan throw.
                ss.setSpan(new RelativeSizeSpan(1.5f), 0, ss.length() - 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((OfferGroupViewHolder)this).binding.offerText.setText(ss);

                SpannableString ss1 = new SpannableString(context.getResources().getString(R.string.coupon_dispo
                        , String.valueOf(item.getSubOffer().getSousOffreQuantityTelecharge())));
                // Same pattern, but the last 14 characters stay normal size. A 20-character string
                // enlarges characters 0 to 5.
                ss1.setSpan(new RelativeSizeSpan(1.5f), 0, ss1.length() - 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((OfferGroupViewHolder)this).binding.couponText.setText(ss1);
            }else {
                SpannableString ss = new SpannableString(context.getResources().getString(R.string.Offre_promo,
                        item.getSubOffer().formatPrice(item.getSubOffer().getSousOffrePrixReduit()), item.getSubOffer().getSousOffreTypeReduction()));
                // Here only the last 10 characters keep normal size.
                ss.setSpan(new RelativeSizeSpan(1.5f), 0, ss.length()-10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((OfferGroupViewHolder)this).binding.offerText.setText(ss);

                ((OfferGroupViewHolder)this).binding.couponText.setText(context.getResources().getString(R.string.coupon_indispo));
            }

            // Type 2 hides the default layout and shows the special one with its own formatted
            // title. The else branch restores all three views, so recycled rows stay correct.
            if (item.getSubOffer().getIdTypeOffre() == 2) {
                ((OfferGroupViewHolder)this).binding.defaultOfferLayout.setVisibility(View.GONE);
                String title = context.getResources().getString(R.string.username1,
                        item.getSubOffer().formatPrice(item.getSubOffer().getSousOffrePrixReduit()),
                        item.getSubOffer().getSousOffreTypeReduction());
                ((OfferGroupViewHolder)this).binding.specialOfferTitle.setText(title);
                ((OfferGroupViewHolder)this).binding.specialOfferTitle.setVisibility(View.VISIBLE);
                ((OfferGroupViewHolder)this).binding.specialOfferLayout.setVisibility(View.VISIBLE);


            } else {

                ((OfferGroupViewHolder)this).binding.defaultOfferLayout.setVisibility(View.VISIBLE);
                ((OfferGroupViewHolder)this).binding.specialOfferTitle.setVisibility(View.GONE);
                ((OfferGroupViewHolder)this).binding.specialOfferLayout.setVisibility(View.GONE);


            }
            ((OfferGroupViewHolder)this).binding.setListener(groupListener);
            ((OfferGroupViewHolder)this).binding.setOffer(item);

        }
    }

    public class OfferGroupViewHolder extends GroupViewHolder {

        public NewOfferItemBinding binding;

        public OfferGroupViewHolder(NewOfferItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding=itemBinding;
        }
    }

    public class PubsViewHolder extends GroupViewHolder {

         public PubsItemBinding binding;

        public PubsViewHolder(PubsItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding=itemBinding;
        }

        /**
         * Rebuilds the slider images from the first suboffer list on every bind and ignores
         * position. Each TagImageItem gets the ad image and 0. The click listener maps slider
         * positions back into the same list, so the two orders must match.
         */
        void dataBindSuboffer(int position) {

            ArrayList<TagImageItem> pubs = new ArrayList<>();

            for (Advertisement adv : suboffers.get(0)) {
                TagImageItem pub = new TagImageItem(adv.getPubImage(), 0);
                pubs.add(pub);
            }

            binding.imageSlider.setImageList(pubs);
            binding.imageSlider.setItemClickListener(new TagSelectListener(OfferGroupAdapter.this));
        }
    }

    public class PubViewHolder extends GroupViewHolder{

        public PubCardBinding binding;

        public PubViewHolder(PubCardBinding itemBinding) {
            super(itemBinding.getRoot());
            binding=itemBinding;
        }

        /**
         * Position indexes coupons directly, because placeholder mode has no slider offset.
         */
        void dataBindCoupon(int position) {

            Advertisement coupon = coupons.get(position);
            binding.setFidItem(coupon);
            binding.setFidHandler(tagListener);

        }
    }

    /**
     * Clears all three lists and signals a full refresh, because the row count and the view types
     * change together.
     */
    public void clearAll() {

        suboffers.clear();
        coupons.clear();
        offers.clear();
        notifyDataSetChanged();

    }

}
