/*
 * Declares the binding-variable ids; the only one, _all, is 0.
 */
package trends.beauty.art;

public class BR {
  public static final int _all = 0;
}
