/*
 * Two-tab header for the login screen that draws a white triangular indicator and follows a bound
 * ViewPager. Tapping either tab button moves the pager to page 0 or page 1. The pager's scroll
 * callbacks update indicationOffset and trigger a redraw. dispatchDraw paints the triangle first,
 * so the child views draw over it.
 */
package me.nereo.smartcommunity.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import me.nereo.smartcommunity.R;

/**
 * 用于登录页面
 */

public class LoginHeaderTabView extends FrameLayout {

    private int mCurrentSelected = 0;
    /**
     * Horizontal pixel shift of the triangle from the centre of the first tab.
     */
    private int indicationOffset = 0;
    private ViewPager viewPager;

    private Paint indicatorPaint;
    private Path indicatorPath = new Path();

    public LoginHeaderTabView(Context context) {
        this(context, null);
    }

    public LoginHeaderTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginHeaderTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_login_header_tab, this);

        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setColor(Color.WHITE);
        indicatorPaint.setStyle(Paint.Style.FILL);

        findViewById(R.id.login_btn).setOnClickListener(view -> {
            if(viewPager != null && viewPager.getCurrentItem() != 0) {
                viewPager.setCurrentItem(0, true);
            }
        });
        findViewById(R.id.quick_login_btn).setOnClickListener(view -> {
            if(viewPager != null && viewPager.getCurrentItem() != 1) {
                viewPager.setCurrentItem(1, true);
            }
        });
    }

    public void bindViewPager(ViewPager vp) {
        viewPager = vp;

        PagerAdapter adapter = vp.getAdapter();
        // The pager must have an adapter with at least two pages before binding; otherwise this
        // throws.
        if(adapter == null || adapter.getCount() <= 1) {
            throw new IllegalStateException("ViewPager 必须设定 Adapter");
        }
        final int count = adapter.getCount();
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mCurrentSelected = position;
                // While dragging, the offset scales with the scroll fraction: a width of 720 and
                // two pages give tabWidth 360, so position 0 at offset 0.5 moves the triangle 180
                // px.
                if(positionOffset != 0) {
                    int tabWidth = getWidth() / count;
                    indicationOffset = (int) (tabWidth * (mCurrentSelected + 1) * positionOffset);
                    invalidate();
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // When scrolling stops, the triangle snaps to tabWidth times the page index, for
                // example 360 px for page 1.
                if(state == ViewPager.SCROLL_STATE_IDLE) {
                    int tabWidth = getWidth() / count;
                    indicationOffset = tabWidth * mCurrentSelected;
                    invalidate();
                }
            }
        });

        // Stores the pager's current page and requests a redraw right after binding.
        setCurrentSelected(vp.getCurrentItem());
    }

    private void setCurrentSelected(int current) {
        mCurrentSelected = current;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn before the children, so the tab views cover the triangle wherever they overlap.
        drawIndicator(canvas);
        super.dispatchDraw(canvas);
    }

    private void drawIndicator(Canvas canvas) {
        // The tab width here assumes two tabs, whatever the adapter's page count.
        int tabWidth = getWidth() / 2;// 2 tabs
        int height = getHeight();
        // The triangle's height is 26% of the view height; with a view 100 px tall, its apex sits
        // at y 74.
        double unit = 0.26d * height;
        int heightInt = (int) unit;
        final int indicatorWidth = dp2px(16);

        // The apex starts at the centre of the first tab and is shifted by indicationOffset; the
        // 16 dp base is centred under it on the bottom edge.
        int left = tabWidth / 2;
        int indicationLeft = left + indicationOffset;// 指示器顶点
        indicatorPath.reset();
        indicatorPath.moveTo(indicationLeft, height - heightInt);
        indicatorPath.lineTo(indicationLeft - indicatorWidth / 2, height);
        indicatorPath.lineTo(indicationLeft + indicatorWidth / 2, height);
        indicatorPath.close();
        canvas.drawPath(indicatorPath, indicatorPaint);
    }

    /**
     * dp 转 px
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getResources().getDisplayMetrics());
    }
}
