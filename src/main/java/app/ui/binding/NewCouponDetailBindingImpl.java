/*
 * Fills the coupon detail screen from two inputs. A WorkHours value feeds the opening-hours card,
 * and a NewCouponDetails value feeds the offer texts. The constructor resolves the layout's views
 * into a 49-slot array and hands most of them to the superclass. It keeps the root and a second
 * title view itself, sets only the initial-binding bit and requests a rebind. Each setter stores
 * its value, raises its own bit and requests a rebind. executeBindings then snapshots and clears
 * the bits, computes values for each dirty group and writes only that group's views, and all bit
 * updates share the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.NewCouponDetails;
import app.model.TimeRange;
import app.model.WorkHours;

import java.text.DecimalFormat;

/**
 * Binds two variables, handler (WorkHours) and viewModel (NewCouponDetails), onto the views held
 * by NewCouponDetailBinding. Each variable has its own dirty bit, so a change to one refreshes only its own
 * group of views. Bit 4 refreshes both groups.
 */
public class NewCouponDetailBindingImpl extends NewCouponDetailBinding {

    /**
     * Maps layout view ids to slots in the bindings array, slots 13 to 48. Slots 0 to 12 are read
     * directly in the constructor. Any slot added here must stay below the array size of 49 passed
     * at construction.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    // dirty flag bits: 1 = handler, 2 = viewModel, 4 = initial binding
    public long dirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Read from slot 6 in the constructor. Each viewModel pass writes into it the uppercase
     * partner name from getSocieteUpperCase.
     */
    public final androidx.appcompat.widget.AppCompatTextView titleText2;

