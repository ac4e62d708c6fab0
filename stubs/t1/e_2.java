package t1;

/**
 * Stand-in for the Kotlin standard library's abstract base that v2.d_2 extends; it declares
 * nothing that the files use.
 */
public abstract class e_2 {
}
