/*
 * Builds the profile screen's view binding by hand, fills it from cached preference values, then
 * refreshes it from the server on every resume. onCreateView must finish first, because it assigns
 * binding and prefs, and onResume and ProfileCallback both dereference these. Display follows a
 * cache-then-network order: stored counts, names and location appear at once, and the asynchronous
 * profile reply later overwrites views and preferences. The preferences are therefore shared state
 * between this fragment, its callback and later visits to the screen. A request is sent only when
 * a network connection is reported.
 */
package app.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.valvobex.valvobex.api.APIService;
import com.valvobex.valvobex.repository.MyApplication;
import com.google.android.material.imageview.ShapeableImageView;

import app.api.model.GetProfilIn;
import app.api.model.GetProfilOut;
import app.ui.binding.ProfileBinding;
import network.ApiClient;
import app.util.AppUtils;

/**
 * Profile screen. onCreateView builds ProfileBinding by hand and shows cached counts from the
 * "FreewiC_Prefs" preferences. onResume shows cached names and requests a fresh profile; ProfileCallback
 * then updates both views and preferences.
 */
public class ProfileFragment extends androidx.fragment.app.Fragment {

    /**
     * Assigned once per onCreateView and not cleared in this class. ProfileCallback reads
     * fragment.binding when the reply arrives, not when the request was made, so a reply that
     * lands after a newer onCreateView writes into the newest views.
     */
    public ProfileBinding binding;
    /**
     * Opened in private mode in onCreateView. It caches the counts, names and location, and also
     * holds the USER_ID, UUID and token entries that onResume reads. ProfileCallback writes back
     * into the same file through apply, which stores the values asynchronously.
     */
    public SharedPreferences prefs;

