// Stand-in for AndroidPicker's wheel view: a NumberPicker that reports every pick, by finger or by
// setValue (so a test that sets a wheel also updates the wheels linked to it).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.NumberPicker;

public class NumberWheelView extends NumberPicker {
    private Runnable onPicked;

    public NumberWheelView(Context context) {
        super(context);
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldValue, newValue) -> picked());
    }

    public void setOnPickedListener(Runnable onPicked) {
        this.onPicked = onPicked;
    }

    @Override
    public void setValue(int value) {
        super.setValue(value);
        picked();
    }

    // Sets the value without telling the linked wheels.
    public void setValueSilently(int value) {
        super.setValue(Math.max(getMinValue(), Math.min(getMaxValue(), value)));
    }

    // names: one text per value from min to max, or null to show the numbers.
    public void setRange(int min, int max, String[] names) {
        setDisplayedValues(null);
        setMinValue(min);
        setMaxValue(Math.max(min, max));
        setDisplayedValues(names);
        setWrapSelectorWheel(false);
    }

    private void picked() {
        if (onPicked != null) {
            onPicked.run();
        }
    }
}
