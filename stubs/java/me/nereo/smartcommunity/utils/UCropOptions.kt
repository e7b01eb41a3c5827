/** Stand-in for UCrop.Options.setRootViewBackgroundColor (com.yalantis:ucrop 2.2.1+), which 2.2.0 lacks: stores the colour in the options bundle. */
package me.nereo.smartcommunity.utils

fun com.yalantis.ucrop.UCrop.Options.setRootViewBackgroundColor(color: Int) = optionBundle.putInt("com.yalantis.ucrop.RootViewBackgroundColor", color)
