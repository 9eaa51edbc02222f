/*
 * Links this Java class to Clojure functions in the vector-view.core namespace. Each method asks
 * its var for a value and, when one is bound, calls it with this; otherwise equals, toString,
 * hashCode and clone use Object's behaviour and main throws.
 */
package vector_view;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class core {
    private static final Var mainVar = Var.internPrivate("vector-view.core", "-main");
    private static final Var equalsVar = Var.internPrivate("vector-view.core", "-equals");
    private static final Var toStringVar = Var.internPrivate("vector-view.core", "-toString");
    private static final Var hashCodeVar = Var.internPrivate("vector-view.core", "-hashCode");
    private static final Var cloneVar = Var.internPrivate("vector-view.core", "-clone");

    static {
        try {
            // Runs at class initialization, so the namespace's vars get their functions before any
            // method is called.
            Util.loadWithClass("/vector_view/core", core.class);
        } catch (Throwable e) {
            // The call never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(e);
        }
    }

    public boolean equals(Object other) {
        Object fn = core.equalsVar.isBound() ? core.equalsVar.get() : null;
        if (fn != null) {
            // The result is cast to Boolean and unboxed, so a nil result throws
            // NullPointerException.
            return (boolean) ((IFn) fn).invoke(this, other);
        } else {
            return super.equals(other);
        }
    }

    public String toString() {
        Object fn = core.toStringVar.isBound() ? core.toStringVar.get() : null;
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this);
        } else {
            return super.toString();
        }
    }

    public int hashCode() {
        Object fn = core.hashCodeVar.isBound() ? core.hashCodeVar.get() : null;
        if (fn != null) {
            // Any Number is truncated to int, e.g. a Long of 4294967297 yields 1.
            return ((Number) ((IFn) fn).invoke(this)).intValue();
        } else {
            return super.hashCode();
        }
    }

    public Object clone() throws CloneNotSupportedException {
        Object fn = core.cloneVar.isBound() ? core.cloneVar.get() : null;
        if (fn != null) {
            return ((IFn) fn).invoke(this);
        } else {
            return super.clone();
        }
    }

    public static void main(String[] args) {
        Object fn = core.mainVar.isBound() ? core.mainVar.get() : null;
        // An empty args array becomes a nil seq, so the function is called with no arguments.
        if (fn != null) {
            ((IFn) fn).applyTo(RT.seq(args));
        } else {
            throw new UnsupportedOperationException("vector-view.core/-main not defined");
        }
    }

    // Rethrows any throwable without declaring it, by erasing the checked type.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
