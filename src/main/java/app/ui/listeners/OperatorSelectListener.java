/*
 * Stores the chosen operator's name in the recharge screen's selectedOperator and clears the
 * operator field error. The clicked position indexes the activity's operators list, so that list
 * must be in the same order as the items shown.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.valvobex.valvobex.ui.activities.Recharge;

public final class OperatorSelectListener implements AdapterView.OnItemClickListener {
    public final Recharge activity;

    public OperatorSelectListener(Recharge activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        this.activity.selectedOperator = this.activity.operators.get(position).operatorName;
        this.activity.binding.operatorLayout.setError(null);
        Log.e("onItemClick Operator :", this.activity.operators.get(position).operatorName);
    }
}
