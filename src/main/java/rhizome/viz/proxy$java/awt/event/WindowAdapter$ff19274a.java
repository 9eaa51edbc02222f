/*
 * Lets a table of Clojure functions stand in for the methods of an AWT window listener. Each of
 * the ten WindowAdapter callbacks, plus equals, hashCode, toString and clone, looks up a function
 * under its own method name in one shared persistent map at call time. If a function is found, it
 * is called with this object followed by the method's arguments. With no entry the inherited
 * behaviour runs, which for the window callbacks is WindowAdapter's empty method. The table is set
 * with __initClojureFnMappings, merged with __updateClojureFnMappings and read back with
 * __getClojureFnMappings, so behaviour can change between events without a new listener object.
 */
package rhizome.viz.proxy$java.awt.event;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.awt.event.WindowAdapter;

public class WindowAdapter$ff19274a extends WindowAdapter implements IProxy {

  public WindowAdapter$ff19274a() {
    
  }
  
  
  /**
   * Maps method-name strings to functions; volatile, so a map written on one thread is seen by
   * whichever thread next dispatches a callback, such as the AWT event thread.
   */
  private volatile IPersistentMap __clojureFnMap;
  
  /**
   * Replaces the whole table, so entries from an earlier map are dropped.
   */
  public void __initClojureFnMappings(IPersistentMap m) {
    __clojureFnMap = m;
  }
  
  /**
   * cons with a map merges its entries into the current table: keys in m override the same keys,
   * and other entries stay.
   */
  public void __updateClojureFnMappings(IPersistentMap m) {
    __clojureFnMap = (IPersistentMap) __clojureFnMap.cons(m);
  }
  
  public IPersistentMap __getClojureFnMappings() {
    return __clojureFnMap;
  }

  /**
   * The function gets this and obj and must return a java.lang.Boolean, which the cast then
   * unboxes.
   */
  public boolean equals(Object obj) {
    IFn f = (IFn) RT.get(__clojureFnMap, "equals");
    if(f != null)
      return (java.lang.Boolean)f.invoke(this , obj);
    else
      return super.equals(obj);
  }

  /**
   * The lookup happens on every event, so an updated table takes effect on the next callback
   * without re-registering the listener.
   */
  public void windowOpened(java.awt.event.WindowEvent arg0) {
    IFn f = (IFn) RT.get(__clojureFnMap, "windowOpened");
    if(f != null)
      f.invoke(this , arg0);
    else
      super.windowOpened(arg0);
  }

  public void windowDeactivated(java.awt.event.WindowEvent arg0) {
    IFn f = (IFn) RT.get(__clojureFnMap, "windowDeactivated");
    if(f != null)
      f.invoke(this , arg0);
    else
      super.windowDeactivated(arg0);
  }

  public void windowIconified(java.awt.event.WindowEvent arg0) {
    IFn f = (IFn) RT.get(__clojureFnMap, "windowIconified");
    if(f != null)
      f.invoke(this , arg0);
    else
      super.windowIconified(arg0);
  }

  public void windowGainedFocus(java.awt.event.WindowEvent arg0) {
    IFn f = (IFn) RT.get(__clojureFnMap, "windowGainedFocus");
    if(f != null)
      f.invoke(this , arg0);
    else
      super.windowGainedFocus(arg0);
  }

  public void windowStateChanged(java.awt.event.WindowEvent arg0) {
    IFn f = (IFn) RT.get(__clojureFnMap, "windowStateChanged");
    if(f != null)
      f.invoke(this , arg0);
    else
      super.windowStateChanged(arg0);
  }

  public void windowLostFocus(java.awt.event.WindowEvent arg0) {
    IFn f = (IFn) RT.get(__clojureFnMap, "windowLostFocus");
    if(f != null)
      f.invoke(this , arg0);
    else
      super.windowLostFocus(arg0);
  }

  /**
   * A toString entry must return a String, or the cast throws ClassCastException.
   */
  public String toString() {
    IFn f = (IFn) RT.get(__clojureFnMap, "toString");
    if(f != null)
      return (java.lang.String)f.invoke(this);
    else
      return super.toString();
  }

  public void windowClosed(java.awt.event.WindowEvent arg0) {
    IFn f = (IFn) RT.get(__clojureFnMap, "windowClosed");
    if(f != null)
      f.invoke(this , arg0);
    else
      super.windowClosed(arg0);
  }

  /**
   * Without an entry Object.clone runs, and it throws CloneNotSupportedException because neither
   * this class nor WindowAdapter implements Cloneable.
   */
  public Object clone() throws java.lang.CloneNotSupportedException {
    IFn f = (IFn) RT.get(__clojureFnMap, "clone");
    if(f != null)
      return f.invoke(this);
    else
      return super.clone();
  }

  public void windowDeiconified(java.awt.event.WindowEvent arg0) {
    IFn f = (IFn) RT.get(__clojureFnMap, "windowDeiconified");
    if(f != null)
      f.invoke(this , arg0);
    else
      super.windowDeiconified(arg0);
  }

  public void windowActivated(java.awt.event.WindowEvent arg0) {
    IFn f = (IFn) RT.get(__clojureFnMap, "windowActivated");
    if(f != null)
      f.invoke(this , arg0);
    else
      super.windowActivated(arg0);
  }

  public void windowClosing(java.awt.event.WindowEvent arg0) {
    IFn f = (IFn) RT.get(__clojureFnMap, "windowClosing");
    if(f != null)
      f.invoke(this , arg0);
    else
      super.windowClosing(arg0);
  }

  /**
   * Any Number result is narrowed with intValue, so a Long such as 4294967297 becomes 1.
   */
  public int hashCode() {
    IFn f = (IFn) RT.get(__clojureFnMap, "hashCode");
    if(f != null)
      return ((java.lang.Number)f.invoke(this)).intValue();
    else
      return super.hashCode();
  }
  
}
