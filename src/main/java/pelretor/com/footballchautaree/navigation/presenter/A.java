/*
 * Declares an empty public class with no fields or methods.
 */
package pelretor.com.footballchautaree.navigation.presenter;

public class A {
}
