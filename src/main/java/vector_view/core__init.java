/*
 * Loads the vector-view.core namespace into the Clojure runtime when this class is initialized.
 * __init0 resolves every Var, symbol and keyword the namespace uses and builds the metadata maps.
 * load then enters the namespace, runs its setup functions and gives each Var its metadata and
 * root value in source order. The static block wraps load in thread bindings for the namespace and
 * class loader. Several Vars get their values by composing clojure.core functions instead of by a
 * function class of their own.
 */
package vector_view;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class core__init {
/**
 * Handles filled once by __init0 and read by load; each Meta map holds source position and, for
 * functions, the arglists attached to the matching Var.
 */
public static Var inNsVar;
public static AFn nsSymbol;
  public static AFn clojureCoreSymbol;
  public static Var thirdVar;
  public static AFn thirdMeta;
  public static Var compVar;
  public static Var firstVar;
  public static Var restVar;
  public static Var fourthVar;
  public static AFn fourthMeta;
  public static Var addLineVar;
  public static AFn addLineMeta;
  public static Var parseLinesVar;
  public static AFn parseLinesMeta;
  public static Var leafNodeFilterVar;
  public static AFn leafNodeFilterMeta;
  public static Var partialVar;
  public static Var equalsVar;
  public static Keyword leafKeyword;
  public static Keyword typeKeyword;
  public static Var secondVar;
  public static Var internalNodeFilterVar;
  public static AFn internalNodeFilterMeta;
  public static Keyword nodeKeyword;
  public static Var leafPredicateVar;
  public static AFn leafPredicateMeta;
  public static Var childListVar;
  public static AFn childListMeta;
  public static Var graphFileVar;
  public static AFn graphFileMeta;
  public static Var mainVar;
  public static AFn mainMeta;

/**
 * Only interns Vars, symbols and keywords and builds metadata; no Var gets a root here, so this
 * must run before load.
 */
public static void __init0() {
  inNsVar = RT.var("clojure.core", "in-ns");
  nsSymbol = Symbol.intern(null, "vector-view.core");
  clojureCoreSymbol = Symbol.intern(null, "clojure.core");
  thirdVar = RT.var("vector-view.core", "third");
  thirdMeta = (AFn)RT.map(RT.keyword(null, "line"), 7, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "vector_view/core.clj");
  compVar = RT.var("clojure.core", "comp");
  firstVar = RT.var("clojure.core", "first");
  restVar = RT.var("clojure.core", "rest");
  fourthVar = RT.var("vector-view.core", "fourth");
  fourthMeta = (AFn)RT.map(RT.keyword(null, "line"), 8, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "vector_view/core.clj");
  addLineVar = RT.var("vector-view.core", "add-line");
  // arglists holds one parameter vector whose first element is itself a vector, so the first
  // argument is destructured into graph and node-colors and the second is line.
  addLineMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Tuple.create(Symbol.intern(null, "graph"), Symbol.intern(null, "node-colors")), Symbol.intern(null, "line"))})), RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "vector_view/core.clj");
  parseLinesVar = RT.var("vector-view.core", "parse-lines");
  parseLinesMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "lines"))})), RT.keyword(null, "line"), 33, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "vector_view/core.clj");
  leafNodeFilterVar = RT.var("vector-view.core", "leaf-node-filter");
  leafNodeFilterMeta = (AFn)RT.map(RT.keyword(null, "line"), 35, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "vector_view/core.clj");
  partialVar = RT.var("clojure.core", "partial");
  equalsVar = RT.var("clojure.core", "=");
  leafKeyword = RT.keyword(null, "leaf");
  typeKeyword = RT.keyword(null, "type");
  secondVar = RT.var("clojure.core", "second");
  internalNodeFilterVar = RT.var("vector-view.core", "internal-node-filter");
  internalNodeFilterMeta = (AFn)RT.map(RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "vector_view/core.clj");
  nodeKeyword = RT.keyword(null, "node");
  leafPredicateVar = RT.var("vector-view.core", "leaf?");
  leafPredicateMeta = (AFn)RT.map(RT.keyword(null, "line"), 37, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "vector_view/core.clj");
  childListVar = RT.var("vector-view.core", "child-list");
  childListMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "node"))})), RT.keyword(null, "line"), 38, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "vector_view/core.clj");
  graphFileVar = RT.var("vector-view.core", "graph-file");
  graphFileMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "filename"))})), RT.keyword(null, "line"), 40, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "vector_view/core.clj");
  mainVar = RT.var("vector-view.core", "-main");
  // The & symbol makes -main take any number of arguments, gathered as args.
  mainMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "args"))})), RT.keyword(null, "doc"), "I don't do a whole lot ... yet.", RT.keyword(null, "line"), 59, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "vector_view/core.clj");
}

