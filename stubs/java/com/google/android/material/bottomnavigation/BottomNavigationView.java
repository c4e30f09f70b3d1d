// Stand-in for Material Components' BottomNavigationView: a row with one item view per menu item, reporting selections.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

/**
 * The menu comes from the layout's app:menu attribute. Each item is shown as a TextView (title,
 * icon on top) whose view id is the item's id; a click on it selects the item: the listener is
 * told, and unless it answers false the item becomes the checked one. The items form one
 * exclusive checkable group, so checking an item through getMenu() unchecks the others.
 */
public class BottomNavigationView extends LinearLayout {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final Menu menu;
    private OnNavigationItemSelectedListener selectedListener;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // A PopupMenu is the framework's public way to get an empty Menu that a MenuInflater fills.
        menu = new PopupMenu(context, this).getMenu();
        int menuRes = menuAttribute(attrs);
        if (menuRes != 0) {
            // No item limit is enforced, whereas the library throws IllegalArgumentException for
            // more than five items.
            new MenuInflater(context).inflate(menuRes, menu);
        }
        Set<Integer> groups = new HashSet<>();
        for (int i = 0; i < menu.size(); i++) {
            groups.add(menu.getItem(i).getGroupId());
        }
        for (int group : groups) {
            menu.setGroupCheckable(group, true, true);
        }
        if (menu.size() > 0) {
            menu.getItem(0).setChecked(true);
        }
        for (int i = 0; i < menu.size(); i++) {
            // Views are made only here, so items added later through getMenu() get no view,
            // whereas the library rebuilds its item views when the menu changes.
            addView(itemView(context, menu.getItem(i)), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        syncItemViews();
    }

    /** The app:menu resource: the first non-android attribute named "menu", whatever its namespace. */
    private static int menuAttribute(AttributeSet attrs) {
        if (attrs == null) {
            return 0;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            // Any namespace but android's is accepted, while the library reads only its own
            // app:menu attribute.
            if ("menu".equals(attrs.getAttributeName(i)) && !ANDROID_NS.equals(attrs.getAttributeNamespace(i))) {
                return attrs.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    private TextView itemView(Context context, final MenuItem item) {
        TextView view = new TextView(context);
        view.setId(item.getItemId());
        view.setText(item.getTitle());
        view.setGravity(Gravity.CENTER);
        view.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
        view.setClickable(true);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(item);
            }
        });
        return view;
    }

    private void select(MenuItem item) {
        if (selectedListener == null || selectedListener.onNavigationItemSelected(item)) {
            item.setChecked(true);
        }
        syncItemViews();
    }

    private void syncItemViews() {
        for (int i = 0; i < menu.size() && i < getChildCount(); i++) {
            getChildAt(i).setSelected(menu.getItem(i).isChecked());
        }
    }

    @Override
    protected void dispatchDraw(android.graphics.Canvas canvas) {
        syncItemViews();
        super.dispatchDraw(canvas);
    }

    public Menu getMenu() {
        return menu;
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.selectedListener = listener;
    }

    /** The checked item's id, or 0 for an empty menu. */
    public int getSelectedItemId() {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isChecked()) {
                return menu.getItem(i).getItemId();
            }
        }
        return 0;
    }

    /** Selects the item with this id as a click on it would; an unknown id does nothing. */
    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null) {
            select(item);
        }
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
