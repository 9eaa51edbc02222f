package vector_view;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The loading step of the namespace's ns form: refers clojure.core and requires the namespaces
 * that the functions call into, with the compiler's loader bound to this class's loader.
 */
public final class core$loading__5569__auto____36 extends AFunction {
  public static final Var referVar = RT.var("clojure.core", "refer");
  public static final Var requireVar = RT.var("clojure.core", "require");
  public static final AFn clojureCoreSymbol = Symbol.intern(null, "clojure.core");
  public static final AFn clojureStringSymbol = Symbol.intern(null, "clojure.string");
  public static final AFn rhizomeVizSymbol = Symbol.intern(null, "rhizome.viz");

  public Object invoke() {
    Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
    try {
      ((IFn)referVar.getRawRoot()).invoke(clojureCoreSymbol);
      return ((IFn)requireVar.getRawRoot()).invoke(clojureStringSymbol, rhizomeVizSymbol);
    }
    finally {
      Var.popThreadBindings();
    }
  }
}
