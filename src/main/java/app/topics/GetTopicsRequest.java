/*
 * Immutable value pairing an ads SDK name with a flag for recording the observation, compared by
 * both fields. The no-argument constructor gives an empty name and false, and the full constructor
 * throws through Intrinsics.checkNotNullParameter when the name is null.
 */
package app.topics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request to get the user's Topics.
 */
public final class GetTopicsRequest {
    public final String adsSdkName;
    public final boolean shouldRecordObservation;

    public GetTopicsRequest()
    {
        this("",false);
    }


    public GetTopicsRequest(
            String adsSdkName, boolean shouldRecordObservation) {
        Intrinsics.checkNotNullParameter(adsSdkName, "adsSdkName");
        this.adsSdkName = adsSdkName;
        this.shouldRecordObservation = shouldRecordObservation;
    }

    public String getAdsSdkName() {
        return adsSdkName;
    }

    /** Returns whether or not to record the {@link GetTopicsRequest}. */
    public boolean getShouldRecordObservation() {
        return shouldRecordObservation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetTopicsRequest)) {
            return false;
        }
        GetTopicsRequest that = (GetTopicsRequest) o;
        // Both fields must match, so requests that differ only in the flag are unequal.
        return this.getAdsSdkName().equals(that.getAdsSdkName())
                && this.getShouldRecordObservation() == that.getShouldRecordObservation();
    }

    @Override
    public int hashCode() {
        // The name's hash is multiplied by 31 and the flag's Boolean hash (1231 for true, 1237 for
        // false) is added; a name hash of 2 with true gives 62 + 1231 = 1293.
        int result = adsSdkName.hashCode();
        result *= 31;
        result += Boolean.hashCode(shouldRecordObservation);
        return result;
    }

    @Override
    public String toString() {
        return "GetTopicsRequest: "
                + "adsSdkName="
                + adsSdkName
                + ", "
                + "shouldRecordObservation="
                + shouldRecordObservation;
    }

    public static final class Builder {}
}
