package vector_view;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * parse-lines [lines]: reduces add-line over the lines from [{} {}] and returns [graph
 * node-colors].
 */
public final class core$parse_lines extends AFunction {
  public static final Var reduceVar = RT.var("clojure.core", "reduce");
  public static final Var addLineVar = RT.var("vector-view.core", "add-line");

  public Object invoke(Object lines) {
    return ((IFn)reduceVar.getRawRoot()).invoke(addLineVar.getRawRoot(), Tuple.create(RT.map(), RT.map()), lines);
  }
}
