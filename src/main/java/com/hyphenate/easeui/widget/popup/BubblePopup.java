/*
 * Provides one shared popup menu with copy, forward and delete actions for a chat message bubble.
 * getInstance reuses the cached popup while the same Context is passed, and otherwise builds a new
 * one whose constructor inflates the layout and routes its three buttons to onClick. Callers set
 * the message with setMessage and a listener with setPopupClickListener, then open the window with
 * one of the show methods. setMessage also decides whether the copy entry is shown. onClick passes
 * the stored message to the listener chosen by the clicked view id and then dismisses the window,
 * so a message and a listener must both be set before a click reaches the listener.
 */
package com.hyphenate.easeui.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;

import java.util.Map;

public class BubblePopup implements View.OnClickListener {
    private Context mContext;
    private OnMessagePopupClickListener listener;
    View rootMenuView;
    PopupWindow popupMenu;
    private static BubblePopup instance;
    private EMMessage message;

    /**
     * The window is sized to wrap its content, and it is set to be focusable and to receive
     * outside touches, so a tap outside it can close it.
     */
    private BubblePopup(Context context) {
        mContext = context;
        if (rootMenuView == null || popupMenu == null) {
            //inflate view
            rootMenuView = LayoutInflater.from(mContext).inflate(R.layout.ease_row_chat_bubble, null);
            //new popup window
            popupMenu = new PopupWindow(rootMenuView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            popupMenu.setBackgroundDrawable(new BitmapDrawable());
            popupMenu.setOutsideTouchable(true);
            popupMenu.setFocusable(true);
            // add listener
            rootMenuView.findViewById(R.id.copy).setOnClickListener(this);
            rootMenuView.findViewById(R.id.forword).setOnClickListener(this);
            rootMenuView.findViewById(R.id.delete).setOnClickListener(this);
        }
    }

    /**
     * Returns this so calls can be chained; when there is no window the listener is not stored.
     */
    public BubblePopup setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        if (popupMenu != null) {
            popupMenu.setOnDismissListener(onDismissListener);
        }
        return this;
    }

    /**
     * Only the latest Context passed is kept. Calls with the same Context return the same popup;
     * a different Context gets a new popup.
     */
    public static BubblePopup getInstance(Context context) {
        // The outer check skips the lock when the cached popup already fits. The inner check stops
        // two threads from both building one. Contexts are compared by reference, so a different
        // Context object always gets a new popup and the previous one is dropped.
        if (instance == null || instance.mContext != context) {
            synchronized (BubblePopup.class) {
                if (instance == null || instance.mContext != context) {
                    instance = new BubblePopup(context);
                }
            }
        }
        return instance;
    }

    /**
     * The popup is reused across messages, so the copy entry and its separator line are set again
     * on every call. A text message whose ext "msgtype" equals "blackmessage" hides them and
     * returns early. Any other text message shows them, and every non-text type hides them. The
     * message is stored even when there is no window.
     */
    public BubblePopup setMessage(EMMessage msg) {
        this.message = msg;
        if (popupMenu != null) {
            final Map<String, Object> ext = msg.ext();
            if (EMMessage.Type.TXT.equals(msg.getType())) {
                if (ext != null) {
                    if (ext.get("msgtype") != null) {
                        Object obj = ext.get("msgtype");
                        if (obj.equals("blackmessage")) {
                            popupMenu.getContentView().findViewById(R.id.copy).setVisibility(View.GONE);
                            popupMenu.getContentView().findViewById(R.id.splitLine).setVisibility(View.GONE);
                            return this;
                        }

                    }
                }
                popupMenu.getContentView().findViewById(R.id.copy).setVisibility(View.VISIBLE);
                popupMenu.getContentView().findViewById(R.id.splitLine).setVisibility(View.VISIBLE);
            } else {
                popupMenu.getContentView().findViewById(R.id.copy).setVisibility(View.GONE);
                popupMenu.getContentView().findViewById(R.id.splitLine).setVisibility(View.GONE);
            }

        }
        return this;
    }

