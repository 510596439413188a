/*
 * Supplier whose get may throw any Throwable, including checked exceptions.
 */
package kd.aimp.cmapp.sdk.util.function;

@FunctionalInterface
public interface CheckedSupplier<T>
{
    T get() throws Throwable;
}
