/*
 * Horizontal pager: children are laid out side by side at their measured widths, and the view
 * scrolls so that one page fills it. snapToPage starts a Scroller animation toward a page, and
 * computeScroll advances it frame by frame with postInvalidate until the scroller finishes. The
 * starting page comes from the "screen" entry of the Settings preferences. onMeasure scrolls to
 * currentPage times the width, so the position follows size changes.
 */
package com.quavivik.reader.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

public class ExerciseFlipper extends ViewGroup {

	private int scrollOffset = 0;
	private int scrollMultiplier = 5;	
	private boolean customDrawOrder = false;
    private int currentPage;
    private Scroller scroller;
    
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    public ExerciseFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        prefs = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
        scroller = new Scroller(context);
        currentPage = prefs.getInt("screen", 0);
    }
    
    public final void scrollToFirst() {
        // min(0, count-1) is at most 0, so the result is always page 0, even with no children.
        currentPage = Math.max(0, Math.min(0, getChildCount() - 1));
        scrollTo(currentPage * getWidth(), 0);
    }

    public final void snapToPage(int whichPage) {
        // Clamped to the children: page 5 with three children becomes 2; with none, min gives -1
        // and max brings it to 0.
        whichPage = Math.max(0, Math.min(whichPage, getChildCount() - 1));
        if (getScrollX() != (whichPage * getWidth())) {
            final int delta = (whichPage * getWidth()) - getScrollX();
            
            // Duration is twice the distance in milliseconds: at width 480, moving from page 0 to
            // 2 covers 960 pixels in 1920 ms.
            scroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta) * 2);
            
            currentPage = whichPage;
            invalidate();
        }
    }
    
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }
    
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (customDrawOrder) {
            int i = 0;
            final int childCount = getChildCount();
            for (; i < childCount; i++) {
                final View child = getChildAt(i);
                drawChild(canvas, child, 3 * getDrawingTime());
            }
        } else {
            super.dispatchDraw(canvas);
        }
    }
    
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Relays out only when the bounds change; GONE children take no horizontal space, so later
		// pages shift left.
		if (changed) {
            final int childCount = getChildCount();
            int childleft = 0;
            
            for (int i = 0; i < childCount; i++) {
                final View child = getChildAt(i);
                
                if (child.getVisibility() != View.GONE) {
                    final int childWidth = child.getMeasuredWidth();
                    child.layout(childleft, 0, 
                                 childleft + childWidth, 
                                 child.getMeasuredHeight());
                    childleft += childWidth;
                }
            }
        }
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        
		final int screenWidth = MeasureSpec.getSize(widthMeasureSpec);
        
        final int count = getChildCount();
        for (int i = 0; i < count; i++)
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
        
        scrollTo(currentPage * screenWidth, 0);
	}
	
	@Override
	public void scrollTo(int x, int y) {
        // Returns early when the position is unchanged; otherwise it records scrollOffset as five
        // times x and reports the change before redrawing.
        if (getScrollX() != x || getScrollY() != y) {
            int oldX = getScrollX();
            int oldY = getScrollY();
            super.scrollTo(x, y);
            scrollOffset = x * scrollMultiplier;
            
            onScrollChanged(x, y, oldX, oldY);
            invalidate();
        }
    }
}
