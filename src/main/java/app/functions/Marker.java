/*
 * Empty subtype of the base function type that adds no methods.
 */
package app.functions;

import app.base.BaseFunction;

public interface Marker extends BaseFunction {
}
