/*
 * JUnit tests that load the namespace once through the core class's static initialiser, then check
 * three things: what loading records, what parse-lines builds from a mix of valid, blank and
 * comment lines, and what main shows in a window. Every test reaches the functions through the
 * vars of that shared loaded namespace.
 */
package vector_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

public class CoreTest {
  @BeforeClass
  public static void loadAsMainDoes() throws Exception {
    // The namespace is loaded by core's static block, as `java -jar` does, not by require.
    Class.forName("vector_view.core");
  }

  /**
   * Looks up a var of vector-view.core; a var is itself callable.
   */
  private static IFn fn(String name) {
    return Clojure.var("vector-view.core", name);
  }

  /**
   * Parses Clojure data text, so expected values compare equal to the maps and lists the code
   * builds.
   */
  private static Object read(String data) {
    return Clojure.read(data);
  }

  @Test
  public void loadingRecordsTheNamespaceAndRequiresTheViewer() {
    Object libs = Clojure.var("clojure.core", "loaded-libs").invoke();
    // Present only if the transaction run during loading conj'ed the namespace symbol into the
    // loaded-libs set.
    assertTrue(RT.booleanCast(RT.contains(libs, read("vector-view.core"))));
    // rhizome.viz is in the set because the ns form's loading step required it.
    assertTrue(RT.booleanCast(RT.contains(libs, read("rhizome.viz"))));
  }

  @Test
  public void parseLinesBuildsTheGraphAndColours() {
    // The double space, slot 10 given before slot 2, the blank line and the "#" line test
    // tolerance: a blank line yields no tokens, so its kind is nil, and it leaves the state
    // unchanged just as the comment line does.
    List<String> lines = Arrays.asList("node r 0 a", "node  r 1 b", "leaf a 10 k", "", "leaf a 2 c",
        "# a comment", "leaf b 0 z", "color a red");
    Object parsed = fn("parse-lines").invoke(lines);
    Object graph = RT.nth(parsed, 0);
    // Slot "10" is parsed to the number 10, and the blank and comment lines add nothing.
    assertEquals(read("{\"r\" {:type :node, :children {0 \"a\", 1 \"b\"}},"
        + " \"a\" {:type :leaf, :children {2 \"c\", 10 \"k\"}}, \"b\" {:type :leaf, :children {0 \"z\"}}}"), graph);
    assertEquals(read("{\"a\" \"red\"}"), RT.nth(parsed, 1));

    assertEquals(read("(\"c\" \"k\")"), fn("child-list").invoke(RT.get(graph, "a")));
    IFn filter = Clojure.var("clojure.core", "filter");
    IFn keys = Clojure.var("clojure.core", "keys");
    IFn set = Clojure.var("clojure.core", "set");
    // The keys are wrapped in a set because filtering a hash map gives no fixed order.
    assertEquals(read("#{\"a\" \"b\"}"), set.invoke(keys.invoke(filter.invoke(fn("leaf-node-filter"), graph))));
    assertEquals(read("(\"r\")"), keys.invoke(filter.invoke(fn("internal-node-filter"), graph)));
    assertTrue(RT.booleanCast(fn("leaf?").invoke(RT.get(graph, "b"))));
    assertFalse(RT.booleanCast(fn("leaf?").invoke(RT.get(graph, "r"))));
  }

  @Test
  public void mainShowsEachFileInAWindowThatClosingDisposes() throws Exception {
    File dump = File.createTempFile("tree", ".txt");
    dump.deleteOnExit();
    Files.write(dump.toPath(), Arrays.asList("node r 0 a", "leaf a 0 x", "leaf a 1 y", "color a red"));
    // Frames open before main are recorded so the one it opens can be told apart.
    List<Frame> before = Arrays.asList(Frame.getFrames());
    core.main(new String[] {dump.getPath()});

    JFrame frame = null;
    // The new window is whichever frame was absent from that earlier list.
    for(Frame f : Frame.getFrames())
      if(!before.contains(f))
        frame = (JFrame) f;
    assertTrue(frame.isShowing());
    // Reaches the rendered image through the content pane, viewport and label, so a change in the
    // viewer's window layout breaks this cast chain.
    JLabel label = (JLabel) ((JScrollPane) frame.getContentPane()).getViewport().getView();
    BufferedImage image = (BufferedImage) ((ImageIcon) label.getIcon()).getImage();
    boolean filled = false;
    for(int x = 0; x < image.getWidth(); x++)
      for(int y = 0; y < image.getHeight(); y++)
        filled |= (image.getRGB(x, y) & 0xFFFFFF) == 0xFF0000;
    assertTrue("the coloured leaf is filled red", filled);

    JFrame window = frame;
    // invokeAndWait makes the closing event be handled on the event thread before the next
    // assertion runs.
    SwingUtilities.invokeAndWait(() -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)));
    // A frame that is no longer displayable has been disposed by the close.
    assertFalse(frame.isDisplayable());
  }
}
