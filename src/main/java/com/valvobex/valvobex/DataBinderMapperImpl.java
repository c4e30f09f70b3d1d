/*
 * Maps a layout resource ID and its inflated root view to the binding class that serves that
 * layout. A static SparseIntArray turns each known R.layout value into a local constant from 1 to
 * 22. getDataBinder switches on that constant, compares the root view's tag with the single string
 * expected for that layout, and constructs the matching binding. Layouts missing from the table
 * yield null instead of an error. The table, the constants and the switch must stay in step: a
 * layout put in the table without a case returns null, and a case whose constant is never put in
 * the table can never be reached.
 */
package com.valvobex.valvobex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import app.ui.binding.ActivityEditProfilBinding;
import app.ui.binding.AdresseOffreDetailsItemBinding;
import app.ui.binding.CouponSubofferItemBindingImpl;
import app.ui.binding.CouponsBinding;
import app.ui.binding.ExpandableItemBindingImpl;
import app.ui.binding.AddressListBindingImpl;
import app.ui.binding.FavoriteOffersBindingImpl;
import app.ui.binding.FidelityBinding;
import app.ui.binding.FilterLayoutBindingImpl;
import app.ui.binding.RecyclerLayoutBindingImpl;
import app.ui.binding.NewCategoryItemBinding;
import app.ui.binding.CouponDetailBindingImpl;
import app.ui.binding.NewCouponDetailBindingImpl;
import app.ui.binding.OfferDetailsBinding;
import app.ui.binding.NewOfferItemBindingImpl;
import app.ui.binding.NewCouponItemBinding;
import app.ui.binding.OuiCashBinding;
import app.ui.binding.ProductCardBindingImpl;
import app.ui.binding.PubItemBinding;
import app.ui.binding.PubsItemBindingImpl;
import app.ui.binding.SearchResultsBindingImpl;
import app.ui.binding.SelectableItemBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the single other mapper this one declares as a dependency, the data binding
        // library's base-adapters mapper; a new list with room for exactly that entry is built on
        // every call.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Local IDs for the layouts handled here. They start at 1 because SparseIntArray.get returns 0
     * for a missing key, so 0 must stay free to mean "not one of ours". Each value must be unique
     * and must match exactly one case in getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYADRESSES = 1;

    private static final int LAYOUT_ACTIVITYEDITPROFIL = 2;

    private static final int LAYOUT_ACTIVITYFILTER = 3;

    private static final int LAYOUT_ACTIVITYFILTERRESULT = 4;

    private static final int LAYOUT_ACTIVITYHISTORIQUE = 5;

    private static final int LAYOUT_ACTIVITYNEWCOUPONDETAIL = 6;

    private static final int LAYOUT_ACTIVITYOFFERDETAILS = 7;

    private static final int LAYOUT_ADRESSEOFFREDETAILSITEM = 8;

    private static final int LAYOUT_COUPONSUBOFFERITEM = 9;

    private static final int LAYOUT_FIDPOINTITEM = 10;

    private static final int LAYOUT_FRAGMENTFAVORIS = 11;

    private static final int LAYOUT_FRAGMENTLISTCOUPON = 12;

    private static final int LAYOUT_FRAGMENTOUICASH = 13;

    private static final int LAYOUT_HOMECATEGORYITEM = 14;

    private static final int LAYOUT_NEWCATEGORYITEM = 15;

    private static final int LAYOUT_NEWCOUPONITEM = 16;

    private static final int LAYOUT_NEWDETAILCOUPON = 17;

    private static final int LAYOUT_NEWOFFERITEM = 18;

    private static final int LAYOUT_OUICASHPROGRAM = 19;

    private static final int LAYOUT_PUBITEM = 20;

    private static final int LAYOUT_PUBSITEM = 21;

    private static final int LAYOUT_SUBOFFERITEM = 22;

    /**
     * Keyed by R.layout resource ID, valued by the local constants above; the initial capacity of
     * 22 equals the number of puts in the static block, so a new layout adds one to both.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

    static {
        // Each put pairs a resource with the constant whose case builds its binding; for example
        // R.layout.pub_item maps to 20, and case LAYOUT_PUBITEM then builds PubItemBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adresses, LAYOUT_ACTIVITYADRESSES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profil, LAYOUT_ACTIVITYEDITPROFIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_result, LAYOUT_ACTIVITYFILTERRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_historique, LAYOUT_ACTIVITYHISTORIQUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_coupon_detail, LAYOUT_ACTIVITYNEWCOUPONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offer_details, LAYOUT_ACTIVITYOFFERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adresse_offre_details_item, LAYOUT_ADRESSEOFFREDETAILSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_suboffer_item, LAYOUT_COUPONSUBOFFERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fid_point_item, LAYOUT_FIDPOINTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favoris, LAYOUT_FRAGMENTFAVORIS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_coupon, LAYOUT_FRAGMENTLISTCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oui_cash, LAYOUT_FRAGMENTOUICASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_category_item, LAYOUT_HOMECATEGORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_category_item, LAYOUT_NEWCATEGORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_coupon_item, LAYOUT_NEWCOUPONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_detail_coupon, LAYOUT_NEWDETAILCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_offer_item, LAYOUT_NEWOFFERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oui_cash_program, LAYOUT_OUICASHPROGRAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pub_item, LAYOUT_PUBITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pubs_item, LAYOUT_PUBSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_offer_item, LAYOUT_SUBOFFERITEM);
    }

    /**
     * Builds the binding for a single root view. The table lookup comes first, so for an unknown
     * layout the view's tag is never read and null is returned; only for a known layout is a
     * missing tag an error.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get without a default returns 0 for an absent key, which the check below
        // treats as "not handled here".
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Any positive value is one of the 22 constants, since only those are put in the table.
        if(localizedLayoutId > 0) {
            // Compared below by calling equals on the expected string literal, so a tag that is
            // not a String, or a String in any other form, simply fails to match and leads to the
            // IllegalArgumentException.
            final Object tag = view.getTag();
            // Checked before the switch, so a known layout with no tag throws RuntimeException
            // rather than the per-layout IllegalArgumentException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case below either returns a new binding or throws; none falls through into the
            // next. A key in the table with no case here would leave the switch and reach the
            // final return null.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYADRESSES: {
                    // Only the "_0" tag is accepted; any other tag throws, even though the layout
                    // ID matched. The binding class need not share the layout's name:
                    // activity_adresses binds AddressListBindingImpl.
                    if("layout/activity_adresses_0".equals(tag)) {
                        return new AddressListBindingImpl(component, view);
                    }
                    // The message names the layout and includes the tag that was received, so a
                    // mismatched tag shows up directly in the exception text.
                    throw new IllegalArgumentException(AppUtils.concat("The tag for activity_adresses is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYEDITPROFIL: {
                    if("layout/activity_edit_profil_0".equals(tag)) {
                        return new ActivityEditProfilBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for activity_edit_profil is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYFILTER: {
                    if("layout/activity_filter_0".equals(tag)) {
                        return new FilterLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for activity_filter is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYFILTERRESULT: {
                    if("layout/activity_filter_result_0".equals(tag)) {
                        return new SearchResultsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for activity_filter_result is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYHISTORIQUE: {
                    if("layout/activity_historique_0".equals(tag)) {
                        return new RecyclerLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for activity_historique is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYNEWCOUPONDETAIL: {
                    if("layout/activity_new_coupon_detail_0".equals(tag)) {
                        return new NewCouponDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for activity_new_coupon_detail is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYOFFERDETAILS: {
                    if("layout/activity_offer_details_0".equals(tag)) {
                        return new OfferDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for activity_offer_details is invalid. Received: ", tag));
                }
                case  LAYOUT_ADRESSEOFFREDETAILSITEM: {
                    if("layout/adresse_offre_details_item_0".equals(tag)) {
                        return new AdresseOffreDetailsItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for adresse_offre_details_item is invalid. Received: ", tag));
                }
                case  LAYOUT_COUPONSUBOFFERITEM: {
                    if("layout/coupon_suboffer_item_0".equals(tag)) {
                        return new CouponSubofferItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for coupon_suboffer_item is invalid. Received: ", tag));
                }
                // fid_point_item builds ExpandableItemBindingImpl; which binding serves each
                // layout is fixed only by this switch.
                case  LAYOUT_FIDPOINTITEM: {
                    if("layout/fid_point_item_0".equals(tag)) {
                        return new ExpandableItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for fid_point_item is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTFAVORIS: {
                    if("layout/fragment_favoris_0".equals(tag)) {
                        return new FavoriteOffersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for fragment_favoris is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTLISTCOUPON: {
                    if("layout/fragment_list_coupon_0".equals(tag)) {
                        return new CouponsBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for fragment_list_coupon is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTOUICASH: {
                    if("layout/fragment_oui_cash_0".equals(tag)) {
                        return new FidelityBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for fragment_oui_cash is invalid. Received: ", tag));
                }
                // home_category_item builds SelectableItemBinding, and new_category_item, the next
                // case, builds NewCategoryItemBinding; the two layouts get distinct binding
                // classes.
                case  LAYOUT_HOMECATEGORYITEM: {
                    if("layout/home_category_item_0".equals(tag)) {
                        return new SelectableItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for home_category_item is invalid. Received: ", tag));
                }
                case  LAYOUT_NEWCATEGORYITEM: {
                    if("layout/new_category_item_0".equals(tag)) {
                        return new NewCategoryItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for new_category_item is invalid. Received: ", tag));
                }
                case  LAYOUT_NEWCOUPONITEM: {
                    if("layout/new_coupon_item_0".equals(tag)) {
                        return new NewCouponItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for new_coupon_item is invalid. Received: ", tag));
                }
                case  LAYOUT_NEWDETAILCOUPON: {
                    if("layout/new_detail_coupon_0".equals(tag)) {
                        // new_detail_coupon builds CouponDetailBindingImpl, while
                        // activity_new_coupon_detail, constant 6, builds
                        // NewCouponDetailBindingImpl; the two similar-looking layouts are kept
                        // apart only by their constants.
                        return new CouponDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for new_detail_coupon is invalid. Received: ", tag));
                }
                case  LAYOUT_NEWOFFERITEM: {
                    if("layout/new_offer_item_0".equals(tag)) {
                        return new NewOfferItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for new_offer_item is invalid. Received: ", tag));
                }
                case  LAYOUT_OUICASHPROGRAM: {
                    if("layout/oui_cash_program_0".equals(tag)) {
                        return new OuiCashBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for oui_cash_program is invalid. Received: ", tag));
                }
                case  LAYOUT_PUBITEM: {
                    if("layout/pub_item_0".equals(tag)) {
                        return new PubItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for pub_item is invalid. Received: ", tag));
                }
                case  LAYOUT_PUBSITEM: {
                    if("layout/pubs_item_0".equals(tag)) {
                        return new PubsItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for pubs_item is invalid. Received: ", tag));
                }
                // Last case: sub_offer_item, constant 22, builds ProductCardBindingImpl.
                // Supporting another layout needs a new constant above 22, a put in the static
                // block and a case like this one.
                case  LAYOUT_SUBOFFERITEM: {
                    if("layout/sub_offer_item_0".equals(tag)) {
                        return new ProductCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concat("The tag for sub_offer_item is invalid. Received: ", tag));
                }
            }
        }
        // Reached when the layout ID was not in the table, or when it was in the table but no case
        // matched its constant.
        return null;
    }

    /**
     * Overload taking several views for one layout ID. It returns null for a null or empty array,
     * looks the layout up the same way as the single-view version, and for a known layout requires
     * views[0] to carry a tag; every path that does not throw ends in null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked before views[0] is read, so an empty array returns null instead of throwing an
        // index error.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; the remaining views in the array are not
            // looked at.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

}
