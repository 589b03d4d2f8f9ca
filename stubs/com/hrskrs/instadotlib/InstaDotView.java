// Stand-in for com.hrskrs.instadotlib.InstaDotView (instadotlib, JitPack only): a row of page dots, the dot of the
// active page filled.
package com.hrskrs.instadotlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class InstaDotView extends View {
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int noOfPages;
    private int activePage;

    public InstaDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Colours are fixed and any dot attributes in the layout are ignored, whereas the library
        // reads them from XML.
        activePaint.setColor(Color.WHITE);
        inactivePaint.setColor(Color.GRAY);
    }

    public void setNoOfPages(int noOfPages) {
        this.noOfPages = noOfPages;
        activePage = Math.min(activePage, Math.max(noOfPages - 1, 0));
        invalidate();
    }

    public void onPageChange(int page) {
        if (page >= 0 && page < noOfPages) {
            activePage = page;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        for (int page = 0; page < noOfPages; page++) {
            canvas.drawCircle(radius + page * radius * 3, radius, radius, page == activePage ? activePaint : inactivePaint);
        }
    }
}
