package org.objenesis.instantiator.sun;

import java.io.NotSerializableException;
import java.lang.reflect.Constructor;

import org.objenesis.ObjenesisException;
import org.objenesis.instantiator.ObjectInstantiator;
import org.objenesis.instantiator.SerializationInstantiatorHelper;

/**
 *
 * Instantiator for serializable classes. It creates instances through a constructor built by
 * <code>SunReflectionFactoryHelper</code> from the no-argument constructor of the first
 * non-serializable superclass.
 *
 */
public class SunReflectionFactorySerializationInstantiator implements ObjectInstantiator{

   private final Constructor mungedConstructor;

   public SunReflectionFactorySerializationInstantiator(Class<?> type) {
      Class<?> nonSerializableAncestor = SerializationInstantiatorHelper.getNonSerializableSuperClass(type);
      Constructor<?> nonSerializableAncestorConstructor;
      try {
         // A null parameter list asks for the declared no-argument constructor; without one, a
         // NotSerializableException is thrown wrapped in ObjenesisException.
         nonSerializableAncestorConstructor = nonSerializableAncestor.getDeclaredConstructor((Class[]) null);
      } catch (NoSuchMethodException e) {
         throw new ObjenesisException(new NotSerializableException(type + " has no suitable superclass constructor"));
      }
      mungedConstructor = SunReflectionFactoryHelper.newConstructorForSerialization(type, nonSerializableAncestorConstructor);
      // Made accessible once here, so each newInstance call can invoke it directly.
      mungedConstructor.setAccessible(true);
   }

   public Object newInstance() {
      // Any reflective failure reaches the caller wrapped in ObjenesisException.
      try {
         return mungedConstructor.newInstance((Object[]) null);
      } catch (Exception e) {
         throw new ObjenesisException(e);
      }
   }

}
