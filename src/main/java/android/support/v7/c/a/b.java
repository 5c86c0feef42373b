/*
 * Resolves ColorStateList and Drawable resources by id. Below API 23, a() checks
 * getCachedColorStateList first. It then has inflateColorStateList parse selector XML against the
 * Context's theme, and stores each success through addColorStateListToCache together with the
 * Configuration it was built under. Readers compare that Configuration with the current one, so a
 * change such as rotation makes a stored entry stale. Drawable lookups go straight to
 * AppCompatDrawableManager.
 */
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
 * Context. Every read and write of that cache holds COLOR_STATE_CACHE_LOCK.
 */
public final class b {
    /**
     * One reusable TypedValue per thread, so isColorInt allocates nothing on repeat calls and
     * needs no lock.
     */
    private static final ThreadLocal<TypedValue> TL_TYPED_VALUE = new ThreadLocal<>();
    /**
     * Weak keys let a Context be collected while it still has cached entries; each value maps a
     * resource id to its entry.
     */
    private static final WeakHashMap<Context, SparseArray<ColorStateListCacheEntry>> COLOR_STATE_CACHES =
            new WeakHashMap<>(0);
    private static final Object COLOR_STATE_CACHE_LOCK = new Object();

    /**
     * From API 23 the platform call is used directly. Below that, lookup order is: cache, then
     * local XML inflation (cached on success), then ContextCompat when both yield null.
     */
    public static ColorStateList a(Context context, int resId) {
        ColorStateList cachedColorStateList;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cachedColorStateList = context.getColorStateList(resId);
        } else {
            cachedColorStateList = getCachedColorStateList(context, resId);
            if (cachedColorStateList == null) {
                cachedColorStateList = inflateColorStateList(context, resId);
                if (cachedColorStateList != null) {
                    addColorStateListToCache(context, resId, cachedColorStateList);
                } else {
                    // Results from ContextCompat are not cached, so an id that inflates to null,
                    // such as a plain color value, reaches ContextCompat on every call.
                    cachedColorStateList = ContextCompat.getColorStateList(context, resId);
                }
            }
        }
        return cachedColorStateList;
    }

    public static Drawable b(Context context, int resId) {
        return AppCompatDrawableManager.get().getDrawable(context, resId);
    }

    private static ColorStateList inflateColorStateList(Context context, int resId) {
        // Plain color values are left to the framework
        if (isColorInt(context, resId)) {
            return null;
        }
        Resources resources = context.getResources();
        // Only parse failures are caught below; a missing id throws from getValue in isColorInt or
        // from getXml and reaches the caller.
        XmlResourceParser xml = resources.getXml(resId);
        try {
            return ColorStateListInflaterCompat.createFromXml(resources, xml, context.getTheme());
        } catch (Exception e) {
            Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            return null;
        } finally {
            // Runs on success and on failure, so the parser is closed whichever way the method
            // leaves.
            xml.close();
        }
    }

    private static ColorStateList getCachedColorStateList(Context context, int resId) {
        ColorStateListCacheEntry cacheEntry;
        synchronized (COLOR_STATE_CACHE_LOCK) {
            SparseArray<ColorStateListCacheEntry> sparseArray = COLOR_STATE_CACHES.get(context);
            if (sparseArray != null && sparseArray.size() > 0 && (cacheEntry = sparseArray.get(resId)) != null) {
                // A stored entry is valid only for the Configuration it was inflated under; for
                // example, after rotating, the orientation differs and equals fails, so the entry
                // is dropped and a() inflates and caches again.
                if (cacheEntry.configuration.equals(context.getResources().getConfiguration())) {
                    return cacheEntry.value;
                }
                sparseArray.remove(resId);
            }
        }
        return null;
    }

    private static void addColorStateListToCache(Context context, int resId,
            ColorStateList colorStateList) {
        synchronized (COLOR_STATE_CACHE_LOCK) {
            SparseArray<ColorStateListCacheEntry> sparseArray = COLOR_STATE_CACHES.get(context);
            if (sparseArray == null) {
                sparseArray = new SparseArray<>();
                COLOR_STATE_CACHES.put(context, sparseArray);
            }
            // append adds the entry, replacing any entry already held under resId.
            sparseArray.append(resId,
                    new ColorStateListCacheEntry(colorStateList, context.getResources().getConfiguration()));
        }
    }

    private static boolean isColorInt(Context context, int resId) {
        Resources resources = context.getResources();
        TypedValue typedValue = getTypedValue();
        // resolveRefs is true, so a reference is followed to its final value before the type is
        // checked.
        resources.getValue(resId, typedValue, true);
        // True for hex color values in the TYPE_INT_COLOR range; a selector XML file resolves to a
        // string path and gives false.
        return typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT;
    }

    private static TypedValue getTypedValue() {
        // The returned object is overwritten by the next getValue on this thread, so callers read
        // it at once and keep no reference.
        TypedValue typedValue = TL_TYPED_VALUE.get();
        if (typedValue != null) {
            return typedValue;
        }
        TypedValue newTypedValue = new TypedValue();
        TL_TYPED_VALUE.set(newTypedValue);
        return newTypedValue;
    }

    /**
     * Pairs a cached list with the Configuration that was current when it was stored.
     */
    private static class ColorStateListCacheEntry {
        final ColorStateList value;
        final Configuration configuration;

        ColorStateListCacheEntry(ColorStateList value, Configuration configuration) {
            this.value = value;
            this.configuration = configuration;
        }
    }
}
