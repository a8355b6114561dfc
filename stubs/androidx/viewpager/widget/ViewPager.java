// Stand-in for AndroidX's ViewPager: shows one page of its adapter at a time, making each on first show.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPager extends ViewGroup {
    /** Page change listeners; null until the app creates the list. */
    public List<h_2> j0;
    private b.a0.a.a_2 adapter;
    private final SparseArray<View> pages = new SparseArray<>();
    private int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(b.a0.a.a_2 adapter) {
        this.adapter = adapter;
        pages.clear();
        removeAllViews();
        current = 0;
        show();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        current = item;
        show();
        // Listeners hear c on every call, even for the page already shown; AndroidX's ViewPager
        // reports a selection only when the item changes.
        if (j0 != null) {
            for (h_2 listener : j0) {
                listener.c(item);
            }
        }
    }

    private void show() {
        if (adapter == null || current >= adapter.a()) {
            return;
        }
        if (pages.get(current) == null) {
            pages.put(current, (View) adapter.d(this, current));
        }
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).setVisibility(pages.keyAt(i) == current ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(width, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }

    /** Page change listener. */
    public interface h_2 {
        void a(int position, float positionOffset, int pixelOffset);

        void b(int state);

        void c(int position);
    }
}
