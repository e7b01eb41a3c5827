/*
 * Home screen header combining a location label, a new-message counter and a four-column grid of
 * Model items. The constructor inflates the layout and wires a MultiTypeAdapter with one binder
 * for Model, and setModelList later fills it. Location taps, model taps and message taps all go
 * through one optional OnActionClickListener. Each click handler reads that listener at click
 * time, so it may be set before or after data arrives.
 */
package me.nereo.smartcommunity.widgets;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;
import me.nereo.smartcommunity.R;
import me.nereo.smartcommunity.data.Community;
import me.nereo.smartcommunity.data.Model;

public class HomeHeaderView extends FrameLayout {

    private TextView locationIndicator;
    private TextView messageCountView;

    private MultiTypeAdapter adapter = new MultiTypeAdapter();

    public HomeHeaderView(Context context) {
        this(context, null);
    }

    public HomeHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_home_header, this);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.model_list);
        // Declares that adapter changes do not alter the list's own size, so RecyclerView can skip
        // re-measuring itself on them.
        recyclerView.setHasFixedSize(true);
        // Four columns per row, so eight models fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        adapter.register(Model.class, new ModelItemBinder());
        recyclerView.setAdapter(adapter);

        locationIndicator = (TextView) findViewById(R.id.location_indicator);
        messageCountView = (TextView) findViewById(R.id.message_count);
    }

    private class ModelItemBinder extends ItemViewBinder<Model, ModelItemBinder.ViewHolder> {

        @Override
        protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
            return new ViewHolder(inflater.inflate(R.layout.recycle_item_model, parent, false));
        }

        @Override
        protected void onBindViewHolder(ViewHolder holder, final Model item) {
            holder.imageView.setImageResource(item.getIconRes());
            holder.textView.setText(item.getName());
            // The lambda captures the item bound right now, and a recycled holder gets a fresh
            // listener on its next bind, so a click reports the item currently shown.
            holder.itemView.setOnClickListener(v -> {
                if (mOnActionClickListener != null) {
                    mOnActionClickListener.onClickModel(v, item);
                }
            });
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            TextView textView;

            ViewHolder(View itemView) {
                super(itemView);
                imageView = (ImageView) itemView.findViewById(R.id.model_icon);
                textView = (TextView) itemView.findViewById(R.id.model_name);
            }
        }
    }

    private OnActionClickListener mOnActionClickListener;

    public void setOnActionClickListener(OnActionClickListener listener) {
        mOnActionClickListener = listener;
    }

    /**
     * locationData must be non-null since its name is read at once; the click handler keeps this
     * instance and passes it back on tap.
     */
    public void setLocationData(Community locationData) {
        locationIndicator.setText(locationData.getName());
        locationIndicator.setOnClickListener(view -> {
            if(mOnActionClickListener != null) {
                mOnActionClickListener.onSelectLocation(view, locationData);
            }
        });
    }

    public void setMessageCount(int messageCount) {
        // Zero or negative counts hide the badge; a count of 3, for example, shows the text 3条新消息
        // >.
        if(messageCount > 0) {
            messageCountView.setVisibility(VISIBLE);
            messageCountView.setText(messageCount + "条新消息 >");
            messageCountView.setOnClickListener(view -> {
                if(mOnActionClickListener != null) {
                    mOnActionClickListener.onMessageClick(view);
                }
            });
        } else {
            messageCountView.setVisibility(GONE);
        }
    }

    public void setModelList(List<Model> modelList) {
        // Replaces the whole item list and refreshes every cell, without computing per-item
        // changes.
        adapter.setItems(modelList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Callbacks from the header; each receives the tapped view, plus the related Community or
     * Model where there is one.
     */
    public interface OnActionClickListener {
        void onSelectLocation(View view, Community location);
        void onClickModel(View view, Model model);
        void onMessageClick(View view);
    }
}
