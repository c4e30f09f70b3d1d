// Stand-in for androidx.appcompat.view.menu.MenuPopupHelper (shows a MenuBuilder through its framework popup).
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * Shows the menu of an androidx PopupMenu with the given gravity and icon setting. It reuses that
 * menu's framework popup, so an item picked here reaches the PopupMenu's listener.
 */
public class MenuPopupHelper {

    private final MenuBuilder mMenu;
    private final View mAnchorView;
    private boolean mForceShowIcon;
    private int mDropDownGravity = Gravity.START;

    /**
     * The context is dropped; the library keeps it to build the popup.
     */
    public MenuPopupHelper(Context context, MenuBuilder menu, View anchorView) {
        this.mMenu = menu;
        this.mAnchorView = anchorView;
    }

    public void setForceShowIcon(boolean forceShowIcon) {
        mForceShowIcon = forceShowIcon;
    }

    public void setGravity(int gravity) {
        mDropDownGravity = gravity;
    }

    public void show() {
        if (mAnchorView == null) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
        android.widget.PopupMenu popup = mMenu.getFrameworkPopup();
        popup.setForceShowIcon(mForceShowIcon);
        popup.setGravity(mDropDownGravity);
        popup.show();
    }
}
