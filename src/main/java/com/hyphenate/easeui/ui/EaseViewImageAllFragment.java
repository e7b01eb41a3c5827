/*
 * Grid of every image in the conversation, built on the large-image fragment's base and differing
 * in its layout, title bar and list setup. Tapping an image asks the host to show it large. The
 * list content and the selection come from the host helper.
 */
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.adapter.EaseImageAdapter;

public class EaseViewImageAllFragment extends EaseViewBigImageAllFragment {


    public static EaseViewImageAllFragment newInstance() {
        Bundle args = new Bundle();
        EaseViewImageAllFragment fragment = new EaseViewImageAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_view_image_all, container, false);
    }

    @Override
    protected void initView() {
        titleBar.setTitle("全部");
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow finishes the whole activity rather than returning to the large
                // view.
                getActivity().finish();
            }
        });

        try {
            // The app's colorPrimary is looked up by name; the lookup gives 0 when the app defines
            // none, and then the bar keeps its color. Any failure here is only logged.
            int resId = getResources().getIdentifier("colorPrimary", "color", getActivity().getApplicationContext().getPackageName());
            if (resId > 0) {
                titleBar.setBackgroundColor(ContextCompat.getColor(getActivity(), resId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The base setup runs after the title bar has been customised.
        super.initView();
    }

    @Override
    public void initData() {
        // Reads the host's image list and selected id, so it must run after setImageList; the
        // task's callback calls them in that order.
        messageList.init(false, mHelper.getMsgIdSelected(), mHelper.getImageList(), new EaseImageAdapter.ImageListItemListener() {
            @Override
            public boolean onBubbleClick(EMMessage position) {
                mHelper.showBigImage(position);
                return true;
            }

            @Override
            public void onBubbleLongClick(EMMessage entity) {
                // A long click asks the host for the grid, which it ignores while the grid is
                // already current.
                mHelper.showImageAll();
            }

            @Override
            public void setDownload(EMMessage message) {

            }
        });
    }
}
