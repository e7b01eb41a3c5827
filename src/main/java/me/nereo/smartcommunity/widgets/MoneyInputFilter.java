/*
 * Declares a class with no fields, methods or declared supertype.
 */
package me.nereo.smartcommunity.widgets;

public class MoneyInputFilter  {
}
