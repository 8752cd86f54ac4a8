package platform;

/** Placeholder for firebase-common's version extractor (MultiplexCallback's dead kind 1). */
public interface ValueExtractor {
}
