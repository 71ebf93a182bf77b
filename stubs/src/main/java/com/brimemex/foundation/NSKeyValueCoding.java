// Stand-in for the application-server framework's NSKeyValueCoding: reads and writes values by
// key through reflection, and walks dotted key paths.
package com.brimemex.foundation;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public interface NSKeyValueCoding {
    public Object valueForKey(String key);

    public void takeValueForKey(Object value, String key);

    /**
     * Thrown when an object has neither a method nor a field for a key.
     */
    public static class UnknownKeyException extends RuntimeException {
        private static final long serialVersionUID = 1L;

        public UnknownKeyException(Object object, String key) {
            super("No key '" + key + "' on " + object.getClass().getName());
        }
    }

    /**
     * Key-value coding by reflection: a public method key() or getKey() (setKey(value) to write),
     * else a field key or _key.
     */
    public static class DefaultImplementation {
        public static Object valueForKey(Object object, String key) {
            Method method = _method(object, key, 0);
            if (method == null) {
                method = _method(object, "get" + _capitalized(key), 0);
            }
            try {
                if (method != null) {
                    return method.invoke(object);
                }
                return _knownField(object, key).get(object);
            } catch (ReflectiveOperationException exception) {
                throw new RuntimeException(exception);
            }
        }

        public static void takeValueForKey(Object object, Object value, String key) {
            Method method = _method(object, "set" + _capitalized(key), 1);
            try {
                if (method != null) {
                    method.invoke(object, value);
                } else {
                    _knownField(object, key).set(object, value);
                }
            } catch (ReflectiveOperationException exception) {
                throw new RuntimeException(exception);
            }
        }

        /**
         * Walks the path key by key; a null on the way answers null. A dictionary on the way that
         * holds an entry under the whole rest of the path answers it, as query dictionaries keep
         * "relationship.key" entries flat.
         */
        public static Object valueForKeyPath(Object object, String keyPath) {
            for (String rest = keyPath; object != null; ) {
                Object flat = (object instanceof NSDictionary) ? ((NSDictionary) object).objectForKey(rest) : null;
                if (flat != null) {
                    return flat;
                }
                int dot = rest.indexOf('.');
                String key = (dot < 0) ? rest : rest.substring(0, dot);
                object = (object instanceof NSKeyValueCoding) ? ((NSKeyValueCoding) object).valueForKey(key) : valueForKey(object, key);
                if (dot < 0) {
                    return object;
                }
                rest = rest.substring(dot + 1);
            }
            return null;
        }

        /**
         * Sets the value at the path; a mutable dictionary on the way stores it under the whole
         * rest of the path.
         */
        public static void takeValueForKeyPath(Object object, Object value, String keyPath) {
            String rest = keyPath;
            for (int dot; !(object instanceof NSMutableDictionary) && (dot = rest.indexOf('.')) >= 0; rest = rest.substring(dot + 1)) {
                object = valueForKeyPath(object, rest.substring(0, dot));
            }
            if (object instanceof NSKeyValueCoding) {
                ((NSKeyValueCoding) object).takeValueForKey(value, rest);
            } else if (object != null) {
                takeValueForKey(object, value, rest);
            }
        }

        /**
         * Whether the object has a setter or a field for the key.
         */
        public static boolean _canTakeValueForKey(Object object, String key) {
            return _method(object, "set" + _capitalized(key), 1) != null || _field(object, key) != null;
        }

        private static String _capitalized(String key) {
            return key.isEmpty() ? key : Character.toUpperCase(key.charAt(0)) + key.substring(1);
        }

        private static Method _method(Object object, String name, int argumentCount) {
            for (Method method : object.getClass().getMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == argumentCount) {
                    method.setAccessible(true);
                    return method;
                }
            }
            return null;
        }

        private static Field _field(Object object, String key) {
            for (Class c = object.getClass(); c != null; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.getName().equals(key) || field.getName().equals("_" + key)) {
                        field.setAccessible(true);
                        return field;
                    }
                }
            }
            return null;
        }

        private static Field _knownField(Object object, String key) {
            Field field = _field(object, key);
            if (field == null) {
                throw new UnknownKeyException(object, key);
            }
            return field;
        }
    }
}
