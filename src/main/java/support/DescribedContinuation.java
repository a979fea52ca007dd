package support;

import coroutines.Resumable;

/**
 * A continuation whose own toString describes it.
 */
public interface DescribedContinuation extends Resumable {
}
