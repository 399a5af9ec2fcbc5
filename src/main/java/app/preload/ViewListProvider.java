/*
 * Contract for supplying a non-null list of Android views.
 */
package app.preload;

import android.view.View;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ViewListProvider {
    @NotNull
    List<View> getViews();
}
