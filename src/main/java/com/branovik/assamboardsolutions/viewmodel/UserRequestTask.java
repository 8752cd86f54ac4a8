/*
 * Runs as a two-step coroutine body keyed on label. On first entry it posts Loading, sets label to
 * 1 and calls the suspending getUser. If that call suspends, invokeSuspend runs again with the
 * response, and label 1 goes straight to reading it. Every path, failures included, ends with one
 * more post to userResponse.
 */
package com.branovik.assamboardsolutions.viewmodel;

import com.branovik.assamboardsolutions.models.users.UserDetailModel;
import com.branovik.assamboardsolutions.utils.NetworkResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * viewModelScope.launch block of UserViewModel: asks api/user-check for the user with the given
 * number and posts Loading, then Success (the body) or Error (HTTP failure or exception).
 */
public final class UserRequestTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final UserViewModel viewModel;
    private final RequestBody number;
    private int label;

    public UserRequestTask(UserViewModel viewModel, RequestBody number, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.number = number;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UserRequestTask(viewModel, number, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create gives each launch a fresh instance whose label starts at 0.
        return ((UserRequestTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UserRepository repository = viewModel.repository;
        try {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                // postValue may be called off the main thread. Observers receive the value later
                // on the main thread, and a post that follows quickly can replace it before they
                // do.
                repository.userResponse.postValue(new NetworkResult.Loading<>());
                label = 1;
                result = repository.api.getUser(number, this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
            } else {
                // On resume, a failed getUser arrives as a failure result, which this rethrows
                // into the catch block.
                ResultKt.throwOnFailure(result);
            }
            Response<UserDetailModel> response = (Response<UserDetailModel>) result;
            // A successful HTTP answer with no body is posted as an Error carrying the HTTP status
            // message.
            if (response.isSuccessful() && response.body() != null) {
                repository.userResponse.postValue(new NetworkResult.Success<>(response.body()));
            } else {
                repository.userResponse.postValue(new NetworkResult.Error<>(response.message(), null));
            }
        } catch (Exception e) {
            // A null exception message becomes the text "null" through String.valueOf.
            repository.userResponse.postValue(new NetworkResult.Error<>(String.valueOf(e.getMessage()), null));
        }
        return Unit.INSTANCE;
    }
}
