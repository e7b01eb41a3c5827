/*
 * A scope annotation for classes and provider methods; bindings marked with it are kept once per
 * component declaring it.
 */
package me.nereo.smartcommunity.di;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
@Scope
public @interface FragmentScoped {
}
