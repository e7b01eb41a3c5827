/*
 * Declares an empty public class A with only the default constructor.
 */
package me.nereo.smartcommunity.business.message;

public class A {}
