/*
 * Shows a list of OfficeLocation entries in a RecyclerView. Callers fill the public items list
 * directly. onCreateViewHolder wraps one inflated binding per row, and onBindViewHolder passes the
 * row position to the holder, which reads that entry from items and hands it, with the shared
 * listener, to the binding.
 */
package app.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valvobex.valvobex.R;

import app.callback.Marker;
import app.model.OfficeLocation;
import app.ui.binding.OfferSummaryBinding;
import app.util.AppUtils;

import java.util.ArrayList;

public class AddressAdapter extends RecyclerView.Adapter {

    /**
     * Public and mutable, and nothing in this class calls a notify method, so whoever changes the
     * list must notify the adapter.
     */
    public ArrayList<OfficeLocation> items = new ArrayList<>();
    public final Marker<OfficeLocation> listener;

    public AddressAdapter (Marker<OfficeLocation> listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AddressViewHolder) holder).dataBindView(position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OfferSummaryBinding binding = (OfferSummaryBinding) AppUtils.inflateBinding(parent, R.layout.adresse_offre_details_item, parent,false);
        return new AddressViewHolder(binding);
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {

        public OfferSummaryBinding binding;

        public AddressViewHolder(OfferSummaryBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding=itemBinding;
        }

        /**
         * Reads items at the given position, so the list must still hold that index when binding
         * runs.
         */
        void dataBindView(int position) {

            OfficeLocation item = items.get(position);
            binding.setItem(item);
            binding.setHandler(listener);
        }

    }

}
