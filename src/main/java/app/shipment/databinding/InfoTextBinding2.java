/*
 * Holds the info text string that InfoViewBinding stores and copies onto its PagInfoView.
 */
package app.shipment.databinding;

import android.view.View;

public abstract class InfoTextBinding2 extends androidx.databinding.ViewDataBinding {

    public String infoText;

    public InfoTextBinding2(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
