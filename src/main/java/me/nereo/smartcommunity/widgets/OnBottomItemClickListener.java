/*
 * Callback reporting which item was clicked, by its integer index.
 */
package me.nereo.smartcommunity.widgets;

public interface OnBottomItemClickListener {
    public void onItemClick(int index);
}
