package vector_view;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.regex.Pattern;

/**
 * add-line [[graph node-colors] line]: the reducing step of parse-lines. "node ID INDEX CHILD" and
 * "leaf ID INDEX VALUE" put an item in slot INDEX (read as a number) of node ID, "color ID COLOUR"
 * gives node ID a colour; any other line leaves [graph node-colors] as it was.
 */
public final class core$add_line extends AFunction {
  public static final Var reSeqVar = RT.var("clojure.core", "re-seq");
  public static final Var firstVar = RT.var("clojure.core", "first");
  public static final Var secondVar = RT.var("clojure.core", "second");
  public static final Var thirdVar = RT.var("vector-view.core", "third");
  public static final Var fourthVar = RT.var("vector-view.core", "fourth");
  public static final Var assocVar = RT.var("clojure.core", "assoc");
  public static final Var assocInVar = RT.var("clojure.core", "assoc-in");
  public static final Var parseLongVar = RT.var("clojure.core", "parse-long");
  public static final Keyword typeKeyword = RT.keyword(null, "type");
  public static final Keyword childrenKeyword = RT.keyword(null, "children");
  public static final Keyword nodeKeyword = RT.keyword(null, "node");
  public static final Keyword leafKeyword = RT.keyword(null, "leaf");
  // Tokens are the runs of non-whitespace, so any spacing between them is accepted.
  public static final Pattern tokenPattern = Pattern.compile("\\S+");

  public Object invoke(Object state, Object line) {
    Object graph = RT.nth(state, 0, null);
    Object nodeColors = RT.nth(state, 1, null);
    Object tokens = ((IFn)reSeqVar.getRawRoot()).invoke(tokenPattern, line);
    Object kind = ((IFn)firstVar.getRawRoot()).invoke(tokens);
    Object id = ((IFn)secondVar.getRawRoot()).invoke(tokens);
    if(Util.equiv(kind, "color"))
      return Tuple.create(graph, ((IFn)assocVar.getRawRoot()).invoke(nodeColors, id, ((IFn)thirdVar.getRawRoot()).invoke(tokens)));
    Keyword type = Util.equiv(kind, "node") ? nodeKeyword : Util.equiv(kind, "leaf") ? leafKeyword : null;
    if(type == null)
      return state;
    Object index = ((IFn)parseLongVar.getRawRoot()).invoke(((IFn)thirdVar.getRawRoot()).invoke(tokens));
    graph = ((IFn)assocInVar.getRawRoot()).invoke(graph, Tuple.create(id, typeKeyword), type);
    graph = ((IFn)assocInVar.getRawRoot()).invoke(graph, Tuple.create(id, childrenKeyword, index), ((IFn)fourthVar.getRawRoot()).invoke(tokens));
    return Tuple.create(graph, nodeColors);
  }
}
