/*
 * Stand-in for androidx.viewbinding.ViewBinding (the viewbinding library is not served by the
 * registries reached here). Written from the calls in com.zenretra.agileMos.databinding only.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A generated binding: the root view of the layout it binds. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
