/*
 * Runtime-retained type-use qualifier whose TopQualifier annotation names NonEmptyQualifier, tying
 * the two into one qualifier hierarchy.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qual.TopQualifier;

@TopQualifier(NonEmptyQualifier.class)
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface ValueQualifier {}
