package com.rennorel.rennorel.login;

import android.widget.AbsSpinner;
import android.widget.AdapterView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * A spinner's selection as Android reports it: the listener hears of a setSelection only when the
 * selection changes. (Robolectric's own shadow calls the listener on every setSelection, so a
 * listener that selects the same item again, as CreateOrderDetail's three linked 交货方 spinners
 * do, would call itself without end.)
 */
@Implements(AbsSpinner.class)
public class RealSpinnerShadow extends ShadowAbsSpinner {
    @RealObject
    private AbsSpinner spinner;

    @Implementation
    @Override
    protected void setSelection(int position) {
        int before = spinner.getSelectedItemPosition();
        reflector(SpinnerReflector.class, spinner).setSelection(position);
        AdapterView.OnItemSelectedListener listener = spinner.getOnItemSelectedListener();
        if (before != position && listener != null && spinner.getAdapter() != null) {
            listener.onItemSelected(spinner, null, position, spinner.getAdapter().getItemId(position));
        }
    }

    @ForType(AbsSpinner.class)
    interface SpinnerReflector {
        @Direct
        void setSelection(int position);
    }
}
