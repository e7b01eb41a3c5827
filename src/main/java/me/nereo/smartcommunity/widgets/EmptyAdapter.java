/*
 * A RecyclerView adapter that always reports exactly one item, a placeholder row showing the
 * message given at construction. A list using it therefore shows that text as its only row.
 */
package me.nereo.smartcommunity.widgets;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.nereo.smartcommunity.R;

public class EmptyAdapter extends RecyclerView.Adapter<EmptyAdapter.ViewHolder> {

    private final String message;

    public EmptyAdapter(String message) {
        this.message = message;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_empty, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textView.setText(message);
    }

    @Override
    public int getItemCount() {
        // Always one, whatever the message is, even null or empty, so the placeholder row is
        // always bound.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(com.cndreamhunt.Community.R.id.content_text);
        }
    }
}
