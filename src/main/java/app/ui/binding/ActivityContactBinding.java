/*
 * Holds the contact screen's views in final fields for the code that drives that screen. It
 * extends nothing and binds nothing. The constructor receives every view as an argument and copies
 * some of them into fields, so this class never reads the layout and keeps no state beyond these
 * references. Text, visibility and refresh behaviour are all set by whoever holds the fields.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Classe de liaison de vues.
 * 
 * Seules certaines des vues reçues par le constructeur sont gardées en champs.
 */
public final class ActivityContactBinding {

    /**
     * La racine de la vue.
     */
    public final ConstraintLayout rootView;

    public final CardView cardTopView;

    public final CardView card_center;

    public final AppCompatTextView button;

    public final EditText inputEditText;

    public final AppCompatTextView icon;

    public final ConstraintLayout containerLayout;

    public final MaterialButton actionButton;

    public final AppCompatTextView emailText;

    public final AppCompatTextView phoneText;

    public final AppCompatTextView addressText;

    public final ImageView boundaryView;

    public final ProgressBar progressBar;

    /**
     * The screen's SwipeRefreshLayout. This class sets no refresh listener on it.
     */
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Takes 27 views but keeps 14. cardTopView is the second CardView, not the first. Callers must
     * pass arguments in this exact order, since many share a type.
     */
    public ActivityContactBinding(ConstraintLayout rootView,
                         CardView railingX,
                         CardView cardTopView,
                         CardView cardBottom,
                         AppCompatTextView railingY,
                         AppCompatTextView buttonText,
                         AppCompatTextView headerText,
                         AppCompatTextView cgusText,
                         AppCompatTextView locationText,
                         AppCompatTextView cityText,
                         AppCompatTextView railingX2,
                         EditText inputEditText,
                         AppCompatTextView cguIcon,
                         AppCompatTextView cguText,
                         AppCompatTextView codeText,
                         AppCompatTextView iconView,
                         ConstraintLayout contentLayout,
                         ConstraintLayout containerLayout,
                         MaterialButton actionButton,
                         AppCompatTextView emailText,
                         AppCompatTextView phoneText,
                         AppCompatTextView addressText,
                         AppCompatImageView iconImage,
                         AppCompatImageView headerImage,
                         ImageView boundaryView,
                         ProgressBar progressBar,
                         SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.cardTopView = cardTopView;
        // The field names differ from the parameter names. card_center holds cardBottom, button
        // holds railingX2 and icon holds iconView.
        this.card_center = cardBottom;
        this.button = railingX2;
        // inputEditText is the only EditText parameter, so a caller can't pass it in the wrong
        // position without a type error.
        this.inputEditText = inputEditText;
        this.icon = iconView;
        // containerLayout is the second ConstraintLayout, not contentLayout. Both have the same
        // type, so swapping them still compiles.
        this.containerLayout = containerLayout;
        // actionButton, progressBar and refreshLayout are each the only parameter declared with
        // their type. emailText, phoneText and addressText share AppCompatTextView with eleven
        // other parameters, so they depend on argument position alone.
        this.actionButton = actionButton;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.boundaryView = boundaryView;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
    }
}