    /**
     * Returns the inflated root only when all 44 required child views are found. Otherwise control
     * falls out of the nested checks and the method throws, naming the first id whose lookup
     * returned null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {

        // The container is not passed as the parent, so the root's layout_ attributes get no
        // parent to build layout params from at inflation. The fragment framework attaches the
        // returned view itself, so it must not be attached here.
        View view = inflater.inflate(com.valvobex.valvobex.R.layout.fragment_new_profil, null, false);
        // Before each lookup, id is set to the resource id being looked up. It starts at bloc1, so
        // if bloc1 is missing, the exception at the end names bloc1.
        int id = com.valvobex.valvobex.R.id.bloc1;
        // Each result is cast before its null check. A view that carries the id but has another
        // class fails here with ClassCastException instead of the missing-view message. Only a
        // null result reaches the final throw.
        ConstraintLayout bloc1 = (ConstraintLayout) view.findViewById(com.valvobex.valvobex.R.id.bloc1);
        // The checks nest instead of returning early. Only the innermost block, reached when every
        // lookup succeeded, returns; every other path drops to the code after the last closing
        // brace.
        if (bloc1 != null) {
            id = com.valvobex.valvobex.R.id.bloc2;
            ConstraintLayout bloc2 = (ConstraintLayout) view.findViewById(com.valvobex.valvobex.R.id.bloc2);
            if (bloc2 != null) {
                // Example: with bloc1 and bloc2 found but bloc3 absent, id stays at R.id.bloc3 and
                // the message is the prefix followed by the package-qualified name ending in
                // id/bloc3.
                id = com.valvobex.valvobex.R.id.bloc3;
                ConstraintLayout bloc3 = (ConstraintLayout) view.findViewById(com.valvobex.valvobex.R.id.bloc3);
                if (bloc3 != null) {
                    // The buy_ views come next. buy_count and buy_title may be any TextView or
                    // subclass, while buy_icon must be an AppCompatImageView or a subclass of it.
                    id = com.valvobex.valvobex.R.id.buy_count;
                    TextView buy_count = (TextView) view.findViewById(com.valvobex.valvobex.R.id.buy_count);
                    if (buy_count != null) {
                        id = com.valvobex.valvobex.R.id.buy_icon;
                        AppCompatImageView buy_icon = (AppCompatImageView) view.findViewById(com.valvobex.valvobex.R.id.buy_icon);
                        if (buy_icon != null) {
                            id = com.valvobex.valvobex.R.id.buy_title;
                            TextView buy_title = (TextView) view.findViewById(com.valvobex.valvobex.R.id.buy_title);
                            if (buy_title != null) {
                                // down_expand1 to down_expand7 are checked in numeric order. If
                                // down_expand4 and down_expand6 were both missing, only
                                // down_expand4 is reported, because the first null ends the chain
                                // before the later id is ever assigned.
                                id = com.valvobex.valvobex.R.id.down_expand1;
                                AppCompatImageView down_expand1 = (AppCompatImageView) view.findViewById(com.valvobex.valvobex.R.id.down_expand1);
                                if (down_expand1 != null) {
                                    id = com.valvobex.valvobex.R.id.down_expand2;
                                    AppCompatImageView down_expand2 = (AppCompatImageView) view.findViewById(com.valvobex.valvobex.R.id.down_expand2);
                                    if (down_expand2 != null) {
                                        id = com.valvobex.valvobex.R.id.down_expand3;
                                        AppCompatImageView down_expand3 = (AppCompatImageView) view.findViewById(com.valvobex.valvobex.R.id.down_expand3);
                                        if (down_expand3 != null) {
                                            id = com.valvobex.valvobex.R.id.down_expand4;
                                            AppCompatImageView down_expand4 = (AppCompatImageView) view.findViewById(com.valvobex.valvobex.R.id.down_expand4);
                                            if (down_expand4 != null) {
                                                id = com.valvobex.valvobex.R.id.down_expand5;
                                                AppCompatImageView down_expand5 = (AppCompatImageView) view.findViewById(com.valvobex.valvobex.R.id.down_expand5);
                                                if (down_expand5 != null) {
                                                    id = com.valvobex.valvobex.R.id.down_expand6;
                                                    AppCompatImageView down_expand6 = (AppCompatImageView) view.findViewById(com.valvobex.valvobex.R.id.down_expand6);
                                                    if (down_expand6 != null) {
                                                        id = com.valvobex.valvobex.R.id.down_expand7;
                                                        AppCompatImageView down_expand7 = (AppCompatImageView) view.findViewById(com.valvobex.valvobex.R.id.down_expand7);
                                                        if (down_expand7 != null) {
                                                            // The whole chain runs in alphabetical order of id
                                                            // names, so the view reported is the first missing
                                                            // one in that order. The fav_ trio uses the same
                                                            // types as the buy_ trio: TextView for count and
                                                            // title, AppCompatImageView for the icon.
                                                            id = com.valvobex.valvobex.R.id.fav_count;
                                                            TextView fav_count = (TextView) view.findViewById(com.valvobex.valvobex.R.id.fav_count);
                                                            if (fav_count != null) {
                                                                id = com.valvobex.valvobex.R.id.fav_icon;
                                                                AppCompatImageView fav_icon = (AppCompatImageView) view.findViewById(com.valvobex.valvobex.R.id.fav_icon);
                                                                if (fav_icon != null) {
                                                                    id = com.valvobex.valvobex.R.id.fav_title;
                                                                    TextView fav_title = (TextView) view.findViewById(com.valvobex.valvobex.R.id.fav_title);
                                                                    if (fav_title != null) {
                                                                        // fid_count, fid_icon and fid_title repeat that
                                                                        // pattern. With them, 19 of the 44 lookups are done.
                                                                        id = com.valvobex.valvobex.R.id.fid_count;
                                                                        TextView fid_count = (TextView) view.findViewById(com.valvobex.valvobex.R.id.fid_count);
                                                                        if (fid_count != null) {
                                                                            id = com.valvobex.valvobex.R.id.fid_icon;
                                                                            AppCompatImageView fid_icon = (AppCompatImageView) view.findViewById(com.valvobex.valvobex.R.id.fid_icon);
                                                                            if (fid_icon != null) {
                                                                                id = com.valvobex.valvobex.R.id.fid_title;
                                                                                TextView fid_title = (TextView) view.findViewById(com.valvobex.valvobex.R.id.fid_title);
                                                                                if (fid_title != null) {
                                                                                    // layout1 to layout7 must be ConstraintLayout
                                                                                    // instances, like the three bloc views. A row whose
                                                                                    // id sits on a different ViewGroup type fails the
                                                                                    // cast rather than the null check.
                                                                                    id = com.valvobex.valvobex.R.id.layout1;
                                                                                    ConstraintLayout layout1 = (ConstraintLayout) view.findViewById(com.valvobex.valvobex.R.id.layout1);
                                                                                    if (layout1 != null) {
                                                                                        id = com.valvobex.valvobex.R.id.layout2;
                                                                                        ConstraintLayout layout2 = (ConstraintLayout) view.findViewById(com.valvobex.valvobex.R.id.layout2);
                                                                                        if (layout2 != null) {
                                                                                            id = com.valvobex.valvobex.R.id.layout3;
                                                                                            ConstraintLayout layout3 = (ConstraintLayout) view.findViewById(com.valvobex.valvobex.R.id.layout3);
                                                                                            if (layout3 != null) {
                                                                                                id = com.valvobex.valvobex.R.id.layout4;
                                                                                                ConstraintLayout layout4 = (ConstraintLayout) view.findViewById(com.valvobex.valvobex.R.id.layout4);
                                                                                                if (layout4 != null) {
                                                                                                    id = com.valvobex.valvobex.R.id.layout5;
                                                                                                    ConstraintLayout layout5 = (ConstraintLayout) view.findViewById(com.valvobex.valvobex.R.id.layout5);
                                                                                                    if (layout5 != null) {
                                                                                                        id = com.valvobex.valvobex.R.id.layout6;
                                                                                                        ConstraintLayout layout6 = (ConstraintLayout) view.findViewById(com.valvobex.valvobex.R.id.layout6);
                                                                                                        if (layout6 != null) {
                                                                                                            id = com.valvobex.valvobex.R.id.layout7;
                                                                                                            ConstraintLayout layout7 = (ConstraintLayout) view.findViewById(com.valvobex.valvobex.R.id.layout7);
                                                                                                            if (layout7 != null) {
                                                                                                                // nested must be a NestedScrollView or a subclass.
                                                                                                                // Within this class it is only handed to
                                                                                                                // ProfileBinding.
                                                                                                                id = com.valvobex.valvobex.R.id.nested;
                                                                                                                NestedScrollView nested = (NestedScrollView) view.findViewById(com.valvobex.valvobex.R.id.nested);
                                                                                                                if (nested != null) {
                                                                                                                    // profile_image is cast to ShapeableImageView, so a
                                                                                                                    // plain ImageView that carries this id throws
                                                                                                                    // ClassCastException instead of reaching the
                                                                                                                    // missing-view message.
                                                                                                                    id = com.valvobex.valvobex.R.id.profile_image;
                                                                                                                    ShapeableImageView profile_image = (ShapeableImageView) view.findViewById(com.valvobex.valvobex.R.id.profile_image);
                                                                                                                    if (profile_image != null) {
                                                                                                                        // The first icon is named start_icon with no number,
                                                                                                                        // and its siblings run from start_icon2 to
                                                                                                                        // start_icon7. The layout must use exactly these
                                                                                                                        // seven names.
                                                                                                                        id = com.valvobex.valvobex.R.id.start_icon;
                                                                                                                        AppCompatImageView start_icon = (AppCompatImageView) view.findViewById(com.valvobex.valvobex.R.id.start_icon);
                                                                                                                        if (start_icon != null) {
                                                                                                                            id = com.valvobex.valvobex.R.id.start_icon2;
                                                                                                                            AppCompatImageView start_icon2 = (AppCompatImageView) view.findViewById(com.valvobex.valvobex.R.id.start_icon2);
                                                                                                                            if (start_icon2 != null) {
                                                                                                                                id = com.valvobex.valvobex.R.id.start_icon3;
                                                                                                                                AppCompatImageView start_icon3 = (AppCompatImageView) view.findViewById(com.valvobex.valvobex.R.id.start_icon3);
                                                                                                                                if (start_icon3 != null) {
                                                                                                                                    id = com.valvobex.valvobex.R.id.start_icon4;
                                                                                                                                    AppCompatImageView start_icon4 = (AppCompatImageView) view.findViewById(com.valvobex.valvobex.R.id.start_icon4);
                                                                                                                                    if (start_icon4 != null) {
                                                                                                                                        id = com.valvobex.valvobex.R.id.start_icon5;
                                                                                                                                        AppCompatImageView start_icon5 = (AppCompatImageView) view.findViewById(com.valvobex.valvobex.R.id.start_icon5);
                                                                                                                                        if (start_icon5 != null) {
                                                                                                                                            id = com.valvobex.valvobex.R.id.start_icon6;
                                                                                                                                            AppCompatImageView start_icon6 = (AppCompatImageView) view.findViewById(com.valvobex.valvobex.R.id.start_icon6);
                                                                                                                                            if (start_icon6 != null) {
                                                                                                                                                id = com.valvobex.valvobex.R.id.start_icon7;
                                                                                                                                                AppCompatImageView start_icon7 = (AppCompatImageView) view.findViewById(com.valvobex.valvobex.R.id.start_icon7);
                                                                                                                                                if (start_icon7 != null) {
                                                                                                                                                    // title1 to title7 are cast to AppCompatTextView, a
                                                                                                                                                    // narrower type than the TextView used for the other
                                                                                                                                                    // text views. A MaterialTextView also passes, since
                                                                                                                                                    // it extends AppCompatTextView.
                                                                                                                                                    id = com.valvobex.valvobex.R.id.title1;
                                                                                                                                                    AppCompatTextView title1 = (AppCompatTextView) view.findViewById(com.valvobex.valvobex.R.id.title1);
                                                                                                                                                    if (title1 != null) {
                                                                                                                                                        id = com.valvobex.valvobex.R.id.title2;
                                                                                                                                                        AppCompatTextView title2 = (AppCompatTextView) view.findViewById(com.valvobex.valvobex.R.id.title2);
                                                                                                                                                        if (title2 != null) {
                                                                                                                                                            id = com.valvobex.valvobex.R.id.title3;
                                                                                                                                                            AppCompatTextView title3 = (AppCompatTextView) view.findViewById(com.valvobex.valvobex.R.id.title3);
                                                                                                                                                            if (title3 != null) {
                                                                                                                                                                id = com.valvobex.valvobex.R.id.title4;
                                                                                                                                                                AppCompatTextView title4 = (AppCompatTextView) view.findViewById(com.valvobex.valvobex.R.id.title4);
                                                                                                                                                                if (title4 != null) {
                                                                                                                                                                    id = com.valvobex.valvobex.R.id.title5;
                                                                                                                                                                    AppCompatTextView title5 = (AppCompatTextView) view.findViewById(com.valvobex.valvobex.R.id.title5);
                                                                                                                                                                    if (title5 != null) {
                                                                                                                                                                        id = com.valvobex.valvobex.R.id.title6;
                                                                                                                                                                        AppCompatTextView title6 = (AppCompatTextView) view.findViewById(com.valvobex.valvobex.R.id.title6);
                                                                                                                                                                        if (title6 != null) {
                                                                                                                                                                            id = com.valvobex.valvobex.R.id.title7;
                                                                                                                                                                            AppCompatTextView title7 = (AppCompatTextView) view.findViewById(com.valvobex.valvobex.R.id.title7);
                                                                                                                                                                            if (title7 != null) {
                                                                                                                                                                                // user_location and username are the last two
                                                                                                                                                                                // lookups. Once username is found, all 44 child
                                                                                                                                                                                // views are in hand and the binding is built.
                                                                                                                                                                                id = com.valvobex.valvobex.R.id.user_location;
                                                                                                                                                                                TextView user_location = (TextView) view.findViewById(com.valvobex.valvobex.R.id.user_location);
                                                                                                                                                                                if (user_location != null) {
                                                                                                                                                                                    id = com.valvobex.valvobex.R.id.username;
                                                                                                                                                                                    TextView username = (TextView) view.findViewById(com.valvobex.valvobex.R.id.username);
                                                                                                                                                                                    if (username != null) {

                                                                                                                                                                                        // The cast requires the layout's root element to be
                                                                                                                                                                                        // a CoordinatorLayout or subclass. Otherwise it
                                                                                                                                                                                        // throws ClassCastException even though every child
                                                                                                                                                                                        // was found. root is the same object as view.
                                                                                                                                                                                        CoordinatorLayout root = (CoordinatorLayout) view;
                                                                                                                                                                                        // Arguments are positional and many share a type, so
                                                                                                                                                                                        // swapping two of the same class still compiles but
                                                                                                                                                                                        // wires the wrong view. ProfileBinding exposes the
                                                                                                                                                                                        // views under its own names, such as priceText,
                                                                                                                                                                                        // layoutTop, dateText and avatarImage. This class
                                                                                                                                                                                        // and ProfileCallback use only those names, never
                                                                                                                                                                                        // the ids.
                                                                                                                                                                                        this.binding = new ProfileBinding(root, bloc1, bloc2,
                                                                                                                                                                                                bloc3, buy_count, buy_icon, buy_title, down_expand1,
                                                                                                                                                                                                down_expand2, down_expand3, down_expand4, down_expand5,
                                                                                                                                                                                                down_expand6, down_expand7, fav_count, fav_icon, fav_title,
                                                                                                                                                                                                fid_count, fid_icon, fid_title, layout1, layout2,
                                                                                                                                                                                                layout3, layout4, layout5, layout6,
                                                                                                                                                                                                layout7, nested, profile_image, start_icon,
                                                                                                                                                                                                start_icon2, start_icon3, start_icon4, start_icon5,
                                                                                                                                                                                                start_icon6, start_icon7, title1, title2, title3,
                                                                                                                                                                                                title4, title5, title6, title7, user_location,
                                                                                                                                                                                                username);

                                                                                                                                                                                        // prefs must be set here before onResume and
                                                                                                                                                                                        // ProfileCallback run, since both read and write
                                                                                                                                                                                        // through this field.
                                                                                                                                                                                        prefs = this.requireContext().getSharedPreferences("FreewiC_Prefs", Context.MODE_PRIVATE);
                                                                                                                                                                                        // Each count defaults to 0, so on first launch, or
                                                                                                                                                                                        // after the preferences are cleared, the screen
                                                                                                                                                                                        // shows "0" until a reply arrives. Example: a stored
                                                                                                                                                                                        // POINTS_FID of 120 shows as "120" before any
                                                                                                                                                                                        // request. ProfileCallback always rewrites this
                                                                                                                                                                                        // label.
                                                                                                                                                                                        binding.priceText.setText(String.valueOf(prefs.getInt("POINTS_FID", 0)));
                                                                                                                                                                                        // ProfileCallback updates the FAV_COUNT and
                                                                                                                                                                                        // CODE_COUNT labels only when the server value
                                                                                                                                                                                        // differs from the stored one. Whenever they match,
                                                                                                                                                                                        // the text set on these two lines stays on screen.
                                                                                                                                                                                        binding.subtitleText.setText(String.valueOf(prefs.getInt("FAV_COUNT", 0)));
                                                                                                                                                                                        binding.titleText.setText(String.valueOf(prefs.getInt("CODE_COUNT", 0)));
                                                                                                                                                                                        // Ten click listeners are attached: three to the
                                                                                                                                                                                        // top, middle and bottom areas and seven to the
                                                                                                                                                                                        // first through seventh rows. Each takes this
                                                                                                                                                                                        // fragment as its only argument.
                                                                                                                                                                                        binding.layoutTop.setOnClickListener(new PointsTabShortcutClickListener(this));
                                                                                                                                                                                        binding.layoutMiddle.setOnClickListener(new FavoritesTabClickListener(this));
                                                                                                                                                                                        binding.layoutBottom.setOnClickListener(new CouponsTabClickListener(this));

                                                                                                                                                                                        binding.layoutFirst.setOnClickListener(new EditProfileClickListener(this));

                                                                                                                                                                                        binding.layoutSecond.setOnClickListener(new CategoriesClickListener(this));

                                                                                                                                                                                        binding.layoutThird.setOnClickListener(new SettingsClickListener(this));

                                                                                                                                                                                        binding.layoutFourth.setOnClickListener(new OuiCashClickListener(this));

                                                                                                                                                                                        binding.layoutFifth.setOnClickListener(new PointsTabClickListener(this));

                                                                                                                                                                                        binding.layoutSixth.setOnClickListener(new ContactClickListener(this));
                                                                                                                                                                                        // Every onCreateView creates a new binding and new
                                                                                                                                                                                        // listener objects, so the listeners always point to
                                                                                                                                                                                        // the current views.
                                                                                                                                                                                        binding.layoutSeventh.setOnClickListener(new LogoutClickListener(this));


                                                                                                                                                                                        // When this is reached, prefs and binding are both
                                                                                                                                                                                        // assigned, which onResume requires.
                                                                                                                                                                                        return root;
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. At that point id holds the id of the first
        // missing view.
        String str = "Missing required view with ID: ";
        // getResourceName returns the package-qualified name, such as one ending in id/title3. It
        // throws Resources.NotFoundException if the id has no resource name.
        throw new NullPointerException(str.concat(view.getResources().getResourceName(id)));
    }

    /**
     * Runs on every resume, not just once. Each return to this screen redraws the cached name and
     * location and, when a network is reported, sends a new profile request.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The name is formatted last name first and then first name, the same argument order
        // ProfileCallback uses. Missing entries format as empty strings. Once both names are
        // stored, ProfileCallback no longer rewrites them, so from then on this line is the only
        // source of the shown name.
        binding.dateText.setText(getString(com.valvobex.valvobex.R.string.username, prefs.getString("L_NAME", ""), prefs.getString("F_NAME", "")));
        // The location is shown only when GOV is non-empty. CITY is not checked and formats as an
        // empty string when absent. Nothing in this method hides the view again.
        if (!prefs.getString("GOV", "").isEmpty()) {
            binding.nameText.setText(getString(com.valvobex.valvobex.R.string.gov_ville, prefs.getString("GOV", ""), prefs.getString("CITY", "")));
            // This visibility also gates ProfileCallback, which writes location text and the GOV
            // and CITY entries only while nameText is not VISIBLE. Example: with GOV already
            // stored, this line makes the view visible and a later reply leaves the location
            // unchanged.
            binding.nameText.setVisibility(View.VISIBLE);
        }

        Log.e("Profile onStart :", " Done .");
        // Without a network the request is skipped and only a message is shown. The cached text
        // set above stays on screen.
        if (!MyApplication.isNetworkAvailable(this.requireActivity())) {
            MyApplication.showMessage(this.requireContext(),
                    this.getResources().getString(com.valvobex.valvobex.R.string.v_rifiez_la_connexion_internet_svp),
                    com.valvobex.valvobex.R.drawable.ic_infos);
        } else {
            // USER_ID falls back to -1 when it was never stored. That value is sent unchanged, and
            // so is an empty UUID when that entry is missing.
            int user_id = prefs.getInt("USER_ID", -1);
            // The two string arguments are the same literals in every request; only the UUID and
            // the user id come from preferences.
            GetProfilOut getProfil_out = new GetProfilOut(prefs.getString("UUID", ""),
                    "1", "1.6", user_id);

            Log.e("getProfile_out", getProfil_out.toString());
            APIService getService = ApiClient.getApiService();
            // The builder is seeded with TOKEN_TYPE, whose default "FreeWiApiService " keeps its
            // trailing space. It is then passed to AppUtils.buildAuthHeader with the "ACCESS_TOKEN"
            // key.
            String token = AppUtils.buildAuthHeader(prefs, "ACCESS_TOKEN", "", new StringBuilder().append(prefs.getString("TOKEN_TYPE", "FreeWiApiService ")));

            retrofit2.Call<GetProfilIn> call = getService.getProfil(token, getProfil_out);

            // enqueue returns at once and ProfileCallback runs later. A new callback is made on
            // every resume, so if the screen resumes again before a reply arrives, more than one
            // reply can come back. ProfileCallback checks getActivity before it touches any view.
            call.enqueue(new ProfileCallback(this));
        }
    }
}
