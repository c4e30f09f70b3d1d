/*
 * Fills the offer detail screen from two values, a CouponDetail fiche and its WorkHours. The
 * static viewIndexMap and mapBindings turn the inflated tree into a 49-slot array, which the
 * private constructor hands to CouponDetailBinding by position and then tags, marking a first full
 * pass. setFiche and setWorkHours store a value, set bit 2 or bit 1, notify property 3 or 12 and
 * request a rebind. executeBindings takes the bits under the lock, computes the hours section
 * under mask 5 and the fiche section under mask 6, then writes only the views of the sections that
 * ran, plus a one-time strike-through on the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.valvobex.valvobex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.model.CouponDetail;
import app.model.OfferDetail;
import app.model.TimeRange;
import app.model.WorkHours;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** Layout binding for offer detail screen. */
public class CouponDetailBindingImpl extends CouponDetailBinding {
    /**
     * Maps view ids to slots 16 to 48 of the bindings array. The private constructor also reads
     * slots 0 to 15, which have no id entry here.
     */
    public static final SparseIntArray viewIndexMap;

    /**
     * Slot 0 of the bindings array. rootLayout and titleView are the two views this class keeps in
     * its own fields rather than in CouponDetailBinding.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Slot 9; the fiche section writes the offer conditions here.
     */
    public final AppCompatTextView titleView;
    /**
     * Pending bits: 1 means work hours changed, 2 means the fiche changed, and 4 means the first
     * full pass. The constructor replaces the -1 start value with 4.
     */
    public long pendingFlags = -1L;

    static {
        // Filled once when the class loads, before any constructor reads it; every slot put here
        // must stay below the size 49 given to mapBindings.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.constraintLayout, 16);
        viewIndexMap.put(R.id.back_menu, 17);
        viewIndexMap.put(R.id.fragment_title, 18);
        viewIndexMap.put(R.id.options_menu_home, 19);
        viewIndexMap.put(R.id.header_lay, 20);
        viewIndexMap.put(R.id.qr_card, 21);
        viewIndexMap.put(R.id.img_logo, 22);
        viewIndexMap.put(R.id.copy_btn, 23);
        viewIndexMap.put(R.id.constraintLayout2, 24);
        viewIndexMap.put(R.id.offer_tab, 25);
        viewIndexMap.put(R.id.offer_view, 26);
        viewIndexMap.put(R.id.partner_tab, 27);
        viewIndexMap.put(R.id.partner_view, 28);
        viewIndexMap.put(R.id.scrollView2, 29);
        viewIndexMap.put(R.id.offer_card, 30);
        viewIndexMap.put(R.id.offer_item_parent, 31);
        viewIndexMap.put(R.id.price_layout, 32);
        viewIndexMap.put(R.id.card_details, 33);
        viewIndexMap.put(R.id.details_title, 34);
        viewIndexMap.put(R.id.webView, 35);
        viewIndexMap.put(R.id.card_condition, 36);
        viewIndexMap.put(R.id.condition_title, 37);
        viewIndexMap.put(R.id.adress_card, 38);
        viewIndexMap.put(R.id.address_title_lay, 39);
        viewIndexMap.put(R.id.adress_title, 40);
        viewIndexMap.put(R.id.direction_btn, 41);
        viewIndexMap.put(R.id.call_btn, 42);
        viewIndexMap.put(R.id.hours_title, 43);
        viewIndexMap.put(R.id.separator1, 44);
        viewIndexMap.put(R.id.separator2, 45);
        viewIndexMap.put(R.id.progress, 46);
        viewIndexMap.put(R.id.empty_value, 47);
        viewIndexMap.put(R.id.btn_back2, 48);
    }

