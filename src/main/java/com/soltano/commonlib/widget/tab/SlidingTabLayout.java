/*
 * Builds one tab per page of an attached ViewPager inside a horizontally scrolling LinearLayout,
 * and paints an indicator bar along the bottom under the current tab. setViewPager registers this
 * view as the pager's page-change listener and calls refreshTabs, which inflates one tab binding
 * per adapter page with its title, text size, padding and click handler. Pager callbacks update
 * currentTab and currentOffset. onDraw uses these to slide the indicator between neighbouring
 * tabs, and onPageScrolled uses them to scroll the row so the moving tab stays centred. Tab clicks
 * go through onTabClick to the pager and to the optional listener.
 */
package com.soltano.commonlib.widget.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.soltano.commonlib.R;
import com.soltano.commonlib.databinding.LayoutTabBinding;

import java.util.ArrayList;
import java.util.List;

import tab.OnTabSelectListener;

/**
 * A row of tabs, one per page of a ViewPager (titled by the adapter's page titles), with an
 * indicator under the selected tab that follows the pager as it scrolls.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout tabsContainer;
    private final List<LayoutTabBinding> tabs = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int selectColor;
    private final int unselectColor;
    private final float textSize;
    private final float indicatorHeight;
    private final float indicatorWidth;
    private final boolean tabSpaceEqual;
    private final int tabPadding;

    private ViewPager viewPager;
    private int currentTab;
    private float currentOffset;
    private boolean snapOnTabClick;
    private OnTabSelectListener listener;

    public SlidingTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public SlidingTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Filling the viewport lets equal-weight tabs stretch across the full width.
        // setWillNotDraw(false) is needed because a ViewGroup otherwise skips onDraw, where the
        // indicator is painted.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        selectColor = a.getColor(R.styleable.SlidingTabLayout_tab_textSelectColor, Color.BLACK);
        unselectColor = a.getColor(R.styleable.SlidingTabLayout_tab_textUnselectColor, Color.GRAY);
        textSize = a.getDimension(R.styleable.SlidingTabLayout_tab_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        indicatorPaint.setColor(a.getColor(R.styleable.SlidingTabLayout_tab_indicatorColor, Color.rgb(0x8B, 0x80, 0xFA)));
        indicatorHeight = a.getDimension(R.styleable.SlidingTabLayout_tab_indicatorHeight, 3 * density);
        // A value of 0 makes the indicator span the whole tab. A positive value gives a bar of
        // that fixed width centred on the tab.
        indicatorWidth = a.getDimension(R.styleable.SlidingTabLayout_tab_indicatorWidth, 0);
        tabSpaceEqual = a.getBoolean(R.styleable.SlidingTabLayout_tab_tabSpaceEqual, false);
        tabPadding = a.getDimensionPixelSize(R.styleable.SlidingTabLayout_tab_tabPadding, (int) (12 * density));
        a.recycle();
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        // Unregistering from the previous pager stops it from driving currentTab and
        // currentOffset.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        currentTab = viewPager.getCurrentItem();
        refreshTabs();
    }

    /**
     * Builds the tabs again from the pager's adapter (after its pages changed).
     */
    public void refreshTabs() {
        // Views and bindings are both cleared so that indexes in tabs match page positions again.
        // With no pager or no adapter the count is 0 and the row stays empty.
        tabsContainer.removeAllViews();
        tabs.clear();
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < count; i++) {
            LayoutTabBinding tab = LayoutTabBinding.inflate(inflater, tabsContainer, false);
            CharSequence title = adapter.getPageTitle(i);
            // A null page title is shown as an empty string.
            tab.tabTitle.setText(title == null ? "" : title);
            tab.tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.getRoot().setPadding(tabPadding, 0, tabPadding, 0);
            // Copied into an effectively final local so each click lambda captures its own index.
            int position = i;
            tab.getRoot().setOnClickListener(v -> onTabClick(position));
            // With equal spacing each tab gets zero width and weight 1, so the tabs share the
            // container evenly. Otherwise each tab keeps its natural width and the row can scroll.
            LinearLayout.LayoutParams params = tabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            tabsContainer.addView(tab.getRoot(), params);
            tabs.add(tab);
        }
        updateTabStyles();
    }

    private void onTabClick(int position) {
        // A click on the tab that is already current is reported as a reselect and does not move
        // the pager.
        if (currentTab != position) {
            setCurrentTab(position);
            if (listener != null) {
                listener.onTabSelected(position);
            }
        } else if (listener != null) {
            listener.onTabReselected(position);
        }
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        // The offset is cleared so the indicator sits squarely under the chosen tab until the
        // pager reports scrolling.
        currentOffset = 0;
        if (viewPager != null) {
            // The pager animates the page change unless snapOnTabClick is set.
            viewPager.setCurrentItem(position, !snapOnTabClick);
        }
        updateTabStyles();
    }

    /**
     * @param snap true: a tapped tab's page is shown at once instead of scrolled to
     */
    public void setSnapOnTabClick(boolean snap) {
        snapOnTabClick = snap;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).tabTitle.setTextColor(i == currentTab ? selectColor : unselectColor);
        }
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the page to the left of the scroll point and positionOffset is the fraction
        // of the way to the next page. Both feed the indicator interpolation in onDraw.
        currentTab = position;
        currentOffset = positionOffset;
        if (position < tabs.size()) {
            View tab = tabs.get(position).getRoot();
            // Scrolls so the moving point of the tab is centred in the view. For example, a 100 px
            // tab at left 300 with offset 0.5 in a 400 px view gives 350 - 150 = 200 px. Math.max
            // keeps the scroll position from going negative.
            smoothScrollTo(Math.max(0, (int) (tab.getLeft() + tab.getWidth() * positionOffset) - (getWidth() - tab.getWidth()) / 2), 0);
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        updateTabStyles();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn when there are no tabs or currentTab falls outside the list.
        if (currentTab < 0 || currentTab >= tabs.size()) {
            return;
        }
        View tab = tabs.get(currentTab).getRoot();
        float left = tab.getLeft();
        float right = tab.getRight();
        // While between pages, both edges move linearly toward the next tab's edges. For example,
        // going from a tab at 0..100 to one at 100..180, an offset of 0.25 gives a bar spanning
        // 25..120.
        if (currentOffset > 0 && currentTab + 1 < tabs.size()) {
            View next = tabs.get(currentTab + 1).getRoot();
            left += (next.getLeft() - left) * currentOffset;
            right += (next.getRight() - right) * currentOffset;
        }
        if (indicatorWidth > 0) {
            float center = (left + right) / 2;
            left = center - indicatorWidth / 2;
            right = center + indicatorWidth / 2;
        }
        // The bar hangs from the bottom edge of this view, indicatorHeight tall.
        float bottom = getHeight();
        canvas.drawRect(left, bottom - indicatorHeight, right, bottom, indicatorPaint);
    }
}
