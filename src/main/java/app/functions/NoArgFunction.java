/*
 * Function type that produces a result object from no arguments.
 */
package app.functions;

import app.base.BaseFunction;

public interface NoArgFunction extends BaseFunction {
    Object invoke();
}