    public BubblePopup setPopupClickListener(OnMessagePopupClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show(View anchor) {
        if (popupMenu != null) {
            popupMenu.showAsDropDown(anchor, 0, 0);
        }
    }

    public void showAsDropDown(View anchor, int xOff, int yOff) {
        if (popupMenu != null) {
            popupMenu.showAsDropDown(anchor, xOff, yOff);
        }
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (popupMenu != null) {
            popupMenu.showAtLocation(parent, gravity, x, y);
        }
    }

    /**
     * Picks the bubble background from the direction flag returned by calculatePopWindowPos, then
     * shows the window at those absolute screen coordinates with gravity 0.
     */
    public void showUp(View anchor, View parent) {
        if (popupMenu != null) {
            Pair<int[], Boolean> pair = calculatePopWindowPos(anchor, parent, popupMenu.getContentView());
            final View frameLayout = popupMenu.getContentView().findViewById(R.id.frameLayout);
            if (pair.second) {
                frameLayout.setBackgroundResource(R.drawable.bg_bubble2);
            } else {
                frameLayout.setBackgroundResource(R.drawable.bg_bubble);
            }
            popupMenu.showAtLocation(anchor, 0, pair.first[0], pair.first[1]);
        }
    }

    /**
     * Centers the window horizontally on the anchor. If the window would rise above the parent's
     * top edge, it goes below the anchor, otherwise just above it. Example: anchor left 100, top
     * 300, size 200x80, window 150x120, parent top 250. 300-120=180 is less than 250, so the flag
     * is true and the position is (100+100-75, 300+80) = (125, 380).
     */
    private static Pair<int[], Boolean> calculatePopWindowPos(View anchor, View parent, final View contentView) {
        int height = anchor.getHeight();
        int width = anchor.getWidth();
        int[] windowPos = new int[2];
        final int[] anchorLoc = new int[2];
        // 计算anchor的绝对位置（top、left）
        anchor.getLocationOnScreen(anchorLoc);
        // 获取屏幕的高宽
        final int screenHeight = getScreenHeight(anchor.getContext());
        final int screenWidth = getScreenWidth(anchor.getContext());
        // 测量contentView
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // 获取contentView高宽
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // 判断anchor的位置是否可以容纳窗体高
        final int[] parentLoc = new int[2];
        parent.getLocationOnScreen(parentLoc);
        final int parentTop = parentLoc[1];
        boolean isNeedShowUp = (anchorLoc[1] - windowHeight) < parentTop;
        if (isNeedShowUp) {
            windowPos[0] = anchorLoc[0] + width / 2 - windowWidth / 2;
            windowPos[1] = anchorLoc[1] + height;
        } else {
            windowPos[0] = anchorLoc[0] + width / 2 - windowWidth / 2;
            windowPos[1] = anchorLoc[1] - windowHeight;

        }
        return Pair.create(windowPos, isNeedShowUp);
    }


    public void showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        if (popupMenu != null) {
            popupMenu.showAsDropDown(anchor, xOff, yOff, gravity);
        }
    }

    /**
     * The listener only runs when both it and a message are set, but the window is dismissed in
     * every case.
     */
    @Override
    public void onClick(View v) {
        if (listener != null && message != null) {
            int id = v.getId();
            if (id == R.id.copy) {
                listener.onCopyClick(message);
            } else if (id == R.id.forword) {
                listener.onForwordClick(message);
            } else if (id == R.id.delete) {
                listener.onDeleteClick(message);
            }
        }
        popupMenu.dismiss();
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Each callback receives the message last passed to setMessage.
     */
    public interface OnMessagePopupClickListener {
        void onCopyClick(EMMessage message);

        void onForwordClick(EMMessage message);

        void onDeleteClick(EMMessage message);
    }
}
