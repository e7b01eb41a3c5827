/*
 * A single-method contract that lets form fields switch between editable and read-only display.
 */
package me.nereo.smartcommunity.widgets;

public interface FieldEditEnable {
    void setViewEnable(boolean enable);
}
