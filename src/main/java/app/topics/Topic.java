/*
 * Immutable value for one topic: a code plus taxonomy and model versions, with equality and
 * hashing over all three fields.
 */
package app.topics;

public final class Topic {
    public final long taxonomyVersion;

    public final long modelVersion;
    public final int topicCode;

    @Override
    public String toString() {
        return "Topic { " +
                "TaxonomyVersion=" + taxonomyVersion +
                ", ModelVersion=" + modelVersion +
                ", TopicCode=" + topicCode +
                " }";
    }

    /**
     * Arguments come in a different order than the fields: code first, then taxonomy version, then
     * model version.
     */
    public Topic(int topicCode, long taxonomyVersion, long modelVersion) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    @Override
    public boolean equals(Object other) {

        if (other == this)
            return true;
        if (!(other instanceof Topic))
            return false;

        Topic that = (Topic) other;
        return this.taxonomyVersion == that.taxonomyVersion && this.modelVersion == that.modelVersion && this.topicCode == that.topicCode;
    }

    /**
     * Returns a hashcode value for the object to support the use of hash tables.
     */
    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 in field order; taxonomy 1, model 2 and code 3
        // give (1 * 31 + 2) * 31 + 3 = 1026.
        int result = Long.hashCode(taxonomyVersion);
        result = 31 * result + Long.hashCode(modelVersion);
        result = 31 * result + Integer.hashCode(topicCode);
        return result;
    }
}
