/*
 * Shows a conversation's image messages either as a horizontal, snapping strip or as a four-column
 * grid. The layout manager, padding and decoration are swapped in place whenever the mode is set.
 * One EaseImageAdapter is created on the first mode call and reused after that; setItems and
 * setCustomChatRowProvider do nothing before then. When the list snaps to an item, or when
 * setItems finds the message whose id matches selectedMsgId, the listener's setDownload receives
 * that message, or null if the snapped view carries none.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.adapter.EaseImageAdapter;
import com.hyphenate.easeui.utils.LinearSnapHelperAlignLeft;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.util.DensityUtil;

import java.util.List;

/**
 * chat image list widget
 */
public class EaseChatImageList extends RelativeLayout {

    protected static final String TAG = "EaseChatMessageList";

    protected Context context;
    protected RecyclerView listView;

    protected SwipeRefreshLayout swipeRefreshLayout;


    /**
     * Id of the message to scroll to when items are set; a null id never matches, so no scroll
     * happens.
     */
    private String selectedMsgId;
    private EaseImageAdapter.ImageListItemListener  listener;

    /**
     * Attached only in scroll mode, so that a swipe settles with one item aligned to the left.
     */
    private LinearSnapHelperAlignLeft snapHelper;



    public EaseChatImageList(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);

    }

    public EaseChatImageList(Context context, AttributeSet attrs) {
        super(context, attrs);

        parseStyle(context, attrs);

        init(context);
    }

    /**
     * Unlike the attribute constructor, this one skips parseStyle.
     */
    public EaseChatImageList(Context context) {
        super(context);

        init(context);
    }

    /**
     * Builds the fixed views, the snap listener and the grid decoration. The mode, adapter and
     * items come later, from init(boolean, ...) or initWithBigMode.
     */
    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.ease_chat_message_list2, this);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.chat_swipe_layout);
        listView = (RecyclerView) findViewById(R.id.list);

        snapHelper = new LinearSnapHelperAlignLeft();
        snapHelper.setOnViewSnapListener(new LinearSnapHelperAlignLeft.OnViewSnapListener() {
            @Override
            public void onSnap(View snapView) {
                // The snapped view's ImageView carries its message under the R.id.open tag. If
                // there is no view or no tag, null is sent, so the listener can clear what it
                // shows.
                if (snapView == null){
                    if (listener != null){
                        listener.setDownload(null);
                    }
                    return;
                }
                ImageView img = (ImageView) snapView.findViewById(R.id.image);
                if (img != null && img.getTag(R.id.open) != null){

                    EMMessage emMessage = (EMMessage) img.getTag(R.id.open);

                    if (listener != null){
                        listener.setDownload(emMessage);
                    }

                } else {
                    if (listener != null){
                        listener.setDownload(null);
                    }
                }

            }
        });

        itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 3.5dp on every side of each cell. With the 6dp list padding, edge cells end
                // up 9.5dp from the border.
                int offset = DensityUtil.dip2px(context, 3.5f);
                outRect.set(offset, offset, offset, offset);

            }
        };

    }

    private RecyclerView.ItemDecoration itemDecoration;

    /**
     * The listener is stored first. On the first call no adapter exists yet, so initWithBigMode
     * hands the listener to the adapter it creates.
     */
    public void init(boolean isScrollMode, String selectedMsgId, List<EMMessage> messages, EaseImageAdapter.ImageListItemListener listener){

        setItemClickListener(listener);
        initWithBigMode(isScrollMode, selectedMsgId, messages);

    }

    /**
     * 初始化
     * isScrollMode 如果为true 则为左右滑动模式，否则为 网格列表模式
     */
    public void initWithBigMode(boolean isScrollMode, String selectedMsgId, List<EMMessage> messages) {


        this.listener = listener;
        this.selectedMsgId = selectedMsgId;

        if (isScrollMode){
            listView.setPadding(0, 0, 0, 0);
            listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // The decoration is removed in both branches before it is optionally added, so
            // repeated mode switches never stack duplicate offsets.
            listView.removeItemDecoration(itemDecoration);
            snapHelper.attachToRecyclerView(listView);

        } else {
            int padding = (int) dp2px(6);
            listView.setPadding(padding, padding, padding, padding);
            listView.setLayoutManager(new GridLayoutManager(context, 4, LinearLayoutManager.VERTICAL, false));
            listView.removeItemDecoration(itemDecoration);
            listView.addItemDecoration(itemDecoration);
            // A null argument detaches the snap helper, so grid scrolling is not snapped.
            snapHelper.attachToRecyclerView(null);
        }

        // The adapter is reused across mode changes, and only its mode flag is updated.
        EaseImageAdapter adapter = (EaseImageAdapter) listView.getAdapter();
        if (adapter == null){
            adapter = new EaseImageAdapter(context, null, isScrollMode);
            listView.setAdapter(adapter);
        } else {
            adapter.setBigMode(isScrollMode);
        }
        adapter.setItemClickListener(listener);



        setItems(messages);

    }

    protected void parseStyle(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EaseChatMessageList);
        ta.recycle();
    }

    public RecyclerView getListView() {
        return listView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout(){
        return swipeRefreshLayout;
    }

    public EMMessage getItem(int position){
        EaseImageAdapter adapter = (EaseImageAdapter) getListView().getAdapter();
        if(adapter != null){
            return adapter.getItem(position);
        }
        return null;
    }



    /**
     * Safe to call before an adapter exists; the field keeps the listener until initWithBigMode
     * passes it on.
     */
    public void setItemClickListener(EaseImageAdapter.ImageListItemListener listener){
        this.listener = listener;
        EaseImageAdapter adapter = (EaseImageAdapter) getListView().getAdapter();
        if (adapter != null){
            adapter.setItemClickListener(listener);
        }

    }

    /**
     * Has no effect until the adapter exists, and the provider is not kept for later.
     */
    public void setCustomChatRowProvider(EaseCustomChatRowProvider rowProvider){
        EaseImageAdapter adapter = (EaseImageAdapter) getListView().getAdapter();
        if (adapter != null){
            adapter.setCustomChatRowProvider(rowProvider);
        }
    }

    /**
     * Passes the list to the adapter, then looks for the first message whose id equals
     * selectedMsgId. For example, with ids a, b and c and a selected id of b, it scrolls to
     * position 1 and reports b through setDownload.
     */
    public void setItems(List<EMMessage> messages) {
        EaseImageAdapter adapter = (EaseImageAdapter) getListView().getAdapter();
        if (adapter == null){
            return;
        }

        adapter.setItems(messages);


        // A null list is still passed to the adapter but skips the search.
        if (messages != null){

            int position = -1;
            int len = messages.size();
            for (int i = 0; i < len; i++) {
                EMMessage msg = messages.get(i);
                if (msg.getMsgId().equals(selectedMsgId)) {
                    position = i;
                    break;
                }
            }


            if(position != -1 && getListView() != null) {

                getListView().scrollToPosition(position);

                if (this.listener != null){

                    EMMessage emMessage = messages.get(position);;
                    this.listener.setDownload(emMessage);
                }

            }
        }

    }


    protected float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources()
                .getDisplayMetrics());
    }
}