    public CouponDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The constructor below reads slots 0 to 48 of the returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, viewIndexMap));
    }

    private CouponDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, e.g. slot 39 becomes its
        // rootLayout parameter and slot 38 cardMain; two slots of the same type can be swapped
        // without a compile error but then bind the wrong view.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[39],
                (CardView) bindings[38],
                (AppCompatTextView) bindings[40],
                (AppCompatTextView) bindings[10],
                (ImageButton) bindings[17],
                (Button) bindings[48],
                (AppCompatTextView) bindings[42],
                (CardView) bindings[36],
                (CardView) bindings[33],
                (TextView) bindings[5],
                (AppCompatTextView) bindings[37],
                (ConstraintLayout) bindings[16],
                (ConstraintLayout) bindings[24],
                (MaterialButton) bindings[23],
                (AppCompatTextView) bindings[34],
                (AppCompatTextView) bindings[41],
                (TextView) bindings[47],
                (MaterialTextView) bindings[18],
                (ConstraintLayout) bindings[20],
                (CardView) bindings[12],
                (AppCompatTextView) bindings[43],
                (ImageView) bindings[22],
                (AppCompatTextView) bindings[11],
                (CardView) bindings[30],
                (ConstraintLayout) bindings[31],
                (AppCompatTextView) bindings[25],
                (View) bindings[26],
                (ImageButton) bindings[19],
                (AppCompatTextView) bindings[27],
                (View) bindings[28],
                (ConstraintLayout) bindings[32],
                (ProgressBar) bindings[46],
                (CardView) bindings[21],
                (NestedScrollView) bindings[29],
                (AppCompatTextView) bindings[44],
                (AppCompatTextView) bindings[45],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (WebView) bindings[35],
                (AppCompatTextView) bindings[15]);
        // Except for rootLayout, every view whose tag is cleared here is one that executeBindings
        // writes.
        this.titleText.setTag(null);
        this.reductionText.setTag(null);
        this.cardSecondary.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[9];
        this.titleView.setTag(null);
        this.dateText.setTag(null);
        this.dayLabel.setTag(null);
        this.openLabel.setTag(null);
        this.hoursLabel.setTag(null);
        this.phoneLabel.setTag(null);
        this.emailLabel.setTag(null);
        this.detailText1.setTag(null);
        this.detailText2.setTag(null);
        this.detailText3.setTag(null);
        this.detailText4.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view under the dataBinding id.
        root.setTag(com.valvobex.valvobex.R.id.dataBinding, this);
        // Bit 4 makes the first pass fill both sections and apply the strike-through.
        synchronized (this) {
            pendingFlags = 4L;
        }
        // requestRebind schedules the pass rather than running it, so setters called right after
        // construction join the same pass, e.g. 4 | 2 | 1 = 7 fills both sections at once.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // A working copy: sections OR branch bits into it, and later blocks test those bits to
        // decide what to read and write.
        long localFlags;
        // Reading and clearing happen under one lock, so a setter that runs during this pass sets
        // its bit on the cleared value and the change is kept for the next pass.
        synchronized (this) {
            localFlags = pendingFlags;
            pendingFlags = 0L;
        }

        // Fields are copied to locals, so the whole pass uses one value even if a setter replaces
        // a field meanwhile.
        WorkHours localWorkHours = workHours;
        CouponDetail localFiche = this.couponDetail;
        // These five get a value in both branches of the mask-5 test, so the later write block
        // always reads assigned values.
        int statusColor;
        int cardVisibility;
        String footerLabel;
        String scheduleLabel;
        String weekLabel;

        // 5L
        if ((localFlags & 5L) != 0L) {
            // Runs when work hours changed (1) or on the first pass (4). Example: after both
            // setters the flags are 3, so 3 & 5 = 1 runs this section and 3 & 6 = 2 runs the fiche
            // section too.
            TimeRange workStart;
            int openState;
            // Null work hours count as closed with no labels, and the secondary card is hidden.
            if (localWorkHours != null) {
                // The range's own start and end strings are read from it below and passed back to
                // its formatTimeRange.
                workStart = localWorkHours.getTimeRange();
                openState = localWorkHours.open;
                weekLabel = localWorkHours.getDayLabelWithDate();
            } else {
                workStart = null;
                openState = 0;
                weekLabel = null;
            }

            boolean scheduleMissing = localWorkHours == null;
            // Always true here, since it repeats the enclosing test; the inner mask checks in the
            // fiche section below are the same.
            if ((localFlags & 5L) != 0L) {
                // Branch bits go only into the local copy, so pendingFlags is unaffected.
                localFlags |= scheduleMissing ? 1024L : 512L;
            }

            // Start and end stay null without a range, and formatTimeRange is then skipped,
            // leaving scheduleLabel null.
            String startTime = null;
            String endTime = null;
            if (workStart != null) {
                startTime = workStart.timeStart;
                endTime = workStart.timeEnd;
            }
            // Only an open value of 1 counts as open. Any other value gets the closed text and
            // closed colour.
            boolean isOpen = openState == 1;
            // Example: null hours give GONE and null labels; non-null hours with open 1 give
            // VISIBLE, the opened string and main_green, and open 0 gives closed and the closed
            // colour.
            cardVisibility = scheduleMissing ? View.GONE : View.VISIBLE;
            if ((localFlags & 5L) != 0L) {
                localFlags |= isOpen ? 16L : 8L;
                localFlags |= isOpen ? 16384L : 8192L;
            }
            if (workStart != null) {
                scheduleLabel = workStart.formatTimeRange(startTime, endTime);
            } else {
                scheduleLabel = null;
            }
            // Text and colour both come from isOpen, so they always agree; footerText supplies the
            // Resources and the Context for the colour.
            footerLabel = this.footerText.getResources().getString(isOpen ? R.string.opened : R.string.closed);
            statusColor = ViewDataBinding.getColorFromResource(this.footerText, isOpen
                    ? R.color.main_green
                    : R.color.closed);
        } else {
            // These defaults are never applied, because the matching view updates are guarded by
            // the same mask 5.
            cardVisibility = 0;
            scheduleLabel = null;
            statusColor = 0;
            footerLabel = null;
            weekLabel = null;
        }

        // Declared outside the fiche section because later blocks read them; each keeps its
        // default when that section does not run.
        OfferDetail offerDetail = null;
        String offerConditions = null;
        String venueName = null;
        String expireFormat = null;
        String offerTitle = null;
        String optionLabel = null;
        String detailLine1 = null;
        String detailLine3 = null;
        // 0 equals View.VISIBLE, but these two defaults are written to views only when mask 6 ran,
        // and then they have been recomputed.
        int titleVisibility = 0;
        int showPrice = 0;
        boolean showDetailedAddress = false;
        boolean isLimitOffer = false;

        // 6L
        if ((localFlags & 6L) != 0L) {
            // Runs when the fiche changed (2) or on the first pass (4). A null fiche leaves every
            // value at its default.
            String offerExpireDate = null;
            int optionAddress = 0;
            int addressCount = 0;
            // Six values come from the fiche; with a null fiche the address option is 0 and the
            // address count is 0.
            if (localFiche != null) {
                offerConditions = localFiche.getOffreCondition();
                offerExpireDate = localFiche.getFicheDateFormatted();
                // subOffer may be null; the sub-offer reads below are guarded separately and leave
                // their defaults in that case.
                offerDetail = localFiche.subOffer;
                venueName = localFiche.getSocieteUpperCase();
                optionAddress = localFiche.getOptionAddress();
                addressCount = localFiche.getCountTotalAddresses();
            }

            expireFormat = this.dayLabel.getResources().getString(R.string.offer_expire_date, offerExpireDate);
            // Only an optionAddress of 1 selects the option address text; a null fiche gives 0 and
            // so the plain address, which is then null too.
            showDetailedAddress = optionAddress == 1;
            // Zero addresses, including a null fiche, count as a single address.
            boolean hasSingleAddress = addressCount <= 1;

            if ((localFlags & 6L) != 0L) {
                localFlags |= showDetailedAddress ? 4096L : 2048L;
            }

            if ((localFlags & 6L) != 0L) {
                localFlags |= hasSingleAddress ? 65536L : 32768L;
            }

            // Without a sub-offer these stay 0: type 0 hides the prices and limit 0 makes the
            // offer unlimited, so no sub-offer value is shown.
            double initialPrice = 0;
            double finalPrice = 0;
            int offerType = 0;
            int limitOffer = 0;
            int loyaltyPoints = 0;
            if (offerDetail != null) {
                initialPrice = offerDetail.getSousOffrePrixInitial();
                finalPrice = offerDetail.getSousOffrePrixApresRed();
                offerTitle = offerDetail.getSousOffreTitre();
                offerType = offerDetail.getIdTypeOffre();
                limitOffer = offerDetail.getSousOffreLimite();
                loyaltyPoints = offerDetail.getSousOffreCommissionPointFidel();
            }

            // INVISIBLE rather than GONE, so the title keeps its space when there is at most one
            // address.
            titleVisibility = hasSingleAddress
                    ? View.INVISIBLE
                    : View.VISIBLE;
            // Prices show only for offer type 1. Other types hide both price lines and
            // detailText4.
            boolean showPrices = offerType == 1;
            // Only a limit of 1 counts as limited; it sets bit 256 below, which builds the
            // remaining-coupon label.
            isLimitOffer = limitOffer == 1;

            if ((localFlags & 6L) != 0L) {
                localFlags |= showPrices ? 64L : 32L;
            }

            if ((localFlags & 6L) != 0L) {
                localFlags |= isLimitOffer ? 256L : 128L;
            }

            // These stay null without a sub-offer; the price lines are then formatted with null
            // arguments but also hidden, since the type is 0.
            String initialFormatted = null;
            String finalFormatted = null;
            String pointsValueFormatted = null;
            if (offerDetail != null) {
                // Both prices go through the sub-offer's formatPrice; points become a plain
                // integer string, e.g. 150 gives "150".
                initialFormatted = offerDetail.formatPrice(initialPrice);
                finalFormatted = offerDetail.formatPrice(finalPrice);
                pointsValueFormatted = String.valueOf(loyaltyPoints);
            }

            showPrice = showPrices ? View.VISIBLE : View.GONE;
            // Both price lines use the same string, one with the initial price and one with the
            // final price.
            optionLabel = this.detailText2.getResources().getString(R.string.Offre_prix_reduit_uppercase, initialFormatted);
            detailLine3 = this.detailText3.getResources().getString(R.string.Offre_prix_reduit_uppercase, finalFormatted);
            detailLine1 = this.detailText1.getResources().getString(R.string.offer_point_fid, pointsValueFormatted);
        }

        // 2048L
        String address = null;
        // Bit 2048 is set only when the detailed address is off, and bit 4096 only when it is on.
        // So only the address that addressText uses is read.
        if ((localFlags & 2048L) != 0L) {
            if (localFiche != null) {
                address = localFiche.getAdresse();
            }
        }

        // 4096L
        String optionAddressText = null;
        if ((localFlags & 4096L) != 0L) {
            if (localFiche != null) {
                optionAddressText = localFiche.getOptionAddressText();
            }
        }

        // 256L
        String availabilityLabel = null;
        // Bit 256 is set only for a limited offer. Unlimited offers never build this label and
        // show the unlimited string instead.
        if ((localFlags & 256L) != 0L) {
            int coupon = 0;
            if (offerDetail != null) {
                // offerDetail cannot be null here in practice: a null sub-offer leaves limitOffer
                // at 0, so bit 256 is never set. Example: a quantity of 12 formats offer_dispo
                // with "12".
                coupon = offerDetail.getSousOffreQuantityTelecharge();
            }
            String availabilityValue = null;
            if (offerDetail != null) {
                availabilityValue = String.valueOf(coupon);
            }
            availabilityLabel = this.openLabel.getResources().getString(R.string.offer_dispo, availabilityValue);
        }

        // 6L
        String availabilityText = null;
        // A local String that shadows the addressText view field; it holds the chosen address and
        // is written to dateText.
        String addressText = null;
        if ((localFlags & 6L) != 0L) {
            // Example: limit 1 uses the remaining-coupon label built above; limit 0 uses
            // offre_illimite.
            availabilityText = !isLimitOffer
                    ? this.openLabel.getResources().getString(R.string.offre_illimite)
                    : availabilityLabel;
            // optionAddress 1 takes the option address text and any other value the plain address;
            // the string not chosen was never read and is null.
            addressText = !showDetailedAddress ? address : optionAddressText;
        }

        // 6L
        if ((localFlags & 6L) != 0L) {
            // Applied only when the fiche section ran, so these views keep their values when only
            // work hours changed.
            this.titleText.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.reductionText, venueName);
            TextViewBindingAdapter.setText(this.titleView, offerConditions);
            TextViewBindingAdapter.setText(this.dateText, addressText);
            TextViewBindingAdapter.setText(this.dayLabel, expireFormat);
            TextViewBindingAdapter.setText(this.openLabel, availabilityText);
            TextViewBindingAdapter.setText(this.emailLabel, offerTitle);
            TextViewBindingAdapter.setText(this.detailText1, detailLine1);
            TextViewBindingAdapter.setText(this.detailText2, optionLabel);
            // detailText2, detailText3 and detailText4 share showPrice, so they appear and hide
            // together, while detailText1 stays visible.
            this.detailText2.setVisibility(showPrice);
            TextViewBindingAdapter.setText(this.detailText3, detailLine3);
            this.detailText3.setVisibility(showPrice);
            this.detailText4.setVisibility(showPrice);
        }

        // 5L
        if ((localFlags & 5L) != 0L) {
            // Written only under mask 5, so setFiche alone, with flags 2, never touches these
            // views: 2 & 5 = 0.
            this.cardSecondary.setVisibility(cardVisibility);
            TextViewBindingAdapter.setText(this.hoursLabel, scheduleLabel);
            TextViewBindingAdapter.setText(this.phoneLabel, weekLabel);
            TextViewBindingAdapter.setText(this.footerText, footerLabel);
            // setTextColor takes a resolved colour value, not a resource id, which is why
            // getColorFromResource was used above.
            this.footerText.setTextColor(statusColor);
        }

        // 4L
        if ((localFlags & 4L) != 0L) {
            // Bit 4 comes only from the constructor, so the strike-through is set once, not on
            // every rebind.
            OfferDetail.setStrikeThrough(this.detailText2, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero includes the first-pass bit 4, so a new binding reports pending work until
            // its first pass runs.
            return pendingFlags != 0L;
        }
    }

    @Override
    public void setFiche(CouponDetail value) {
        // No equality check is made: setting the same fiche again still marks bit 2 and reruns the
        // whole fiche section.
        couponDetail = value;
        synchronized (this) {
            pendingFlags |= 2L;
        }
        // 3 is the property id sent to listeners for the fiche; setWorkHours sends 12.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setWorkHours(WorkHours value) {
        // Same pattern as setFiche with bit 1; the same value twice still triggers a pass.
        workHours = value;
        synchronized (this) {
            // Example: flags 1 run only the hours section, since 1 & 5 = 1 and 1 & 6 = 0.
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }
}