    static {
        // Each slot number here is the index the constructor reads for the matching view.
        // Renumbering an entry means changing the matching cast as well, or the cast receives
        // another view or null.
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.constraintLayout, 13);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.back_menu, 14);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.fragment_title, 15);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.options_menu_home, 16);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.header_lay, 17);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.qr_card, 18);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.img_logo, 19);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.copy_btn, 20);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.constraintLayout2, 21);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.offer_tab, 22);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.offer_view, 23);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.partner_tab, 24);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.partner_view, 25);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.scrollView2, 26);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.offer_card, 27);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.offer_item_parent, 28);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.subOffers_card, 29);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.subOffers_recycler, 30);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.rest_sold, 31);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.rest_price, 32);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.card_details, 33);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.details_title, 34);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.webView, 35);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.card_condition, 36);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.condition_title, 37);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.adress_card, 38);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.address_title_lay, 39);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.adress_title, 40);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.direction_btn, 41);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.call_btn, 42);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.hours_title, 43);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.separator1, 44);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.separator2, 45);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.progress, 46);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.empty_value, 47);
        VIEWS_WITH_IDS.put(com.valvobex.valvobex.R.id.btn_back2, 48);
    }

    /**
     * 49 is the size of the bindings array. It must exceed every slot read below, and the highest
     * slot read is 48.
     */
    public NewCouponDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the hierarchy under view and puts each found view at its slot in a new
        // array of 49 entries; slots with no view stay null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 49, VIEWS_WITH_IDS));
    }

    /**
     * The array must come from the same table and size as the public constructor uses, so that
     * each index below refers to the view its cast expects.
     */
    private NewCouponDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Views are passed by position and cast to a fixed type. A slot holding another view type
        // throws ClassCastException here. Swapping two slots of the same type compiles but binds
        // the wrong view.
        super(bindingComponent, view, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[39],
                (androidx.cardview.widget.CardView) bindings[38],
                (androidx.appcompat.widget.AppCompatTextView) bindings[40],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (android.widget.ImageButton) bindings[14],
                (android.widget.Button) bindings[48],
                (androidx.appcompat.widget.AppCompatTextView) bindings[42],
                (androidx.cardview.widget.CardView) bindings[36],
                (androidx.cardview.widget.CardView) bindings[33],
                (android.widget.TextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[37],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[13],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[21],
                (com.google.android.material.button.MaterialButton) bindings[20],
                (androidx.appcompat.widget.AppCompatTextView) bindings[34],
                (androidx.appcompat.widget.AppCompatTextView) bindings[41],
                (android.widget.TextView) bindings[47],
                (com.google.android.material.textview.MaterialTextView) bindings[15],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[17],
                (androidx.cardview.widget.CardView) bindings[9],
                (androidx.appcompat.widget.AppCompatTextView) bindings[43],
                (android.widget.ImageView) bindings[19],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8],
                (androidx.cardview.widget.CardView) bindings[27],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[28],
                (androidx.appcompat.widget.AppCompatTextView) bindings[22],
                (android.view.View) bindings[23],
                (android.widget.ImageButton) bindings[16],
                (androidx.appcompat.widget.AppCompatTextView) bindings[24],
                (android.view.View) bindings[25],
                (android.widget.ProgressBar) bindings[46],
                (androidx.cardview.widget.CardView) bindings[18],
                (android.widget.TextView) bindings[32],
                (androidx.appcompat.widget.AppCompatTextView) bindings[31],
                (androidx.core.widget.NestedScrollView) bindings[26],
                (androidx.appcompat.widget.AppCompatTextView) bindings[44],
                (androidx.appcompat.widget.AppCompatTextView) bindings[45],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.cardview.widget.CardView) bindings[29],
                (androidx.recyclerview.widget.RecyclerView) bindings[30],
                (androidx.appcompat.widget.AppCompatTextView) bindings[11],
                (androidx.appcompat.widget.AppCompatTextView) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[2],
                (android.webkit.WebView) bindings[35],
                (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
        // initialize views
        this.quantityText.setTag(null);
        // Bound views have their tag cleared once the array is built, which leaves the tag free
        // for other code.
        this.conditionText.setTag(null);
        this.hoursCard.setTag(null);
        // The root sits in slot 0 and is not passed to the superclass, so this class keeps its own
        // field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)
                bindings[0];
        this.rootLayout.setTag(null);
        this.titleText2 = (androidx.appcompat.widget.AppCompatTextView)
                bindings[6];
        this.titleText2.setTag(null);
        this.infoText.setTag(null);
        this.expireDateText.setTag(null);
        this.hoursText.setTag(null);
        this.scheduleText.setTag(null);
        this.titleText.setTag(null);
        this.pointsText.setTag(null);
        this.soldText.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // looked up again from the view.
        view.setTag(com.valvobex.valvobex.R.id.dataBinding, this);
        // Only bit 4 is set, so the first pass runs both the handler group and the viewModel group
        // even if no setter is ever called. That pass fills the views with the null defaults.
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // requestRebind schedules a later pass instead of binding now, so values set right after
        // construction can be picked up by that same pass.
        requestRebind();
    }

    /**
     * Computes the handler group when bit 1 or 4 is set and the viewModel group when bit 2 or 4 is
     * set. It then writes only the views of the groups it computed. Example: after only
     * setHandler, flags is 1, so flags & 5 is 1 and flags & 6 is 0. The hours card is rewritten
     * and the offer texts keep their last values.
     */
    @Override
    public void executeBindings() {
        long flags;
        // Snapshot and clear under the lock. A setter that runs during this pass raises its bit
        // again afterwards and gets another pass, so the change is not lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Both fields are read once into locals, so every expression in this pass sees the same
        // handler and viewModel even if a setter runs in between.
        WorkHours handler = this.handler;
        NewCouponDetails viewModel = this.viewModel;
        // Bit 1 (handler) or bit 4 (initial binding).
        long handlerFlags = flags & 5L;
        int hoursCardVisibility;
        String timeLabel;
        String statusLabel;
        String scheduleLabel;
        int statusColor;
        if (handlerFlags != 0L) {
            TimeRange timeRange;
            int openState;
            // With a null handler there is no time range or schedule label, and openState is 0,
            // which shows as closed.
            if (handler != null) {
                timeRange = handler.getTimeRange();
                openState = handler.open;
                scheduleLabel = handler.getDayLabelWithDate();
            } else {
                timeRange = null;
                openState = 0;
                scheduleLabel = null;
            }
            boolean handlerNull = handler == null;
            if (handlerFlags != 0L) {
                // Bits 1024 and 512 are raised only on the local copy of flags, never on
                // dirtyFlags, so they last only for this pass.
                flags |= handlerNull ? 1024L : 512L;
            }
            String start;
            String end;
            if (timeRange != null) {
                // timeStart and timeEnd are read straight from the range and go to formatTimeRange
                // as they are.
                start = timeRange.timeStart;
                end = timeRange.timeEnd;
            } else {
                start = null;
                end = null;
            }
            // Only openState 1 counts as open. Any other value, including the 0 used for a null
            // handler, shows the closed text and colour.
            boolean opened = openState == 1;
            // With no handler the whole hours card is hidden rather than showing empty fields.
            hoursCardVisibility = handlerNull ? View.GONE : View.VISIBLE;
            if ((flags & 5L) != 0L) {
                if (opened) {
                    // As with the bits above, these open and closed bits are set only on the local
                    // flags and are gone once the pass ends.
                    flags |= 0x10L | 256L;
                } else {
                    flags |= 8L | 128L;
                }
            }
            // format is only called on a non-null range, but start and end may still be null.
            timeLabel = timeRange != null ? timeRange.formatTimeRange(start, end) : null;
            // The colour is resolved from resources through the status view each pass. Example:
            // openState 1 gives main_green with the opened text, while openState 2 gives the
            // closed colour with the closed text.
            statusColor = ViewDataBinding.getColorFromResource(statusText,
                    opened ? com.valvobex.valvobex.R.color.main_green : com.valvobex.valvobex.R.color.closed);
            statusLabel = statusText.getResources()
                    .getString(opened ? com.valvobex.valvobex.R.string.opened : com.valvobex.valvobex.R.string.closed);
        } else {
            // These defaults are never shown, because the hours views are written only under the
            // same bits that guard the computing branch.
            hoursCardVisibility = 0;
            timeLabel = null;
            statusColor = 0;
            statusLabel = null;
            scheduleLabel = null;
        }
        // Bit 2 (viewModel) or bit 4 (initial binding).
        long viewModelFlags = flags & 6L;
        int countVisibility;
        boolean infoModeOne;
        String partnerName;
        String title;
        String condition;
        String pointsLabel;
        String expireDateLabel;
        String soldLabel;
        if (viewModelFlags != 0L) {
            String expireDate;
            int infoMode;
            int count;
            double soldAmount;
            int points;
            // A null viewModel yields zero count, points and sold amount, and null texts.
            if (viewModel != null) {
                // Every getter is called once per pass, and the results feed only local variables
                // that are turned into text further down.
                partnerName = viewModel.getSocieteUpperCase();
                expireDate = viewModel.getFicheDateFormatted();
                title = viewModel.getOffreTitre();
                infoMode = viewModel.getOptionAddress();
                points = viewModel.getFichePointFidele();
                count = viewModel.getCountTotalAddresses();
                condition = viewModel.getOffreCondition();
                // getCouponValue is a double; it is formatted below with at most two decimals for
                // the sold label.
                soldAmount = viewModel.getCouponValue();
            } else {
                count = 0;
                condition = null;
                soldAmount = 0.0;
                infoMode = 0;
                partnerName = null;
                expireDate = null;
                title = null;
                points = 0;
            }
            // This is formatted even when expireDate is null; the resource string then receives
            // null as its argument.
            expireDateLabel = expireDateText.getResources()
                    .getString(com.valvobex.valvobex.R.string.offer_expire_date, expireDate);
            // Only infoMode 1 selects the option-address text; 0, 2 or any other value selects the
            // plain address.
            infoModeOne = infoMode == 1;
            // A count of 0, 1 or below hides the quantity. INVISIBLE keeps its space, so the
            // layout does not shift.
            boolean singleCount = count <= 1;
            if (viewModelFlags != 0L) {
                // Bit 0x1000 or 0x800 records which info getter is needed. The info lookup below
                // reads these bits, so only the matching getter is called.
                if (infoModeOne) {
                    flags |= 0x1000L;
                } else {
                    flags |= 0x800L;
                }
            }
            if ((flags & 6L) != 0L) {
                // Bits 64 and 32 only record which visibility was picked; like the handler bits,
                // they stay in the local flags.
                flags |= singleCount ? 64L : 32L;
            }
            String pointsValue;
            String soldValue;
            // For a null viewModel both values stay null, and the points and sold labels are
            // formatted with null.
            if (viewModel != null) {
                // A present viewModel with 0 points still shows "0", whereas a null viewModel
                // passes null into the points label.
                pointsValue = String.valueOf(points);
                // "0.##" drops trailing zeros and keeps at most two decimals: 3.0 gives "3", 12.5
                // gives "12.5", 1.257 gives "1.26". The decimal separator follows the default
                // locale.
                soldValue = new DecimalFormat("0.##").format(soldAmount);
            } else {
                soldValue = null;
                pointsValue = null;
            }
            countVisibility = singleCount ? View.INVISIBLE : View.VISIBLE;
            pointsLabel = pointsText.getResources()
                    .getString(com.valvobex.valvobex.R.string.offer_point_fid, pointsValue);
            soldLabel = soldText.getResources().getString(com.valvobex.valvobex.R.string.sold, soldValue);
        } else {
            // Like the handler defaults, these values are never written, since the viewModel views
            // are written only under bits 2 or 4.
            pointsLabel = null;
            soldLabel = null;
            expireDateLabel = null;
            condition = null;
            countVisibility = 0;
            partnerName = null;
            infoModeOne = false;
            title = null;
        }
        // Example: with infoMode 1, bit 0x1000 is set, so getOptionAddressText is called and
        // getAdresse is not. When the viewModel group is skipped, neither bit is set and both
        // lookups stay null.
        String defaultInfo = (flags & 0x800L) != 0L && viewModel != null ? viewModel.getAdresse() : null;
        String modeInfo = (flags & 0x1000L) != 0L && viewModel != null ? viewModel.getOptionAddressText() : null;
        // This is recomputed from the local flags, which by now also hold the info-mode bits; only
        // bits 2 and 4 are tested here.
        long viewModelChanged = flags & 6L;
        // infoMode 1 shows modeInfo; any other mode shows defaultInfo.
        String info = viewModelChanged != 0L ? infoModeOne ? modeInfo : defaultInfo : null;
        // Each group's views are written only when that group's bits are set. A handler change
        // leaves the offer texts untouched, and a viewModel change leaves the hours card
        // untouched.
        if (viewModelChanged != 0L) {
            // quantityText receives only a visibility from this binding, never a text.
            quantityText.setVisibility(countVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(conditionText, condition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText2, partnerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(infoText, info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(expireDateText, expireDateLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(pointsText, pointsLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(soldText, soldLabel);
        }
        if ((flags & 5L) != 0L) {
            // A null handler hides the card with GONE but still clears its texts to null, so
            // nothing old is left behind if the card is shown again.
            hoursCard.setVisibility(hoursCardVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(hoursText, timeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(scheduleText, scheduleLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, statusLabel);
            // statusColor is resolved earlier in the same pass; setTextColor replaces any colour
            // state list with this single colour.
            statusText.setTextColor(statusColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including bit 4 before the first pass.
        synchronized (this) {
            // Returns true while any bit is set, including bits raised by a setter after the last
            // pass cleared them.
            if ((dirtyFlags != 0L)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(NewCouponDetails viewModel) {
        // The field is written before the bit is raised, so the pass that clears the bit already
        // reads the new value.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Observers are told of the change with id 3, the id this binding uses for viewModel;
        // setHandler uses 12.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setHandler(WorkHours handler) {
        // The field is written before bit 1 is raised, so the next pass reads the new handler.
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // The handler's id 12 must stay distinct from viewModel's id 3, so that listeners can tell
        // the two changes apart.
        notifyPropertyChanged(12);
        requestRebind();
    }
}
