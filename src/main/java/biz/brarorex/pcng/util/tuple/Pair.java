package biz.brarorex.pcng.util.tuple;

/**
 * A pair of values.
 */
public class Pair<A, B> {
}
