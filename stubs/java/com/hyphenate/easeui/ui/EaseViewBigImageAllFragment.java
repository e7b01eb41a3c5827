/** Stand-in for the EaseUI kit's EaseViewBigImageAllFragment (the kit's source module, not served by any registry): the picture viewer's page of full-size pictures, swiped sideways, from the host EaseViewImageAllActivity's list; its title counts the pictures and a tap opens the grid of all of them. */
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.adapter.EaseImageAdapter;
import com.hyphenate.easeui.callbacks.LoadingHelper;
import com.hyphenate.easeui.callbacks.MessageListHelper;
import com.hyphenate.easeui.widget.EaseChatImageList;
import com.hyphenate.easeui.widget.EaseTitleBar;

import java.util.List;

public class EaseViewBigImageAllFragment extends Fragment implements LoadingHelper {
    protected EaseTitleBar titleBar;
    protected EaseChatImageList messageList;
    protected View loadingView;
    /** The host activity, which loads and holds the pictures. */
    protected MessageListHelper mHelper;

    public static EaseViewBigImageAllFragment newInstance() {
        EaseViewBigImageAllFragment fragment = new EaseViewBigImageAllFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_view_big_image_all, container, false);
    }

    /** The views, and this page's own back button; initView() runs later and may replace it. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleBar = (EaseTitleBar) view.findViewById(R.id.title_bar);
        messageList = (EaseChatImageList) view.findViewById(R.id.message_list);
        loadingView = view.findViewById(R.id.loading);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mHelper = (MessageListHelper) getActivity();
        initView();
        // A page opened after the pictures were loaded shows them at once.
        if (mHelper.getImageList() != null) {
            initData();
        }
    }

    protected void initView() {
        messageList.getSwipeRefreshLayout().setEnabled(false);
    }

    @Override
    public void initData() {
        if (messageList == null || mHelper == null) {
            return;
        }
        messageList.init(true, mHelper.getMsgIdSelected(), mHelper.getImageList(), new EaseImageAdapter.ImageListItemListener() {
            @Override
            public boolean onBubbleClick(EMMessage message) {
                return true;
            }

            @Override
            public void onBubbleLongClick(EMMessage message) {
                // A tap on the photo (EasePhotoView) arrives here and opens the grid.
                mHelper.showImageAll();
            }

            @Override
            public void setDownload(EMMessage message) {
                List<EMMessage> images = mHelper.getImageList();
                int index = message == null || images == null ? -1 : images.indexOf(message);
                titleBar.setTitle(index < 0 ? "" : (index + 1) + "/" + images.size());
            }
        });
    }

    @Override
    public void showLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }
}
