/*
 * Wraps a non-null Topic list; equality and hashing ignore the order of the list.
 */
package app.topics;

import java.util.HashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Topics {
    public final List<Topic> topics;

    public Topics(List<Topic> topics) {
        Intrinsics.checkNotNullParameter(topics, "topics");
        this.topics = topics;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Topics)) {
            return false;
        }

        // Lists of different length are unequal even with the same set, such as [a, a] and [a].
        // Same-length lists with the same set but different duplicates, such as [a, a, b] and [a,
        // b, b], are equal.
        if (topics.size() != ((Topics) o).topics.size()) {
            return false;
        }
        return new HashSet<>(topics).equals(new HashSet<>(((Topics) o).topics));
    }

    @Override
    public int hashCode() {
        // Hashes the same set that equals compares, so equal Topics hash alike in any order.
        return new HashSet<>(topics).hashCode();
    }

    @Override
    public String toString() {
        return "Topics=" + topics;
    }
}
