/*
 * Provides the abstract data-binding base for an offer detail screen. It holds final references to
 * that layout's views and three mutable model variables: an offer summary, offer statistics and
 * store work hours. A concrete binding passes every view into the constructor. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding and keeps only a
 * subset of the views in public fields. Callers supply the models through the three abstract
 * setters, and their implementations decide how the views are refreshed.
 */
package app.ui.binding;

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
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvobex.valvobex.utility.Slider;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.model.OfferDetail;
import app.model.OfferDetails;
import app.model.WorkHours;

public abstract class AbstractOfferDetailBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView addressCard;
    public final AppCompatTextView addressTitle;
    public final ImageButton backMenu;
    public final AppCompatTextView callButton;
    public final TextView hoursLabel;
    public final AppCompatTextView conditionTitle;
    public final AppCompatImageButton directionIcon;
    public final LinearLayoutCompat headerLayout;
    public final CardView contentCard;
    public final Slider offerSlider;
    public final LinearLayoutCompat optionsLayout;
    public final AppCompatTextView offerTab;
    public final MaterialButton copyButton;
    public final NestedScrollView scrollContainer;
    public final AppCompatTextView detailsTitle;
    public final CardView cardDetails;
    public final ConstraintLayout detailsLayout;
    public final AppCompatTextView conditionLabel;
    public final View separatorTop;
    public final ImageButton optionsMenuButton;
    public final AppCompatTextView partnerTab;
    public final View separatorBottom;
    /**
     * offlineIcon is filled from the constructor's qrImage argument, so code reading this field
     * gets whatever view the concrete binding passes in that slot.
     */
    public final ImageView offlineIcon;
    public final ProgressBar progressBar;
    public final AppCompatTextView restSoldText;
    public final AppCompatTextView restPriceText;
    public final SwipeRefreshLayout swipeRefresh;
    public final AppCompatTextView offerPointText;
    public final AppCompatTextView soldText;
    public final AppCompatTextView offerCardLabel;
    public final TextView emptyValueText;
    public final TextView initialPriceText;
    public final TextView subOffersLabel;
    public final TextView priceText;
    public final LinearLayoutCompat tabBar;
    public final WebView webView;
    public final AppCompatTextView backLabel;
    /**
     * These model variables start null and nothing in this class assigns them, so their values
     * depend entirely on the subclass setter implementations.
     */
    public OfferDetails offer;
    public OfferDetail offerStats;
    public WorkHours storeStatus;

    /**
     * The parameter list is longer than the field list: views such as addressTitleLayout,
     * addressForm, conditionCard, qrCard and fragmentTitle are accepted but not stored. Adding a
     * field therefore needs both a declaration and an assignment below, and the argument order
     * must match the order the concrete binding uses when it calls this constructor.
     */
    public AbstractOfferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout addressTitleLayout, CardView addressCard, AppCompatTextView addressForm,
            AppCompatTextView addressTitle, ImageButton backMenu, AppCompatTextView callButton,
            CardView conditionBottom, CardView conditionCard, CardView conditionInfo, TextView hoursLabel,
            AppCompatTextView conditionText, ConstraintLayout constraintLayout, AppCompatTextView contactTitle,
            AppCompatTextView copyText, AppCompatTextView conditionTitle, AppCompatImageButton directionIcon,
            LinearLayoutCompat headerLayout, MaterialTextView fragmentTitle, CardView contentCard,
            AppCompatTextView hoursTitle, Slider offerSlider, LinearLayoutCompat optionsLayout,
            AppCompatTextView offerTab, MaterialButton copyButton, NestedScrollView scrollContainer,
            AppCompatTextView detailsTitle, CardView cardDetails, ConstraintLayout detailsLayout,
            ConstraintLayout offerItemParent, AppCompatTextView conditionLabel, View separatorTop,
            ImageButton optionsMenuButton, AppCompatTextView partnerTab, View separatorBottom,
            ConstraintLayout partnerLayout, ImageView qrImage, ProgressBar progressBar,
            AppCompatTextView priceLabel, AppCompatTextView soldLabel, CardView qrCard,
            AppCompatTextView restPriceLabel, AppCompatTextView restSoldText, AppCompatTextView restPriceText,
            SwipeRefreshLayout swipeRefresh, AppCompatTextView offerPointText, AppCompatTextView soldText,
            AppCompatTextView offerCardLabel, TextView emptyValueText, TextView initialPriceText,
            TextView subOffersLabel, TextView priceText, LinearLayoutCompat tabBar, WebView webView,
            AppCompatTextView backLabel) {
        // The binding component, root view and local field count go straight to ViewDataBinding,
        // whose constructor has to run before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies the view reference from the matching parameter without looking
        // anything up, so a null argument leaves its field null.
        this.addressCard = addressCard;
        this.addressTitle = addressTitle;
        this.backMenu = backMenu;
        this.callButton = callButton;
        this.hoursLabel = hoursLabel;
        this.conditionTitle = conditionTitle;
        this.directionIcon = directionIcon;
        this.headerLayout = headerLayout;
        this.contentCard = contentCard;
        this.offerSlider = offerSlider;
        this.optionsLayout = optionsLayout;
        this.offerTab = offerTab;
        this.copyButton = copyButton;
        this.scrollContainer = scrollContainer;
        this.detailsTitle = detailsTitle;
        this.cardDetails = cardDetails;
        this.detailsLayout = detailsLayout;
        this.conditionLabel = conditionLabel;
        this.separatorTop = separatorTop;
        this.optionsMenuButton = optionsMenuButton;
        this.partnerTab = partnerTab;
        this.separatorBottom = separatorBottom;
        this.offlineIcon = qrImage;
        this.progressBar = progressBar;
        this.restSoldText = restSoldText;
        this.restPriceText = restPriceText;
        this.swipeRefresh = swipeRefresh;
        this.offerPointText = offerPointText;
        this.soldText = soldText;
        this.offerCardLabel = offerCardLabel;
        this.emptyValueText = emptyValueText;
        this.initialPriceText = initialPriceText;
        this.subOffersLabel = subOffersLabel;
        this.priceText = priceText;
        this.tabBar = tabBar;
        this.webView = webView;
        this.backLabel = backLabel;
    }

    /**
     * Takes the OfferDetails summary model; the implementation decides which views it refreshes.
     */
    public abstract void setDetailSummary(OfferDetails detailSummary);

    /**
     * Takes an OfferDetail, the same type as the offerStats field; work hours arrive through
     * setStoreStatus instead.
     */
    public abstract void setStoreHours(OfferDetail offerStats);

    /**
     * Takes a WorkHours value, the type of the storeStatus field.
     */
    public abstract void setStoreStatus(WorkHours storeStatus);

}
