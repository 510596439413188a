/*
 * Runs a CheckedSupplier and rethrows anything it throws, including RuntimeExceptions and Errors,
 * wrapped in a new RuntimeException.
 */
package kd.aimp.cmapp.sdk.util;

import kd.aimp.cmapp.sdk.util.function.CheckedSupplier;

/**
 * lambda 表达式错误处理
 *
 */
public class LambdaUtil {

    public static <T> T wrap(CheckedSupplier<T> checkedSupplier) {
        try {
            return checkedSupplier.get();
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
