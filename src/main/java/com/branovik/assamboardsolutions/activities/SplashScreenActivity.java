/*
 * Shows the splash screen and decides where to go next. After binding the views, it reads the
 * stored board, language and class, and starts a typewriter credit line. A logged-in user triggers
 * a UserRequestTask on the view model's coroutine scope, and its result is observed through an
 * ErrorHandlerCallback. Otherwise a SplashNavigationTask is posted after 1500 ms, with mode 0 when
 * all three stored values are empty and mode 1 in every other case. navigateToMain starts
 * MainActivity and finishes the splash.
 */
package com.branovik.assamboardsolutions.activities;

import bindings.ActivitySplashScreenBinding;


import app.resources2.InjectableActivity;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import app.ui.FunctionObserver;
import app.ui.SplashNavigationTask;

import app.download.ErrorHandlerCallback;

import app.datastore.store.DataStoreLazyProvider;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import com.branovik.assamboardsolutions.viewmodel.ActivityProducer;

import androidx.viewbinding.ViewBindings;
import com.branovik.assamboardsolutions.MainActivity;
import com.branovik.assamboardsolutions.utils.SharedPref;
import com.branovik.assamboardsolutions.utils.Typewriter;
import com.branovik.assamboardsolutions.viewmodel.UserViewModel;




import java.util.HashMap;




import com.branovik.assamboardsolutions.viewmodel.UserRequestTask;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import kotlinx.coroutines.Dispatchers;

public final class SplashScreenActivity extends InjectableActivity {
    /**
     * Read only through getSharedPref, which throws while this is null, so it must be set before
     * onCreate runs.
     */
    public SharedPref sharedPref;
    /**
     * The three names below stay null if reading from SharedPref throws in onCreate.
     */
    public String languageName;
    public String className;
    public String boardName;
    /**
     * Resolves the UserViewModel lazily; the first getValue call creates or retrieves it, and
     * later calls return the same instance.
     */
    public final ViewModelLazy viewModel;
    public ActivitySplashScreenBinding binding;

    public SplashScreenActivity() {
        super(1);
        ActivityProducer factoryProducer = new ActivityProducer(this, 4);
        // The lazy is built in the constructor, so the view model itself is only obtained when
        // onCreate first calls getValue.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(UserViewModel.class), new ActivityProducer(this, 5), factoryProducer, new DataStoreLazyProvider(1, null, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Milliseconds the splash stays visible before the navigation task runs in the
        // not-logged-in branches.
        final int TIME_DELAY = 1500;

        super.onCreate(savedInstanceState);
        View rootViewInflated = getLayoutInflater().inflate(LayoutIds.activity_splash_screen, null, false);

        // missingId is updated before each lookup, so the exception at the end names the view
        // whose lookup returned null.
        int missingId = ViewIds.card_view;
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootViewInflated, missingId);
        if (cardView != null) {
            missingId = ViewIds.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootViewInflated, missingId);
            if (imageView != null) {
                missingId = ViewIds.info;
                Typewriter typewriter = (Typewriter) ViewBindings.findChildViewById(rootViewInflated, missingId);
                if (typewriter != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) rootViewInflated;
                    this.binding = new ActivitySplashScreenBinding(constraintLayout, cardView, imageView, typewriter);
                    setContentView(constraintLayout);
                    // A failure here leaves some names null. A null is never equal to "", so the
                    // empty-values check below then fails and the code takes mode 1. For example,
                    // if the board read throws, all three stay null and mode 1 is posted.
                    try {
                        SharedPref sharedPref = getSharedPref();
                        boardName = sharedPref.getBoard();
                        languageName = getSharedPref().getLanguage();
                        className = getSharedPref().getSelectedClass();
                    } catch (Exception ignored) {
                    }
                    ActivitySplashScreenBinding cardStyleBinding = binding;
                    if (cardStyleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The typewriter's delay is set before animateText so that the new value
                    // applies to this animation.
                    cardStyleBinding.typewriter.setCharacterDelay(20L);
                    cardStyleBinding = binding;
                    if (cardStyleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cardStyleBinding.typewriter.animateText("Powered by Example Labs.");
                    // Logged-in users take the network path; no delayed navigation is posted in
                    // this branch.
                    if (getSharedPref().isLogin()) {
                        // The stored phone number is sent as a plain-text request body.
                        RequestBody numberBody = RequestBody.create(MediaType.get("text/plain"), getSharedPref().getNumber());
                        UserViewModel userViewModel = (UserViewModel) viewModel.getValue();

                        Object tagged;
                        // Looks for the scope that androidx.lifecycle stores under this key, and
                        // locks the tag map while reading it as that library does.
                        HashMap map = userViewModel.bagOfTags;
                        if (map == null) {
                            tagged = null;
                        } else {
                            synchronized (map) {
                                tagged = userViewModel.bagOfTags.get("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
                            }
                        }

                        // Reuse the view model's coroutine scope, or create one on the main dispatcher.
                        CoroutineScope scope = (CoroutineScope) tagged;
                        // No stored scope yet: create one with a SupervisorJob on the immediate
                        // main dispatcher. putTagIfAbsent returns any scope stored first, so only
                        // one scope is kept.
                        if (scope == null) {
                            CompletableJob job = SupervisorKt.SupervisorJob((Job) null);
                            CoroutineContext coroutineContext = job.plus(Dispatchers.getMain().getImmediate());
                            scope = (CoroutineScope) userViewModel.putTagIfAbsent(new androidx.lifecycle.CloseableCoroutineScope(coroutineContext), "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
                        }

                        // Runs the user request on that scope, so it is cancelled with the view
                        // model rather than with the activity.
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserRequestTask(userViewModel, numberBody, null));
                        MutableLiveData userResponse = ((UserViewModel) viewModel.getValue()).repository.userResponse;

                        // Observing with this activity as owner delivers results only while the
                        // activity is active and removes the observer when it is destroyed.
                        userResponse.observe(this, new FunctionObserver(new ErrorHandlerCallback(this, 2)));
                    } else if (Intrinsics.areEqual(className, "") && Intrinsics.areEqual(languageName, "") && Intrinsics.areEqual(boardName, "")) {

                        Looper looper = Looper.getMainLooper();
                        Handler handler = new Handler(looper);

                        handler.postDelayed(new SplashNavigationTask(this, 0), TIME_DELAY);
                    } else {

                        Looper looper = Looper.getMainLooper();
                        Handler handler = new Handler(looper);

                        handler.postDelayed(new SplashNavigationTask(this, 1), TIME_DELAY);
                    }
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; the message names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootViewInflated.getResources().getResourceName(missingId)));
    }

    /**
     * Finishing after starting MainActivity removes the splash from the back stack, so Back does
     * not return to it.
     */
    public static final void navigateToMain(SplashScreenActivity splashScreenActivity) {
        splashScreenActivity.startActivity(new Intent(splashScreenActivity, MainActivity.class));
        splashScreenActivity.finish();
    }

    /**
     * Throws an uninitialized-property exception naming "sharedpref" when the field is unset.
     */
    public final SharedPref getSharedPref() {
        SharedPref sharedPref = this.sharedPref;
        if (sharedPref != null) {
            return sharedPref;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedpref");
        throw null;
    }
}
