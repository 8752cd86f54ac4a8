package results;

/** Placeholder for the datatransport event store's query result (ResponseHandler.apply's type). */
public final class QueryResult {
    private QueryResult() {
    }
}
