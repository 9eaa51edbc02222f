package vector_view;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * -main [& args]: graph-file on each file named on the command line, one window a file. Variadic,
 * so it extends RestFn, the AFunction that gathers the arguments into a seq.
 */
public final class core$_main extends RestFn {
  public static final Var graphFileVar = RT.var("vector-view.core", "graph-file");

  public Object doInvoke(Object args) {
    for(ISeq files = RT.seq(args); files != null; files = files.next())
      ((IFn)graphFileVar.getRawRoot()).invoke(files.first());
    return null;
  }

  public int getRequiredArity() {
    return 0;
  }
}
