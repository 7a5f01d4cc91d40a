package biz.brarorex.pcng.util;

import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

public final class Memoizer {

    private Memoizer() {
    }

    /**
     * Returns a thread-safe function that keeps each argument's result for the given duration and
     * calls the function again after that.
     */
    public static <T, R> Function<T, R> memoize(Function<T, R> function, long duration, TimeUnit unit) {
        // Expiry counts from the load, so a result is reloaded after the duration however often it
        // is read.
        LoadingCache<T, R> cache = CacheBuilder.newBuilder()
                .expireAfterWrite(duration, unit)
                .build(CacheLoader.from(function::apply));
        // A null argument or null result makes getUnchecked throw. Runtime exceptions from the
        // function arrive wrapped in UncheckedExecutionException.
        return cache::getUnchecked;
    }
}
