package android.support.v7.c.a;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ColorStateListInflaterCompat;
import android.support.v7.widget.AppCompatDrawableManager;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

/**
 * Resolves color state lists from resource ids. Below API 23, results inflated here are cached per
 * Context. Every read and write of that cache holds lock c.
 */
public final class b {
    private static final ThreadLocal<TypedValue> a_4 = new ThreadLocal<>();
    /**
     * Keys are held weakly, so a Context's cache can be dropped once that Context is collected.
     * Each value maps a resource id to the list and the configuration it was built under.
     */
    private static final WeakHashMap<Context, SparseArray<a>> b = new WeakHashMap<>(0);
    private static final Object c = new Object();

    /**
     * From API 23 the platform call is used directly. Below that, lookup order is: cache, then
     * local XML inflation (cached on success), then ContextCompat when both yield null.
     */
    public static ColorStateList a(Context context, int i) {
        ColorStateList cachedColorStateList;
        if (Build.VERSION.SDK_INT >= 23) {
            cachedColorStateList = context.getColorStateList(i);
        } else {
            cachedColorStateList = d(context, i);
            if (cachedColorStateList == null) {
                cachedColorStateList = c(context, i);
                if (cachedColorStateList != null) {
                    a(context, i, cachedColorStateList);
                } else {
                    cachedColorStateList = ContextCompat.getColorStateList(context, i);
                }
            }
        }
        return cachedColorStateList;
    }

    public static Drawable b(Context context, int i) {
        return AppCompatDrawableManager.get().getDrawable(context, i);
    }

    /**
     * Returns null for plain color values and whenever inflation throws, so the caller falls
     * through to its next source.
     */
    private static ColorStateList c(Context context, int i) {
        // Plain color values are left to the framework
        if (e(context, i)) {
            return null;
        }
        Resources resources = context.getResources();
        XmlResourceParser xml = resources.getXml(i);
        try {
            return ColorStateListInflaterCompat.createFromXml(resources, xml, context.getTheme());
        } catch (Exception e) {
            Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            return null;
        } finally {
            xml.close();
        }
    }

    /**
     * A cached entry is returned only while the current configuration still equals the one it was
     * built under. A stale entry is removed so the next call inflates again.
     */
    private static ColorStateList d(Context context, int i) {
        a cacheEntry;
        synchronized (c) {
            SparseArray sparseArray = b.get(context);
            if (sparseArray != null && sparseArray.size() > 0 && (cacheEntry = (a) sparseArray.get(i)) != null) {
                if (cacheEntry.b.equals(context.getResources().getConfiguration())) {
                    return cacheEntry.a;
                }
                sparseArray.remove(i);
            }
        }
        return null;
    }

    private static void a(Context context, int i, ColorStateList colorStateList) {
        synchronized (c) {
            SparseArray sparseArray = b.get(context);
            if (sparseArray == null) {
                sparseArray = new SparseArray();
                b.put(context, sparseArray);
            }
            sparseArray.append(i, new a(colorStateList, context.getResources().getConfiguration()));
        }
    }

    private static boolean e(Context context, int i) {
        Resources resources = context.getResources();
        TypedValue typedValue = a();
        resources.getValue(i, typedValue, true);
        // TYPE_FIRST_COLOR_INT .. TYPE_LAST_COLOR_INT
        return typedValue.type >= 28 && typedValue.type <= 31;
    }

    /**
     * Reuses one TypedValue per thread instead of allocating on each lookup. A caller must finish
     * with it before the next lookup on the same thread.
     */
    private static TypedValue a() {
        TypedValue typedValue = a_4.get();
        if (typedValue != null) {
            return typedValue;
        }
        TypedValue typedValue2 = new TypedValue();
        a_4.set(typedValue2);
        return typedValue2;
    }

    /**
     * An inflated list paired with the Configuration it was inflated under.
     */
    private static class a {
        final ColorStateList a;
        final Configuration b;

        a(ColorStateList colorStateList2, Configuration configuration2) {
            this.a = colorStateList2;
            this.b = configuration2;
        }
    }
}
