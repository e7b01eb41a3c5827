/** Stand-in for Anko (org.jetbrains.anko:anko-support-v4-commons:0.10.8), which no registry here serves: finds a view in a support Fragment's view by id. */
package org.jetbrains.anko.support.v4

inline fun <reified T : android.view.View> android.support.v4.app.Fragment.find(id: Int): T = view!!.findViewById<android.view.View>(id) as T
