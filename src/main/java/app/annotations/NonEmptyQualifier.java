/*
 * Polymorphic type qualifier with an empty SubtypeOf list, kept at runtime and allowed on type
 * uses and type parameters.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qual.Polymorphic;
import qual.SubtypeOf;

@Polymorphic
@SubtypeOf({})
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface NonEmptyQualifier {}
