// Stand-in for androidx.appcompat.widget.PopupMenu, shown by a framework android.widget.PopupMenu.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * getMenu() is a MenuBuilder (the cast in the callers holds). show() shows the framework popup.
 * Picking an item: on a device, a tap; in a Robolectric test or shell,
 * ShadowPopupMenu.getLatestPopupMenu() gives the framework popup last shown, and
 * shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id))
 * reaches this popup's OnMenuItemClickListener (as does getMenu().performIdentifierAction(id, 0)).
 */
public class PopupMenu {

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    private final Context mContext;
    private final android.widget.PopupMenu mPopup;
    private final MenuBuilder mMenu;
    private OnMenuItemClickListener mMenuItemClickListener;

    public PopupMenu(Context context, View anchor, int gravity) {
        // Uses the framework popupMenuStyle attribute; the library defaults to AppCompat's own.
        this(context, anchor, gravity, android.R.attr.popupMenuStyle, 0);
    }

    public PopupMenu(Context context, View anchor, int gravity, int popupStyleAttr, int popupStyleRes) {
        this.mContext = context;
        this.mPopup = new android.widget.PopupMenu(context, anchor, gravity, popupStyleAttr, popupStyleRes);
        this.mMenu = new MenuBuilder(mPopup);
        this.mMenu.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                return mMenuItemClickListener != null && mMenuItemClickListener.onMenuItemClick(item);
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
    }

    public Menu getMenu() {
        return mMenu;
    }

    public MenuInflater getMenuInflater() {
        // A framework inflater; the library's SupportMenuInflater also reads app-namespace item
        // attributes such as showAsAction.
        return new MenuInflater(mContext);
    }

    public void inflate(int menuRes) {
        getMenuInflater().inflate(menuRes, mMenu);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mMenuItemClickListener = listener;
    }

    public void show() {
        mPopup.show();
    }
}
