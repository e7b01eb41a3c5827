/*
 * Drives a floating header laid over a RecyclerView. The header is shown only while the list can
 * still scroll up, meaning it is not at the very top. The header takes its text from the content
 * description of the first attached child. It is shifted upward as a child tagged 2 moves under
 * its bottom edge. Both scroll callbacks update visibility, and only onScrolled updates the text
 * and the offset.
 */
package me.nereo.smartcommunity.business.fee;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class RvScrollListener extends RecyclerView.OnScrollListener {

    private LinearLayout headerView;
    private TextView headerViewText;

    public RvScrollListener(LinearLayout headerView, TextView textView) {
        this.headerView = headerView;
        this.headerViewText = textView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // A direction of -1 asks whether the list can scroll toward its start, so the header is
        // hidden exactly when the list sits at the top.
        if (recyclerView.canScrollVertically(-1)) {
            headerView.setVisibility(View.VISIBLE);
        } else {
            headerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);


        // getChildAt(0) is the first attached child, which is usually the topmost visible row; if
        // it has no content description, the visibility and text stay as they were.
        View itemView = recyclerView.getChildAt(0);
        if (itemView != null && itemView.getContentDescription() != null) {
            if (recyclerView.canScrollVertically(-1)) {
                headerView.setVisibility(View.VISIBLE);
            } else {
                headerView.setVisibility(View.GONE);
            }
            String hasFeeCompany = String.valueOf(itemView.getContentDescription());
            headerViewText.setText(hasFeeCompany);
        }

        // Push the floating header up while an item tagged 2 slides in beneath it
        View underHeaderView =
                recyclerView.findChildViewUnder(headerView.getMeasuredWidth() / 2, headerView.getMeasuredHeight() + 1);
        // Any non-null tag is cast to Integer, so tags set on these rows must be Integers. A
        // missing view or tag leaves the previous translation in place.
        if (underHeaderView != null && underHeaderView.getTag() != null) {
            int tag = (Integer) underHeaderView.getTag();
            if (2 == tag) {
                // Example: with a header 40 px tall and a tagged row whose top is at 30, the
                // offset is -10, so the header rises 10 px. Because the row is found at y = 41,
                // its top is at most 41 and the offset is at most 1.
                int offset = underHeaderView.getTop() - headerView.getMeasuredHeight();
                if (underHeaderView.getTop() > 0) {
                    headerView.setTranslationY(offset);
                } else {
                    // Once the tagged row's top reaches 0 or above the screen, the header snaps
                    // back to its resting position.
                    headerView.setTranslationY(0.f);
                }
            } else {
                headerView.setTranslationY(0.f);
            }
        }

    }
}
