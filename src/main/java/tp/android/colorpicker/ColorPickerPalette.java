/*
 * A table layout that only passes its context and XML attributes to the parent constructor.
 */
package tp.android.colorpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableLayout;

public class ColorPickerPalette extends TableLayout {
    public ColorPickerPalette(Context context, AttributeSet set) {
        super(context, set);
    }
}
