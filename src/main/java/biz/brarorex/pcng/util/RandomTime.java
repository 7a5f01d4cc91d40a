package biz.brarorex.pcng.util;

import java.time.Duration;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomTime {

    private RandomTime() {
    }

    /**
     * A random duration from {@code from} to {@code to}, both included.
     */
    public static Duration durationBetween(Duration from, Duration to) {
        // The upper bound of nextLong is exclusive, hence the +1. from must not exceed to, or
        // nextLong throws.
        return Duration.ofNanos(ThreadLocalRandom.current().nextLong(from.toNanos(), to.toNanos() + 1));
    }
}
