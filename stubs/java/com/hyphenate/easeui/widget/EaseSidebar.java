/** Stand-in for the EaseUI kit's EaseSidebar (the kit's source module, not served by any registry): the letters A–Z and # drawn top to bottom; touching one reports it to the Callback and scrolls the attached ListView to that section of its SectionIndexer adapter. */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

import java.util.Arrays;

public class EaseSidebar extends View {

    public interface Callback {
        void onSelect(String section);
    }

    private static final String[] SECTIONS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ListView listView;
    private Callback callback;
    private int selected = -1;

    public EaseSidebar(Context context) {
        this(context, null);
    }

    public EaseSidebar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EaseSidebar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xFF8C8C8C);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public String[] getSections() {
        return SECTIONS.clone();
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selected >= 0) {
            canvas.drawColor(0x22000000);
        }
        float cell = getHeight() / (float) SECTIONS.length;
        float offset = cell / 2 - (paint.descent() + paint.ascent()) / 2;
        for (int i = 0; i < SECTIONS.length; i++) {
            canvas.drawText(SECTIONS[i], getWidth() / 2f, cell * i + offset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = (int) (event.getY() / (getHeight() / (float) SECTIONS.length));
                index = Math.max(0, Math.min(SECTIONS.length - 1, index));
                if (index != selected) {
                    selected = index;
                    select(SECTIONS[index]);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** The list goes to this letter's section, or else to the nearest earlier letter it has. */
    private void select(String section) {
        if (callback != null) {
            callback.onSelect(section);
        }
        if (listView == null) {
            return;
        }
        ListAdapter adapter = listView.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        if (!(adapter instanceof SectionIndexer)) {
            return;
        }
        SectionIndexer indexer = (SectionIndexer) adapter;
        Object[] listSections = indexer.getSections();
        for (int i = Arrays.asList(SECTIONS).indexOf(section); i >= 0; i--) {
            for (int j = 0; listSections != null && j < listSections.length; j++) {
                if (SECTIONS[i].equals(String.valueOf(listSections[j]))) {
                    listView.setSelection(listView.getHeaderViewsCount() + indexer.getPositionForSection(j));
                    return;
                }
            }
        }
    }
}
