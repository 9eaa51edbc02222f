/*
 * Backs a Swing action with a table of Clojure functions keyed by method name. Each overridden
 * AbstractAction method, plus equals, hashCode, toString and clone, reads the shared persistent
 * map at call time. A matching function is called with this object first and the method's
 * arguments after, and its result is cast or unboxed to the declared return type. Without an entry
 * the AbstractAction behaviour runs, except in actionPerformed, which has nothing to fall back on.
 * The map is installed, merged and read through the three IProxy methods, and no constructor sets
 * it.
 */
package rhizome.viz.proxy$javax.swing;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import javax.swing.AbstractAction;

public class AbstractAction$ff19274a extends AbstractAction implements IProxy {

  /**
   * AbstractAction stores the name under its NAME key and, in the two-argument form, the icon
   * under SMALL_ICON; the function table is still unset afterwards.
   */
  public AbstractAction$ff19274a(java.lang.String arg0) {
    super(arg0);
    
  }
  public AbstractAction$ff19274a(java.lang.String arg0, javax.swing.Icon arg1) {
    super(arg0, arg1);
    
  }
  
  public AbstractAction$ff19274a() {
    
  }
  
  
  /**
   * Method-name strings mapped to functions; volatile, so a table set on one thread is visible
   * when Swing later calls the action on the event thread.
   */
  private volatile IPersistentMap __clojureFnMap;
  
  public void __initClojureFnMappings(IPersistentMap m) {
    __clojureFnMap = m;
  }
  
  /**
   * Merges m into the current table through cons: keys in m replace the same keys, and all other
   * entries are kept.
   */
  public void __updateClojureFnMappings(IPersistentMap m) {
    __clojureFnMap = (IPersistentMap) __clojureFnMap.cons(m);
  }
  
  public IPersistentMap __getClojureFnMappings() {
    return __clojureFnMap;
  }

  public boolean equals(Object obj) {
    IFn f = (IFn) RT.get(__clojureFnMap, "equals");
    if(f != null)
      return (java.lang.Boolean)f.invoke(this , obj);
    else
      return super.equals(obj);
  }

  public void addPropertyChangeListener(java.beans.PropertyChangeListener arg0) {
    IFn f = (IFn) RT.get(__clojureFnMap, "addPropertyChangeListener");
    if(f != null)
      f.invoke(this , arg0);
    else
      super.addPropertyChangeListener(arg0);
  }

  /**
   * The primitive is boxed to Boolean.TRUE or Boolean.FALSE for the function; only the inherited
   * setter stores the flag and fires an enabled change, and it does so only when the value
   * actually differs.
   */
  public void setEnabled(boolean arg0) {
    IFn f = (IFn) RT.get(__clojureFnMap, "setEnabled");
    if(f != null)
      f.invoke(this , arg0 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
    else
      super.setEnabled(arg0);
  }

  /**
   * actionPerformed is abstract in AbstractAction, so without an entry every fired action throws
   * UnsupportedOperationException naming the method.
   */
  public void actionPerformed(java.awt.event.ActionEvent arg0) {
    IFn f = (IFn) RT.get(__clojureFnMap, "actionPerformed");
    if(f != null)
      f.invoke(this , arg0);
    else
      throw new UnsupportedOperationException("actionPerformed");
  }

  public void removePropertyChangeListener(java.beans.PropertyChangeListener arg0) {
    IFn f = (IFn) RT.get(__clojureFnMap, "removePropertyChangeListener");
    if(f != null)
      f.invoke(this , arg0);
    else
      super.removePropertyChangeListener(arg0);
  }

  /**
   * The function must already return an Object array; the cast does not convert a Clojure vector.
   */
  public java.lang.Object[] getKeys() {
    IFn f = (IFn) RT.get(__clojureFnMap, "getKeys");
    if(f != null)
      return (java.lang.Object[])f.invoke(this);
    else
      return super.getKeys();
  }

  public void putValue(java.lang.String arg0, java.lang.Object arg1) {
    IFn f = (IFn) RT.get(__clojureFnMap, "putValue");
    if(f != null)
      f.invoke(this , arg0 , arg1);
    else
      super.putValue(arg0 , arg1);
  }

  public String toString() {
    IFn f = (IFn) RT.get(__clojureFnMap, "toString");
    if(f != null)
      return (java.lang.String)f.invoke(this);
    else
      return super.toString();
  }

  public Object clone() throws java.lang.CloneNotSupportedException {
    IFn f = (IFn) RT.get(__clojureFnMap, "clone");
    if(f != null)
      return f.invoke(this);
    else
      return super.clone();
  }

  /**
   * The function's result is returned uncast, so any value, including nil, passes through to the
   * caller.
   */
  public java.lang.Object getValue(java.lang.String arg0) {
    IFn f = (IFn) RT.get(__clojureFnMap, "getValue");
    if(f != null)
      return f.invoke(this , arg0);
    else
      return super.getValue(arg0);
  }

  public java.beans.PropertyChangeListener[] getPropertyChangeListeners() {
    IFn f = (IFn) RT.get(__clojureFnMap, "getPropertyChangeListeners");
    if(f != null)
      return (java.beans.PropertyChangeListener[])f.invoke(this);
    else
      return super.getPropertyChangeListeners();
  }

  /**
   * The function must return a Boolean; the cast unboxes it to the primitive.
   */
  public boolean isEnabled() {
    IFn f = (IFn) RT.get(__clojureFnMap, "isEnabled");
    if(f != null)
      return (java.lang.Boolean)f.invoke(this);
    else
      return super.isEnabled();
  }

  /**
   * Any Number is accepted and narrowed with intValue, so a Long of 4294967297 yields 1.
   */
  public int hashCode() {
    IFn f = (IFn) RT.get(__clojureFnMap, "hashCode");
    if(f != null)
      return ((java.lang.Number)f.invoke(this)).intValue();
    else
      return super.hashCode();
  }

  /**
   * The inherited putValue and setEnabled notify listeners through this method, so an entry here
   * changes what registered PropertyChangeListeners receive from those setters.
   */
  public void firePropertyChange(java.lang.String arg0, java.lang.Object arg1, java.lang.Object arg2) {
    IFn f = (IFn) RT.get(__clojureFnMap, "firePropertyChange");
    if(f != null)
      f.invoke(this , arg0 , arg1 , arg2);
    else
      super.firePropertyChange(arg0 , arg1 , arg2);
  }
  
}
