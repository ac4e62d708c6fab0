/*
 * Abstract class with no members of its own, placed between t1.e_2 and c.
 */
package v2;

public abstract class d_2 extends t1.e_2 {
}
