/*
 * Declares an empty interface whose only content is the MetaAnnotation and MarkerAnnotation
 * annotations.
 */
package app.annotation;

import markers.MarkerAnnotation;

@meta.MetaAnnotation
@MarkerAnnotation
public interface Marker {
}
