/*
 * Copies a string into a DataHolder and replaces its previous value; a null holder makes the call
 * throw.
 */
package me.nereo.smartcommunity.binding;

public class EditorTextBinder {

    public static void bindTextString(String value, DataHolder<String> holder) {
        holder.setData(value);
    }
}
