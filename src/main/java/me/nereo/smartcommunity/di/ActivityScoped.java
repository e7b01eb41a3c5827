package me.nereo.smartcommunity.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Defines a scope that is limited to {@link android.app.Activity Activity}s.
 *
 */
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Scope
public @interface ActivityScoped {
}
