// Stand-in for AppCompat's AppCompatDialog (shrunk name b.b.c.r): a plain Dialog.
package b.b.c;

import android.app.Dialog;
import android.content.Context;

public class r extends Dialog {
    public r(Context context) {
        super(context);
    }
}
