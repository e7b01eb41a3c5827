/*
 * Backs a list of chat groups, drawing each row with its name, avatar and a background chosen by
 * position, plus a checked or unchecked mark in select mode. Rows come from userList, which is the
 * same list object handed to ArrayAdapter, so the filter changes what is shown by clearing and
 * refilling it. copyUserList keeps the full set so an empty query or a wider search can restore
 * it, and the overridden notifyDataSetChanged resyncs that copy unless the filter raised the
 * notification. Selection lives in selectedList, which checkOrNot toggles or an
 * EaseGroupListHelper rebuilds; the helper also decides select mode and hears each change.
 */
package me.nereo.smartcommunity.im.contact;

import android.content.Context;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.easeui.domain.EaseGroup;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.ArrayList;
import java.util.List;

import me.nereo.smartcommunity.R;

public class GroupAdapter extends ArrayAdapter<EaseGroup> {

    /**
     * Shared with the superclass as its backing list, so the filter changes the displayed rows by
     * editing this list in place.
     */
    private List<EaseGroup> userList;
    /**
     * Full unfiltered set: rebuilt from userList on every notify the filter did not raise, and
     * returned whole for an empty query.
     */
    private List<EaseGroup> copyUserList;
    private LayoutInflater inflater;
    private MyFilter myFilter;
    /**
     * True only while publishResults notifies, so notifyDataSetChanged does not overwrite
     * copyUserList with a filtered subset.
     */
    private boolean notiyfyByFilter;
    /**
     * Membership is tested with contains and remove, so it follows EaseGroup's equals.
     */
    private List<EaseGroup> selectedList;
    // 只有设置了listHelper且处于选择模式时才显示checkbox
    private EaseGroupListHelper listHelper;

