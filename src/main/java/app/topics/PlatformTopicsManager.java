/*
 * Fetches the platform TopicsManager service from the context and hands it to BaseTopicsManager's
 * constructor.
 */
package app.topics;

import android.adservices.topics.TopicsManager;
import android.annotation.SuppressLint;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"NewApi", "ClassVerificationFailure"})
public final class PlatformTopicsManager extends BaseTopicsManager
{

    public PlatformTopicsManager(Context context)
    {
        // The lookup sits in a static helper because the super call must be the constructor's
        // first statement, which leaves no room for code before it.
        super(getTopicsManager(context));
    }

    // Looks up the platform service and fails if it is missing.
    private static TopicsManager getTopicsManager(Context context)
    {
        TopicsManager systemService = context.getSystemService(TopicsManager.class);
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026opicsManager::class.java)");
        return systemService;
    }
}
