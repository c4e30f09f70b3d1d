// Stand-in for androidx.appcompat.view.menu.MenuBuilder (a Menu over the framework popup's menu, routing item picks to its Callback).
package androidx.appcompat.view.menu;

import android.content.ComponentName;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

/**
 * The menu of an androidx PopupMenu. Items live in the framework android.widget.PopupMenu's menu,
 * which this wraps; the framework popup's item clicks and performIdentifierAction both go to
 * performItemAction, which hands an enabled item to the Callback (the owning PopupMenu).
 * The constructor and getFrameworkPopup() link the stand-ins and are not library API.
 */
public class MenuBuilder implements Menu {

    public interface Callback {
        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

        void onMenuModeChange(MenuBuilder menu);
    }

    private final android.widget.PopupMenu mFrameworkPopup;
    private final Menu mMenu;
    private Callback mCallback;

    public MenuBuilder(android.widget.PopupMenu frameworkPopup) {
        this.mFrameworkPopup = frameworkPopup;
        this.mMenu = frameworkPopup.getMenu();
        frameworkPopup.setOnMenuItemClickListener(item -> performItemAction(item, 0));
    }

    /** The framework popup that shows this menu (stand-in link, used by MenuPopupHelper). */
    public android.widget.PopupMenu getFrameworkPopup() {
        return mFrameworkPopup;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Only the callback is reached here; the library's version first runs the item's own click
     * listener and intent, opens submenus, and closes the menu unless flags say not to.
     */
    public boolean performItemAction(MenuItem item, int flags) {
        if (item == null || !item.isEnabled()) {
            return false;
        }
        return mCallback != null && mCallback.onMenuItemSelected(this, item);
    }

    @Override
    public boolean performIdentifierAction(int id, int flags) {
        return performItemAction(findItem(id), flags);
    }

    @Override
    public MenuItem add(CharSequence title) {
        return mMenu.add(title);
    }

    @Override
    public MenuItem add(int titleRes) {
        return mMenu.add(titleRes);
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        return mMenu.add(groupId, itemId, order, title);
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return mMenu.add(groupId, itemId, order, titleRes);
    }

    @Override
    public SubMenu addSubMenu(CharSequence title) {
        return mMenu.addSubMenu(title);
    }

    @Override
    public SubMenu addSubMenu(int titleRes) {
        return mMenu.addSubMenu(titleRes);
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        return mMenu.addSubMenu(groupId, itemId, order, title);
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        return mMenu.addSubMenu(groupId, itemId, order, titleRes);
    }

    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics,
            Intent intent, int flags, MenuItem[] outSpecificItems) {
        return mMenu.addIntentOptions(groupId, itemId, order, caller, specifics, intent, flags, outSpecificItems);
    }

    @Override
    public void removeItem(int id) {
        mMenu.removeItem(id);
    }

    @Override
    public void removeGroup(int groupId) {
        mMenu.removeGroup(groupId);
    }

    @Override
    public void clear() {
        mMenu.clear();
    }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        mMenu.setGroupCheckable(group, checkable, exclusive);
    }

    @Override
    public void setGroupVisible(int group, boolean visible) {
        mMenu.setGroupVisible(group, visible);
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
        mMenu.setGroupEnabled(group, enabled);
    }

    @Override
    public boolean hasVisibleItems() {
        return mMenu.hasVisibleItems();
    }

    @Override
    public MenuItem findItem(int id) {
        return mMenu.findItem(id);
    }

    @Override
    public int size() {
        return mMenu.size();
    }

    @Override
    public MenuItem getItem(int index) {
        return mMenu.getItem(index);
    }

    @Override
    public void close() {
        mFrameworkPopup.dismiss();
    }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        return mMenu.performShortcut(keyCode, event, flags);
    }

    @Override
    public boolean isShortcutKey(int keyCode, KeyEvent event) {
        return mMenu.isShortcutKey(keyCode, event);
    }

    @Override
    public void setQwertyMode(boolean isQwerty) {
        mMenu.setQwertyMode(isQwerty);
    }
}
