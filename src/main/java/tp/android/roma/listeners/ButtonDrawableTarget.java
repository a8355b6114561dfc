/*
 * Puts a loaded drawable on the left side of the activity's buttonLine; the error callback does
 * nothing.
 */
package tp.android.roma.listeners;

import android.graphics.drawable.Drawable;
import android.widget.Button;

import c.b.a.q.j.c_2;
import c.b.a.q.k.b_2;

import tp.android.roma.MemberRegister;
import tp.xoroma.game.R;

public class ButtonDrawableTarget extends c_2 {
    public final MemberRegister activity;

    public ButtonDrawableTarget(MemberRegister activity) {
        this.activity = activity;
    }

    @Override
    public void g(Drawable errorDrawable) {
    }

    @Override
    public void c(Object resource, b_2 glideAnimation) {
        // setCompoundDrawables keeps whatever bounds the drawable already has. The call after it
        // sets the bounds to the drawable's own size and replaces it, so the icon is drawn at that
        // size.
        Drawable drawable = (Drawable) resource;
        ((Button) this.activity.findViewById(R.id.buttonLine)).setCompoundDrawables(drawable, null, null, null);
        ((Button) this.activity.findViewById(R.id.buttonLine)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }
}
