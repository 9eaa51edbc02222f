/*
 * Collects a node's slot-to-item map into a sorted map and returns its values, so items come out
 * by slot number whatever order the slots were added in.
 */
package vector_view;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * child-list [node]: the node's items in ascending slot order.
 */
public final class core$child_list extends AFunction {
  public static final Var valsVar = RT.var("clojure.core", "vals");
  public static final Var intoVar = RT.var("clojure.core", "into");
  public static final Var sortedMapVar = RT.var("clojure.core", "sorted-map");
  public static final Keyword childrenKeyword = RT.keyword(null, "children");

  public Object invoke(Object node) {
    // Slot keys are numbers from parse-long, so slots 10 and 2 sort as 2 then 10, and {10 "k", 2
    // "c"} gives ("c" "k"); a node with no :children pours nil into the empty sorted map and vals
    // then returns nil.
    return ((IFn)valsVar.getRawRoot()).invoke(((IFn)intoVar.getRawRoot()).invoke(((IFn)sortedMapVar.getRawRoot()).invoke(), childrenKeyword.invoke(node)));
  }
}