/**
 * Each definition sets metadata first and binds the root after, so a Var only has a usable value
 * once its bindRoot line has run.
 */
public static void load() {
    try {
        ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
        new core$loading__5569__auto____36().invoke();
        // Every namespace other than clojure.core also runs the function core$fn__191 inside an
        // STM transaction; the namespace here is vector-view.core, so it always runs.
        if(!nsSymbol.equals(clojureCoreSymbol))
        LockingTransaction.runInTransaction(new core$fn__191());
        thirdVar.setMeta((IPersistentMap)thirdMeta);
        // comp applies right to left, so the value is the first of the rest of the rest: for the
        // vector of :a, :b and :c it drops two items and returns :c.
        thirdVar.bindRoot(((IFn)compVar.getRawRoot()).invoke(firstVar.getRawRoot(), restVar.getRawRoot(), restVar.getRawRoot()));
        fourthVar.setMeta((IPersistentMap)fourthMeta);
        // One more rest than third, so for the items 1, 2, 3 and 4 it returns 4.
        fourthVar.bindRoot(((IFn)compVar.getRawRoot()).invoke(firstVar.getRawRoot(), restVar.getRawRoot(), restVar.getRawRoot(), restVar.getRawRoot()));
        addLineVar.setMeta((IPersistentMap)addLineMeta);
        addLineVar.bindRoot(new core$add_line());
        parseLinesVar.setMeta((IPersistentMap)parseLinesMeta);
        parseLinesVar.bindRoot(new core$parse_lines());
        leafNodeFilterVar.setMeta((IPersistentMap)leafNodeFilterMeta);
        // Right to left: second takes the map out of a pair, :type reads its type, and the partial
        // of = compares it with :leaf; a pair of an id and a map whose type is :leaf gives true,
        // any other type false.
        leafNodeFilterVar.bindRoot(((IFn)compVar.getRawRoot()).invoke(((IFn)partialVar.getRawRoot()).invoke(equalsVar.getRawRoot(), leafKeyword), typeKeyword, secondVar.getRawRoot()));
        internalNodeFilterVar.setMeta((IPersistentMap)internalNodeFilterMeta);
        // Same chain as leaf-node-filter, but it matches the type :node.
        internalNodeFilterVar.bindRoot(((IFn)compVar.getRawRoot()).invoke(((IFn)partialVar.getRawRoot()).invoke(equalsVar.getRawRoot(), nodeKeyword), typeKeyword, secondVar.getRawRoot()));
        leafPredicateVar.setMeta((IPersistentMap)leafPredicateMeta);
        // No second step here, so leaf? takes the node map itself, not a pair holding one.
        leafPredicateVar.bindRoot(((IFn)compVar.getRawRoot()).invoke(((IFn)partialVar.getRawRoot()).invoke(equalsVar.getRawRoot(), leafKeyword), typeKeyword));
        childListVar.setMeta((IPersistentMap)childListMeta);
        // Function-valued Vars each get a fresh instance of their function class as the root.
        childListVar.bindRoot(new core$child_list());
        graphFileVar.setMeta((IPersistentMap)graphFileMeta);
        graphFileVar.bindRoot(new core$graph_file());
        mainVar.setMeta((IPersistentMap)mainMeta);
        mainVar.bindRoot(new core$_main());
    }
    catch(Throwable t) {
        // sneakyThrow rethrows any failure, checked or not, without wrapping it, so class
        // initialization fails with the original exception.
        throw Util.sneakyThrow(t);
    }
}

static {
    // Handles must exist before load reads them.
    __init0();
    // Pushes thread bindings for the current namespace and this class's loader; in-ns can only set
    // the namespace while it is thread-bound, so load depends on this.
    Compiler.pushNSandLoader(RT.classForName("vector_view.core__init").getClassLoader());
    try
    {
        load();
    }
    finally
    {
        // Runs even when load throws, so the bindings pushed above are always popped and the
        // caller's namespace is restored.
        Var.popThreadBindings();
    }
}
}
