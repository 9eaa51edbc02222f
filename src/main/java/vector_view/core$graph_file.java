/*
 * Reads a whole file, splits it into lines and parses them into a graph map and a colour map, then
 * hands rhizome's view-graph three things: a list of node IDs, an adjacency function and a
 * descriptor function. Both functions are closures over the parsed graph and colours, and
 * view-graph calls them back for each ID. Edges come from adjacency and drawing attributes from
 * descriptor, so the parse must finish before either is built.
 */
package vector_view;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * graph-file [filename]: parses the file's lines and shows the tree in a window. Internal nodes
 * are labelled with their ID and point to their children in slot order; leaves are boxes labelled
 * with their values in slot order; a node in node-colors is filled with its colour.
 */
public final class core$graph_file extends AFunction {
  public static final Var slurpVar = RT.var("clojure.core", "slurp");
  public static final Var splitLinesVar = RT.var("clojure.string", "split-lines");
  public static final Var joinVar = RT.var("clojure.string", "join");
  public static final Var parseLinesVar = RT.var("vector-view.core", "parse-lines");
  public static final Var mapVar = RT.var("clojure.core", "map");
  public static final Var firstVar = RT.var("clojure.core", "first");
  public static final Var concatVar = RT.var("clojure.core", "concat");
  public static final Var filterVar = RT.var("clojure.core", "filter");
  public static final Var internalNodeFilterVar = RT.var("vector-view.core", "internal-node-filter");
  public static final Var leafNodeFilterVar = RT.var("vector-view.core", "leaf-node-filter");
  public static final Var leafPredicateVar = RT.var("vector-view.core", "leaf?");
  public static final Var childListVar = RT.var("vector-view.core", "child-list");
  public static final Var assocVar = RT.var("clojure.core", "assoc");
  public static final Var viewGraphVar = RT.var("rhizome.viz", "view-graph");
  public static final Keyword nodeDescriptorKeyword = RT.keyword(null, "node->descriptor");
  public static final Keyword labelKeyword = RT.keyword(null, "label");
  public static final Keyword shapeKeyword = RT.keyword(null, "shape");
  public static final Keyword styleKeyword = RT.keyword(null, "style");
  public static final Keyword fillcolorKeyword = RT.keyword(null, "fillcolor");

  public Object invoke(Object filename) {
    // slurp reads the file into one string before split-lines cuts it, so the whole file is held
    // in memory.
    Object parsed = ((IFn)parseLinesVar.getRawRoot()).invoke(((IFn)splitLinesVar.getRawRoot()).invoke(((IFn)slurpVar.getRawRoot()).invoke(filename)));
    // Both values are final because the anonymous functions below capture them.
    final Object graph = RT.nth(parsed, 0, null);
    final Object nodeColors = RT.nth(parsed, 1, null);
    // filter over a map walks its entries, so first keeps only the IDs; internal nodes are listed
    // before leaves.
    Object nodes = ((IFn)mapVar.getRawRoot()).invoke(firstVar.getRawRoot(), ((IFn)concatVar.getRawRoot()).invoke(
        ((IFn)filterVar.getRawRoot()).invoke(internalNodeFilterVar.getRawRoot(), graph),
        ((IFn)filterVar.getRawRoot()).invoke(leafNodeFilterVar.getRawRoot(), graph)));
    // A leaf's slots hold values, not nodes, so it has no edges.
    AFunction adjacent = new AFunction() {
      public Object invoke(Object id) {
        Object node = RT.get(graph, id);
        // For a non-leaf the items are child IDs, returned in slot order, which sets the order of
        // its edges.
        return RT.booleanCast(((IFn)leafPredicateVar.getRawRoot()).invoke(node)) ? null : ((IFn)childListVar.getRawRoot()).invoke(node);
      }
    };
    AFunction descriptor = new AFunction() {
      public Object invoke(Object id) {
        Object node = RT.get(graph, id);
        boolean leaf = RT.booleanCast(((IFn)leafPredicateVar.getRawRoot()).invoke(node));
        // A leaf with values "x" in slot 0 and "y" in slot 1 gets the label "x y" in a box; an
        // internal node is labelled with its ID in an ellipse.
        Object attributes = leaf
            ? RT.map(labelKeyword, ((IFn)joinVar.getRawRoot()).invoke(" ", ((IFn)childListVar.getRawRoot()).invoke(node)), shapeKeyword, "box")
            : RT.map(labelKeyword, id, shapeKeyword, "ellipse");
        // Only IDs named by a "color" line have an entry here; all others keep the plain
        // attributes.
        Object colour = RT.get(nodeColors, id);
        // assoc takes both pairs at once, so leaf "a" coloured red becomes {:label "x y", :shape
        // "box", :style "filled", :fillcolor "red"}.
        return colour == null ? attributes : ((IFn)assocVar.getRawRoot()).invoke(attributes, styleKeyword, "filled", fillcolorKeyword, colour);
      }
    };
    // The descriptor is passed under the :node->descriptor option key after the node list and
    // adjacency function.
    return ((IFn)viewGraphVar.getRawRoot()).invoke(nodes, adjacent, nodeDescriptorKeyword, descriptor);
  }
}
