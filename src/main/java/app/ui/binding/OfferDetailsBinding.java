/*
 * Binds three models onto the views of the offer details screen: an offer summary, its sub-offer
 * metrics and the store's working hours. Each setter stores its model, ORs one bit into dirtyFlags
 * (0x1 hours, 0x2 summary, 0x4 metrics) and requests a rebind. The constructor seeds 0x8 so the
 * first pass fills every view. executeBindings snapshots and clears the bits under the lock and
 * recomputes only the sections whose mask matches. It records branch choices as extra high bits
 * and then writes text, colors and visibilities. sViewsWithIds tells mapBindings which array slot
 * holds each view that has an id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.model.OfferDetail;
import app.model.OfferDetails;
import app.model.TimeRange;
import app.model.WorkHours;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.utility.Slider;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Offer Details fragment binding
 */
public class OfferDetailsBinding extends AbstractOfferDetailBinding {
    // Root view with all cards
    public final ConstraintLayout rootLayout;

    public final AppCompatTextView scheduleText;

    public final AppCompatTextView detailsText;

    /**
     * Bits 0x1, 0x2 and 0x4 mark store status, summary and metrics as changed; 0x8 marks the
     * initial bind. Read and written under the lock on this.
     */
    public long dirtyFlags = -1;

    /**
     * Maps the inflated tree into a 57-slot array (slots 0 to 56) and hands it to the private
     * constructor; slots 21 to 56 are placed by sViewsWithIds.
     */
    public OfferDetailsBinding(DataBindingComponent stateManager, View el) {
        this(stateManager, el, ViewDataBinding.mapBindings(stateManager, el, 57, sViewsWithIds));
    }

