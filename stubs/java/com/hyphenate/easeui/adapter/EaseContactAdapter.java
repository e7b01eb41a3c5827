/** Stand-in for the EaseUI kit's EaseContactAdapter (the kit's source module, not served by any registry): lists EaseUsers in the caller's row layout (avatar, name, a letter header at each new initial), filters them by name and indexes them by initial letter for EaseSidebar. */
package com.hyphenate.easeui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shows EaseUsers in the caller's row layout from a private copy of the list. Both setItems and
 * the filter end in show, which refills the adapter. Through the overridden notifyDataSetChanged,
 * it then rebuilds the initial-letter sections in one pass. Later changes to the caller's list
 * stay unseen until setItems is called again.
 */
public class EaseContactAdapter extends ArrayAdapter<EaseUser> implements SectionIndexer {
    private final int res;
    /** Every user; the adapter shows the ones that pass the filter. */
    private List<EaseUser> copyUserList = new ArrayList<>();
    private final List<String> sections = new ArrayList<>();
    private final List<Integer> sectionPositions = new ArrayList<>();
    private Filter filter;

    public EaseContactAdapter(Context context, int resource, List<EaseUser> objects) {
        super(context, resource, new ArrayList<EaseUser>());
        this.res = resource;
        setItems(objects);
    }

    /** Replaces all users and shows them unfiltered. */
    public void setItems(List<EaseUser> users) {
        synchronized (this) {
            copyUserList = users == null ? new ArrayList<EaseUser>() : new ArrayList<>(users);
        }
        show(copyUserList);
    }

    private void show(List<EaseUser> users) {
        setNotifyOnChange(false);
        clear();
        addAll(users);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(res, parent, false);
        EaseUser user = getItem(position);
        TextView header = (TextView) view.findViewById(R.id.header);
        if (header != null) {
            String letter = user.getInitialLetter();
            if (!TextUtils.isEmpty(letter) && (position == 0 || !letter.equals(getItem(position - 1).getInitialLetter()))) {
                header.setText(letter);
                header.setVisibility(View.VISIBLE);
            } else {
                header.setVisibility(View.GONE);
            }
        }
        TextView name = (TextView) view.findViewById(R.id.name);
        if (name != null) {
            name.setText(TextUtils.isEmpty(user.getNickname()) ? user.getUsername() : user.getNickname());
        }
        EaseUserUtils.setUserAvatar(getContext(), user.getUsername(), (ImageView) view.findViewById(R.id.avatar));
        return view;
    }

    @Override
    public void notifyDataSetChanged() {
        sections.clear();
        sectionPositions.clear();
        for (int i = 0; i < getCount(); i++) {
            String letter = getItem(i).getInitialLetter();
            if (letter != null && !sections.contains(letter)) {
                sections.add(letter);
                sectionPositions.add(i);
            }
        }
        super.notifyDataSetChanged();
    }

    @Override
    public Object[] getSections() {
        return sections.toArray();
    }

    @Override
    public int getPositionForSection(int section) {
        return section >= 0 && section < sectionPositions.size() ? sectionPositions.get(section) : 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        if (position < 0 || position >= getCount()) {
            return 0;
        }
        return Math.max(0, sections.indexOf(getItem(position).getInitialLetter()));
    }

    /** Keeps users whose nickname or username contains the text, ignoring case; empty text keeps all. */
    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<EaseUser> all;
                    synchronized (EaseContactAdapter.this) {
                        all = new ArrayList<>(copyUserList);
                    }
                    List<EaseUser> matched = new ArrayList<>();
                    String query = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
                    for (EaseUser user : all) {
                        if (query.isEmpty() || contains(user.getNickname(), query) || contains(user.getUsername(), query)) {
                            matched.add(user);
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = matched;
                    results.count = matched.size();
                    return results;
                }

                @Override
                @SuppressWarnings("unchecked")
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    show((List<EaseUser>) results.values);
                }
            };
        }
        return filter;
    }

    private static boolean contains(String text, String query) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(query);
    }
}
