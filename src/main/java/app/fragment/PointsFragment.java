/*
 * Shows the user's loyalty points and a list of point entries that expand when tapped. The screen
 * first shows the points cached in prefs. Each resume or pull-to-refresh then checks connectivity
 * and runs loadPoints, which clears the list and asks the server for the entries, the point total,
 * the conversion minimum and the rate. The reply fills the adapter, updates the shown total and
 * writes the total back to the cache when it has changed. minPoints and pointsRate keep their
 * defaults until the first successful reply.
 */
package app.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;

import app.adapters.FidelityAdapter;
import app.api.model.GetPointsFidIn;
import app.callback.ItemClickHandler;
import app.model.InfoPoint;
import network.ApiClient;
import app.ui.binding.FidelityBaseBinding;

public class PointsFragment extends androidx.fragment.app.Fragment implements SwipeRefreshLayout.OnRefreshListener, ItemClickHandler {
    public FidelityBaseBinding binding;

    public SharedPreferences prefs;
    public LinearLayoutManager layoutManager;
    public FidelityAdapter adapter;

    /**
     * Point total from the last successful reply, 0 until one arrives.
     */
    public int points = 0;
    /** Minimum to convert and points per dinar, from getPoint, passed on to PreConvert. */
    public int minPoints = 0;
    /**
     * Stays at 100 until a successful reply replaces it.
     */
    public double pointsRate = 100;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_oui_cash, container, false);
        View root = binding.getRoot();
        prefs = requireContext().getSharedPreferences("FreewiC_Prefs", Context.MODE_PRIVATE);
        // Shows the cached total at once, or 0 when none was ever stored, so the screen has a
        // number before the request returns.
        binding.emptyListText.setText(String.valueOf(prefs.getInt("POINTS_FID", 0)));

        requireActivity();

        layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        binding.listRecycler.setLayoutManager(layoutManager);
        binding.listRecycler.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        adapter = new FidelityAdapter(this);
        binding.listRecycler.setAdapter(adapter);

        binding.retryButton.setOnClickListener(new ConversionMenuListener(this));
        binding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.dark_blue));
        binding.swipeRefresh.setOnRefreshListener(this);

        return root;
    }

    @Override
    public void handle(Object item) {
        InfoPoint infoPoint = (InfoPoint) item;
        // The tapped item's position in the adapter is used to find its row view through the
        // layout manager.
        int pos = adapter.items.indexOf(infoPoint);
        AppCompatImageButton expand = (AppCompatImageButton) layoutManager.findViewByPosition(pos).findViewById(R.id.expandFid);

        View row = layoutManager.findViewByPosition(pos);
        // The description's visibility serves as the toggle state: when hidden it is shown with
        // the up arrow, and when shown it is hidden with the down arrow. No field records this
        // state, only the row's own view.
        if (row.findViewById(R.id.txt_desc1).getVisibility() == View.GONE) {
            layoutManager.findViewByPosition(pos).findViewById(R.id.txt_desc1).setVisibility(View.VISIBLE);
            expand.setBackgroundResource(R.drawable.ic_green_up);
            expand.setImageResource(R.drawable.ic_green_up);
        } else {
            layoutManager.findViewByPosition(pos).findViewById(R.id.txt_desc1).setVisibility(View.GONE);
            expand.setBackgroundResource(R.drawable.ic_arrow_down);
            expand.setImageResource(R.drawable.ic_arrow_down);
        }
    }

    @Override
    public void onRefresh() {
        // When connected, the content is shown and reloaded. When offline, a message appears, the
        // problem image replaces the content and the spinner is stopped.
        if (MyApplication.isNetworkAvailable(requireContext())) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.problemImage.setVisibility(View.GONE);
            loadPoints();
        } else {
            MyApplication.showMessage(requireContext(), getResources().getString(R.string.v_rifiez_la_connexion_internet_svp), R.drawable.ic_infos);
            binding.contentLayout.setVisibility(View.GONE);
            binding.problemImage.setVisibility(View.VISIBLE);
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Same connectivity check as onRefresh, which also restores the content when connected.
        if (MyApplication.isNetworkAvailable(requireContext())) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.problemImage.setVisibility(View.GONE);
            loadPoints();
        } else {
            MyApplication.showMessage(requireContext(), getResources().getString(R.string.v_rifiez_la_connexion_internet_svp), R.drawable.ic_infos);
            binding.contentLayout.setVisibility(View.GONE);
            binding.problemImage.setVisibility(View.VISIBLE);
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    public final void loadPoints() {
        // Clearing first means a reload replaces the entries rather than adding a second copy.
        adapter.clearItems();
        binding.loadingProgress.setVisibility(View.VISIBLE);
        ApiClient.getApiService()
                .getPointsFid(
                        prefs.getString("TOKEN_TYPE","FreeWiApiService ") +
                                prefs.getString("ACCESS_TOKEN", ""))
                .enqueue(new retrofit2.Callback<GetPointsFidIn>() {
                    @Override
                    public void onFailure(retrofit2.Call<GetPointsFidIn> call, Throwable t) {
                        binding.loadingProgress.setVisibility(View.GONE);
                        binding.swipeRefresh.setRefreshing(false);
                        Log.e("Get Fid Points", " Failed :" + t.getMessage());
                    }


                    @Override
                    public void onResponse(retrofit2.Call<GetPointsFidIn> call, retrofit2.Response<GetPointsFidIn> response) {
                        if (response.isSuccessful()) {
                            Log.e("Retrofit Response  :", "" + response.toString());
                            Log.e("onResponse: ", new com.google.gson.Gson().toJson(response.body()));

                            // An empty or missing entry list leaves the cleared adapter empty, but
                            // the totals below are still read from the reply.
                            if (response.body().getInfoPoints()!=null&&
                                    response.body().getInfoPoints().size() > 0) {
                                adapter.items.addAll(response.body().getInfoPoints());
                                binding.loadingProgress.setVisibility(View.GONE);
                                adapter.notifyDataSetChanged();
                            }
                            points = response.body().getPointFid();
                            minPoints = response.body().getPointMin();
                            pointsRate = response.body().getSettingUnit();
                            binding.emptyListText.setText(String.valueOf(points));

                        } else {
                            // Only status 500 shows a message, and only while the fragment is
                            // attached. The list stays cleared.
                            if (response.code() == 500 && getActivity() != null) {
                                MyApplication.showMessage(requireContext(), getResources().getString(R.string.server_error), R.drawable.ic_infos);
                            }
                        }
                        // Both spinners stop after every reply, including non-success ones.
                        binding.loadingProgress.setVisibility(View.GONE);
                        binding.swipeRefresh.setRefreshing(false);
                        // Cache the points of a successful reply for the next launch
                        if (response.isSuccessful() && prefs.getInt("POINTS_FID", 0) != points) {
                            SharedPreferences.Editor edit = prefs.edit();
                            edit.putInt("POINTS_FID", points);
                            edit.apply();
                        }
                    }
                });
    }
}
