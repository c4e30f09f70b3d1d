/*
 * Fills one offer card from an Offer and routes taps on it to an Observer. The constructor maps
 * the layout's views into an 18-slot array and hands them to the base class. It then creates two
 * ItemClickListener instances that call back into onItemClick with ids 2 and 1, marks the first
 * bind and requests a rebind. The setters store a variable, set its dirty bit and request a
 * rebind. executeBindings later copies and clears the bits, reads the offer once, and pushes text,
 * image and visibility to the views, while taps read offer and listener at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.listener.ItemClickListener;

import com.valvobex.valvobex.R;

/**
 * Binds one Offer to an item layout. Dirty bits: 0x1 offer changed, 0x2 listener changed, 0x4
 * first bind (click listeners and strike-through).
 */
public class NewOfferItemBindingImpl extends NewOfferItemBinding implements ItemClickListener.ItemClickCallback {
  /**
   * mapBindings consults this map to place the views it finds by id into the bindings array; the
   * slot each id gets here is the index the constructor reads.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  /**
   * Filled from slot 9 of the bindings array; executeBindings() only ever sets its visibility.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Set on favoriteIcon in the first pass; its id 2 sends the tap to the case that passes the
   * whole offer to listener.onValueChanged.
   */
  public final View.OnClickListener primaryClickListener;

  /**
   * Set on cardView in the first pass; its id 1 sends the tap to the case that passes only
   * offer.getOfferId() to listener.onIndexChanged.
   */
  public final View.OnClickListener secondaryClickListener;

  /**
   * Has every bit set until the constructor replaces it with 0x4; every access goes through
   * synchronized(this), so the setters and executeBindings() see a consistent value.
   */
  public long dirtyFlags = -1L;

  static {
    // Only indices 11–17 have id entries here; the views at 0–10 have none and are the ones whose
    // tags are cleared in the constructor.
    VIEW_IDS.put(R.id.offer_item_parent, 11);
    VIEW_IDS.put(R.id.details_layout, 12);
    VIEW_IDS.put(R.id.price_tag, 13);
    VIEW_IDS.put(R.id.promo_layout, 14);
    VIEW_IDS.put(R.id.promo_layout1, 15);
    VIEW_IDS.put(R.id.txt1, 16);
    VIEW_IDS.put(R.id.txt2, 17);
  }

