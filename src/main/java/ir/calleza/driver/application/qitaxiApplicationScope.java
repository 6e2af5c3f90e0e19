/*
 * Custom Dagger scope annotation, kept in class files but not visible at runtime.
 */
package ir.calleza.driver.application;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface qitaxiApplicationScope {
}
