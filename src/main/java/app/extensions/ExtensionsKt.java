/*
 * Empty class carrying Kotlin metadata; every member is inherited from ExtensionsBase.
 */
package app.extensions;

import kotlin.Metadata;

@Metadata(mv = {1, 6, 0}, k = 4, d1 = {"jc/n", "jc/u0"}, d2 = {})
public final class ExtensionsKt extends ExtensionsBase {
}
