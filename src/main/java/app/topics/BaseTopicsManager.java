package app.topics;

import android.adservices.topics.TopicsManager;

/**
 * Holds the platform TopicsManager it is given.
 */
public abstract class BaseTopicsManager {
    public final TopicsManager mTopicsManager;

    public BaseTopicsManager(TopicsManager mTopicsManager) {
        this.mTopicsManager = mTopicsManager;
    }
}
