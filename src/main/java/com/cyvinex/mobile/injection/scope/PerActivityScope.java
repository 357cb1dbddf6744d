/*
 * Scope annotation used by WidgetModule's bindings, so a matching component reuses each instance.
 */
package com.cyvinex.mobile.injection.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface PerActivityScope {
}
