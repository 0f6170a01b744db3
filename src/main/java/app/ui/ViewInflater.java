/*
 * Creates AppCompat versions of standard widgets and, for other tag names, instantiates views by
 * reflection through their (Context, AttributeSet) constructor. Constructors are cached in a
 * static map keyed by tag name, and a per-instance two-slot array supplies the constructor
 * arguments. Attribute arrays for click, heading, pane title and screen-reader focus are kept as
 * static constants, together with the framework package prefixes.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.Constructor;

public class ViewInflater {
    public static final Class[] CONSTRUCTOR_SIGNATURE;
    /**
     * Shared by all instances and keyed by the bare name without its prefix, so the first
     * constructor stored for a name is reused for every later lookup of it.
     */
    public static final androidx.collection.SimpleArrayMap CONSTRUCTOR_CACHE;
    public static final int[] CLICK_ATTRS;

    static {
        CONSTRUCTOR_SIGNATURE = new Class[]{Context.class, AttributeSet.class};
        CONSTRUCTOR_CACHE = new androidx.collection.SimpleArrayMap(0);
        CLICK_ATTRS = new int[]{android.R.attr.onClick};
    }
    public static final int[] HEADING_ATTRS;
    /**
     * createView does not fill this array; both slots go to newInstance as they stand.
     */
    public final Object[] constructorArgs = new Object[2];
    public static final String[] WIDGET_PACKAGE_PREFIXES;
    public static final int[] PANE_TITLE_ATTRS;
    public static final int[] SCREEN_READER_FOCUSABLE_ATTRS;
    static {
        HEADING_ATTRS = new int[]{android.R.attr.accessibilityHeading};
        PANE_TITLE_ATTRS = new int[]{android.R.attr.accessibilityPaneTitle};
        SCREEN_READER_FOCUSABLE_ATTRS = new int[]{android.R.attr.screenReaderFocusable};
        WIDGET_PACKAGE_PREFIXES = new String[]{"android.widget.", "android.view.", "android.webkit."};
    }

    public androidx.appcompat.widget.AppCompatAutoCompleteTextView createAutoComplete(Context context, AttributeSet attributeSet) {
        return new androidx.appcompat.widget.AppCompatAutoCompleteTextView(context, attributeSet);
    }

    public AppCompatButton createButton(Context context, AttributeSet attributeSet) {
        return new AppCompatButton(context, attributeSet);
    }

    public androidx.appcompat.widget.AppCompatSpinner createSpinner(Context context, AttributeSet attributeSet) {
        return new androidx.appcompat.widget.AppCompatSpinner(context, attributeSet, 2130903230);
    }

    public androidx.appcompat.widget.AppCompatCheckBox createCheckBox(Context context, AttributeSet attributeSet) {
        return new androidx.appcompat.widget.AppCompatCheckBox(context, attributeSet);
    }

    public AppCompatTextView createTextView(Context context, AttributeSet attributeSet) {
        return new AppCompatTextView(context, attributeSet);
    }

    public final View createView(Context context, String name, String prefix) {
        Constructor constructor;
        androidx.collection.SimpleArrayMap constructorCache = CONSTRUCTOR_CACHE;
        // A cached constructor skips class loading entirely.
        Constructor cached = (Constructor) constructorCache.get(name);
        try {
            constructor = cached;
            if (constructor == null) {
                // With no prefix the name is taken as fully qualified; for example, prefix
                // "android.widget." and name "Button" give "android.widget.Button".
                if (prefix == null) {
                    prefix = name;
                } else {
                    prefix = prefix.concat(name);
                }
                // The class is loaded without being initialized, and asSubclass throws for a class
                // that is not a View; that exception is caught below and yields null.
                constructor = Class.forName(prefix, false, context.getClassLoader()).asSubclass(View.class).getConstructor(CONSTRUCTOR_SIGNATURE);
                constructorCache.put(name, constructor);
            }
            constructor.setAccessible(true);
            // Any failure in loading, lookup or instantiation returns null rather than throwing.
            return (View) constructor.newInstance(this.constructorArgs);
        } catch (Exception e) {
            return null;
        }
    }
}
