/*
 * Produces an instance of T; creation may fail through reflection-style exceptions.
 */
package trends.beauty.art.libs.CWorkspace.decoder;

public interface DecoderFactory<T> {
    public T make() throws IllegalAccessException, InstantiationException;
}
