/*
 * Function type that maps one argument object to a result object.
 */
package app.functions;

import app.base.BaseFunction;

public interface UnaryFunction extends BaseFunction {
    Object apply(Object obj);
}
