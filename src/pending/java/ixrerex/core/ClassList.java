/*
 * A static array that lists two classes, UserRepository and ListedClass, in that order.
 */
package ixrerex.core;

public abstract class ClassList {
    public static final Class[] classes = {UserRepository.class, ListedClass.class};
}
