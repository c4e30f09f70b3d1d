/*
 * Looks up the views of the sub-offers screen by id from a given root and keeps them in final
 * fields, without data binding. findViewById searches root and its descendants, so root must
 * already contain this layout. An id it cannot find leaves that field null, and the lookup is done
 * only once, in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.valvobex.valvobex.R;

/**
 * Views of the sub-offers screen (activity_sub_offers), looked up once by id.
 */
public final class SubOffersBinding {
    public final ImageButton backButton;
    public final ImageButton optionsButton;
    public final TextView partialPayTitle;
    public final TextView partialPayInfo;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final TextView emptyView;
    public final MaterialButton payButton;

    /**
     * findViewById's generic return type is inferred from each field, so a view of another class
     * under the same id fails with ClassCastException on assignment.
     */
    public SubOffersBinding(View root) {
        backButton = root.findViewById(R.id.back_menu);
        optionsButton = root.findViewById(R.id.options_menu_home);
        partialPayTitle = root.findViewById(R.id.partial_pay_title);
        partialPayInfo = root.findViewById(R.id.partial_pay_info);
        swipeRefresh = root.findViewById(R.id.swipeRefreshLayout);
        recyclerView = root.findViewById(R.id.sub_offers_recycler);
        progressBar = root.findViewById(R.id.progress);
        emptyView = root.findViewById(R.id.empty_list_value);
        payButton = root.findViewById(R.id.payButton);
    }
}
