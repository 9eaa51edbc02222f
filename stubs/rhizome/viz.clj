;; Stand-in for the rhizome library's rhizome.viz, which no registry here serves. It has only
;; view-graph, as vector-view.core calls it: the graph is written as DOT, Graphviz's dot renders it
;; to PNG, and the image is shown in a window. Its two proxies are the first commit's classes
;; rhizome.viz.proxy$java.awt.event.WindowAdapter$ff19274a and
;; rhizome.viz.proxy$javax.swing.AbstractAction$ff19274a, which Clojure finds by name.
(ns rhizome.viz
  (:require [clojure.string :as str])
  (:import [java.awt.event KeyEvent WindowAdapter]
           [java.io ByteArrayInputStream]
           [javax.imageio ImageIO]
           [javax.swing AbstractAction ImageIcon JComponent JFrame JLabel JScrollPane KeyStroke]))

(defn- quoted [value]
  (str \" (str/escape (str value) {\" "\\\"", \\ "\\\\"}) \"))

(defn- graph->dot
  "DOT for the nodes, each with its descriptor's attributes (the label defaults to the node), and an
  edge from each node to those of its adjacent nodes that are in nodes, in their order."
  [nodes adjacent node->descriptor]
  (let [ids (zipmap nodes (map #(str "n" %) (range)))
        attributes (fn [m] (str/join ", " (for [[k v] m] (str (name k) "=" (quoted v)))))]
    (str "digraph {\n  ordering=out;\n"
         (apply str (for [node nodes]
                      (str "  " (ids node) " [" (attributes (merge {:label node} (node->descriptor node))) "];\n")))
         (apply str (for [node nodes, child (adjacent node) :when (contains? ids child)]
                      (str "  " (ids node) " -> " (ids child) ";\n")))
         "}\n")))

(defn- render
  "Runs dot on the DOT text and reads the PNG it prints."
  [dot]
  (let [process (.start (.redirectError (ProcessBuilder. ["dot" "-Tpng"]) java.lang.ProcessBuilder$Redirect/INHERIT))]
    (with-open [in (.getOutputStream process)]
      (.write in (.getBytes ^String dot "UTF-8")))
    (let [png (with-open [out (.getInputStream process)] (.readAllBytes out))]
      (when-not (zero? (.waitFor process))
        (throw (ex-info "dot could not render the graph" {:dot dot})))
      (ImageIO/read (ByteArrayInputStream. png)))))

(defn view-graph
  "Shows the graph in a window, which closing or Escape disposes. Returns the window."
  [nodes adjacent & {:keys [node->descriptor] :or {node->descriptor (constantly nil)}}]
  (let [image (render (graph->dot nodes adjacent node->descriptor))
        frame (JFrame.)
        root (.getRootPane frame)]
    (.put (.getInputMap root JComponent/WHEN_IN_FOCUSED_WINDOW) (KeyStroke/getKeyStroke KeyEvent/VK_ESCAPE 0) "close")
    (.put (.getActionMap root) "close" (proxy [AbstractAction] []
                                         (actionPerformed [_] (.dispose frame))))
    (doto frame
      (.setDefaultCloseOperation JFrame/DO_NOTHING_ON_CLOSE)
      (.addWindowListener (proxy [WindowAdapter] []
                            (windowClosing [_] (.dispose frame))))
      (.setContentPane (JScrollPane. (JLabel. (ImageIcon. image))))
      (.pack)
      (.setLocationRelativeTo nil)
      (.setVisible true))))
