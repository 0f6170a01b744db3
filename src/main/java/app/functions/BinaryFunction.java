/*
 * Function type that takes two arguments and returns one result object.
 */
package app.functions;

import app.base.BaseFunction;

public interface BinaryFunction extends BaseFunction {
    Object invoke(Object obj, Object obj2);
}
