/*
 * Implements the instantiator contract by returning null from every newInstance call, creating
 * nothing.
 */
package org.objenesis.instantiator.basic;

import org.objenesis.instantiator.ObjectInstantiator;

/**
 * Instantiator that always returns null.
 */
public class NullInstantiator implements ObjectInstantiator {

   public NullInstantiator() {
   }

   public Object newInstance() {
      return null;
   }

}
