package listeners;

/** The quiz screen as QuizPagerAdapter holds it (its answer listener); QuizActivity is one. */
public interface QuizListener {
}