    public GroupAdapter(Context context, int resource, List<EaseGroup> users) {
        super(context, resource, users);
        userList = new ArrayList<>();
        userList = users;
        copyUserList = new ArrayList<>();
        copyUserList.addAll(users);
        inflater = LayoutInflater.from(context);
        selectedList = new ArrayList<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when given; inflation happens only for new rows.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.em_row_group, parent, false);
        }

        EaseGroup group = getItem(position);
        String username = group.getGroupName();
        ((TextView) convertView.findViewById(R.id.name)).setText(username);

        ImageView checkBox = (ImageView) convertView.findViewById(R.id.checkbox);
        View itemLayout = convertView.findViewById(R.id.itemLayout);

        EaseUserUtils.setGroupAvatar(getContext(), group.getGroupId(), ((ImageView) convertView.findViewById(com.cndreamhunt.Community.R.id.avatar)));
        // The mark is set only when a helper exists, reports select mode, and the layout has a
        // checkbox view.
        if (listHelper != null && listHelper.isSelectMode() && checkBox != null) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setImageResource(selectedList.contains(group) ? R.drawable.icon_list_checked : R.drawable.icon_list_unchecked);
        }

        if (itemLayout != null) {
            // Position picks the background. With 3 rows, row 0 gets top, row 1 center and row 2
            // bottom. In a one-row list, position 0 is tested first, so that row gets top.
            if (position == 0) {
                itemLayout.setBackgroundResource(R.drawable.ease_listitem_bg_top);
            } else if (position == getCount() - 1) {
                itemLayout.setBackgroundResource(R.drawable.ease_listitem_bg_bottom);
            } else {
                itemLayout.setBackgroundResource(R.drawable.ease_listitem_bg_center);
            }
        }

        return convertView;
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public void notifyDataSetChanged() {
        // Any change made outside the filter rebuilds copyUserList from the now-current userList.
        super.notifyDataSetChanged();
        if (!notiyfyByFilter) {
            copyUserList.clear();
            copyUserList.addAll(userList);
        }
    }

    @Override
    public Filter getFilter() {
        // Built once. It starts from the live userList and may switch to copyUserList when that
        // list is larger.
        if (myFilter == null) {
            myFilter = new MyFilter(userList);
        }
        return myFilter;
    }

    /**
     * Toggles one group: a removal reports action 2 to the helper and an addition reports action
     * 1. The super call redraws rows without resyncing copyUserList, since selection does not
     * change the data.
     */
    public void checkOrNot(EaseGroup group) {
        if (selectedList.contains(group)) {
            selectedList.remove(group);
            if (listHelper != null) {
                listHelper.onCheckChange(2, group);
            }
        } else {
            selectedList.add(group);
            if (listHelper != null) {
                listHelper.onCheckChange(1, group);
            }
        }

        super.notifyDataSetChanged();
    }

    /**
     * Setting a helper immediately rebuilds selectedList from its select list.
     */
    public void setListHelper(EaseGroupListHelper listHelper) {
        this.listHelper = listHelper;
        updateSelectedList();
    }

    public void updateSelectedList() {
        if (listHelper != null) {
            initSelected(listHelper.getSelectList());
        }
    }

    /**
     * Rebuilds selectedList from scratch. Only pairs whose first value is 2 or 3 count, each id is
     * looked up through EaseUserUtils.getGroupInfo, and repeats are skipped. A null or empty input
     * leaves nothing selected. It ends with the overridden notify, so copyUserList is resynced as
     * well.
     */
    private void initSelected(List<Pair<Integer, String>> selectedList) {
        this.selectedList.clear();
        if (selectedList != null && !selectedList.isEmpty()) {
            for (Pair<Integer, String> pair : selectedList) {
                int action = pair.first;
                String id = pair.second;
                if (action == 2 || action == 3) {
                    EaseGroup group = EaseUserUtils.getGroupInfo(id);
                    if (!this.selectedList.contains(group)) {
                        this.selectedList.add(group);
                    }
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Caller's hook: it says whether select mode is on, supplies action/id pairs to seed the
     * selection, and receives each toggle.
     */
    public interface EaseGroupListHelper {
        boolean isSelectMode();

        List<Pair<Integer, String>> getSelectList();

        void onCheckChange(int action, EaseGroup group);
    }

    private class MyFilter extends Filter {
        List<EaseGroup> mOriginalList = null;

        public MyFilter(List<EaseGroup> myList) {
            this.mOriginalList = myList;
        }

        @Override
        protected synchronized FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            if (mOriginalList == null) {
                mOriginalList = new ArrayList<>();
            }
            // A null or empty query restores the full set from copyUserList.
            if (prefix == null || prefix.length() == 0) {
                results.values = copyUserList;
                results.count = copyUserList.size();
            } else {
                // After a search, userList (and so mOriginalList) holds only the hits, so the
                // larger copy is swapped in. Example: with 10 groups, the query "ab" leaves 3; the
                // next query "a" sees 10 > 3 and searches all 10 again.
                if (copyUserList.size() > mOriginalList.size()) {
                    mOriginalList = copyUserList;
                }
                String prefixString = prefix.toString();
                final int count = mOriginalList.size();
                final List<EaseGroup> newValues = new ArrayList<>();

                for (int i = 0; i < count; i++) {
                    final EaseGroup group = mOriginalList.get(i);
                    final String username = group.getGroupName();

                    // This is a case-insensitive substring match anywhere in the name, so "ab"
                    // keeps "Lab".
                    if (username.toLowerCase().contains(prefixString.toLowerCase())) {
                        newValues.add(group);
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @Override
        protected synchronized void publishResults(CharSequence constraint, FilterResults results) {
            userList.clear();
            userList.addAll((List<EaseGroup>) results.values);
            // Zero hits invalidate instead. notifyDataSetInvalidated bypasses the overridden
            // notify, so copyUserList stays full in both branches.
            if (results.count > 0) {
                notiyfyByFilter = true;
                notifyDataSetChanged();
                notiyfyByFilter = false;
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
