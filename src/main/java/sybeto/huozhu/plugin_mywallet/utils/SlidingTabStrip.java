/*
 * Lays the tab titles out in a row and paints the indicator bar in onDraw. SlidingTabLayout calls
 * select() as the pager scrolls or settles; select() stores the position and offset, colours the
 * titles and invalidates. onDraw then places the bar between the selected tab and the next one
 * according to that offset.
 */
package sybeto.huozhu.plugin_mywallet.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The tabs of a SlidingTabLayout and the indicator under the selected one, which follows the
 * pager as it scrolls.
 */
public class SlidingTabStrip extends LinearLayout {

    /**
     * Width of the indicator in px; 0 is the tab's width.
     */
    int indicatorWidth;
    private final Paint indicatorPaint = new Paint();
    private int indicatorHeight;
    private int selectedColor = Color.parseColor("#333333");
    private int selectedPosition;
    private float selectionOffset;

    SlidingTabStrip(Context context) {
        super(context);
        // A LinearLayout skips onDraw by default, so without this line the indicator would never
        // be painted.
        setWillNotDraw(false);
        // This is 2 dp in px, truncated: a density of 1.5 gives 3.
        indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density);
        indicatorPaint.setColor(selectedColor);
    }

    /**
     * The look of the balance-statement tabs: the selected title and a thicker indicator in
     * orange.
     */
    public void setTabTripBalanceStatement() {
        selectedColor = Color.parseColor("#FF5E13");
        indicatorPaint.setColor(selectedColor);
        indicatorHeight = (int) (3 * getResources().getDisplayMetrics().density);
        // Re-applying the current selection recolours the titles, which would otherwise keep the
        // old colour.
        select(selectedPosition, selectionOffset);
    }

    void select(int position, float offset) {
        selectedPosition = position;
        selectionOffset = offset;
        // Every child is cast to TextView, so the strip must hold only text tabs. During a scroll
        // only the tab at position is coloured, while the bar is already moving.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? selectedColor : Color.parseColor("#666666"));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = getChildAt(selectedPosition);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = getChildAt(selectedPosition + 1);
        // Halfway (offset 0.5) from a tab spanning 0..100 to one spanning 100..250, the bar spans
        // 50..175.
        if (selectionOffset > 0 && next != null) {
            left += selectionOffset * (next.getLeft() - left);
            right += selectionOffset * (next.getRight() - right);
        }
        // A fixed width is centred on the moving span: with indicatorWidth 40, the example's
        // centre of 112.5 gives 92.5..132.5.
        float half = (indicatorWidth > 0 ? indicatorWidth : right - left) / 2;
        float center = (left + right) / 2;
        canvas.drawRect(center - half, getHeight() - indicatorHeight, center + half, getHeight(), indicatorPaint);
    }
}
