/*
 * Static helpers that each hand their arguments to one platform or library member on the given
 * object, or construct one object, and return what it returns. They keep no state and can be
 * called in any order; noOp does nothing.
 */
package androidx.tracing;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.loader.ResourcesLoader;
import android.util.AttributeSet;
import android.view.ViewStructure;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.autofill.AutofillId;
import android.view.inputmethod.EditorInfo;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.textfield.TextInputLayout;
import com.squareup.okhttp.internal.huc.HttpURLConnectionImpl;

import java.util.Map;

/** Static wrappers around platform API calls. */
public final class Trace$$ExternalSyntheticApiModelOutline0 {
    /**
     * The long form avoids int overflow for bodies over 2 GB. Under the URLConnection contract it
     * returns -1 when the length is unknown.
     */
    public static long getContentLength(HttpURLConnectionImpl httpURLConnectionImpl) {
        return httpURLConnectionImpl.getContentLengthLong();
    }

    /**
     * defaultValue comes back when the header is absent or its value does not parse as a long.
     */
    public static long getHeaderFieldLong(HttpURLConnectionImpl httpURLConnectionImpl, String name, long defaultValue) {
        return httpURLConnectionImpl.getHeaderFieldLong(name, defaultValue);
    }

    /**
     * The new loader starts empty, with no resource providers added.
     */
    public static ResourcesLoader createResourcesLoader() {
        return new ResourcesLoader();
    }

    /**
     * Root insets can be null while the drawer is not attached to a window.
     */
    public static WindowInsets getDrawerLayoutWindowInsets(DrawerLayout drawerLayout) {
        return drawerLayout.getRootWindowInsets();
    }

    /**
     * The view is taken as a plain View, so any view of the bar can be passed.
     */
    public static WindowInsets getSnackbarWindowInsets(android.view.View snackbarBaseLayout) {
        return snackbarBaseLayout.getRootWindowInsets();
    }

    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static AutofillId getTextInputAutofillId(TextInputLayout textInputLayout) {
        return textInputLayout.getAutofillId();
    }

    public static void noOp() {
    }

    /**
     * Stores the caller's array reference directly; the editor then advertises those MIME types as
     * rich content it accepts.
     */
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }

    /**
     * The TypedArray should come from the same styleable and attribute set, so the saved attribute
     * data matches what was applied.
     */
    public static void saveRecyclerViewAttributeData(RecyclerView recyclerView, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        recyclerView.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }

    public static void saveViewPagerAttributeData(ViewPager2 viewPager2, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        viewPager2.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }

    /**
     * A true value groups the app bar so keyboard focus navigation enters and leaves it as one
     * unit.
     */
    public static void setAppBarKeyboardNavigationCluster(AppBarLayout appBarLayout, boolean isCluster) {
        appBarLayout.setKeyboardNavigationCluster(isCluster);
    }

    /**
     * The flags are forwarded unchanged.
     */
    public static void onProvideTextInputAutofillStructure(TextInputLayout textInputLayout, ViewStructure viewStructure, int flags) {
        textInputLayout.onProvideAutofillStructure(viewStructure, flags);
    }

    public static void onProvideTextInputAutofillVirtualStructure(TextInputLayout textInputLayout, ViewStructure viewStructure, int flags) {
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, flags);
    }
}