    /**
     * Casts array slots into the superclass view fields in the order its constructor expects;
     * reordering any argument binds the wrong view or throws ClassCastException.
     */
    private OfferDetailsBinding(DataBindingComponent stateManager, View target, Object[] contentContainer) {
        super(stateManager, target, 0
                , (ConstraintLayout) contentContainer[45]
                , (CardView) contentContainer[44]
                , (AppCompatTextView) contentContainer[46]
                , (AppCompatTextView) contentContainer[11]
                , (ImageButton) contentContainer[22]
                , (AppCompatTextView) contentContainer[48]
                , (CardView) contentContainer[42]
                , (CardView) contentContainer[37]
                , (CardView) contentContainer[39]
                , (TextView) contentContainer[5]
                , (AppCompatTextView) contentContainer[43]
                , (ConstraintLayout) contentContainer[21]
                , (AppCompatTextView) contentContainer[38]
                , (AppCompatTextView) contentContainer[40]
                , (AppCompatTextView) contentContainer[47]
                , (AppCompatImageButton) contentContainer[26]
                , (LinearLayoutCompat) contentContainer[18]
                , (MaterialTextView) contentContainer[23]
                , (CardView) contentContainer[13]
                , (AppCompatTextView) contentContainer[49]
                , (Slider) contentContainer[25]
                , (LinearLayoutCompat) contentContainer[19]
                , (AppCompatTextView) contentContainer[17]
                , (MaterialButton) contentContainer[54]
                , (NestedScrollView) contentContainer[33]
                , (AppCompatTextView) contentContainer[12]
                , (CardView) contentContainer[34]
                , (ConstraintLayout) contentContainer[27]
                , (ConstraintLayout) contentContainer[35]
                , (AppCompatTextView) contentContainer[28]
                , (View) contentContainer[29]
                , (ImageButton) contentContainer[24]
                , (AppCompatTextView) contentContainer[30]
                , (View) contentContainer[31]
                , (ConstraintLayout) contentContainer[36]
                , (ImageView) contentContainer[56]
                , (ProgressBar) contentContainer[55]
                , (AppCompatTextView) contentContainer[50]
                , (AppCompatTextView) contentContainer[51]
                , (CardView) contentContainer[52]
                , (AppCompatTextView) contentContainer[53]
                , (AppCompatTextView) contentContainer[7]
                , (AppCompatTextView) contentContainer[8]
                , (SwipeRefreshLayout) contentContainer[32]
                , (AppCompatTextView) contentContainer[15]
                , (AppCompatTextView) contentContainer[14]
                , (AppCompatTextView) contentContainer[1]
                , (TextView) contentContainer[6]
                , (TextView) contentContainer[2]
                , (TextView) contentContainer[4]
                , (TextView) contentContainer[3]
                , (LinearLayoutCompat) contentContainer[20]
                , (WebView) contentContainer[41]
                , (AppCompatTextView) contentContainer[16]
        );

        // Resets the tags on the views this binding fills, since the layout tag values are needed
        // only while mapBindings locates them.
        this.addressTitle.setTag(null);
        this.hoursLabel.setTag(null);
        this.headerLayout.setTag(null);
        this.contentCard.setTag(null);
        this.optionsLayout.setTag(null);
        this.offerTab.setTag(null);

        // rootLayout, scheduleText and detailsText are declared in this class rather than the
        // superclass; slot 0 is the layout root.
        this.rootLayout = (ConstraintLayout) contentContainer[0];
        this.rootLayout.setTag(null);

        this.scheduleText = (AppCompatTextView) contentContainer[10];
        this.scheduleText.setTag(null);

        this.detailsText = (AppCompatTextView) contentContainer[9];
        this.detailsText.setTag(null);

        this.detailsTitle.setTag(null);
        this.restSoldText.setTag(null);
        this.restPriceText.setTag(null);
        this.offerPointText.setTag(null);
        this.soldText.setTag(null);
        this.offerCardLabel.setTag(null);
        this.emptyValueText.setTag(null);
        this.initialPriceText.setTag(null);
        this.subOffersLabel.setTag(null);
        this.priceText.setTag(null);
        this.tabBar.setTag(null);
        this.backLabel.setTag(null);

        // Lets this binding be looked up later from the root view under R.id.dataBinding.
        target.setTag(R.id.dataBinding, this);
        // Sets only the initial-bind bit, which makes every mask in executeBindings match on the
        // first pass; it is also the only path that applies the strike-through.
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        // Schedules the first executeBindings; the views stay unfilled until it runs.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen in one locked step; a setter running afterwards adds its bit
        // to the cleared field and requests another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String timeRangeText;

        final String dayLabelText;
        final int openColor;
        final String openStatus;
        boolean isClosed;
        int addressVisibility = 0;
        // Each model is read once into a local, so the whole pass works from one set even if a
        // setter replaces a field meanwhile.
        WorkHours scheduleModel = this.storeStatus;
        OfferDetails offerSummary = this.offer;
        OfferDetail offerMetrics = this.offerStats;

        // Schedule state
        long workingHoursMask = dirtyFlags & 9;
        // Mask 9 is the hours bit 0x1 plus the initial bit 0x8, so the schedule section runs on a
        // status change or on the first pass.
        if (workingHoursMask != 0) {
            final TimeRange timeRange = scheduleModel != null ? scheduleModel.getTimeRange() : null;
            final int Mode = scheduleModel != null ? scheduleModel.open : 0;
            dayLabelText = scheduleModel != null ? scheduleModel.getDayLabelWithDate() : null;
            // Only a null WorkHours counts as closed here: addressVisibility becomes 8 (View.GONE)
            // and contentCard is hidden; otherwise it stays 0 (View.VISIBLE).
            isClosed = (scheduleModel == null);
            if ((dirtyFlags & 9) != 0) {
                if (isClosed) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            String startTime = timeRange != null ? timeRange.timeStart : null;
            String endTime = timeRange != null ? timeRange.timeEnd : null;
            // Only open == 1 counts as open; 0 (also used for a null model) or any other value
            // gives the closed string in the closed color.
            final boolean isOpen = Mode == 1;
            addressVisibility = isClosed ? 8 : 0;
            if ((dirtyFlags & 9) != 0) {
                if (isOpen) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100000L;
                }
            }
            // Null when there is no time range, which clears offerPointText.
            timeRangeText = timeRange != null ? timeRange.formatTimeRange(startTime, endTime) : null;
            // Both the label and its color are resolved through the resources of backLabel, the
            // view that receives them.
            openStatus = isOpen ? backLabel.getResources().getString(R.string.opened) : backLabel.getResources().getString(R.string.closed);

            openColor = getColorFromResource(isOpen ? backLabel : backLabel, isOpen ? R.color.main_green : R.color.closed);

        } else {
            timeRangeText = null;
            dayLabelText = null;
            openStatus = null;
            openColor = 0;
        }

        // Offer summary
        int namePendingVis = 0, suggestionsVis = 0, creationDateVis = 0, statusVis = 0, phonePendingVis = 0;
        boolean previewAnon = false;
        boolean hasDuration = false;
        String updGainText = null, profileAvatar = null, lastLoginText = null, leadsCount = null, contactNames = null;
        // Mask 0xe (summary, metrics or initial) guards the duration check; the inner mask 0xa
        // (summary or initial) guards the text and visibility values taken from the summary.
        long previewsBits = dirtyFlags & 0xeL;
        if (previewsBits != 0) {
            long availablePreviews = dirtyFlags & 0xaL;
            if (availablePreviews != 0) {
                String returnAccess = null;
                String statusText = null;
                String subcategories = null;
                int offerCardVisibility = 0;
                int totalResultsVis = 0;
                // With a null summary every string stays null and every count stays 0, so all link
                // views collapse and the address title turns invisible.
                if (offerSummary != null) {

                    returnAccess = offerSummary.getFacebookUrl();
                    updGainText = offerSummary.getOffreTitre();
                    profileAvatar = offerSummary.getOffreDescription();
                    lastLoginText = offerSummary.getOffreCondition();
                    leadsCount = offerSummary.getSocieteUpperCase();
                    statusText = offerSummary.getInstagramUrl();

                    offerCardVisibility = offerSummary.getOptionAddress();
                    subcategories = offerSummary.getLink();
                    contactNames = offerSummary.getPartenaireDescription();
                    totalResultsVis = offerSummary.getCountTotalAddresses();
                }
                int offerImagesLength = returnAccess != null ? returnAccess.length() : 0;
                int primaryLinkLength = leadsCount != null ? leadsCount.length() : 0;
                int socialLinksLength = statusText != null ? statusText.length() : 0;

                // optionAddress == 1 picks getOptionAddressText over getAdresse for detailsTitle,
                // recorded as bit 0x2000 (otherwise 0x1000).
                previewAnon = offerCardVisibility == 1;
                // A total address count of 0 or 1 sets 4 (View.INVISIBLE) on addressTitle, keeping
                // its space; for example count 1 gives 4 and count 3 gives 0.
                boolean multipleContacts = totalResultsVis <= 1;
                if (availablePreviews != 0) {
                    if (previewAnon) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (multipleContacts) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // Null and empty strings are treated alike, since both give length 0.
                boolean hasCirculationUrl = (subcategories != null ? subcategories.length() : 0) == 0;
                boolean offerImagesLengthIs0Flag = offerImagesLength == 0;
                boolean primaryLinkLengthIs0Flag = primaryLinkLength == 0;
                boolean socialLinksLengthIs0Flag = socialLinksLength == 0;

                suggestionsVis = multipleContacts ? 4 : 0;

                if ((dirtyFlags & 0xaL) != 0) {
                    if (offerImagesLengthIs0Flag) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (primaryLinkLengthIs0Flag) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (socialLinksLengthIs0Flag) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }

                boolean subcategoriesIsNull = hasCirculationUrl;
                if ((dirtyFlags & 0xaL) != 0) {
                    if (subcategoriesIsNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // Each empty value hides its view with 8 (View.GONE): the getFacebookUrl string
                // drives headerLayout, getSocieteUpperCase drives offerTab, getInstagramUrl drives
                // optionsLayout and getLink drives tabBar.
                creationDateVis = offerImagesLengthIs0Flag ? 8 : 0;

                phonePendingVis = primaryLinkLengthIs0Flag ? 8 : 0;

                statusVis = socialLinksLengthIs0Flag ? 8 : 0;

                namePendingVis = subcategoriesIsNull ? 8 : 0;
            }
            // Also runs on a metrics-only change, because 0xe includes 0x4. A zero optional
            // duration, or a null summary, sets bit 0x20, which later shows the end date; a
            // non-zero one sets 0x10, which shows getOffreOptionalDurationText.
            hasDuration = (offerSummary != null ? offerSummary.getOffreOptionalDuration() : 0) == 0;

            if ((dirtyFlags & 0xeL) != 0) {
                if (hasDuration) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        // Offer pricing
        boolean activityFlag = false;
        int priceVisibility = 0;
        String pointsLabel = null, initialPriceLabel = null, priceLabel = null;
        // Mask 0xc (metrics or initial). With null metrics the numbers stay 0 and the formatted
        // values stay null, but the three labels are still built from their resources with null
        // passed as the value.
        if ((dirtyFlags & 0xcL) != 0) {
            double price = 0.0;
            double initialPrice = 0.0;
            int limitedStock = 0;
            int priceVisible = 0;
            int points = 0;
            if (offerMetrics != null) {
                price = offerMetrics.getSousOffrePrixApresRed();
                initialPrice = offerMetrics.getSousOffrePrixInitial();
                limitedStock = offerMetrics.getSousOffreLimite();
                priceVisible = offerMetrics.getIdTypeOffre();
                points = offerMetrics.getSousOffreCommissionPointFidel();
            }
            String priceValue = null;
            String initialPriceValue = null;
            String pointsValue = null;
            if (offerMetrics != null) {
                priceValue = offerMetrics.formatPrice(price);
                initialPriceValue = offerMetrics.formatPrice(initialPrice);
                pointsValue = String.valueOf(points);
            }

            // getSousOffreLimite() == 1 means limited stock and sets 0x80000, which later builds
            // the offer_dispo text from the getSousOffreQuantityTelecharge count; any other value
            // leads to the offre_illimite text.
            activityFlag = limitedStock == 1;
            // getIdTypeOffre() == 1 shows both price labels and priceText; any other value hides
            // all three with 8 (View.GONE).
            boolean totalResultsFlag = priceVisible == 1;
            if ((dirtyFlags & 0xcL) != 0) {
                if (activityFlag) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (totalResultsFlag) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // The reduced and initial prices share one format string; only the value passed in
            // differs.
            priceLabel = subOffersLabel.getResources().getString(R.string.Offre_prix_reduit_uppercase, priceValue);
            initialPriceLabel = initialPriceText.getResources().getString(R.string.Offre_prix_reduit_uppercase, initialPriceValue);
            pointsLabel = emptyValueText.getResources().getString(R.string.offer_point_fid, pointsValue);
            priceVisibility = totalResultsFlag ? 0 : 8;
        }

        String availableText = null;
        String expireText = null;
        // 0x80020 tests both deferred branches at once, 0x80000 (limited stock) and 0x20 (zero
        // duration); each inner text is built only when its own bit was set earlier in this pass.
        if ((dirtyFlags & 0x80020L) != 0) {
            if ((dirtyFlags & 0x80000L) != 0) {
                int availableCount = offerMetrics != null ? offerMetrics.getSousOffreQuantityTelecharge() : 0;
                String countValue = offerMetrics != null ? String.valueOf(availableCount) : null;
                availableText = restPriceText.getResources().getString(R.string.offer_dispo, countValue);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                // The end date comes from the metrics, even though the choice to show it was made
                // from the summary's duration.
                String expireDate = offerMetrics != null ? offerMetrics.getSousOffreDateFinFormatted() : null;
                expireText = restSoldText.getResources().getString(R.string.offer_expire_date, expireDate);
            }
        }
        String durationText = (dirtyFlags & 0x10L) != 0 && offerSummary != null ? offerSummary.getOffreOptionalDurationText() : null;
        String detailsValue = (dirtyFlags & 0x1000L) != 0 && offerSummary != null ? offerSummary.getAdresse() : null;
        String altDetailsValue = (dirtyFlags & 0x2000L) != 0 && offerSummary != null ? offerSummary.getOptionAddressText() : null;

        // With a non-zero duration the duration text replaces the end-date text; for example
        // duration 0 keeps the offer_expire_date string, and duration 5 uses
        // getOffreOptionalDurationText.
        long durationMask = dirtyFlags & 0xeL;
        if (durationMask != 0) {
            if (!hasDuration) {
                expireText = durationText;
            }
        } else {
            expireText = null;
        }

        // The same substitution for the address: when previewAnon is set, the option-address text
        // replaces the plain address.
        long summaryMask = dirtyFlags & 0xaL;
        if (summaryMask != 0) {
            if (previewAnon) {
                detailsValue = altDetailsValue;
            }
        } else {
            detailsValue = null;
        }

        // Unlimited stock overrides any count text with the offre_illimite string.
        long metricsMask = dirtyFlags & 0xcL;
        if (metricsMask != 0) {
            if (!activityFlag) {
                availableText = restPriceText.getResources().getString(R.string.offre_illimite);
            }
        } else {
            availableText = null;
        }

        // Views are written only for the sections whose mask matched; for example setStoreStatus
        // alone leaves dirtyFlags at 0x1, so only the block under mask 9 touches views.
        if (summaryMask != 0) {
            addressTitle.setVisibility(suggestionsVis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(hoursLabel, contactNames);
            headerLayout.setVisibility(creationDateVis);
            optionsLayout.setVisibility(statusVis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(offerTab, leadsCount);
            offerTab.setVisibility(phonePendingVis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(scheduleText, lastLoginText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(detailsText, profileAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(detailsTitle, detailsValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(offerCardLabel, updGainText);
            tabBar.setVisibility(namePendingVis);
        }
        // Applies the schedule state: card visibility, time range, day label, and the open or
        // closed text with its color.
        if ((dirtyFlags & 9) != 0) {
            contentCard.setVisibility(addressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(offerPointText, timeRangeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(soldText, dayLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(backLabel, openStatus);
            backLabel.setTextColor(openColor);
        }
        // Writes either the end-date text or the duration text chosen above.
        if (durationMask != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(restSoldText, expireText);
        }
        // A single visibility value covers initialPriceText, subOffersLabel and priceText, so they
        // always appear or disappear together.
        if (metricsMask != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(restPriceText, availableText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emptyValueText, pointsLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(initialPriceText, initialPriceLabel);
            initialPriceText.setVisibility(priceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subOffersLabel, priceLabel);
            subOffersLabel.setVisibility(priceVisibility);
            priceText.setVisibility(priceVisibility);
        }
        // Only the initial-bind bit reaches here, so the strike-through on initialPriceText is
        // applied on the first pass and not repeated on later rebinds.
        if ((dirtyFlags & 0x8L) != 0) {
            OfferDetail.setStrikeThrough(initialPriceText, Boolean.TRUE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x8 seeded by the constructor, means executeBindings still
        // has work to do.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setDetailSummary(OfferDetails Model) {
        offer = Model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setStoreHours(OfferDetail Model) {
        offerStats = Model;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setStoreStatus(WorkHours Model) {
        storeStatus = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    // ====================================================================================

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each layout id to its slot in the mapBindings array, and the private constructor
        // casts those slots; for example R.id.webView goes to slot 41 and is passed as the WebView
        // argument.
        sViewsWithIds.put(R.id.constraintLayout, 21);
        sViewsWithIds.put(R.id.back_btn, 22);
        sViewsWithIds.put(R.id.fragment_title, 23);
        sViewsWithIds.put(R.id.options_menu_home, 24);
        sViewsWithIds.put(R.id.image_slider, 25);
        sViewsWithIds.put(R.id.fab, 26);
        sViewsWithIds.put(R.id.offer_details_menu, 27);
        sViewsWithIds.put(R.id.offer_tab, 28);
        sViewsWithIds.put(R.id.offer_view, 29);
        sViewsWithIds.put(R.id.partner_tab, 30);
        sViewsWithIds.put(R.id.partner_view, 31);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 32);
        sViewsWithIds.put(R.id.nestedScrollView, 33);
        sViewsWithIds.put(R.id.offer_card, 34);
        sViewsWithIds.put(R.id.offer_item_parent, 35);
        sViewsWithIds.put(R.id.price_layout, 36);
        sViewsWithIds.put(R.id.card_description, 37);
        sViewsWithIds.put(R.id.desc_title, 38);
        sViewsWithIds.put(R.id.card_details, 39);
        sViewsWithIds.put(R.id.details_title, 40);
        sViewsWithIds.put(R.id.webView, 41);
        sViewsWithIds.put(R.id.card_condition, 42);
        sViewsWithIds.put(R.id.condition_title, 43);
        sViewsWithIds.put(R.id.adress_card, 44);
        sViewsWithIds.put(R.id.address_title_lay, 45);
        sViewsWithIds.put(R.id.adress_title, 46);
        sViewsWithIds.put(R.id.direction_btn, 47);
        sViewsWithIds.put(R.id.call_btn, 48);
        sViewsWithIds.put(R.id.hours_title, 49);
        sViewsWithIds.put(R.id.separator1, 50);
        sViewsWithIds.put(R.id.separator2, 51);
        sViewsWithIds.put(R.id.social_card, 52);
        sViewsWithIds.put(R.id.social_title, 53);
        sViewsWithIds.put(R.id.materialButton, 54);
        sViewsWithIds.put(R.id.progress, 55);
        sViewsWithIds.put(R.id.problem_connexion, 56);
    }
}
