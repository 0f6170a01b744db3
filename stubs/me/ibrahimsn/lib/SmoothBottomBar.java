// Working replacement for me.ibrahimsn.lib.SmoothBottomBar (the library is not served): a bar
// whose items come from the menu resource named by app:menu in the layout; tapping an item
// selects it and calls the listener set with setOnItemSelectedListener with the item's index.
package me.ibrahimsn.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class SmoothBottomBar extends LinearLayout {
    private OnItemSelectedListener listener;

    public SmoothBottomBar(Context context) {
        this(context, null);
    }

    public SmoothBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int menuRes = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                menuRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
        if (menuRes != 0) {
            PopupMenu popup = new PopupMenu(context, this);
            popup.getMenuInflater().inflate(menuRes, popup.getMenu());
            Menu menu = popup.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                addItem(menu.getItem(i), i);
            }
        }
    }

    private void addItem(MenuItem item, final int index) {
        TextView view = new TextView(getContext());
        view.setText(item.getTitle());
        view.setGravity(Gravity.CENTER);
        view.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
        view.setSelected(index == 0);
        view.setOnClickListener(v -> {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(i == index);
            }
            if (listener != null) {
                listener.onItemSelect(index);
            }
        });
        addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
