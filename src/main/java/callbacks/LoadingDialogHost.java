package callbacks;

import listeners.QuizListener;

/** The interface QuizActivity declares; it is the QuizListener that QuizPagerAdapter is given. */
public interface LoadingDialogHost extends QuizListener {
}
