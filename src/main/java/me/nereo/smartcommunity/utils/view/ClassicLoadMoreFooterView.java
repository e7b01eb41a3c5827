/*
 * Footer for a swipe-to-load layout that shows load-more progress. onMove picks the prompt text
 * from how far the footer is pulled, and onLoadMore shows the spinner. onComplete swaps the
 * spinner for a success icon, and onPrepare and onReset hide that icon again. The child views are
 * looked up in onFinishInflate, so the view must be inflated from XML that contains those ids
 * before any callback runs.
 */
package me.nereo.smartcommunity.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;

import me.nereo.smartcommunity.R;

public class ClassicLoadMoreFooterView extends SwipeLoadMoreFooterLayout {
    private TextView tvLoadMore;
    private ImageView ivSuccess;
    private ProgressBar progressBar;
    /**
     * Pull distance threshold in pixels. Field initializers run after the View super constructor,
     * so getResources already works here.
     */
    private int mFooterHeight = getResources().getDimensionPixelOffset(R.dimen.load_more_footer_height_classic);

    public ClassicLoadMoreFooterView(Context context) {
        this(context, null);
    }

    public ClassicLoadMoreFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicLoadMoreFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The callbacks below dereference these fields without null checks, so a layout that lacks
        // any of these ids fails at the first callback.
        tvLoadMore = (TextView) findViewById(R.id.tvLoadMore);
        ivSuccess = (ImageView) findViewById(R.id.ivSuccess);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
    }

    @Override
    public void onPrepare() {
        ivSuccess.setVisibility(GONE);
    }

    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {
        // Moves reported after completion leave the text and icons unchanged.
        if (!isComplete) {
            ivSuccess.setVisibility(GONE);
            progressBar.setVisibility(GONE);
            // y is negative while pulling up, so -y is the pull distance. With a 60px footer, y =
            // -70 shows the release prompt and y = -30 shows the pull prompt.
            if (-y >= mFooterHeight) {
                tvLoadMore.setText("松手加载更多");
            } else {
                tvLoadMore.setText("上拉加载更多");
            }
        }
    }

    @Override
    public void onLoadMore() {
        tvLoadMore.setText("正在加载…");
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onComplete() {
        progressBar.setVisibility(GONE);
        ivSuccess.setVisibility(VISIBLE);
    }

    @Override
    public void onReset() {
        ivSuccess.setVisibility(GONE);
    }

    @Override
    public void onRelease() {

    }
}