  public NewOfferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 18 is the bindings array length and must exceed the highest index used, 17.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, VIEW_IDS));
  }

  private NewOfferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are matched by position only, so the index given in each slot decides which view
    // backs each inherited field.
    super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[0], (android.widget.TextView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[12], (androidx.appcompat.widget.AppCompatImageButton) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[11], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (android.widget.ImageView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7]);
    this.cardView.setTag(null);
    this.societeText.setTag(null);
    this.favoriteIcon.setTag(null);
    // rootLayout is not a base-class field, so it is cast from slot 9 here and then has its tag
    // cleared like the other mapped views.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
    this.rootLayout.setTag(null);
    this.offerImage.setTag(null);
    this.promoLayout.setTag(null);
    this.titleText.setTag(null);
    this.pointsText.setTag(null);
    this.initialPriceText.setTag(null);
    this.reducedPriceText.setTag(null);
    this.priceSeparator.setTag(null);
    // Lets this binding be fetched back from its root view.
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.primaryClickListener = new app.listener.ItemClickListener(this, 2);
    this.secondaryClickListener = new app.listener.ItemClickListener(this, 1);
    synchronized(this) {
      // Only the first-bind bit is set, but 0x4 is inside the 0x5 mask, so offer-derived views are
      // also filled on the first pass; with offer null they get the defaults.
      dirtyFlags = 0x4L;
    }
    // Schedules executeBindings() for the first pass instead of running it inside the constructor.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work while any bit is set, including 0x2 from setListener(), even though
    // that bit updates no view.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setOffer(app.model.Offer Offer) {
    // The field is written before the bit is set under the lock, so a pass that sees the bit also
    // sees this value.
    this.offer = Offer;
    synchronized(this) {
      // Marks 0x1 so the next executeBindings() recomputes every offer-derived view.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    requestRebind();
  }

  @Override
  public void setListener(app.callback.Observer Listener) {
    this.listener = Listener;
    synchronized(this) {
      // 0x2 is outside both masks of executeBindings(), so a new listener changes no view; it is only
      // read at click time.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  public final void onItemClick(int sourceId, View viewClick) {
    // sourceId is the id each ItemClickListener was created with: 2 comes from favoriteIcon and 1
    // from cardView. Any other id does nothing.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // offer
        app.model.Offer offer = this.offer;
        // listener
        app.callback.Observer listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




          // offer may be null here and is passed as is, unlike case 1, which needs a non-null
          // offer to read its id.
          listener.onValueChanged(offer);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // offer
        app.model.Offer offer = this.offer;
        // listener
        app.callback.Observer listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null && offer != null
        boolean listenerJavaLangObjectNullOfferJavaLangObjectNull = false;

        // Both must be non-null, the listener to call and the offer to read the id from; otherwise
        // the tap is ignored.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


          listenerJavaLangObjectNullOfferJavaLangObjectNull = (offer) != (null);
          if (listenerJavaLangObjectNullOfferJavaLangObjectNull) {





            listener.onIndexChanged(offer.getOfferId());
          }
        }
        break;
      }
    }
  }
  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock and views are updated outside it, so a setter
    // called meanwhile marks its bit again for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // These locals start as null, 0 or 0.0 and keep those values when offer or its sub-offer is
    // null, so the getString calls below then receive null arguments.
    java.lang.String OfferSousOffrePrixInitial = null;
    // Read once into a local, so every view in this pass uses the same offer even if setOffer()
    // runs meanwhile.
    app.model.Offer offer = this.offer;
    java.lang.String offerSubOfferPriceValue = null;
    double offerSousOffrePrixInitial = 0.0;
    double offerSousOffrePrixApresReduc2 = 0.0;
    java.lang.String offerImagePath = null;
    int offerSousOffreCommissionPointFidelInt = 0;
    java.lang.String offerSubOffertypeOffre = null;
    java.lang.String offerTitle = null;
    int offerSousOffreTypeOfferIndexMax = 0;
    java.lang.String offerSocieteUpper = null;
    app.model.OfferDetail offerSubOffer = null;
    java.lang.String offerSousOffreCommissionPointFidel = null;

    boolean typeOfferOption1 = false;
    int typeOfferOption2 = 0;
    int offerSubOfferTypeOfferOffreField = 0;
    int promoLayoutVisibility = 0;

    // With no offer or no sub-offer, idTypeOffre stays 0, so the non-type-1 layout is chosen:
    // promo hidden, prices invisible, rootLayout visible.
    if ((dirtyFlags & 0x5L) != 0) {



        if (offer != null) {
          // read offer.imagePath
          offerImagePath = offer.getImagePath();
          // read offer.societeUpper
          offerSocieteUpper = offer.getSocieteUpper();
          // read offer.subOffer
          offerSubOffer = offer.getSubOffer();
          // read offer.title
          offerTitle = offer.getTitle();
        }


        // offerSubOffer is non-null only when offer was non-null and returned a sub-offer, so this
        // also covers a missing offer.
        if (offerSubOffer != null) {
          // read offer.subOffer.sousOffrePrixApresReduc
          offerSousOffrePrixApresReduc2 = offerSubOffer.getSousOffrePrixApresRed();
          // read offer.subOffer.sousOffrePrixInitial
          offerSousOffrePrixInitial = offerSubOffer.getSousOffrePrixInitial();
          // read offer.subOffer.idTypeOffre
          offerSousOffreTypeOfferIndexMax = offerSubOffer.getIdTypeOffre();
          // read offer.subOffer.sousOffreCommissionPointFidel
          offerSousOffreCommissionPointFidelInt = offerSubOffer.getSousOffreCommissionPointFidel();
        }


        // formatPrice turns each price into the text passed into the Offre_prix_reduit string;
        // points become text through String.valueOf, so 25 becomes "25".
        if (offerSubOffer != null) {
          // read offer.subOffer.formatPrice(sousOffrePrixApresReduc)
          offerSubOfferPriceValue = offerSubOffer.formatPrice(offerSousOffrePrixApresReduc2);
          // read offer.subOffer.formatPrice(sousOffrePrixInitial)
          OfferSousOffrePrixInitial = offerSubOffer.formatPrice(offerSousOffrePrixInitial);
          // read String.valueOf(offer.subOffer.sousOffreCommissionPointFidel)
          offerSousOffreCommissionPointFidel = java.lang.String.valueOf(offerSousOffreCommissionPointFidelInt);
        }


        // read (offer.subOffer.idTypeOffre) == (1)
        typeOfferOption1 = (offerSousOffreTypeOfferIndexMax) == (1);
        if((dirtyFlags & 0x5L) != 0) {
          if(typeOfferOption1) {
              dirtyFlags |= 0x10L;
              dirtyFlags |= 0x40L;
              dirtyFlags |= 0x100L;
          }
          else {
              dirtyFlags |= 0x8L;
              dirtyFlags |= 0x20L;
              dirtyFlags |= 0x80L;
          }
        }


        // read reducedPriceText.getString(R.string.Offre_prix_reduit, offer.subOffer.formatPrice(sousOffrePrixApresReduc))
        offerSubOfferPriceValue = this.reducedPriceText.getResources().getString(R.string.Offre_prix_reduit, offerSubOfferPriceValue);
        // read initialPriceText.getString(R.string.Offre_prix_reduit, offer.subOffer.formatPrice(sousOffrePrixInitial))
        OfferSousOffrePrixInitial = this.initialPriceText.getResources().getString(R.string.Offre_prix_reduit, OfferSousOffrePrixInitial);
        // read pointsText.getString(R.string.offer_point_fid, String.valueOf(offer.subOffer.sousOffreCommissionPointFidel))
        offerSubOffertypeOffre = this.pointsText.getResources().getString(R.string.offer_point_fid, offerSousOffreCommissionPointFidel);
        // read (offer.subOffer.idTypeOffre) == (1) ? View.VISIBLE : View.INVISIBLE
        offerSubOfferTypeOfferOffreField = (typeOfferOption1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        // read (offer.subOffer.idTypeOffre) == (1) ? View.VISIBLE : View.GONE
        promoLayoutVisibility = (typeOfferOption1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        // read (offer.subOffer.idTypeOffre) == (1) ? View.GONE : View.VISIBLE
        typeOfferOption2 = (typeOfferOption1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
    }
    // Runs only on the first pass; click listeners and the strike-through do not depend on the
    // offer.
    if ((dirtyFlags & 0x4L) != 0) {

      this.cardView.setOnClickListener(secondaryClickListener);
      this.favoriteIcon.setOnClickListener(primaryClickListener);
      // Strike-through on initialPriceText is turned on only here, in the first pass; later offer
      // changes only replace its text.
      app.model.OfferDetail.setStrikeThrough(this.initialPriceText, true);
    }
    // rootLayout is hidden for type-1 offers while promoLayout is shown only for them, so exactly
    // one of the two is visible. Price views use INVISIBLE rather than GONE, so they keep their
    // space.
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.societeText, offerSocieteUpper);
      this.rootLayout.setVisibility(typeOfferOption2);
      // offerImagePath stays null when offer is null and is passed to loadImage unchanged.
      app.model.OfferDetail.loadImage(this.offerImage, offerImagePath);
      this.promoLayout.setVisibility(promoLayoutVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, offerTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, offerSubOffertypeOffre);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.initialPriceText, OfferSousOffrePrixInitial);
      // With idTypeOffre 1 the initial price, reduced price and separator are VISIBLE. With 2, or
      // with 0 when there is no sub-offer, all three are INVISIBLE.
      this.initialPriceText.setVisibility(offerSubOfferTypeOfferOffreField);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reducedPriceText, offerSubOfferPriceValue);
      this.reducedPriceText.setVisibility(offerSubOfferTypeOfferOffreField);
      this.priceSeparator.setVisibility(offerSubOfferTypeOfferOffreField);
    }
  }
}
