/*
 * Builds its repository once from the application, so the repository survives configuration
 * changes along with the view model. The splash screen keeps its coroutine scope in the tag bag
 * through putTagIfAbsent.
 */
package com.branovik.assamboardsolutions.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * The splash screen's view model: its repository fetches the logged-in user (UserRequestTask) and
 * holds the answer in userResponse, which the splash screen observes.
 */
public final class UserViewModel extends AndroidViewModel {
    public final UserRepository repository;
    /** The tag bag under the name the splash screen reads (viewModelScope's inlined lookup). */
    public final java.util.HashMap<String, Object> bagOfTags = mBagOfTags;

    public UserViewModel(Application application) {
        super(application);
        this.repository = new UserRepository(application);
    }

    /** setTagIfAbsent(key, value), in the argument order the splash screen's inlined viewModelScope uses. */
    public final Object putTagIfAbsent(Object value, String key) {
        // When a value is already stored under key, setTagIfAbsent returns that value and does not
        // store the one passed in.
        return setTagIfAbsent(key, value);
    }
}
