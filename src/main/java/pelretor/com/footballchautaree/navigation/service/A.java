/*
 * Declares another empty public class, in the service package, with no members.
 */
package pelretor.com.footballchautaree.navigation.service;

public class A {
}
